/*
 * Profile screen for the current user. The header is filled once from the UserzzModel record
 * flagged as "user", and a ViewPager below it has two tabs, MySaveFragment and MyWorksFragment,
 * managed by the child fragment manager. The settings text opens SettingzzActivity for a result,
 * and a RESULT_OK answer finishes the host activity. The Realm instance opened in initViewzz is
 * closed in onDestroyView.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.activityzz.SettingzzActivity;
import com.obnolia.ja74hh.adapterzz.Tab1FragmentAdapter;
import com.obnolia.ja74hh.basezz.BasezzActivity;
import com.obnolia.ja74hh.modelzz.UserzzModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class MyZzFragment extends Fragment {
  Unbinder unbinder;
  private BasezzActivity activity;
  @BindView(R.id.settingTextZz) TextView settingTextZz;
  @BindView(R.id.nameTextZz) TextView nameTextZz;
  @BindView(R.id.sexTextZz) TextView sexTextZz;
  @BindView(R.id.age) TextView age;
  @BindView(R.id.heightTextZz) TextView heightTextZz;
  @BindView(R.id.weightTextZz) TextView weightTextZz;
  @BindView(R.id.cityTextZz) TextView cityTextZz;
  @BindView(R.id.birthdayTextZz) TextView birthdayTextZz;
  @BindView(R.id.tabmLZz) TabLayout tabLZz;
  @BindView(R.id.vpmZz) ViewPager vpZz;
  @BindView(R.id.headCivZz) CircleImageView headCivZz;
  @BindView(R.id.hobbyTextZz) TextView hobbyTextZz;
  private List<String> titles = new ArrayList<>();
  private List<Fragment> fragments = new ArrayList<>();
  private Realm realm;
  private UserzzModel user;

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = getLayoutInflater().inflate(R.layout.fragment_my_zz, container, false);
    unbinder = ButterKnife.bind(this, view);
    activity = (BasezzActivity) getActivity();
    initViewzz();
    return view;
  }

  private void initViewzz() {
    realm = Realm.getDefaultInstance();
    // Requires a UserzzModel with the "user" flag set; every header line below reads from this
    // record.
    user = realm.where(UserzzModel.class).equalTo("user", true).findFirst();
    Glide.with(activity).load(user.getFace()).into(headCivZz);
    nameTextZz.setText(user.getName());
    // A sex value of 1 picks the boy icon; any other value, e.g. 0 or 2, picks the girl icon.
    sexTextZz.setBackgroundResource(user.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
    // Appending "" turns the number into a String; passing an int to setText would treat it as a
    // string resource id.
    age.setText(user.getAge() + "");
    // The labels and units are joined around the raw values, so a height of 170 shows as
    // "身高：170CM".
    heightTextZz.setText("身高：" + user.getHeight() + "CM");
    weightTextZz.setText("体重：" + user.getWeight() + "KG");
    cityTextZz.setText("城市：" + user.getCity());
    birthdayTextZz.setText("生日：" + user.getBirthday());
    hobbyTextZz.setText(user.getHobby());
    // Titles and fragments are paired by index: page 0 is saved items, page 1 is works. Both
    // lists are refilled on each view creation.
    titles.clear();
    fragments.clear();
    titles.add("我保存的");
    titles.add("我的作品");
    fragments.add(new MySaveFragment());
    fragments.add(new MyWorksFragment());
    // With only two pages, a limit of 1 keeps the other tab's fragment alive while either one is
    // shown.
    vpZz.setOffscreenPageLimit(1);
    // The pages are managed by this fragment's child fragment manager.
    vpZz.setAdapter(new Tab1FragmentAdapter(getChildFragmentManager(), titles, fragments));
    // Tab labels come from the adapter's page titles, so the order of titles must match the order
    // of fragments.
    tabLZz.setupWithViewPager(vpZz);
    tabLZz.setTabIndicatorFullWidth(false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    // Closes the instance opened in initViewzz; the child tab fragments open and close their own
    // instances.
    realm.close();
  }

  /**
   * Bound to the settings text only, so the switch has a single case.
   */
  @OnClick(R.id.settingTextZz) public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.settingTextZz:
        Intent intent = new Intent(activity, SettingzzActivity.class);
        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult; the request code 11 must match the check there.
        startActivityForResult(intent, 11);
        break;
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other request code, or a cancelled result, is ignored and the profile stays open.
    if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
      getActivity().finish();
    }
  }
}
