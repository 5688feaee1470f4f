/*
 * Shows the current user's works (WorksModelzz rows) in a two-column grid, leaving out rows whose
 * "work" field is true. initViewzz, called from onCreateView, opens a Realm instance, runs that
 * filtered query and subscribes to the RxBus "work" tag, so the same query is rerun whenever that
 * event is posted. onDestroyView unbinds the views, drops the subscription and then closes Realm,
 * so the callback is gone before the Realm it queries is closed.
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
import com.obnolia.ja74hh.adapterzz.WItemAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;
import com.obnolia.ja74hh.modelzz.WorksModelzz;
import com.obnolia.ja74hh.utilzz.ScreenUtilZz;
import com.obnolia.ja74hh.utilzz.SpacesItemDecorationZz;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MyWorksFragment extends Fragment {

  @BindView(R.id.wRlvZz) RecyclerView wRlvZz;
  Unbinder unbinder;
  private Realm realm;
  private UserzzModel user;

  private BasezzActivity activity;
  public WItemAdapter adapter;

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.fragment_my_works, container, false);
    unbinder = ButterKnife.bind(this, view);
    activity = (BasezzActivity) getActivity();
    initViewzz();
    return view;
  }

  public void initViewzz() {
    realm = Realm.getDefaultInstance();
    // Requires a UserzzModel with the "user" flag set; its id filters both the first load and
    // every reload.
    user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();

    final GridLayoutManager manager = new GridLayoutManager(activity, 2);
    wRlvZz.setLayoutManager(manager);
    adapter = new WItemAdapter(wRlvZz, activity);
    wRlvZz.setAdapter(adapter);

    // 从realm中获取用户作品数据
    final RealmResults<WorksModelzz> works = realm.where(WorksModelzz.class)
        .equalTo("userId", user.getId())
        .notEqualTo("work", true)
        .findAll();
    // The first load passes the query results straight to the adapter.
    adapter.setData(works);

    // 两个参数，分别是每个格子的横向间隔和纵向间隔
    final int leftRight = ScreenUtilZz.dip2px(activity, 10.0F);
    final int topBottom = ScreenUtilZz.dip2px(activity, 10.0F);
    // Both spacings are 10dp converted to pixels; the decoration is added once per view creation.
    wRlvZz.addItemDecoration(new SpacesItemDecorationZz(leftRight, topBottom));

    // Keyed by this fragment so that unregister(this) in onDestroyView removes it; the reload
    // repeats the same userId and work filters as the first load.
    RxBus.getDefault().subscribe(this, "work", new RxBus.Callback<String>() {
      @Override public void onEvent(String ss) {
        // 从realm中获取用户作品数据
        RealmResults<WorksModelzz> works = realm.where(WorksModelzz.class)
            .equalTo("userId", user.getId())
            .notEqualTo("work", true)
            .findAll();

        // Each reload copies the results into a new ArrayList before replacing the adapter's data.
        List<WorksModelzz> result = new ArrayList<>();
        result.addAll(works);
        adapter.setData(result);
      }
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    RxBus.getDefault().unregister(this);
    realm.close();
  }
}
