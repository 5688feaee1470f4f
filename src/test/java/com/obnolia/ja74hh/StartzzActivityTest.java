/*
 * Robolectric tests for the start screen's routing: to sign-in or to main depending on whether a
 * user is signed in, onward after a failed check, and to an update dialog that holds routing when
 * the offered release is forced. A release is offered by writing a JSON file and naming it in the
 * apiserver.release system property, which the API server reads on each version check. The After
 * hook clears that property so later tests in the same JVM see the default release again.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.obnolia.ja74hh.activityzz.MainzzActivity;
import com.obnolia.ja74hh.activityzz.StartzzActivity;
import com.obnolia.ja74hh.activityzz.VerifyzzActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StartzzActivityTest extends AppTestBase {

    @After
    public void dropRelease() {
        System.clearProperty("apiserver.release");
    }

    @Test
    public void routesToSignInWithoutStoredUser() {
        StartzzActivity activity = start(StartzzActivity.class);
        assertEquals(VerifyzzActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void routesToMainWithSignedInUser() {
        signIn("画家", "13912345678");
        StartzzActivity activity = start(StartzzActivity.class);
        assertEquals(MainzzActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void failedCheckStillMovesOn() {
        // With the check unable to complete, the start screen still routes on, here to sign-in
        // because no user is signed in.
        goOffline();
        StartzzActivity activity = start(StartzzActivity.class);
        assertEquals(VerifyzzActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void unforcedReleaseMovesOn() throws Exception {
        // A release with status 1 must not hold back a signed-in user, who still reaches main.
        offerRelease("1");
        signIn("画家", "13912345678");
        StartzzActivity activity = start(StartzzActivity.class);
        assertEquals(MainzzActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void forcedReleaseStaysOnDialog() throws Exception {
        // Status 2 must keep the start screen on the dialog: its title comes from the release
        // file, and three more seconds of looper time start no activity.
        offerRelease("2");
        StartzzActivity activity = start(StartzzActivity.class);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版本 2.0", ((TextView) dialog.findViewById(R.id.titleTextZz)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Writes a version 2.0 release with the given status to a temp file deleted when the JVM
     * exits; the server offers it only when 2.0 compares newer than the app_version it is sent,
     * part by part as numbers.
     */
    private static void offerRelease(String status) throws Exception {
        File release = File.createTempFile("release", ".json");
        release.deleteOnExit();
        Files.write(release.toPath(), ("{\"version\": \"2.0\", \"status\": \"" + status + "\", \"title\": \"新版本 2.0\","
                + " \"url\": \"http://version.app.example/app.apk\", \"description\": \"更快\", \"image\": \"\"}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("apiserver.release", release.getPath());
    }
}
