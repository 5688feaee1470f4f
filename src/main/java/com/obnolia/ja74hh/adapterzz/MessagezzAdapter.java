/*
 * Fills a conversation-list row. The partner's avatar and name come from the Realm user whose id
 * is toUserId, and the preview text and time come from the chat whose id is lastChatId. When no
 * such chat exists, the preview and time are set to empty so a recycled row shows no stale text.
 */
package com.obnolia.ja74hh.adapterzz;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.ChatzzModel;
import com.obnolia.ja74hh.modelzz.MessagezzModel;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import io.realm.Realm;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessagezzAdapter extends BGARecyclerViewAdapter<MessagezzModel> {
    private BasezzActivity activity;
    private Realm realm;

    public MessagezzAdapter(RecyclerView recyclerView, BasezzActivity activity) {
        super(recyclerView, R.layout.item_message_zz);
        this.activity = activity;
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, MessagezzModel model) {
        UserzzModel userzzModel = realm.where(UserzzModel.class).equalTo("id", model.getToUserId()).findFirst();
        // May be null when no chat matches lastChatId, which the branch below handles.
        ChatzzModel lastChat = realm.where(ChatzzModel.class).equalTo("id", model.getLastChatId()).findFirst();
        ImageView imageView = helper.getView(R.id.headCivZz);
        Glide.with(activity).load(userzzModel.getFace()).into(imageView);
        helper.setText(R.id.nameTextZz, userzzModel.getName());
        if (lastChat != null) {
            helper.setText(R.id.lastMessageTextZz, lastChat.getContent());
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastChat.getCreateTime()));
            // From the 19-character "yyyy-MM-dd HH:mm:ss" text, substring(5, 16) keeps "MM-dd
            // HH:mm", dropping the year and the seconds.
            helper.setText(R.id.timeTextZz, time.substring(5, time.length() - 3));
        } else {
            helper.setText(R.id.lastMessageTextZz, "");
            helper.setText(R.id.timeTextZz, "");
        }
    }
}
