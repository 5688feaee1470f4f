/*
 * A two-button screen: back only finishes, and sign-out writes to Realm before it leaves.
 */
package com.obnolia.ja74hh.activityzz;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import io.realm.Realm;

/**
 * Settings, started for result by MyZzFragment. Signing out clears the user flag, opens
 * VerifyzzActivity and returns RESULT_OK so the main screen closes too.
 */
public class SettingzzActivity extends BasezzActivity {

    @BindView(R.id.backTextZz)
    TextView backTextZz;
    @BindView(R.id.logoutTextZz)
    TextView logoutTextZz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_zz);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.backTextZz, R.id.logoutTextZz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.logoutTextZz:
                // The activity keeps no Realm field, so sign-out opens an instance, commits the
                // flag change and closes the instance before it starts the next screen.
                Realm realm = Realm.getDefaultInstance();
                UserzzModel user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
                realm.beginTransaction();
                user.setUser(false);
                realm.commitTransaction();
                realm.close();
                VerifyzzActivity.jump(this);
                // The result is set before finish so the caller receives it when this activity
                // ends.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
