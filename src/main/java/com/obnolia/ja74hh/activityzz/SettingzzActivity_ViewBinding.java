/*
 * Looks up the back and sign-out views by id and fails at once if either is missing or is not a
 * TextView. Their taps reach onViewClicked through debouncing listeners. unbind clears both fields
 * and both listeners and refuses a second call.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

/**
 * Binds SettingzzActivity's two buttons to onViewClicked.
 */
public class SettingzzActivity_ViewBinding<T extends SettingzzActivity> implements Unbinder {
  protected T target;

  /**
   * The binding keeps its own references to the two clickable views so unbind can still reach them
   * after it nulls the activity's fields.
   */
  private View viewBackTextZz;

  private View viewLogoutTextZz;

  @UiThread
  public SettingzzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    viewBackTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutTextZz, "field 'logoutTextZz' and method 'onViewClicked'");
    target.logoutTextZz = Utils.castView(view, R.id.logoutTextZz, "field 'logoutTextZz'", TextView.class);
    viewLogoutTextZz = view;
    // A repeated tap on sign-out that arrives before the first is dispatched is dropped rather
    // than run again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Set to null at the end of the first call, so this guard stops a second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTextZz = null;
    target.logoutTextZz = null;

    viewBackTextZz.setOnClickListener(null);
    viewBackTextZz = null;
    viewLogoutTextZz.setOnClickListener(null);
    viewLogoutTextZz = null;

    this.target = null;
  }
}
