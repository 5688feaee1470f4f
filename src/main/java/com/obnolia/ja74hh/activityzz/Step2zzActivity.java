/*
 * Collects the second step of a profile (nickname, sex, height, weight, city, birthday, hobby) and
 * saves it as a local user in Realm. It reads a head-image id and a phone number from the starting
 * Intent, then waits for clicks routed through onViewClicked. Pressing finish checks the fields in
 * a fixed order, writes one UserzzModel inside a single Realm transaction, opens MainzzActivity
 * and returns "finish" = true to the caller. The Realm instance opened in initViewZz is shared by
 * the save path and closed in onDestroy.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.HeadUrlModelzz;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.utilzz.AgeUtils;
import com.obnolia.ja74hh.viewzz.DatePickerDialog;

import io.realm.Realm;

public class Step2zzActivity extends BasezzActivity {

    @BindView(R.id.lastStepTextZz)
    TextView lastStepTextZz;
    @BindView(R.id.nickEditzz)
    EditText nickEditzz;
    @BindView(R.id.boyTextzz)
    TextView boyTextzz;
    @BindView(R.id.girlTextzz)
    TextView girlTextzz;
    @BindView(R.id.heightEditzz)
    EditText heightEditzz;
    @BindView(R.id.weightEditzz)
    EditText weightEditzz;
    @BindView(R.id.siteEditzz)
    EditText siteEditzz;
    @BindView(R.id.finishTextzz)
    TextView finishTextzz;
    @BindView(R.id.birthdayTextzz)
    TextView birthdayTextzz;
    @BindView(R.id.hobbyEditzz)
    EditText hobbyEditzz;
    /**
     * 1 for boy (the default, matching a form where nothing has been tapped yet) and 2 for girl;
     * it is written to the user unchanged.
     */
    private int sex = 1;
    /**
     * Read from the "id" extra, -1 if absent; it selects the HeadUrlModelzz whose URL becomes the
     * user's face, and finishZz hands it back unchanged.
     */
    private long headId;
    private String phone;
    private Realm realm;
    /**
     * Stays null until the date picker's OK button is pressed, so the finish check rejects a form
     * whose birthday was never picked.
     */
    private String birthday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        setContentView(R.layout.activity_step2);
        ButterKnife.bind(this);
        initViewZz();
    }

    private void initViewZz() {
        // The instance must be open before any click reaches the finish branch, and onDestroy
        // closes it.
        realm=Realm.getDefaultInstance();
        headId = getIntent().getLongExtra("id", -1);
        phone = getIntent().getStringExtra("phone");
    }

    /**
     * One handler for five views: back, the two sex toggles, finish and the birthday picker, told
     * apart by view id.
     */
    @OnClick({R.id.lastStepTextZz, R.id.boyTextzz, R.id.girlTextzz, R.id.finishTextzz, R.id.birthdayTextzz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lastStepTextZz:
                finishZz();
                break;
            case R.id.boyTextzz:
                // Each toggle recolours both views, so only the chosen one shows the blue text and
                // the other background.
                sex=1;
                boyTextzz.setTextColor(Color.parseColor("#097CFD"));
                boyTextzz.setBackgroundResource(R.drawable.bg_laststep);
                girlTextzz.setTextColor(Color.parseColor("#666666"));
                girlTextzz.setBackgroundResource(R.drawable.bg_info_zz);
                break;
            case R.id.girlTextzz:
                sex=2;
                boyTextzz.setTextColor(Color.parseColor("#666666"));
                boyTextzz.setBackgroundResource(R.drawable.bg_info_zz);
                girlTextzz.setTextColor(Color.parseColor("#097CFD"));
                girlTextzz.setBackgroundResource(R.drawable.bg_laststep);
                break;
            case R.id.finishTextzz:
                // The first empty field stops the save with a toast naming it; text fields count
                // as empty after trimming, so spaces alone fail.
                if (nickEditzz.getText().toString().trim().equals("")) {
                    showShortToast("请输入昵称");
                    return;
                }
                if (heightEditzz.getText().toString().trim().equals("")) {
                    showShortToast("请输入身高");
                    return;
                }
                if (weightEditzz.getText().toString().trim().equals("")) {
                    showShortToast("请输入体重");
                    return;
                }
                if (siteEditzz.getText().toString().trim().equals("")) {
                    showShortToast("请输入地址");
                    return;
                }
                if (birthday == null || birthday.equals("")) {
                    showShortToast("请选择生日");
                    return;
                }
                if (hobbyEditzz.getText().toString().trim().equals("")) {
                    showShortToast("请输入兴趣爱好");
                    return;
                }
                // The head lookup, the user count and all setters run in one transaction, so the
                // record is written as a whole at commit.
                realm.beginTransaction();
                HeadUrlModelzz headUrlModelzz = realm.where(HeadUrlModelzz.class).equalTo("id", headId).findFirst();
                // Counted before any insert: with 3 users already stored, a new user gets id 3.
                long userLength = realm.where(UserzzModel.class).findAll().size();
                // A user with the same phone is reused and overwritten, keeping its id, rather than
                // added a second time.
                UserzzModel userzzModel = realm.where(UserzzModel.class).equalTo("phone", phone).findFirst();
                if (userzzModel == null) {
                    userzzModel = realm.createObject(UserzzModel.class);
                    // The id is only set on creation, so an existing user for this phone keeps its
                    // old id.
                    userzzModel.setId(userLength);
                }
                userzzModel.setPhone(phone);
                userzzModel.setName(nickEditzz.getText().toString().trim());
                userzzModel.setFace(headUrlModelzz.getHeadUrl());
                userzzModel.setWeight(weightEditzz.getText().toString().trim());
                userzzModel.setHeight(heightEditzz.getText().toString().trim());
                userzzModel.setCity(siteEditzz.getText().toString().trim());
                userzzModel.setSex(sex);
                userzzModel.setBirthday(birthday);//生日
                userzzModel.setAge(AgeUtils.getAgeFromBirthTime(birthday));//年龄
                userzzModel.setHobby(hobbyEditzz.getText().toString().trim());
                userzzModel.setUser(true);
                realm.commitTransaction();
                // The main screen is started before this one finishes with its result.
                MainzzActivity.jump(this);
                Intent intent = new Intent();
                intent.putExtra("finish", true);
                // The caller receives "finish" = true here, while finishZz returns "id" instead.
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.birthdayTextzz:
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this);
                // Not cancelable, so the dialog closes only through its own OK or cancel button.
                final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(datePickerDialog).setCancelable(false).show();
                datePickerDialog.okTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the label and the field take the picked string, so what is shown is
                        // exactly what gets saved and passed to AgeUtils.
                        birthdayTextzz.setText(datePickerDialog.dateStr);
                        birthday = datePickerDialog.dateStr;
                        alertDialog.dismiss();
                    }
                });
                datePickerDialog.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                break;
        }
    }

    private void finishZz() {
        // Going back one step returns RESULT_OK with the same head id this screen received, and
        // saves nothing.
        Intent intent = new Intent();
        intent.putExtra("id", headId);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes without setResult, so the caller gets RESULT_CANCELED and no
        // extras, unlike the on-screen back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
