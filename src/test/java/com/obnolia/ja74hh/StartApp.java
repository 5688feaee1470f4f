/*
 * Follows up to five screens from the launch intent: each activity is built and set up, the main
 * looper is advanced in 100 ms steps until the activity starts another or five seconds pass, its
 * decor view is drawn to a bitmap, and the intent it started, if any, becomes the next screen.
 */
package com.obnolia.ja74hh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app as its host would (mvn test -Dtest=StartApp, see README). It launches the
 * manifest's launcher activity, lets each screen route on, prints the activity on top and saves a
 * PNG of each screen under target/screens.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File dir = new File("target/screens");
        dir.mkdirs();
        // The loop ends after five screens or at a screen that starts nothing, such as one waiting
        // for input.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            // The five-second wall-clock limit stops a screen that never routes on from hanging
            // the run; the short sleep gives background threads real time between looper steps.
            long end = System.currentTimeMillis() + 5000;
            while (shadowOf(activity).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            File png = new File(dir, screen + "-" + cls.getSimpleName() + ".png");
            View root = activity.getWindow().getDecorView();
            // Drawing relies on the native graphics mode set on the class; a root of zero width or
            // height makes createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("on top: " + cls.getName() + " -> " + png);
            // getNextStartedActivity also takes the intent off the queue; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }
}
