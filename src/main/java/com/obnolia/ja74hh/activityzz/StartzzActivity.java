/*
 * Launch screen that asks an update presenter whether a newer version exists and then routes the
 * user on. The presenter is created in initViewzz with this activity as its view, and it answers
 * through update, noUpdate or getDataFailed. A failed check is handled the same as no update. On
 * update, storage permissions are requested first. Status "2" shows the update dialog and keeps
 * this screen open. Any other status waits one second, then opens VerifyzzActivity if Realm holds
 * no UserzzModel with user true, or MainzzActivity if it does, and finishes this activity either
 * way.
 */
package com.obnolia.ja74hh.activityzz;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.AppUpdateResponse;
import com.obnolia.ja74hh.modelzz.UpdateModel;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.mvpzz.update.UpdatePresenter;
import com.obnolia.ja74hh.mvpzz.update.UpdateView;
import com.obnolia.ja74hh.update.UpdateDialog;

import io.realm.Realm;

import rx.functions.Action1;

public class StartzzActivity extends BasezzActivity implements UpdateView {

    private UpdatePresenter presenter;
    /**
     * Default Realm opened in initViewzz and queried by both routing paths for the UserzzModel
     * whose user field is true.
     */
    private Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceStateZz) {
        super.onCreate(savedInstanceStateZz);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_start_zz);
        initViewzz();
    }

    /**
     * The Realm is opened before checkUpdate because the result callbacks query it.
     */
    private void initViewzz() {
        presenter = new UpdatePresenter(this);
        realm = Realm.getDefaultInstance();
        presenter.checkUpdate();
    }

    @Override
    public void update(final UpdateModel updateModel) {
        // RxPermissions emits one Boolean that is true only if every requested permission is
        // granted. A refusal therefore skips both branches and leaves this screen open with no
        // routing.
        RxPermissions.getInstance(this)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean granted) {
                        if (granted) {
                            AppUpdateResponse response = new AppUpdateResponse();
                            response.setTitle(updateModel.getTitle());
                            response.setUrl(updateModel.getApp_download_url());
                            // Force is true only for the exact string "2". For example, "1" gives
                            // false here and takes the routing branch below instead of showing the
                            // dialog.
                            response.setForce(updateModel.getApp_channel_status().equals("2"));
                            response.setTip(updateModel.getDescription());
                            response.setBackground(updateModel.getBackground_image());
                            UpdateDialog dialog = new UpdateDialog(StartzzActivity.this, response);
                            if (updateModel.getApp_channel_status().equals("2")) {
                                dialog.showDialog();
                            } else {
                                // The user record is read now, before the 1000 ms delay, and that
                                // same result picks the target screen when the Runnable runs.
                                final UserzzModel user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (user == null) {
                                            VerifyzzActivity.jump(StartzzActivity.this);
                                            finish();
                                        } else {
                                            MainzzActivity.jump(StartzzActivity.this);
                                            finish();
                                        }
                                    }
                                }, 1000);
                            }
                        }
                    }
                });
    }

    /**
     * The begin, message and finish callbacks show nothing on the launch screen.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void noUpdate() {
        // Same routing as the non-forced update branch: look up the user first, then after 1000 ms
        // open VerifyzzActivity when none exists, else MainzzActivity, and finish this activity.
        final UserzzModel user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (user == null) {
                    VerifyzzActivity.jump(StartzzActivity.this);
                    finish();
                } else {
                    MainzzActivity.jump(StartzzActivity.this);
                    finish();
                }
            }
        }, 1000);
    }

    @Override
    public void onFinish() {

    }

    /**
     * A failed check, such as no network, routes on as if there were no update.
     */
    @Override
    public void getDataFailed(String errMsg) {
        noUpdate();
    }
}
