/*
 * Sets MySaveFragment's sRlvZz to the RecyclerView found in the inflated view, and clears that
 * field on unbind.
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
 * Binds MySaveFragment's list.
 */
public class MySaveFragment_ViewBinding<T extends MySaveFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MySaveFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.sRlvZz = Utils.findRequiredViewAsType(source, R.id.sRlvZz, "field 'sRlvZz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a repeated unbind throws this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sRlvZz = null;

    this.target = null;
  }
}
