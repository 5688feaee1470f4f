/*
 * Robolectric tests for the update dialog built from an AppUpdateResponse. The show helper fills a
 * response with a title, tip, download link and empty background, opens the dialog on a bare
 * Activity and returns it. One test follows the download and close buttons, the other checks that
 * a forced update can't be closed.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obnolia.ja74hh.modelzz.AppUpdateResponse;
import com.obnolia.ja74hh.update.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

public class UpdateDialogTest extends AppTestBase {

    private UpdateDialog show(boolean force) {
        // A plain Activity is enough to host the dialog; no screen of the app is involved.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppUpdateResponse response = new AppUpdateResponse();
        response.setTitle("新版本");
        response.setTip("修复问题");
        response.setUrl("http://version.app.example/app.apk");
        response.setForce(force);
        response.setBackground("");
        UpdateDialog dialog = new UpdateDialog(activity, response);
        dialog.showDialog();
        return dialog;
    }

    @Test
    public void showsReleaseAndOpensDownloadThenCloses() {
        UpdateDialog dialog = show(false);
        assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.tipTextZz)).getText().toString());
        // The update button must start an ACTION_VIEW intent on the response's url.
        dialog.findViewById(R.id.updateTextZz).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://version.app.example/app.apk", intent.getDataString());
        dialog.findViewById(R.id.closeTextZz).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBeDismissed() {
        UpdateDialog dialog = show(true);
        // A forced update hides the close button, and back must leave the dialog showing.
        assertEquals(View.GONE, dialog.findViewById(R.id.closeTextZz).getVisibility());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
