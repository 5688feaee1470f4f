/*
 * Connects InputVerifyzzActivity's annotated fields to views found by ID in a source view, and
 * routes clicks on three of them to the activity's onViewClicked. The constructor looks up each
 * view by ID and type; the description strings name the field in the error raised when a view is
 * missing or of the wrong type. The three clickable views are kept in fields so unbind can detach
 * their listeners. unbind nulls every bound field and listener and may be called only once.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

public class InputVerifyzzActivity_ViewBinding<T extends InputVerifyzzActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind to mark the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewResendTextZz;

  private View viewInputVerifyRl;

  private View viewBackTextZz;

  @UiThread
  public InputVerifyzzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs both a field assignment and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    viewBackTextZz = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous click has
    // returned to the main loop, so a double tap cannot trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.phoneNumberTextZz = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextZz, "field 'phoneNumberTextZz'", TextView.class);
    target.inputEditZz = Utils.findRequiredViewAsType(source, R.id.inputEditZz, "field 'inputEditZz'", EditText.class);
    // The layout IDs n1–n6 and b1–b6 map to the codeDigit and codeBlock fields respectively; the
    // error messages still use the ID names.
    target.codeDigit1 = Utils.findRequiredViewAsType(source, R.id.n1, "field 'n1'", TextView.class);
    target.codeBlock1 = Utils.findRequiredViewAsType(source, R.id.b1, "field 'b1'", TextView.class);
    target.codeDigit2 = Utils.findRequiredViewAsType(source, R.id.n2, "field 'n2'", TextView.class);
    target.codeBlock2 = Utils.findRequiredViewAsType(source, R.id.b2, "field 'b2'", TextView.class);
    target.codeDigit3 = Utils.findRequiredViewAsType(source, R.id.n3, "field 'n3'", TextView.class);
    target.codeBlock3 = Utils.findRequiredViewAsType(source, R.id.b3, "field 'b3'", TextView.class);
    target.codeDigit4 = Utils.findRequiredViewAsType(source, R.id.n4, "field 'n4'", TextView.class);
    target.codeBlock4 = Utils.findRequiredViewAsType(source, R.id.b4, "field 'b4'", TextView.class);
    target.codeDigit5 = Utils.findRequiredViewAsType(source, R.id.n5, "field 'n5'", TextView.class);
    target.codeBlock5 = Utils.findRequiredViewAsType(source, R.id.b5, "field 'b5'", TextView.class);
    target.codeDigit6 = Utils.findRequiredViewAsType(source, R.id.n6, "field 'n6'", TextView.class);
    target.codeBlock6 = Utils.findRequiredViewAsType(source, R.id.b6, "field 'b6'", TextView.class);
    view = Utils.findRequiredView(source, R.id.inputVerifyRl, "field 'inputVerifyRl' and method 'onViewClicked'");
    target.inputVerifyRl = Utils.castView(view, R.id.inputVerifyRl, "field 'inputVerifyRl'", LinearLayout.class);
    viewInputVerifyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The resend view is bound the same way as the back view, so onViewClicked receives it and
    // tells the three cases apart by view ID.
    view = Utils.findRequiredView(source, R.id.resendTextZz, "field 'resendTextZz' and method 'onViewClicked'");
    target.resendTextZz = Utils.castView(view, R.id.resendTextZz, "field 'resendTextZz'", TextView.class);
    viewResendTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching views that are no
    // longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTextZz = null;
    target.phoneNumberTextZz = null;
    target.inputEditZz = null;
    target.codeDigit1 = null;
    target.codeBlock1 = null;
    target.codeDigit2 = null;
    target.codeBlock2 = null;
    target.codeDigit3 = null;
    target.codeBlock3 = null;
    target.codeDigit4 = null;
    target.codeBlock4 = null;
    target.codeDigit5 = null;
    target.codeBlock5 = null;
    target.codeDigit6 = null;
    target.codeBlock6 = null;
    target.inputVerifyRl = null;
    target.resendTextZz = null;

    // Detaching the listeners releases their reference to the activity, which each anonymous
    // listener holds through target.
    viewBackTextZz.setOnClickListener(null);
    viewBackTextZz = null;
    viewInputVerifyRl.setOnClickListener(null);
    viewInputVerifyRl = null;
    viewResendTextZz.setOnClickListener(null);
    viewResendTextZz = null;

    // Cleared last, after every field and listener has been released.
    this.target = null;
  }
}
