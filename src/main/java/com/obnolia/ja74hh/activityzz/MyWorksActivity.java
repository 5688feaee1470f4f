/*
 * Shows one stored work, found by the "id" intent extra, together with its author. Glide loads the
 * work picture and the author's face from their stored URLs, the theme is wrapped in # marks and
 * the time is shown as a date. The work and the author come from a Realm instance opened in
 * initViewzz and closed in onDestroy. The save tap reuses that instance to add a LikeModelzz row
 * that links the current user to the work.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.LikeModelzz;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One work: picture, theme, upload date and author. "Save" stores it for the current user; the
 * author row opens the author's page.
 */
public class MyWorksActivity extends BasezzActivity {

    @BindView(R.id.backTextZz)
    TextView backTextZz;
    @BindView(R.id.workIvZz)
    ImageView workIvZz;
    @BindView(R.id.themeTextZz)
    TextView themeTextZz;
    @BindView(R.id.timeTextZz)
    TextView timeTextZz;
    @BindView(R.id.authorLlZz)
    LinearLayout authorLlZz;
    @BindView(R.id.headCivZz)
    CircleImageView headCivZz;
    @BindView(R.id.nameTextZz)
    TextView nameTextZz;
    @BindView(R.id.saveTextZz)
    TextView saveTextZz;

    private Realm realm;
    /**
     * Managed by realm and read again on each author or save tap, so it has to stay valid until
     * onDestroy.
     */
    private WorksModelzz work;

    public static void jump(Context context, long workId) {
        Intent intent = new Intent(context, MyWorksActivity.class);
        intent.putExtra("id", workId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_works);
        ButterKnife.bind(this);
        initViewzz();
    }

    private void initViewzz() {
        realm = Realm.getDefaultInstance();
        // When the extra is missing, -1 is the id searched for.
        work = realm.where(WorksModelzz.class).equalTo("id", getIntent().getLongExtra("id", -1)).findFirst();
        UserzzModel author = realm.where(UserzzModel.class).equalTo("id", work.getUserId()).findFirst();
        Glide.with(this).load(work.getWorksUrl()).into(workIvZz);
        // A theme of "sea" shows as "#sea#".
        themeTextZz.setText("#" + work.getTheme() + "#");
        // getTime holds epoch milliseconds and the format uses the device's default time zone, so
        // a value of 0 shows as 1970-01-01 only in zones at or east of UTC.
        timeTextZz.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(work.getTime())));
        Glide.with(this).load(author.getFace()).into(headCivZz);
        nameTextZz.setText(author.getName());
    }

    @OnClick({R.id.backTextZz, R.id.authorLlZz, R.id.saveTextZz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.authorLlZz:
                UserInfoZzActivity.jump(this, work.getUserId());
                break;
            case R.id.saveTextZz:
                // The current user is the UserzzModel whose user flag is true.
                UserzzModel user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
                LikeModelzz like = realm.where(LikeModelzz.class)
                        .equalTo("userId", user.getId())
                        .equalTo("workId", work.getId())
                        .findFirst();
                // At most one like per user and work: a second save only shows a toast and opens
                // no transaction.
                if (like != null) {
                    showShortToast("已保存");
                    return;
                }
                realm.beginTransaction();
                like = realm.createObject(LikeModelzz.class);
                like.setUserId(user.getId());
                like.setWorkId(work.getId());
                // The commit comes before the bus event below, so the new row already exists when
                // the event is posted.
                realm.commitTransaction();
                // MySaveFragment reloads on this tag.
                RxBus.getDefault().post("rxBus", "refresh");
                showShortToast("保存成功");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance that work came from; work is not usable after this.
        realm.close();
    }
}
