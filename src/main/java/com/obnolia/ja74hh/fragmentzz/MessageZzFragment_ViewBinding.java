/*
 * Sets MessageZzFragment's mRlvZz to the RecyclerView found in the inflated view, and clears that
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
 * Binds MessageZzFragment's list.
 */
public class MessageZzFragment_ViewBinding<T extends MessageZzFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MessageZzFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails right away if the id is absent or is not a RecyclerView, rather than leaving
    // the field null.
    target.mRlvZz = Utils.findRequiredViewAsType(source, R.id.mRlvZz, "field 'mRlvZz'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRlvZz = null;

    this.target = null;
  }
}
