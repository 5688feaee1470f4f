/*
 * Gives every app test a Robolectric device with storage permissions, mounted external storage and
 * the default Realm, plus one ApiServer shared across all tests. useAsProxy is called once when
 * the class loads and again after each test, which undoes goOffline's port change. The helpers
 * start activities and drain the main looper, and they wait on conditions whose data comes from
 * background threads. They also seed Realm users and works, search fragments through nested
 * managers, and send taps and finger strokes.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;

import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

import apiserver.ApiServer;

import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** Runs the app under Robolectric against the API stand-in, as the start does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Created once when the class loads and shared by every subclass.
     */
    protected static final ApiServer API = startApi();

    private static ApiServer startApi() {
        try {
            return new ApiServer().useAsProxy();
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so start failures are rethrown
            // unchecked, which fails class loading.
            throw new IllegalStateException(e);
        }
    }

    protected Application app;
    protected Realm realm;

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        // Granted and mounted again before every test, because some tests unmount storage and the
        // screens save pictures there.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        realm = Realm.getDefaultInstance();
    }

    /** Cuts the network: plain-http requests go to a port where nothing listens. */
    protected static void goOffline() {
        // Only the port property is replaced; it stays that way until backOnline runs after the
        // test.
        System.setProperty("http.proxyPort", "1");
    }

    @After
    public void backOnline() {
        // Runs after every test, so a test that went offline does not leave the next one cut off.
        API.useAsProxy();
    }

    /**
     * Runs the main looper, and its clock, until the condition holds: API answers arrive from
     * other threads and the screens wait with postDelayed.
     */
    protected static void idleUntil(BooleanSupplier condition) {
        // The deadline is ten seconds of wall time. Each round moves the looper's clock forward 50
        // ms, then sleeps 10 ms so other threads can post their answers. Delayed posts therefore
        // fire far sooner than in real time.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // Checked only when the condition is still false, so a condition that already holds
            // never times out.
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected static void idle() {
        // Runs only the tasks that are due now and does not advance the clock, so postDelayed work
        // stays queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setup runs the activity through create, start, post-create, resume and visible; idle
        // then runs what those callbacks posted.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(app, cls));
    }

    /** The activity that this one starts next, waiting for it. */
    protected static Intent next(Activity activity) {
        // Peeks first so the wait ends as soon as an intent exists. getNextStartedActivity then
        // removes it, so a second call waits for a further start.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    protected UserzzModel signIn(String name, String phone) {
        return addUser(name, phone, true);
    }

    /** A stored user, with the next free id. */
    protected UserzzModel addUser(String name, String phone, boolean signedIn) {
        realm.beginTransaction();
        UserzzModel user = realm.createObject(UserzzModel.class);
        // The count is taken after createObject and includes the new row, so the first user gets
        // id 0 and the second gets id 1.
        user.setId(realm.where(UserzzModel.class).findAll().size() - 1);
        user.setName(name);
        user.setPhone(phone);
        // These profile fields are fixed; only name, phone and the signed-in flag vary between
        // users.
        user.setSex(1);
        user.setAge(20);
        user.setBirthday("2006-01-01");
        user.setCity("汕头");
        user.setHeight("170");
        user.setWeight("60");
        user.setFace("");
        user.setHobby("");
        user.setUser(signedIn);
        realm.commitTransaction();
        return user;
    }

    protected WorksModelzz addWork(long id, long userId, String theme, long time) {
        realm.beginTransaction();
        WorksModelzz work = realm.createObject(WorksModelzz.class);
        work.setId(id);
        work.setUserId(userId);
        work.setTheme(theme);
        work.setTime(time);
        work.setWorksUrl("");
        realm.commitTransaction();
        return work;
    }

    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        return fragment(activity.getSupportFragmentManager(), cls);
    }

    /** The first fragment of this class here or in a tab's pages. */
    private static <T extends Fragment> T fragment(FragmentManager manager, Class<T> cls) {
        for (Fragment fragment : manager.getFragments()) {
            // The search is depth-first, so a fragment's children are searched before its later
            // siblings. This is how pages held inside a tab's child manager are found.
            T found = cls.isInstance(fragment) ? cls.cast(fragment) : fragment(fragment.getChildFragmentManager(), cls);
            if (found != null) {
                return found;
            }
        }
        // Null when no fragment of that class is attached anywhere under this manager.
        return null;
    }

    protected static int count(Fragment fragment, int listId) {
        // Counts adapter items rather than laid-out rows, and needs the fragment's view to exist
        // already.
        return ((RecyclerView) fragment.getView().findViewById(listId)).getAdapter().getItemCount();
    }

    /** Waits until Glide has put a picture into the image view in this row. */
    protected static void idleUntilPicture(RecyclerView list, int position, int imageId) {
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for positions that have no view.
        idleUntil(() -> ((ImageView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(imageId)).getDrawable() != null);
    }

    /** A tap, then the main looper runs, as ButterKnife's listener waits for it between taps. */
    protected static void click(View view) {
        // performClick returns true only when a click listener ran, so a view with no listener
        // fails the test.
        assertTrue(view.performClick());
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A finger stroke across the view. */
    protected static void stroke(View view) {
        long t = System.currentTimeMillis();
        // All three events share one down time, and the move to (60, 80) gives the path a real
        // segment from (10, 10).
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 80, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 60, 80, 0));
    }
}
