/*
 * Drives a screen where the user enters a six-character verification code for a phone number
 * passed in the launching intent. A hidden-from-view edit field feeds a text watcher that mirrors
 * each typed character into six display boxes and, once six characters are present, asks the check
 * presenter to verify the code. A Handler-driven runnable counts the resend button down from 60
 * seconds, and tapping resend asks the get presenter for a new code. Presenter results come back
 * through the view callbacks, which show toasts and either move on to the next step or reset the
 * boxes.
 */
package com.obnolia.ja74hh.activityzz;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.mvpzz.VerifyCheckzz.VerifyCheckzzPresenter;
import com.obnolia.ja74hh.mvpzz.VerifyCheckzz.VerifyCheckzzView;
import com.obnolia.ja74hh.mvpzz.verifyzz_get.VerifyzzGetPresenter;
import com.obnolia.ja74hh.mvpzz.verifyzz_get.VerifyzzGetView;

public class InputVerifyzzActivity extends BasezzActivity implements VerifyzzGetView, VerifyCheckzzView {
    @BindView(R.id.backTextZz)
    TextView backTextZz;
    @BindView(R.id.phoneNumberTextZz)
    TextView phoneNumberTextZz;
    @BindView(R.id.inputEditZz)
    EditText inputEditZz;
    @BindView(R.id.n1)
    TextView codeDigit1;
    @BindView(R.id.b1)
    TextView codeBlock1;
    @BindView(R.id.n2)
    TextView codeDigit2;
    @BindView(R.id.b2)
    TextView codeBlock2;
    @BindView(R.id.n3)
    TextView codeDigit3;
    @BindView(R.id.b3)
    TextView codeBlock3;
    @BindView(R.id.n4)
    TextView codeDigit4;
    @BindView(R.id.b4)
    TextView codeBlock4;
    @BindView(R.id.n5)
    TextView codeDigit5;
    @BindView(R.id.b5)
    TextView codeBlock5;
    @BindView(R.id.n6)
    TextView codeDigit6;
    @BindView(R.id.b6)
    TextView codeBlock6;
    @BindView(R.id.inputVerifyRl)
    LinearLayout inputVerifyRl;
    @BindView(R.id.resendTextZz)
    TextView resendTextZz;
    /**
     * Phone number from the "phone" intent extra, used both for display and for every presenter
     * request; it is null if the extra was not supplied.
     */
    private String phone;
    private VerifyzzGetPresenter verifyzzGetPresenter;
    private VerifyCheckzzPresenter verifyCheckzzPresenter;
    /**
     * Seconds left before resend is allowed; shared between the countdown runnable and its
     * restarts, and put back to 60 when a countdown ends.
     */
    private int time = 60;
    /**
     * Created with the activity, so it posts to the looper of the thread that constructs it,
     * letting the runnable update views directly.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_verify_zz);
        ButterKnife.bind(this);
        initViewzz();
    }

    private void initViewzz() {
        // Starts the countdown as soon as the screen opens, so resend stays disabled for the first
        // 60 seconds.
        handler.post(runnable);
        verifyzzGetPresenter = new VerifyzzGetPresenter(this);
        verifyCheckzzPresenter = new VerifyCheckzzPresenter(this);
        phone = getIntent().getStringExtra("phone");
        phoneNumberTextZz.setText(phone);
        inputEditZz.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The edit text's length picks the branch: characters up to that length are copied
                // one per box and those boxes turn "#FFFFFF", while the rest are emptied and set
                // to "#52A3FD". For example "123" has length 3, so boxes 1–3 show 1, 2 and 3 and
                // boxes 4–6 are blank.
                if (s.toString().length() == 1) {
                    codeDigit1.setText(s.toString().substring(0, 1));
                    codeDigit2.setText("");
                    codeDigit3.setText("");
                    codeDigit4.setText("");
                    codeDigit5.setText("");
                    codeDigit6.setText("");
                    codeBlock1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock2.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock3.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock4.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock5.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock6.setBackgroundColor(Color.parseColor("#52A3FD"));
                } else if (s.toString().length() == 2) {
                    codeDigit1.setText(s.toString().substring(0, 1));
                    codeDigit2.setText(s.toString().substring(1, 2));
                    codeDigit3.setText("");
                    codeDigit4.setText("");
                    codeDigit5.setText("");
                    codeDigit6.setText("");
                    codeBlock1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock3.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock4.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock5.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock6.setBackgroundColor(Color.parseColor("#52A3FD"));
                } else if (s.toString().length() == 3) {
                    codeDigit1.setText(s.toString().substring(0, 1));
                    codeDigit2.setText(s.toString().substring(1, 2));
                    codeDigit3.setText(s.toString().substring(2, 3));
                    codeDigit4.setText("");
                    codeDigit5.setText("");
                    codeDigit6.setText("");
                    codeBlock1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock4.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock5.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock6.setBackgroundColor(Color.parseColor("#52A3FD"));
                } else if (s.toString().length() == 4) {
                    codeDigit1.setText(s.toString().substring(0, 1));
                    codeDigit2.setText(s.toString().substring(1, 2));
                    codeDigit3.setText(s.toString().substring(2, 3));
                    codeDigit4.setText(s.toString().substring(3, 4));
                    codeDigit5.setText("");
                    codeDigit6.setText("");
                    codeBlock1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock5.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock6.setBackgroundColor(Color.parseColor("#52A3FD"));
                } else if (s.toString().length() == 5) {
                    codeDigit1.setText(s.toString().substring(0, 1));
                    codeDigit2.setText(s.toString().substring(1, 2));
                    codeDigit3.setText(s.toString().substring(2, 3));
                    codeDigit4.setText(s.toString().substring(3, 4));
                    codeDigit5.setText(s.toString().substring(4, 5));
                    codeDigit6.setText("");
                    codeBlock1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock6.setBackgroundColor(Color.parseColor("#52A3FD"));
                } else if (s.toString().length() == 6) {
                    codeDigit1.setText(s.toString().substring(0, 1));
                    codeDigit2.setText(s.toString().substring(1, 2));
                    codeDigit3.setText(s.toString().substring(2, 3));
                    codeDigit4.setText(s.toString().substring(3, 4));
                    codeDigit5.setText(s.toString().substring(4, 5));
                    codeDigit6.setText(s.toString().substring(5, 6));
                    codeBlock1.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock2.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock3.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock4.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock5.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    codeBlock6.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    // Only reaching exactly six characters sends the code for checking; the
                    // outcome arrives later through checkzzSuccess or checkzzFailed.
                    verifyCheckzzPresenter.checkVerify(phone, s.toString());
                } else {
                    // Reached for length 0 (and for anything over six), leaving every box blank
                    // and in the "#52A3FD" colour.
                    codeDigit1.setText("");
                    codeDigit2.setText("");
                    codeDigit3.setText("");
                    codeDigit4.setText("");
                    codeDigit5.setText("");
                    codeDigit6.setText("");
                    codeBlock1.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock2.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock3.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock4.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock5.setBackgroundColor(Color.parseColor("#52A3FD"));
                    codeBlock6.setBackgroundColor(Color.parseColor("#52A3FD"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // Counts down once per second before the code can be resent
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (time > 0) {
                // Shows the seconds remaining and keeps the resend button disabled while counting.
                resendTextZz.setText(time + "s后重新发送");
                resendTextZz.setEnabled(false);
                // Decrement then reschedule one second later; starting from 60 this shows 60 down
                // to 1 over 60 ticks, and the 61st run takes the else branch.
                time--;
                handler.postDelayed(runnable, 1000);
            } else {
                // Restoring 60 here means the next post of this runnable, after a successful
                // resend, starts a full countdown again.
                time = 60;
                resendTextZz.setText("重新发送");
                resendTextZz.setEnabled(true);
            }
        }
    };

    @OnClick({R.id.backTextZz, R.id.inputVerifyRl, R.id.resendTextZz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.inputVerifyRl:
                // Tapping the row of boxes raises the keyboard for the edit field, which is where
                // the digits are actually typed.
                showSoftInput(inputEditZz);
                break;
            case R.id.resendTextZz:
                // The progress dialog opened here is closed by getVerifySuccess or
                // getVerifyFailed, whichever the presenter calls.
                showProgressDlg();
                verifyzzGetPresenter.getVerifyCodezz(phone);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending tick so the runnable does not touch views after the activity is
        // gone.
        handler.removeCallbacks(runnable);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getVerifySuccess(String result) {
        dismissProgressDlg();
        showShortToast(result);
        // Restarts the countdown only after a new code was requested successfully; on failure the
        // resend button stays enabled.
        handler.post(runnable);
    }

    @Override
    public void getVerifyFailed(String errorInfo) {
        dismissProgressDlg();
        showShortToast(errorInfo);
    }

    @Override
    public void onMessageShow(String infoText) {
        showShortToast(infoText);
    }

    @Override
    public void checkzzSuccess(String result) {
        showShortToast(result);
        // Opens the next step with the same phone number, reports RESULT_OK to whoever started
        // this screen, then closes it.
        Step1zzActivity.jump(this, phone);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void checkzzFailed(String errorInfo) {
        showShortToast(errorInfo);
        // Emptying the field lets the user type a fresh code starting from the first box, and the
        // following lines restore every box to the blank state.
        inputEditZz.setText("");
        codeDigit1.setText("");
        codeDigit2.setText("");
        codeDigit3.setText("");
        codeDigit4.setText("");
        codeDigit5.setText("");
        codeDigit6.setText("");
        codeBlock1.setBackgroundColor(Color.parseColor("#52A3FD"));
        codeBlock2.setBackgroundColor(Color.parseColor("#52A3FD"));
        codeBlock3.setBackgroundColor(Color.parseColor("#52A3FD"));
        codeBlock4.setBackgroundColor(Color.parseColor("#52A3FD"));
        codeBlock5.setBackgroundColor(Color.parseColor("#52A3FD"));
        codeBlock6.setBackgroundColor(Color.parseColor("#52A3FD"));
    }
}
