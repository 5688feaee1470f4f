/*
 * Robolectric tests for chatting with one user, the system-message chat and the messages tab of
 * the main screen, using the base class's app, realm and helpers. Two small helpers read a
 * TextView's text and type then send a chat line. Each test drives screens through clicks and
 * intents and checks the result both on screen and in the realm database.
 */
package com.obnolia.ja74hh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obnolia.ja74hh.activityzz.ChatzzActivity;
import com.obnolia.ja74hh.activityzz.MainzzActivity;
import com.obnolia.ja74hh.fragmentzz.MessageZzFragment;
import com.obnolia.ja74hh.modelzz.ChatzzModel;
import com.obnolia.ja74hh.modelzz.MessagezzModel;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Chat and the messages tab. */
public class MessagesTest extends AppTestBase {

    /**
     * Finds the view with the given id under parent and returns its text; a view that is not a
     * TextView throws ClassCastException, and a missing one throws NullPointerException at
     * getText.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Types content into the chat's input box and presses send, so each call is one send attempt;
     * whether the line is accepted is up to the activity.
     */
    private static void send(ChatzzActivity chat, String content) {
        ((EditText) chat.findViewById(R.id.contentEditZz)).setText(content);
        click(chat, R.id.sendTextZz);
    }

    @Test
    public void chatSendsAndKeepsOneConversation() {
        UserzzModel me = signIn("画家", "13912345678");
        UserzzModel other = addUser("作者", "13700000000", false);
        ChatzzActivity chat = start(ChatzzActivity.class, new Intent(app, ChatzzActivity.class).putExtra("id", other.getId()));
        assertEquals("作者", text(chat.getWindow().getDecorView(), R.id.titleTextZz));
        // A line of two spaces must be refused with the toast 请输入内容 (please enter content), so
        // only the two real lines below reach the list.
        send(chat, "  ");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(chat, "你好");
        send(chat, "再见");
        // Two accepted lines give two adapter items, and the input box is expected to be empty
        // after sending.
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.cRlvZz)).getAdapter().getItemCount());
        assertEquals("", text(chat.getWindow().getDecorView(), R.id.contentEditZz));
        // Each line is stored as its own ChatzzModel row from the signed-in user to the other
        // user.
        assertEquals(2, realm.where(ChatzzModel.class).equalTo("userId", me.getId()).equalTo("toUserId", other.getId()).findAll().size());
        MessagezzModel message = realm.where(MessagezzModel.class).equalTo("userId", me.getId()).findFirst();
        // Only one MessagezzModel row exists in all, so the second line reused the conversation
        // made by the first instead of adding another.
        assertEquals(1, realm.where(MessagezzModel.class).findAll().size());
        // The conversation's last chat id points at the newest line, here the second one, 再见.
        assertEquals("再见", realm.where(ChatzzModel.class).equalTo("id", message.getLastChatId()).findFirst().getContent());
    }

    @Test
    public void systemMessagesHaveNothingToSend() {
        signIn("画家", "13912345678");
        // With the sm extra set, the chat opens as the system-message chat, titled 系统消息, and its
        // send bar is hidden.
        ChatzzActivity chat = start(ChatzzActivity.class, new Intent(app, ChatzzActivity.class).putExtra("sm", true));
        assertEquals("系统消息", text(chat.getWindow().getDecorView(), R.id.titleTextZz));
        assertEquals(View.GONE, chat.findViewById(R.id.sendLlZz).getVisibility());
    }

    @Test
    public void messagesTabListsConversationsAndOpensThem() {
        signIn("画家", "13912345678");
        UserzzModel other = addUser("作者", "13700000000", false);
        // Built with a controller rather than start so the test can pause and resume the main
        // activity later.
        ActivityController<MainzzActivity> controller = Robolectric.buildActivity(MainzzActivity.class).setup();
        MainzzActivity main = controller.get();
        click(main, R.id.messageLlZz);
        RecyclerView list = fragment(main, MessageZzFragment.class).getView().findViewById(R.id.mRlvZz);
        // Before any chat the list already holds one row, the system-message entry at position 0,
        // as the click at the end confirms.
        assertEquals(1, list.getAdapter().getItemCount());
        idleUntilPicture(list, 0, R.id.headCivZz);

        send(start(ChatzzActivity.class, new Intent(app, ChatzzActivity.class).putExtra("id", other.getId())), "你好");
        // The test relies on a pause and resume of the main activity to reload the list; idle then
        // runs the queued main-looper work before the count.
        controller.pause().resume();
        idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is the new conversation: it shows the last line sent, the other user's name and a
        // non-empty time.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("你好", text(row, R.id.lastMessageTextZz));
        assertEquals("作者", text(row, R.id.nameTextZz));
        assertTrue(text(row, R.id.timeTextZz).length() > 0);

        // A conversation row starts the chat with that user's id, while the system row at position
        // 0 starts one with sm set to true.
        row.performClick();
        assertEquals(other.getId(), next(main).getLongExtra("id", -1));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(next(main).getBooleanExtra("sm", false));
    }
}
