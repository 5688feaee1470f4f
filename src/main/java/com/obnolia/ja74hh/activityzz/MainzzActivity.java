/*
 * Hosts a bottom bar of four tabs over a frame that shows one of four fragments at a time.
 * onCreate binds the views through ButterKnife, creates all four fragments and adds only the
 * first. The others are added to the frame the first time their tab is clicked, and after that
 * they are only hidden or shown. lastFragment is shared state: it holds the index of the visible
 * fragment. Each click resets every tab's look, highlights the clicked tab, switches fragments
 * from the old index to the new one and then stores the new index.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.fragmentzz.CreationZzFragment;
import com.obnolia.ja74hh.fragmentzz.MessageZzFragment;
import com.obnolia.ja74hh.fragmentzz.MyZzFragment;
import com.obnolia.ja74hh.fragmentzz.ProductionZzFragment;

public class MainzzActivity extends BasezzActivity {

    @BindView(R.id.mFlZz)
    FrameLayout mFlZz;
    @BindView(R.id.creationIconTextZz)
    TextView creationIconTextZz;
    @BindView(R.id.creationTextZz)
    TextView creationTextZz;
    @BindView(R.id.creationLlZz)
    LinearLayout creationLlZz;
    @BindView(R.id.productionIconTextZz)
    TextView productionIconTextZz;
    @BindView(R.id.productionTextZz)
    TextView productionTextZz;
    @BindView(R.id.productionLlZz)
    LinearLayout productionLlZz;
    @BindView(R.id.messageIconTextZz)
    TextView messageIconTextZz;
    @BindView(R.id.messageTextZz)
    TextView messageTextZz;
    @BindView(R.id.messageLlZz)
    LinearLayout messageLlZz;
    @BindView(R.id.myIconTextZz)
    TextView myIconTextZz;
    @BindView(R.id.myTextZz)
    TextView myTextZz;
    @BindView(R.id.myLlZz)
    LinearLayout myLlZz;
    @BindView(R.id.bottomLlZz)
    LinearLayout bottomLlZz;


    private CreationZzFragment creationZzFragment;
    private ProductionZzFragment productionZzFragment;
    private MessageZzFragment messageZzFragment;
    private MyZzFragment myZzFragment;

    /**
     * Index into fragments of the tab now shown. It starts at 0 and is updated only after
     * switchFragment, because switchFragment needs the old value to know what to hide.
     */
    private int lastFragment;
    /**
     * The array order fixes the tab indexes: 0 creation, 1 production, 2 message, 3 my. The
     * literal indexes in onViewClicked depend on this order.
     */
    private Fragment[] fragments;



    /**
     * Starts this screen with a bare Intent and no extras, since all of its state is built in
     * onCreate.
     */
    public static void jump(Context context){
        context.startActivity(new Intent(context,MainzzActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_zz);
        // Must come after setContentView, because the bound views are looked up in the inflated
        // layout. A missing required view throws here.
        ButterKnife.bind(this);
        initViewzz();
    }

    private void initViewzz() {
        creationZzFragment = new CreationZzFragment();
        productionZzFragment = new ProductionZzFragment();
        messageZzFragment = new MessageZzFragment();
        myZzFragment = new MyZzFragment();

        fragments = new Fragment[]{creationZzFragment,productionZzFragment,messageZzFragment,myZzFragment};

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Tabs restored from a saved state are removed, as fresh ones take their place.
        for (Fragment restored : fm.getFragments()) {
            if (restored.getId() == R.id.mFlZz) {
                transaction.remove(restored);
            }
        }
        // Only tab 0 is added at startup. A plain commit is used because this runs in onCreate,
        // before any state has been saved.
        transaction.add(R.id.mFlZz,fragments[0]).show(creationZzFragment).commit();
        lastFragment = 0;
    }

    /**
     * Builds one transaction that hides fragments[lastFragment] and shows fragments[index], adding
     * the new one to mFlZz first if needed. Clicking the visible tab passes the same index twice,
     * so the fragment is hidden and shown in one commit and stays visible. commitAllowingStateLoss
     * lets a click that arrives after state saving still commit, though such a change may not
     * survive a restore.
     */
    private void switchFragment(int lastFragment,int index){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.hide(fragments[lastFragment]);
        // The isAdded check keeps a fragment from being added twice, which FragmentManager rejects
        // with an exception.
        if(!fragments[index].isAdded()){
            transaction.add(R.id.mFlZz,fragments[index]);
        }
        transaction.show(fragments[index]).commitAllowingStateLoss();
    }

    @OnClick({R.id.creationLlZz, R.id.productionLlZz, R.id.messageLlZz, R.id.myLlZz})
    public void onViewClicked(View view) {
        // Every case runs in the same order: clear, highlight, switch, then store. For example, on
        // tab 0, clicking production calls switchFragment(0, 1), which hides creation, adds
        // production the first time and shows it; lastFragment then becomes 1.
        switch (view.getId()) {
            case R.id.creationLlZz://创作
                clearText();
                creationTextZz.setTextColor(Color.parseColor("#097CFD"));
                creationIconTextZz.setBackgroundResource(R.mipmap.creation_p);
                switchFragment(lastFragment,0);
                lastFragment = 0;
                break;
            case R.id.productionLlZz://作品
                clearText();
                productionTextZz.setTextColor(Color.parseColor("#097CFD"));
                productionIconTextZz.setBackgroundResource(R.mipmap.production_p);
                switchFragment(lastFragment,1);
                lastFragment = 1;
                break;
            case R.id.messageLlZz://消息
                clearText();
                messageTextZz.setTextColor(Color.parseColor("#097CFD"));
                messageIconTextZz.setBackgroundResource(R.mipmap.message_p);
                switchFragment(lastFragment,2);
                lastFragment = 2;
                break;
            case R.id.myLlZz://我的
                clearText();
                myTextZz.setTextColor(Color.parseColor("#097CFD"));
                myIconTextZz.setBackgroundResource(R.mipmap.my_p);
                switchFragment(lastFragment,3);
                lastFragment = 3;
                break;
        }
    }

    /**
     * 清除所有文本图标的颜色
     */
    private void clearText(){
        // Puts all four labels back to the grey color and all four icons back to their _n images,
        // so the click handler only has to highlight the one tab that was chosen.
        creationTextZz.setTextColor(Color.parseColor("#888888"));
        productionTextZz.setTextColor(Color.parseColor("#888888"));
        messageTextZz.setTextColor(Color.parseColor("#888888"));
        myTextZz.setTextColor(Color.parseColor("#888888"));
        creationIconTextZz.setBackgroundResource(R.mipmap.creation_n);
        productionIconTextZz.setBackgroundResource(R.mipmap.production_n);
        messageIconTextZz.setBackgroundResource(R.mipmap.message_n);
        myIconTextZz.setBackgroundResource(R.mipmap.my_n);
    }
}
