/*
 * Tests the main screen with a signed-in user seeded in Realm. The bottom tabs are fragments shown
 * and hidden in one container. Recreating the activity or rebuilding a tab's view must neither
 * duplicate tabs nor lose their pages. The production tab lists the user's own works and discovers
 * other users, loaded from the ApiServer. The creation tab refuses a blank canvas, reports a
 * failed save, then uploads, lists and opens the user's work. Yesterday's best is picked by likes.
 * Many checks wait on the looper because their data arrives from background threads.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obnolia.ja74hh.activityzz.MainzzActivity;
import com.obnolia.ja74hh.activityzz.ModifyDetailActivity;
import com.obnolia.ja74hh.activityzz.MyWorksActivity;
import com.obnolia.ja74hh.adapterzz.WorksAdapter;
import com.obnolia.ja74hh.fragmentzz.CreationZzFragment;
import com.obnolia.ja74hh.fragmentzz.DiscoverzzFragment;
import com.obnolia.ja74hh.fragmentzz.MessageZzFragment;
import com.obnolia.ja74hh.fragmentzz.MyZzFragment;
import com.obnolia.ja74hh.fragmentzz.ProductionZzFragment;
import com.obnolia.ja74hh.fragmentzz.WorkzzFragment;
import com.obnolia.ja74hh.modelzz.LikeModelzz;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen's tabs, the creation tab and the production tab. */
public class MainzzActivityTest extends AppTestBase {

    private static int color(MainzzActivity main, int id) {
        // getCurrentTextColor gives the colour in effect now, which shows whether that tab label
        // is selected.
        return ((TextView) main.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void tabsSwitchAndKeepTheirPages() {
        signIn("画家", "13912345678");
        MainzzActivity main = start(MainzzActivity.class);
        CreationZzFragment creation = fragment(main, CreationZzFragment.class);
        assertTrue(creation.isVisible());
        click(main, R.id.productionLlZz);
        // Switching tabs hides the previous fragment rather than removing it; the same creation
        // instance is shown again at the end.
        assertTrue(creation.isHidden());
        assertTrue(fragment(main, ProductionZzFragment.class).isVisible());
        // The selected label turns #097CFD and the others turn #888888.
        assertEquals(Color.parseColor("#097CFD"), color(main, R.id.productionTextZz));
        assertEquals(Color.parseColor("#888888"), color(main, R.id.creationTextZz));
        click(main, R.id.messageLlZz);
        assertTrue(fragment(main, MessageZzFragment.class).isVisible());
        click(main, R.id.myLlZz);
        assertTrue(fragment(main, MyZzFragment.class).isVisible());
        // Production is still attached but hidden, so its state is kept across switches.
        assertTrue(fragment(main, ProductionZzFragment.class).isHidden());
        click(main, R.id.creationLlZz);
        assertSame(creation, fragment(main, CreationZzFragment.class));
        assertFalse(creation.isHidden());
    }

    @Test
    public void recreatedMainHoldsOneSetOfTabs() {
        signIn("画家", "13912345678");
        ActivityController<MainzzActivity> controller = Robolectric.buildActivity(MainzzActivity.class).setup();
        click(controller.get(), R.id.productionLlZz);
        // recreate destroys the activity and builds a new one, and the fragment manager restores
        // the fragments it saved. Exactly one fragment must then sit in the container, the
        // creation tab, even though production had been opened.
        controller.recreate();
        idle();
        MainzzActivity main = controller.get();
        int tabs = 0;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            // getFragments returns only this manager's own fragments, so pages nested inside a tab
            // are not counted here.
            tabs += tab.getId() == R.id.mFlZz ? 1 : 0;
        }
        assertEquals(1, tabs);
        assertTrue(fragment(main, CreationZzFragment.class).isVisible());
    }

    /** A tab whose view is rebuilt, while the tab itself lives on, shows its two pages again. */
    @Test
    public void rebuiltTabsShowTheirTwoPages() {
        signIn("画家", "13912345678");
        MainzzActivity main = start(MainzzActivity.class);
        click(main, R.id.productionLlZz);
        rebuild(main, fragment(main, ProductionZzFragment.class));
        // Exactly two tabs means the rebuilt view did not add its pages a second time.
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabLZz)).getTabCount());
        assertNotNull(fragment(main, ProductionZzFragment.class).getView().findViewById(R.id.workRlvZz));
        click(main, R.id.myLlZz);
        rebuild(main, fragment(main, MyZzFragment.class));
        assertEquals(2, ((TabLayout) main.findViewById(R.id.tabmLZz)).getTabCount());
        assertNotNull(fragment(main, MyZzFragment.class).getView().findViewById(R.id.sRlvZz));
    }

    private static void rebuild(MainzzActivity main, Fragment tab) {
        // Detach destroys the tab's view and attach creates it again, while the fragment object
        // survives; commitNow applies each step at once.
        main.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        idle();
    }

    @Test
    public void discoverReportsAFailedUserList() {
        signIn("画家", "13912345678");
        // Set before the start, so the discover list's first request already fails.
        goOffline();
        MainzzActivity main = start(MainzzActivity.class);
        click(main, R.id.productionLlZz);
        // The first toast marks the reported failure, and the list stays empty.
        idleUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(0, count(fragment(main, DiscoverzzFragment.class), R.id.dRlvZz));
    }

    @Test
    public void creationTabUploadsTodaysWork() {
        UserzzModel user = signIn("画家", "13912345678");
        MainzzActivity main = start(MainzzActivity.class);
        click(main, R.id.productionLlZz);
        WorkzzFragment works = fragment(main, WorkzzFragment.class);
        // No works are stored yet, so the production tab lists none.
        assertEquals(0, count(works, R.id.workRlvZz));
        click(main, R.id.creationLlZz);
        click(main, R.id.myUploadRlZz);
        // With no works yet, my uploads shows a toast and opens no screen.
        assertEquals("暂无作品", ShadowToast.getTextOfLatestToast());
        click(main, R.id.uploadRlZz);
        // An empty canvas is refused before any save is tried.
        assertEquals("不能上传空白！", ShadowToast.getTextOfLatestToast());

        stroke(main.findViewById(R.id.customDrawViewZz));
        // Unmounted storage makes the save fail, so the save-failure toast appears and nothing is
        // uploaded.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        click(main, R.id.uploadRlZz);
        idle();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(main, R.id.uploadRlZz);
        // The production tab's list gains the new work on its own, with no tab switch.
        idleUntil(() -> count(works, R.id.workRlvZz) == 1);
        WorksModelzz work = realm.where(WorksModelzz.class).equalTo("userId", user.getId()).findFirst();
        // The stored theme is the one shown as today's theme.
        assertEquals(((TextView) main.findViewById(R.id.todayThemeTextZz)).getText().toString(), work.getTheme());
        assertTrue(work.getWorksUrl().startsWith("file://"));
        click(main, R.id.myUploadRlZz);
        // My uploads now opens the new work by its id.
        assertEquals(work.getId(), next(main).getLongExtra("id", -1));

        // Work 1, belonging to another user id, gets two likes against one for the new work, so
        // yesterday's best opens work 1.
        addWork(1, 99, "猫", 1);
        realm.beginTransaction();
        for (long workId : new long[]{work.getId(), 1, 1}) {
            LikeModelzz like = realm.createObject(LikeModelzz.class);
            like.setWorkId(workId);
        }
        realm.commitTransaction();
        click(main, R.id.yesterdayBestRlZz);
        assertEquals(1L, next(main).getLongExtra("id", -1));
    }

    @Test
    public void productionTabListsOwnWorksAndDiscoversOthers() {
        UserzzModel user = signIn("画家", "13912345678");
        addWork(1, user.getId(), "旧", 1000);
        addWork(2, user.getId(), "新", 2000);
        MainzzActivity main = start(MainzzActivity.class);
        click(main, R.id.productionLlZz);
        RecyclerView own = fragment(main, WorkzzFragment.class).getView().findViewById(R.id.workRlvZz);
        // The newer work (time 2000) is listed before the older one (time 1000).
        assertEquals("新", ((WorksAdapter) own.getAdapter()).getData().get(0).getTheme());

        RecyclerView discover = fragment(main, DiscoverzzFragment.class).getView().findViewById(R.id.dRlvZz);
        // 33 users load from the ApiServer into the list and are also stored in Realm, which makes
        // 34 with the signed-in user.
        idleUntil(() -> discover.getAdapter().getItemCount() == 33);
        assertEquals(34, realm.where(UserzzModel.class).findAll().size());
        // Waits until row 1's avatar has loaded, so its view holder exists before the click.
        idleUntilPicture(discover, 1, R.id.headCivZz);
        discover.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = next(main);
        assertEquals(MyWorksActivity.class.getName(), intent.getComponent().getClassName());
        MyWorksActivity work = start(MyWorksActivity.class, intent);
        // The theme is shown wrapped in # signs.
        assertEquals("#巴士#", ((TextView) work.findViewById(R.id.themeTextZz)).getText().toString());

        // addCreationCvZz opens ModifyDetailActivity.
        click(main, R.id.addCreationCvZz);
        assertEquals(ModifyDetailActivity.class.getName(), next(main).getComponent().getClassName());
    }
}
