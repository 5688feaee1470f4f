/*
 * Shows the current user's saved items (LikeModelzz rows) in a two-column grid. initViewzz, called
 * from onCreateView, opens a Realm instance, loads the rows for the user and subscribes to the
 * RxBus "refresh" tag, so the grid reloads whenever that event is posted. onDestroyView unbinds
 * the views, then drops the RxBus subscription and only then closes Realm, so the refresh callback
 * is gone before its Realm is closed.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.rxbus.RxBus;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.adapterzz.SItemAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.LikeModelzz;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.utilzz.ScreenUtilZz;
import com.obnolia.ja74hh.utilzz.SpacesItemDecorationZz;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MySaveFragment extends Fragment {

  @BindView(R.id.sRlvZz) RecyclerView sRlvZz;
  Unbinder unbinder;
  private Realm realm;
  private UserzzModel user;

  private BasezzActivity activity;
  public SItemAdapter adapter;

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.fragment_my_save, container, false);
    unbinder = ButterKnife.bind(this, view);
    activity = (BasezzActivity) getActivity();
    initViewzz();
    return view;
  }

  public void initViewzz() {
    realm = Realm.getDefaultInstance();
    // Requires a UserzzModel with the "user" flag set; both the first load and every refresh read
    // its id.
    user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();

    final GridLayoutManager manager = new GridLayoutManager(activity, 2);
    sRlvZz.setLayoutManager(manager);
    adapter = new SItemAdapter(sRlvZz, activity);
    sRlvZz.setAdapter(adapter);

    // 从realm中获取用户收藏数据
    final RealmResults<LikeModelzz> works = realm.where(LikeModelzz.class)
        .equalTo("userId", user.getId())
        .findAll();
    // The first load hands the adapter the Realm query results themselves.
    adapter.setData(works);

    // The subscription is keyed by this fragment, which is what unregister(this) in onDestroyView
    // removes.
    RxBus.getDefault().subscribe(this, "refresh", new RxBus.Callback<String>() {
      @Override public void onEvent(String ss) {
        // 从realm中获取用户收藏数据
        RealmResults<LikeModelzz> works = realm.where(LikeModelzz.class)
            .equalTo("userId", user.getId())
            .findAll();
        // On refresh, the query results are copied into a plain ArrayList before being handed to
        // the adapter.
        List<LikeModelzz> result = new ArrayList<>();
        result.addAll(works);
        adapter.setData(result);
      }
    });

    // 两个参数，分别是每个格子的横向间隔和纵向间隔
    final int leftRight = ScreenUtilZz.dip2px(activity, 10.0F);
    final int topBottom = ScreenUtilZz.dip2px(activity, 10.0F);
    // One decoration is added per view creation; both spacings are 10dp converted to pixels for
    // the current screen.
    sRlvZz.addItemDecoration(new SpacesItemDecorationZz(leftRight, topBottom));
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    RxBus.getDefault().unregister(this);
    realm.close();
  }
}
