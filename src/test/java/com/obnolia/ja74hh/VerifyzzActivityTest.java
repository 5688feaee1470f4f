/*
 * Robolectric tests for the phone sign-in screen: malformed numbers are refused, a sample number
 * enters directly as a sample user, a number already stored signs that user in, a new number
 * requests a code and the two legal links open titled web pages. The enter helper starts the
 * screen, types a number and confirms, returning the activity so each test can read what it
 * started.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolia.ja74hh.activityzz.InputVerifyzzActivity;
import com.obnolia.ja74hh.activityzz.MainzzActivity;
import com.obnolia.ja74hh.activityzz.VerifyzzActivity;
import com.obnolia.ja74hh.activityzz.WebzzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class VerifyzzActivityTest extends AppTestBase {

    private VerifyzzActivity enter(String phone) {
        VerifyzzActivity activity = start(VerifyzzActivity.class);
        ((EditText) activity.findViewById(R.id.phoneEditZz)).setText(phone);
        click(activity, R.id.confirmTextZz);
        return activity;
    }

    @Test
    public void wrongNumberIsRefused() {
        // Each must be refused: ten digits, a second digit of 2, a first digit of 2, and a letter
        // among eleven characters; none of them starts a screen.
        for (String phone : new String[]{"1380000000", "12800000000", "23800000000", "1380000000a"}) {
            VerifyzzActivity activity = enter(phone);
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void sampleNumberCreatesOrReusesSampleUser() {
        VerifyzzActivity activity = start(VerifyzzActivity.class);
        ((EditText) activity.findViewById(R.id.phoneEditZz)).setText("13800000000");
        // Typing the sample number alone changes the confirm label to 直接进入 (enter directly),
        // before any click.
        assertEquals("直接进入", ((TextView) activity.findViewById(R.id.confirmTextZz)).getText().toString());
        click(activity, R.id.confirmTextZz);
        assertEquals(MainzzActivity.class.getName(), next(activity).getComponent().getClassName());
        // Entering the sample number again must reuse the sample user: the table still holds one
        // user, named 示例用户 (sample user) and marked as signed in.
        enter("13800000000");
        assertEquals(1, realm.where(UserzzModel.class).findAll().size());
        assertEquals("示例用户", realm.where(UserzzModel.class).equalTo("user", true).findFirst().getName());
    }

    @Test
    public void storedNumberSignsThatUserIn() {
        // The stored user's signed-in flag is cleared with setUser(false), so the sign-in below
        // must set it again by matching the phone number.
        signIn("画家", "13912345678").setUser(false);
        VerifyzzActivity activity = enter("13912345678");
        assertEquals(MainzzActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("画家", realm.where(UserzzModel.class).equalTo("user", true).findFirst().getName());
    }

    @Test
    public void newNumberAsksForCode() {
        VerifyzzActivity activity = enter("13712345678");
        Intent intent = next(activity);
        assertEquals(InputVerifyzzActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("13712345678", intent.getStringExtra("phone"));
        // The API server records a code only when asked to send one, so a non-null code shows the
        // request for this number reached it.
        assertNotNull(API.lastCode("13712345678"));
    }

    @Test
    public void agreementAndPrivacyOpenWebPagesWithTitles() {
        VerifyzzActivity activity = start(VerifyzzActivity.class);
        // Each link starts the web screen with its own title, 用户协议 (user agreement) and 隐私政策
        // (privacy policy).
        click(activity, R.id.userAgreementTextZz);
        WebzzActivity web = start(WebzzActivity.class, next(activity));
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.titleTextZz)).getText().toString());
        click(activity, R.id.privacyPolicyTextZz);
        web = start(WebzzActivity.class, next(activity));
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.titleTextZz)).getText().toString());
    }
}
