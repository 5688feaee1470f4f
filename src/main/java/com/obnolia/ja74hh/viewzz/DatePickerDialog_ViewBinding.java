/*
 * Fills a DatePickerDialog's date picker and its cancel and OK text views from views found by id
 * under a given root view, and later clears them. Construct first; unbind nulls the three fields
 * and the stored target, so calling it a second time throws IllegalStateException.
 */
package com.obnolia.ja74hh.viewzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;
import com.ycuwq.datepicker.date.DatePicker;

public class DatePickerDialog_ViewBinding<T extends DatePickerDialog> implements Unbinder {
  protected T target;

  @UiThread
  public DatePickerDialog_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id, so the layout must hold all three views.
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    target.okTv = Utils.findRequiredViewAsType(source, R.id.okTv, "field 'okTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.datePicker = null;
    target.cancelTv = null;
    target.okTv = null;

    this.target = null;
  }
}
