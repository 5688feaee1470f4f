/*
 * Robolectric tests for the my tab of the main screen and for signing out from settings. The first
 * test checks that the saved and works pages of the tab, held as fragments of the open main
 * activity, fill in when a work is saved on its own page and when a new one is drawn and uploaded,
 * without reopening the tab. The second follows the settings screen's result back to the main
 * activity.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolia.ja74hh.activityzz.MainzzActivity;
import com.obnolia.ja74hh.activityzz.ModifyDetailActivity;
import com.obnolia.ja74hh.activityzz.MyWorksActivity;
import com.obnolia.ja74hh.activityzz.SettingzzActivity;
import com.obnolia.ja74hh.activityzz.VerifyzzActivity;
import com.obnolia.ja74hh.fragmentzz.MySaveFragment;
import com.obnolia.ja74hh.fragmentzz.MyWorksFragment;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import org.junit.Test;

/** The my tab and settings. */
public class MyTabTest extends AppTestBase {

    @Test
    public void myTabShowsProfileAndRefreshesBothPages() {
        signIn("画家", "13912345678");
        UserzzModel author = addUser("作者", "13700000000", false);
        // Work 42 belongs to another user and is the one saved further down.
        addWork(42, author.getId(), "猫", 1000);
        MainzzActivity main = start(MainzzActivity.class);
        click(main, R.id.myLlZz);
        assertEquals("画家", ((TextView) main.findViewById(R.id.nameTextZz)).getText().toString());
        MySaveFragment saved = fragment(main, MySaveFragment.class);
        MyWorksFragment works = fragment(main, MyWorksFragment.class);
        // Both pages start empty, since the signed-in user has saved and drawn nothing yet.
        assertEquals(0, count(saved, R.id.sRlvZz));
        assertEquals(0, count(works, R.id.wRlvZz));

        // Saving work 42 on its own page must appear at once in the saved page of the main
        // activity that is still open.
        click(start(MyWorksActivity.class, new Intent(app, MyWorksActivity.class).putExtra("id", 42L)), R.id.saveTextZz);
        assertEquals(1, count(saved, R.id.sRlvZz));

        // A new work needs a theme and a stroke before finish uploads it; the works page is then
        // polled because the upload completes later.
        ModifyDetailActivity modify = start(ModifyDetailActivity.class);
        ((EditText) modify.findViewById(R.id.themeEditZz)).setText("狗");
        stroke(modify.findViewById(R.id.customDrawViewZz));
        click(modify, R.id.finishTextzz);
        idleUntil(() -> count(works, R.id.wRlvZz) == 1);
        idleUntilPicture(works.getView().findViewById(R.id.wRlvZz), 0, R.id.workIvZz);
    }

    @Test
    public void signOutReturnsToSignInAndClosesMain() {
        signIn("画家", "13912345678");
        MainzzActivity main = start(MainzzActivity.class);
        click(main, R.id.myLlZz);
        click(main, R.id.settingTextZz);
        // The settings intent is kept because main must later receive the result for this same
        // request.
        Intent intent = next(main);
        SettingzzActivity settings = start(SettingzzActivity.class, intent);
        click(settings, R.id.logoutTextZz);
        // After sign-out no user row has user set to true, and the next screen is sign-in.
        assertNull(realm.where(UserzzModel.class).equalTo("user", true).findFirst());
        assertEquals(VerifyzzActivity.class.getName(), next(settings).getComponent().getClassName());
        // Settings ends with RESULT_OK; delivering that result to main must finish main too, so no
        // main screen stays under sign-in.
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertTrue(settings.isFinishing());
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        assertTrue(main.isFinishing());
    }
}
