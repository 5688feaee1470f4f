/*
 * Fills each chat row from a ChatzzModel, looking up the message's author and the current user in
 * the local Realm. A message whose user id equals the current user's id goes on the right side
 * with the right-side views, and any other message goes on the left. Both sides have their
 * visibility set on every bind, so a recycled row never keeps the other side showing. The avatar
 * always comes from the author's face URL.
 */
package com.obnolia.ja74hh.adapterzz;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.ChatzzModel;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

public class ChatzzAdapter extends BGARecyclerViewAdapter<ChatzzModel> {
    private BasezzActivity activity;
    private Realm realm;

    public ChatzzAdapter(RecyclerView recyclerView, BasezzActivity activity) {
        super(recyclerView, R.layout.item_chat_zz);
        this.activity = activity;
        // Opened once per adapter and queried on every fillData call.
        realm = Realm.getDefaultInstance();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, ChatzzModel model) {
        UserzzModel author = realm.where(UserzzModel.class).equalTo("id", model.getUserId()).findFirst();
        // The current user is the record flagged with user set to true, the flag VerifyzzActivity
        // sets on sign-in.
        UserzzModel currentUser = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
        // Ownership is decided by id alone.
        if (currentUser.getId() == model.getUserId()) {
            // Set on every bind because a recycled row may still show the opposite side.
            helper.setVisibility(R.id.leftMessage, View.GONE);
            helper.setVisibility(R.id.rightMessage, View.VISIBLE);
            helper.setText(R.id.rightContentTv, model.getContent());
            CircleImageView circleImageView = helper.getView(R.id.rightHeadCiv);
            Glide.with(activity).load(author.getFace()).into(circleImageView);
        } else {
            helper.setVisibility(R.id.leftMessage, View.VISIBLE);
            helper.setVisibility(R.id.rightMessage, View.GONE);
            helper.setText(R.id.leftContentTv, model.getContent());
            CircleImageView circleImageView = helper.getView(R.id.leftHeadCiv);
            Glide.with(activity).load(author.getFace()).into(circleImageView);
        }
    }
}
