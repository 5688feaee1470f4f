/*
 * Shows the current user's message list in a RecyclerView, with a fixed system-message row pinned
 * above it as a header. onCreateView binds the views and builds the list. onResume reloads the
 * user's MessagezzModel rows from Realm each time the fragment comes back to the foreground.
 * Tapping a normal row opens ChatzzActivity for that message's target user, and tapping the header
 * opens it through smJump instead. One Realm instance is opened during view creation and closed in
 * onDestroyView.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.activityzz.ChatzzActivity;
import com.obnolia.ja74hh.adapterzz.MessagezzAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.MessagezzModel;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import io.realm.Realm;
import io.realm.RealmResults;

public class MessageZzFragment extends Fragment implements BGAOnRVItemClickListener {
  private BasezzActivity activity;
  Unbinder unbinder;
  @BindView(R.id.mRlvZz) RecyclerView mRlvZz;
  private MessagezzAdapter messagezzAdapter;
  private Realm realm;
  private UserzzModel user;

  @Override public void onResume() {
    super.onResume();
    // The adapter exists only after initViewzz has run, so this guard skips the reload while no
    // list has been built.
    if (messagezzAdapter != null) {
      // The current user is looked up again on every resume, as the first UserzzModel whose "user"
      // flag is true.
      user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
      RealmResults<MessagezzModel> messagezzModels =
          realm.where(MessagezzModel.class).equalTo("userId", user.getId()).findAll();
      // The whole list is replaced with the fresh query results on each resume rather than merged
      // with what was shown.
      messagezzAdapter.setData(messagezzModels);
    }
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.fragment_message_zz, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Assumes the host is a BasezzActivity; any other host throws ClassCastException here.
    activity = (BasezzActivity) getActivity();
    initViewzz();
    return view;
  }

  private void initViewzz() {
    // This Realm instance is kept in a field and reused by the onResume queries until the view
    // is destroyed.
    realm = Realm.getDefaultInstance();
    user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
    //设置布局管理器
    mRlvZz.setLayoutManager(new LinearLayoutManager(activity));
    //设置适配器
    messagezzAdapter = new MessagezzAdapter(mRlvZz, activity);
    // The RecyclerView gets the header-and-footer wrapper, not messagezzAdapter itself, so the
    // system row added in initSmzz can appear above the message rows.
    mRlvZz.setAdapter(messagezzAdapter.getHeaderAndFooterAdapter());
    messagezzAdapter.setOnRVItemClickListener(this);
    // Must run after messagezzAdapter is created, because the header is added to that adapter.
    initSmzz();
  }

  /**
   * Builds the system-message header from the same item layout as a normal message row. It fills
   * in a fixed avatar, name and greeting, then attaches the row as a header view with its own
   * click handler.
   */
  private void initSmzz() {
    // mRlvZz is passed only for layout params; attachToRoot is false, so the adapter decides where
    // the row goes.
    View inflate = getLayoutInflater().inflate(R.layout.item_message_zz, mRlvZz, false);
    TextView nameTextZz = inflate.findViewById(R.id.nameTextZz);
    TextView lastMessageTextZz = inflate.findViewById(R.id.lastMessageTextZz);
    ImageView headCivZz = inflate.findViewById(R.id.headCivZz);
    Glide.with(activity).load(
        "http://files.example//subpackage/upload/100-74/15728588948846581.png")
        .into(headCivZz);
    nameTextZz.setText("系统消息");
    lastMessageTextZz.setText("欢迎来到这里");
    messagezzAdapter.addHeaderView(inflate);
    // The header has its own listener, so clicks on it never reach onRVItemClick and never index
    // into getData().
    inflate.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        ChatzzActivity.smJump(activity, true);
      }
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Closing here pairs with getDefaultInstance in initViewzz; results loaded from this instance
    // cannot be read afterwards.
    realm.close();
  }

  @Override public void onRVItemClick(ViewGroup parent, View itemView, int position) {
    // The click position is used directly as an index into the adapter's data list; the chosen
    // message's getToUserId() picks the chat to open.
    MessagezzModel messagezzModel = messagezzAdapter.getData().get(position);
    ChatzzActivity.jump(activity, messagezzModel.getToUserId());
  }
}
