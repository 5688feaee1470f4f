/*
 * Hosts a two-tab ViewPager, with WorkzzFragment first and DiscoverzzFragment second, plus a card
 * that opens ModifyDetailActivity. Views are bound in onCreateView, the tabs are built in
 * initViewzz and onDestroyView only unbinds. The fragment opens no Realm or RxBus subscription of
 * its own.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.activityzz.ModifyDetailActivity;
import com.obnolia.ja74hh.adapterzz.TabFragmentAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;

import java.util.ArrayList;
import java.util.List;

public class ProductionZzFragment extends Fragment {
  private BasezzActivity activity;
  Unbinder unbinder;
  @BindView(R.id.tabLZz) TabLayout tabLZz;
  @BindView(R.id.vpZz) ViewPager vpZz;
  @BindView(R.id.addCreationCvZz) CardView addCreationCvZz;
  private List<String> titles = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.fragment_production_zz, container, false);
    unbinder = ButterKnife.bind(this, view);
    activity = (BasezzActivity) getActivity();
    initViewzz();
    return view;
  }

  private void initViewzz() {
    // Titles and fragments are paired by index: page 0 is WorkzzFragment, page 1 is
    // DiscoverzzFragment. Both lists are refilled on each view creation.
    titles.clear();
    fragments.clear();
    titles.add("作品");
    titles.add("发现");
    fragments.add(new WorkzzFragment());
    fragments.add(new DiscoverzzFragment());
    // With two pages, a limit of 1 keeps both tab fragments alive while either is shown.
    vpZz.setOffscreenPageLimit(1);
    // The pages are managed by this fragment's child fragment manager.
    vpZz.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), titles, fragments));
    tabLZz.setupWithViewPager(vpZz);
    // setupWithViewPager takes the tab labels from the adapter's page titles, which follow the
    // order of titles.
    tabLZz.setTabIndicatorFullWidth(false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Only the view bindings need releasing; the tab fragments clean up through the child fragment
    // manager.
    unbinder.unbind();
  }

  /**
   * Bound only to the add-creation card, so the switch has a single case.
   */
  @OnClick(R.id.addCreationCvZz) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.addCreationCvZz:
        ModifyDetailActivity.jump(activity);
        break;
    }
  }
}
