/*
 * Robolectric tests for drawing and uploading a new work, the work page's save and author link,
 * and the user page with its report dialog and chat button. A listener on the RxBus event bus
 * records the tag of each event posted under a watched tag, so a test can count how often the
 * screen announced a change. The tests that listen unregister this object from the bus at their
 * end.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.rxbus.RxBus;
import com.obnolia.ja74hh.activityzz.ChatzzActivity;
import com.obnolia.ja74hh.activityzz.ModifyDetailActivity;
import com.obnolia.ja74hh.activityzz.MyWorksActivity;
import com.obnolia.ja74hh.activityzz.UserInfoZzActivity;
import com.obnolia.ja74hh.modelzz.LikeModelzz;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** New work, the work page and the user page. */
public class WorkPagesTest extends AppTestBase {

    /**
     * Tags of received events, one entry per event; JUnit makes a new test object for each test,
     * so counts start at zero.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Subscribes this test object to events under the given tag and records the tag, not the
     * event's text; since the subscriber is this object, unregister(this) drops the subscription.
     */
    private void listen(String tag) {
        RxBus.getDefault().subscribe(this, tag, new RxBus.Callback<String>() {
            @Override
            public void onEvent(String event) {
                events.add(tag);
            }
        });
    }

    @Test
    public void newWorkNeedsThemeAndDrawingThenUploads() throws Exception {
        UserzzModel user = signIn("画家", "13912345678");
        listen("work");
        ModifyDetailActivity activity = start(ModifyDetailActivity.class);
        // Finish without a theme asks for one with 请输入主题; with a theme but nothing drawn it
        // refuses to upload a blank picture.
        click(activity, R.id.finishTextzz);
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.themeEditZz)).setText(" 猫 ");
        click(activity, R.id.finishTextzz);
        assertEquals("不能上传空白！", ShadowToast.getTextOfLatestToast());
        // One stroke on the drawing view is enough to make the picture non-blank.
        stroke(activity.findViewById(R.id.customDrawViewZz));
        // The bucket can't take the file: where its folder goes there is a file.
        File folder = new File(app.getFilesDir(), "cos/YOUR_BUCKET/100-74/13912345678");
        // A plain file at the folder's path makes the upload fail with 上传失败 (upload failed), and
        // the screen must stay open for another try.
        folder.getParentFile().mkdirs();
        assertTrue(folder.createNewFile());
        click(activity, R.id.finishTextzz);
        idle();
        assertEquals("上传失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // With the file removed the same screen retries; finishing is polled because the upload
        // completes later.
        assertTrue(folder.delete());
        click(activity, R.id.finishTextzz);
        idleUntil(activity::isFinishing);
        WorksModelzz work = realm.where(WorksModelzz.class).equalTo("userId", user.getId()).findFirst();
        assertEquals("猫", work.getTheme());
        assertTrue(work.getWorksUrl().startsWith("file://"));
        assertEquals(1, events.size());
        RxBus.getDefault().unregister(this);
    }

    @Test
    public void workPageSavesOnceAndOpensAuthor() {
        UserzzModel me = signIn("画家", "13912345678");
        UserzzModel author = addUser("作者", "13700000000", false);
        addWork(42, author.getId(), "猫", 1000);
        // Listens under refresh so the test can count how many saves announce a change.
        listen("refresh");
        Intent intent = new Intent(app, MyWorksActivity.class).putExtra("id", 42L);
        MyWorksActivity activity = start(MyWorksActivity.class, intent);
        assertEquals("作者", ((TextView) activity.findViewById(R.id.nameTextZz)).getText().toString());
        // The first save shows 保存成功 (saved); the second shows 已保存 (already saved) and adds
        // nothing, leaving one like for work 42 and one refresh event.
        click(activity, R.id.saveTextZz);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.saveTextZz);
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        List<LikeModelzz> likes = realm.where(LikeModelzz.class).equalTo("userId", me.getId()).findAll();
        assertEquals(1, likes.size());
        assertEquals(42L, likes.get(0).getWorkId());
        assertEquals(1, events.size());
        RxBus.getDefault().unregister(this);
        // Tapping the author area opens the user page with the author's id as its id extra.
        click(activity, R.id.authorLlZz);
        Intent next = next(activity);
        assertEquals(UserInfoZzActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(author.getId(), next.getLongExtra("id", -1));
    }

    @Test
    public void userPageShowsProfileReportsAndChats() {
        signIn("画家", "13912345678");
        UserzzModel author = addUser("作者", "13700000000", false);
        addWork(1, author.getId(), "猫", 1000);
        addWork(2, author.getId(), "狗", 2000);
        UserInfoZzActivity activity = start(UserInfoZzActivity.class, new Intent(app, UserInfoZzActivity.class).putExtra("id", author.getId()));
        // The user page shows the author's name, 无 (none) as the hobby, and one row for each of
        // the two works.
        assertEquals("作者", ((TextView) activity.findViewById(R.id.nameTextZz)).getText().toString());
        assertEquals("无", ((TextView) activity.findViewById(R.id.hobbyTextZz)).getText().toString());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.uRlvZz)).getAdapter().getItemCount());

        // The more button opens a report dialog fragment tagged tag, with one row for each entry
        // of the jubao string array.
        click(activity, R.id.moreTextZz);
        DialogFragment report = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("tag");
        ViewGroup items = report.getDialog().findViewById(R.id.itemsLlZz);
        assertEquals(app.getResources().getStringArray(R.array.jubao).length, items.getChildCount());
        // Choosing the first entry shows the report-received toast and removes the dialog
        // fragment.
        click(items.getChildAt(0));
        assertEquals("举报成功！我们会及时进行处理", ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("tag"));

        // The chat button starts ChatzzActivity with the author's id in the id extra.
        click(activity, R.id.chatTextZz);
        Intent chat = next(activity);
        assertEquals(ChatzzActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(author.getId(), chat.getLongExtra("id", -1));
    }
}
