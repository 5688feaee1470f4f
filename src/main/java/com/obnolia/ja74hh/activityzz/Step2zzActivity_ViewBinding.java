/*
 * Connects the views of a Step2zzActivity to its fields and routes clicks on five of them to its
 * onViewClicked. The constructor finds every view by id in the given source view and throws if one
 * is missing or of the wrong type. unbind reverses this by nulling the target's fields and
 * removing the click listeners, and it can run only once.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

public class Step2zzActivity_ViewBinding<T extends Step2zzActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks bindings that are already
   * cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the target's
   * fields are nulled.
   */
  private View viewLastStepTextZz;

  private View viewBoyTextzz;

  private View viewGirlTextzz;

  private View viewFinishTextzz;

  private View viewBirthdayTextzz;

  @UiThread
  public Step2zzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.lastStepTextZz, "field 'lastStepTextZz' and method 'onViewClicked'");
    target.lastStepTextZz = Utils.castView(view, R.id.lastStepTextZz, "field 'lastStepTextZz'", TextView.class);
    viewLastStepTextZz = view;
    // The debouncing listener drops a click that arrives right after another, which keeps a double
    // tap from running onViewClicked twice, e.g. saving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.nickEditzz = Utils.findRequiredViewAsType(source, R.id.nickEditzz, "field 'nickEditzz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.boyTextzz, "field 'boyTextzz' and method 'onViewClicked'");
    target.boyTextzz = Utils.castView(view, R.id.boyTextzz, "field 'boyTextzz'", TextView.class);
    viewBoyTextzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.girlTextzz, "field 'girlTextzz' and method 'onViewClicked'");
    target.girlTextzz = Utils.castView(view, R.id.girlTextzz, "field 'girlTextzz'", TextView.class);
    viewGirlTextzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.heightEditzz = Utils.findRequiredViewAsType(source, R.id.heightEditzz, "field 'heightEditzz'", EditText.class);
    target.weightEditzz = Utils.findRequiredViewAsType(source, R.id.weightEditzz, "field 'weightEditzz'", EditText.class);
    target.siteEditzz = Utils.findRequiredViewAsType(source, R.id.siteEditzz, "field 'siteEditzz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.finishTextzz, "field 'finishTextzz' and method 'onViewClicked'");
    target.finishTextzz = Utils.castView(view, R.id.finishTextzz, "field 'finishTextzz'", TextView.class);
    viewFinishTextzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.birthdayTextzz, "field 'birthdayTextzz' and method 'onViewClicked'");
    target.birthdayTextzz = Utils.castView(view, R.id.birthdayTextzz, "field 'birthdayTextzz'", TextView.class);
    viewBirthdayTextzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.hobbyEditzz = Utils.findRequiredViewAsType(source, R.id.hobbyEditzz, "field 'hobbyEditzz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lastStepTextZz = null;
    target.nickEditzz = null;
    target.boyTextzz = null;
    target.girlTextzz = null;
    target.heightEditzz = null;
    target.weightEditzz = null;
    target.siteEditzz = null;
    target.finishTextzz = null;
    target.birthdayTextzz = null;
    target.hobbyEditzz = null;

    // Listeners are removed so the views no longer call back into the target.
    viewLastStepTextZz.setOnClickListener(null);
    viewLastStepTextZz = null;
    viewBoyTextzz.setOnClickListener(null);
    viewBoyTextzz = null;
    viewGirlTextzz.setOnClickListener(null);
    viewGirlTextzz = null;
    viewFinishTextzz.setOnClickListener(null);
    viewFinishTextzz = null;
    viewBirthdayTextzz.setOnClickListener(null);
    viewBirthdayTextzz = null;
  }
}
