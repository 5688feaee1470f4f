/*
 * Assigns the required RecyclerView from the inflated view to DiscoverzzFragment's dRlvZz when
 * constructed, and clears that field on unbind.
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
 * Binds DiscoverzzFragment's list.
 */
public class DiscoverzzFragment_ViewBinding<T extends DiscoverzzFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DiscoverzzFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.dRlvZz = Utils.findRequiredViewAsType(source, R.id.dRlvZz, "field 'dRlvZz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dRlvZz = null;

    this.target = null;
  }
}
