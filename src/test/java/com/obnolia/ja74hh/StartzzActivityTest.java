package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;

import com.obnolia.ja74hh.activityzz.MainzzActivity;
import com.obnolia.ja74hh.activityzz.StartzzActivity;
import com.obnolia.ja74hh.activityzz.VerifyzzActivity;

import org.junit.Test;

public class StartzzActivityTest extends AppTestBase {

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
}
