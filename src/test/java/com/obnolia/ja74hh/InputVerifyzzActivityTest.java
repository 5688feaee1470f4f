/*
 * Tests the code-entry screen. The resend button starts disabled with a 60-second countdown and is
 * re-enabled once the looper clock passes it. Resending asks the shared ApiServer for a new code
 * for the phone. Typed characters are mirrored into per-digit boxes. A right code opens the avatar
 * screen and finishes this one; a wrong code clears the input. Volley's network threads are
 * sampled before and after, to check that none of the requests leave a thread running.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;
import com.obnolia.ja74hh.activityzz.InputVerifyzzActivity;
import com.obnolia.ja74hh.activityzz.Step1zzActivity;

import java.time.Duration;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class InputVerifyzzActivityTest extends AppTestBase {

    private static final String PHONE = "13712345678";

    private InputVerifyzzActivity open() {
        return start(InputVerifyzzActivity.class, new Intent(app, InputVerifyzzActivity.class).putExtra("phone", PHONE));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Set<Thread> requestThreads() {
        // Volley's NetworkDispatcher threads, picked by type from all live threads.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).collect(Collectors.toSet());
    }

    @Test
    public void countsDownThenResendsAndAcceptsRightCode() {
        Set<Thread> before = requestThreads();
        InputVerifyzzActivity activity = open();
        TextView resend = activity.findViewById(R.id.resendTextZz);
        assertFalse(resend.isEnabled());
        assertEquals("60s后重新发送", resend.getText().toString());
        // Moving the main looper's clock forward 61 seconds runs the whole countdown without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(resend.isEnabled());
        click(resend);
        // The API answers on another thread. The code must be stored and the button disabled
        // again, which means the resend was handled and the countdown restarted.
        idleUntil(() -> API.lastCode(PHONE) != null && !resend.isEnabled());
        String code = API.lastCode(PHONE);
        EditText input = activity.findViewById(R.id.inputEditZz);
        // Two characters fill only the first two boxes: n2 shows the second character and n3 stays
        // empty.
        input.setText(code.substring(0, 2));
        assertEquals(code.substring(1, 2), text(activity, R.id.n2));
        assertEquals("", text(activity, R.id.n3));
        // The full code starts verification on its own, with no further tap.
        input.setText(code);
        Intent intent = next(activity);
        assertEquals(Step1zzActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(PHONE, intent.getStringExtra("phone"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        // Each answered request's threads stop.
        idleUntil(() -> before.containsAll(requestThreads()));
    }

    @Test
    public void wrongCodeClearsTheBoxes() {
        InputVerifyzzActivity activity = open();
        EditText input = activity.findViewById(R.id.inputEditZz);
        // Chooses a six-digit code that differs from the last one sent to this phone, so it is
        // always wrong.
        input.setText("000000".equals(API.lastCode(PHONE)) ? "111111" : "000000");
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Both the input and the digit boxes are emptied.
        assertEquals("", input.getText().toString());
        assertEquals("", text(activity, R.id.n1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
