/*
 * Binds WebzzActivity's back label, title and web view to views found in a root and forwards
 * back-label clicks to onViewClicked. unbind nulls the fields, detaches the listener and throws if
 * it is called a second time.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

public class WebzzActivity_ViewBinding<T extends WebzzActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the target's field is nulled.
   */
  private View viewBackTextZz;

  @UiThread
  public WebzzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.backTextZz, "field 'backTv'", TextView.class);
    viewBackTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Only the back label gets a listener; the title and web view are just assigned.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTextZz, "field 'titleTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewzz, "field 'webView'", WebView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Guards against releasing the same bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTv = null;
    target.titleTv = null;
    target.webView = null;

    viewBackTextZz.setOnClickListener(null);
    viewBackTextZz = null;

    this.target = null;
  }
}
