/*
 * Shows one stored user's profile and the works linked to that user, looked up in Realm by the id
 * passed to jump. initViewzz opens Realm, loads the UserzzModel, fills the text and image views
 * and feeds a two-column grid adapter with the matching WorksModelzz rows. Clicks lead back, to a
 * report menu or to ChatzzActivity for the same id. The Realm instance is closed in onDestroy.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.adapterzz.WItemAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;
import com.obnolia.ja74hh.utilzz.BottomPopUpDialog;
import com.obnolia.ja74hh.utilzz.ScreenUtilZz;
import com.obnolia.ja74hh.utilzz.SpacesItemDecorationZz;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class UserInfoZzActivity extends BasezzActivity {

    @BindView(R.id.backTextZz)
    TextView backTextZz;
    @BindView(R.id.moreTextZz)
    TextView moreTextZz;
    @BindView(R.id.nameTextZz)
    TextView nameTextZz;
    @BindView(R.id.sexTextZz)
    TextView sexTextZz;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.heightTextZz)
    TextView heightTextZz;
    @BindView(R.id.weightTextZz)
    TextView weightTextZz;
    @BindView(R.id.cityTextZz)
    TextView cityTextZz;
    @BindView(R.id.birthdayTextZz)
    TextView birthdayTextZz;
    @BindView(R.id.hobbyTextZz)
    TextView hobbyTextZz;
    @BindView(R.id.chatTextZz)
    TextView chatTextZz;
    @BindView(R.id.uRlvZz)
    RecyclerView uRlvZz;
    @BindView(R.id.headCivZz)
    CircleImageView headCivZz;
    private WItemAdapter adapter;
    private Realm realm;
    private long id;
    private UserzzModel userzzModel;

    /**
     * The only input is the user id, sent as the "id" extra that initViewzz reads.
     */
    public static void jump(Context context, long id) {
        Intent intent = new Intent(context, UserInfoZzActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_userinfo_zz);
        ButterKnife.bind(this);
        initViewzz();
    }

    private void initViewzz() {
        realm = Realm.getDefaultInstance();
        // -1 is the value used when the extra is absent.
        id = getIntent().getLongExtra("id", -1);
        userzzModel = realm.where(UserzzModel.class).equalTo("id", id).findFirst();
        Glide.with(this).load(userzzModel.getFace()).into(headCivZz);
        nameTextZz.setText(userzzModel.getName());
        // Only sex 1 shows the boy icon; 2 or any other value shows the girl icon.
        sexTextZz.setBackgroundResource(userzzModel.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        heightTextZz.setText("身高：" + userzzModel.getHeight() + "CM");
        weightTextZz.setText("体重：" + userzzModel.getWeight() + "KG");
        cityTextZz.setText("城市：" + userzzModel.getCity());
        birthdayTextZz.setText("生日：" + userzzModel.getBirthday());
        // An empty hobby string shows a fixed placeholder text instead of a blank line.
        if (userzzModel.getHobby().equals("")) {
            hobbyTextZz.setText("无");
        } else {
            hobbyTextZz.setText(userzzModel.getHobby());
        }
        // Two columns, with 15 dp used for both values given to the spacing decoration.
        uRlvZz.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new WItemAdapter(uRlvZz, this);
        uRlvZz.setAdapter(adapter);
        int spanzz = ScreenUtilZz.dip2px(this, 15);
        int halfSpanzz = ScreenUtilZz.dip2px(this, 15);
        uRlvZz.addItemDecoration(new SpacesItemDecorationZz(spanzz, halfSpanzz));
        // Only works whose userId equals this user's id are listed.
        adapter.setData(realm.where(WorksModelzz.class).equalTo("userId", userzzModel.getId()).findAll());
    }

    @OnClick({R.id.backTextZz, R.id.moreTextZz, R.id.chatTextZz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.moreTextZz:
                // Any item picked from the report list only shows a toast; nothing is stored or
                // sent.
                String[] strings = getResources().getStringArray(R.array.jubao);
                new BottomPopUpDialog.Builder()
                        .setDialogData(strings)
                        .setCallBackDismiss(true)
                        .setItemOnListener(new BottomPopUpDialog.BottomPopDialogOnClickListener() {
                            @Override
                            public void onDialogClick(String item) {
                                showShortToast("举报成功！我们会及时进行处理");
                            }
                        })
                        .show(getSupportFragmentManager(), "tag");
                break;
            case R.id.chatTextZz:
                // The id from the Intent is passed on, so the chat opens for the user shown here.
                ChatzzActivity.jump(this, id);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in initViewzz, which the loaded user and the works results
        // came from.
        realm.close();
    }
}
