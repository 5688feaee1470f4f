/*
 * ButterKnife view binding for MyZzFragment. The constructor looks up each bound id inside the
 * inflated view, casts it to the field's type and stores it on the target. It also wires the
 * settings text to onViewClicked through a debouncing listener. unbind nulls the same fields,
 * removes that listener and clears the target, so the binding can be used once; a second unbind
 * throws.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyZzFragment_ViewBinding<T extends MyZzFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field has been
   * cleared.
   */
  private View settingTextZzView;

  @UiThread
  public MyZzFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the message names both the field and the click
    // method that need it.
    view = Utils.findRequiredView(source, R.id.settingTextZz, "field 'settingTextZz' and method 'onViewClicked'");
    // castView checks that the found view really is a TextView before it is assigned.
    target.settingTextZz = Utils.castView(view, R.id.settingTextZz, "field 'settingTextZz'", TextView.class);
    settingTextZzView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of clicks triggers
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nameTextZz = Utils.findRequiredViewAsType(source, R.id.nameTextZz, "field 'nameTextZz'", TextView.class);
    target.sexTextZz = Utils.findRequiredViewAsType(source, R.id.sexTextZz, "field 'sexTextZz'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.heightTextZz = Utils.findRequiredViewAsType(source, R.id.heightTextZz, "field 'heightTextZz'", TextView.class);
    target.weightTextZz = Utils.findRequiredViewAsType(source, R.id.weightTextZz, "field 'weightTextZz'", TextView.class);
    target.cityTextZz = Utils.findRequiredViewAsType(source, R.id.cityTextZz, "field 'cityTextZz'", TextView.class);
    target.birthdayTextZz = Utils.findRequiredViewAsType(source, R.id.birthdayTextZz, "field 'birthdayTextZz'", TextView.class);
    // The field names differ from their ids: tabLZz binds to tabmLZz and vpZz binds to vpmZz.
    target.tabLZz = Utils.findRequiredViewAsType(source, R.id.tabmLZz, "field 'tabLZz'", TabLayout.class);
    target.vpZz = Utils.findRequiredViewAsType(source, R.id.vpmZz, "field 'vpZz'", ViewPager.class);
    target.headCivZz = Utils.findRequiredViewAsType(source, R.id.headCivZz, "field 'headCivZz'", CircleImageView.class);
    target.hobbyTextZz = Utils.findRequiredViewAsType(source, R.id.hobbyTextZz, "field 'hobbyTextZz'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; calling it twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.settingTextZz = null;
    target.nameTextZz = null;
    target.sexTextZz = null;
    target.age = null;
    target.heightTextZz = null;
    target.weightTextZz = null;
    target.cityTextZz = null;
    target.birthdayTextZz = null;
    target.tabLZz = null;
    target.vpZz = null;
    target.headCivZz = null;
    target.hobbyTextZz = null;

    // Removing the listener stops the view's anonymous listener from keeping the fragment
    // reachable.
    settingTextZzView.setOnClickListener(null);
    settingTextZzView = null;

    // Clearing the target is what makes the guard above fire on any later call.
    this.target = null;
  }
}
