/*
 * Signs the user in from a phone number. Confirm first checks the number's format, then takes one
 * of three paths. The one hard-coded number gets a local user record, created if absent, and
 * flagged as the current user. Any other number already stored locally is flagged the same way. An
 * unknown number makes the presenter request a verification code, and its success callback opens
 * the code entry screen. A Realm instance opened in setup serves the click handler and is closed
 * in onDestroy, and an OK result from the code entry screen closes this screen too.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.mvpzz.verifyzz_get.VerifyzzGetPresenter;
import com.obnolia.ja74hh.mvpzz.verifyzz_get.VerifyzzGetView;
import com.obnolia.ja74hh.utilzz.StringUtilzz;

import io.realm.Realm;

public class VerifyzzActivity extends BasezzActivity implements VerifyzzGetView {
    @BindView(R.id.phoneEditZz)
    EditText phoneEditZz;
    @BindView(R.id.userAgreementTextZz)
    TextView userAgreementTextZz;
    @BindView(R.id.privacyPolicyTextZz)
    TextView privacyPolicyTextZz;
    @BindView(R.id.confirmTextZz)
    TextView confirmTextZz;

    /**
     * Built with this activity as its view, so its results come back through getVerifySuccess,
     * getVerifyFailed and onMessageShow.
     */
    private VerifyzzGetPresenter verifyzzGetPresenter;
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private final int INPUT_VERIFY = 1;
    /**
     * Opened in initViewzz and closed in onDestroy; every query and transaction in this class goes
     * through this instance.
     */
    private Realm realm;

    /**
     * Starts this screen with no extras.
     */
    public static void jump(Context context) {
        context.startActivity(new Intent(context, VerifyzzActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_zz);
        // Binding has to follow setContentView so the views exist, and initViewzz relies on the
        // bound fields being set.
        ButterKnife.bind(this);
        initViewzz();
    }

    private void initViewzz() {
        realm = Realm.getDefaultInstance();
        verifyzzGetPresenter = new VerifyzzGetPresenter(this);
        // The confirm label is recomputed on every text change.
        phoneEditZz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Compares the raw, untrimmed text, so with a trailing space the normal label
                // shows, while confirm trims and still takes the direct path.
                if (s.toString().equals("13800000000")) {
                    confirmTextZz.setText("直接进入");
                } else {
                    confirmTextZz.setText("确认");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.userAgreementTextZz, R.id.privacyPolicyTextZz, R.id.confirmTextZz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userAgreementTextZz:
                WebzzActivity.jump(this, "https://static.example/version/yonghuxieyi.html?name=", "用户协议");
                break;
            case R.id.privacyPolicyTextZz:
                WebzzActivity.jump(this, "https://static.example/version/yinsi.html?name=", "隐私政策");
                break;
            case R.id.confirmTextZz:
                // Format is checked before anything else; on failure only a toast shows and no
                // progress dialog has been opened.
                if (!StringUtilzz.isMobileNO(phoneEditZz.getText().toString().trim())) {
                    showShortToast("请输入正确的手机号");
                    return;
                }
                // Shown before branching, so every path must dismiss it: the two local paths do so
                // directly, and the remote path does so in getVerifySuccess or getVerifyFailed.
                showProgressDlg();
                if (phoneEditZz.getText().toString().trim().equals("13800000000")) {
                    // Lookup, creation and flagging run in one transaction, so the new record and
                    // its flag are committed together.
                    realm.beginTransaction();
                    UserzzModel userzzModel = realm.where(UserzzModel.class).equalTo("phone", "13800000000").findFirst();
                    // The count of all users, taken before the insert, becomes the new record's
                    // id; for example, with 3 stored users the new one gets id 3.
                    int userCount = realm.where(UserzzModel.class).findAll().size();
                    if (userzzModel == null) {
                        userzzModel = realm.createObject(UserzzModel.class);
                        userzzModel.setId(userCount);
                        userzzModel.setName("示例用户");
                        userzzModel.setAge(22);
                        userzzModel.setSex(1);
                        userzzModel.setBirthday("1997年3月30日");
                        userzzModel.setCity("汕头");
                        userzzModel.setHeight("178");
                        userzzModel.setWeight("80");
                        userzzModel.setPhone("13800000000");
                        userzzModel.setFace("http://b-ssl.duitang.com/uploads/item/201412/15/20141215120227_hM8Y3.jpeg");
                        userzzModel.setHobby("写代码");
                    }
                    // Set whether the record was just created or already existed, so a returning
                    // record is marked again.
                    userzzModel.setUser(true);
                    realm.commitTransaction();
                    dismissProgressDlg();
                    // Finishing after opening the main screen keeps back navigation from returning
                    // here.
                    MainzzActivity.jump(this);
                    finish();
                } else {
                    // Any other valid number is looked up among the locally stored users.
                    UserzzModel userzzModel = realm.where(UserzzModel.class).equalTo("phone", phoneEditZz.getText().toString().trim()).findFirst();
                    if (userzzModel != null) {
                        realm.beginTransaction();
                        userzzModel.setUser(true);
                        realm.commitTransaction();
                        MainzzActivity.jump(this);
                        dismissProgressDlg();
                        finish();
                    } else {
                        // With no local record the flow moves to server verification, and the
                        // progress dialog stays up until a presenter callback arrives.
                        verifyzzGetPresenter.getVerifyCodezz(phoneEditZz.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getVerifySuccess(String msg) {
        dismissProgressDlg();
        showShortToast(msg);
        // Hands the trimmed number to the code entry screen under the "phone" extra.
        Intent intent = new Intent(this, InputVerifyzzActivity.class);
        intent.putExtra("phone", phoneEditZz.getText().toString().trim());
        startActivityForResult(intent, INPUT_VERIFY);
    }

    @Override
    public void getVerifyFailed(String msg) {
        dismissProgressDlg();
        showShortToast(msg);
    }

    @Override
    public void onMessageShow(String msg) {
        showShortToast(msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result closes this screen; a cancel leaves the user here to try again.
        if (requestCode == INPUT_VERIFY && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the getDefaultInstance call made in initViewzz.
        realm.close();
    }

}
