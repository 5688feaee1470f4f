/*
 * Sets WorkzzFragment's workRlvZz to the RecyclerView found in the inflated view, and clears that
 * field again on unbind.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

/**
 * Binds WorkzzFragment's list.
 */
public class WorkzzFragment_ViewBinding<T extends WorkzzFragment> implements Unbinder {
  protected T target;

  @UiThread
  public WorkzzFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.workRlvZz = Utils.findRequiredViewAsType(source, R.id.workRlvZz, "field 'workRlvZz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workRlvZz = null;

    this.target = null;
  }
}
