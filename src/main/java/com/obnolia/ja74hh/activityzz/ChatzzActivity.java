/*
 * Sends and lists chats between the signed-in user, the UserzzModel whose user flag is true, and
 * one other user. It reads and writes through a Realm instance opened in initViewzz and closed in
 * onDestroy. The intent picks the mode: an "sm" extra of true gives an empty list with the send
 * bar hidden, and otherwise the "id" extra names the other user. A send writes a ChatzzModel and
 * updates the pair's MessagezzModel in one transaction, then loadChats queries again and scrolls
 * to the newest row.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.adapterzz.ChatzzAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.ChatzzModel;
import com.obnolia.ja74hh.modelzz.MessagezzModel;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import io.realm.Realm;

/**
 * Conversation with one user (jump), or the read-only system messages (smJump). Only the current
 * user sends; each conversation keeps one MessagezzModel pointing at its last chat.
 */
public class ChatzzActivity extends BasezzActivity {

    @BindView(R.id.backTextZz)
    TextView backTextZz;
    @BindView(R.id.titleTextZz)
    TextView titleTextZz;
    @BindView(R.id.cRlvZz)
    RecyclerView cRlvZz;
    @BindView(R.id.sendLlZz)
    LinearLayout sendLlZz;
    @BindView(R.id.contentEditZz)
    EditText contentEditZz;
    @BindView(R.id.sendTextZz)
    TextView sendTextZz;

    /**
     * Opened in initViewzz and closed in onDestroy; user and every query result shown here come
     * from it and are only usable while it is open.
     */
    private Realm realm;
    private UserzzModel user;
    /**
     * Set only outside system-message mode, from the "id" extra.
     */
    private long toUserId;
    private ChatzzAdapter adapter;

    /**
     * userId is the other user's UserzzModel id.
     */
    public static void jump(Context context, long userId) {
        Intent intent = new Intent(context, ChatzzActivity.class);
        intent.putExtra("id", userId);
        context.startActivity(intent);
    }

    public static void smJump(Context context, boolean sm) {
        Intent intent = new Intent(context, ChatzzActivity.class);
        intent.putExtra("sm", sm);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_zz);
        ButterKnife.bind(this);
        initViewzz();
    }

    private void initViewzz() {
        realm = Realm.getDefaultInstance();
        user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
        cRlvZz.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatzzAdapter(cRlvZz, this);
        cRlvZz.setAdapter(adapter);
        if (getIntent().getBooleanExtra("sm", false)) {
            // System messages: nothing to list and nobody to answer.
            titleTextZz.setText("系统消息");
            sendLlZz.setVisibility(View.GONE);
            return;
        }
        toUserId = getIntent().getLongExtra("id", -1);
        // The other user's row supplies only the title; chats are filtered by toUserId alone.
        UserzzModel other = realm.where(UserzzModel.class).equalTo("id", toUserId).findFirst();
        titleTextZz.setText(other.getName());
        loadChats();
    }

    /**
     * Replaces the adapter data with a fresh query and scrolls to the last item when there is one;
     * with 3 chats it scrolls to position 2. The guard avoids scrolling to position -1 on an empty
     * list.
     */
    private void loadChats() {
        adapter.setData(realm.where(ChatzzModel.class)
                .equalTo("userId", user.getId())
                .equalTo("toUserId", toUserId)
                .findAll());
        if (adapter.getItemCount() > 0) {
            cRlvZz.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @OnClick({R.id.backTextZz, R.id.sendTextZz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
            case R.id.sendTextZz:
                // Surrounding spaces are trimmed, so input of only spaces counts as empty, shows
                // the prompt toast and writes nothing.
                String content = contentEditZz.getText().toString().trim();
                if (content.equals("")) {
                    showShortToast("请输入内容");
                    return;
                }
                // The count and the inserts share one write transaction, which Realm also requires
                // for createObject and the setters that follow.
                realm.beginTransaction();
                // Ids run 0, 1, 2... over all chats.
                long chatId = realm.where(ChatzzModel.class).findAll().size();
                ChatzzModel chat = realm.createObject(ChatzzModel.class);
                chat.setId(chatId);
                chat.setUserId(user.getId());
                chat.setToUserId(toUserId);
                chat.setContent(content);
                chat.setCreateTime(System.currentTimeMillis());
                // findFirst returns null on the first send from this user to toUserId, so the row
                // is created then; later sends reuse it and only move lastChatId.
                MessagezzModel message = realm.where(MessagezzModel.class)
                        .equalTo("userId", user.getId())
                        .equalTo("toUserId", toUserId)
                        .findFirst();
                if (message == null) {
                    message = realm.createObject(MessagezzModel.class);
                    message.setUserId(user.getId());
                    message.setToUserId(toUserId);
                }
                message.setLastChatId(chatId);
                realm.commitTransaction();
                contentEditZz.setText("");
                // The reload after the commit picks up the new chat and scrolls to it.
                loadChats();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in initViewzz; user and the adapter's results belong to it.
        realm.close();
    }
}
