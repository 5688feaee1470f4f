/*
 * Sets MyWorksFragment's wRlvZz to the RecyclerView found in the inflated view, and clears that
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
 * Binds MyWorksFragment's list.
 */
public class MyWorksFragment_ViewBinding<T extends MyWorksFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyWorksFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails right away if the id is missing or the view is not a RecyclerView.
    target.wRlvZz = Utils.findRequiredViewAsType(source, R.id.wRlvZz, "field 'wRlvZz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wRlvZz = null;

    this.target = null;
  }
}
