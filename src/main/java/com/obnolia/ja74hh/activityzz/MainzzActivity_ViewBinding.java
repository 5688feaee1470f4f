/*
 * Connects MainzzActivity's annotated fields and its onViewClicked handler to views in a layout.
 * The constructor looks up each field's view by id and fails with the field's name in the message
 * if a view is missing or has the wrong type. It gives each of the four tab containers a
 * debouncing click listener that forwards to onViewClicked. It keeps its own references to those
 * four views so unbind can detach the listeners later. unbind nulls the activity's fields and then
 * its own target, so a second call throws.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

public class MainzzActivity_ViewBinding<T extends MainzzActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the listener, because unbind nulls target.creationLlZz before
   * it gets to the listeners.
   */
  private View creationLlZzView;

  private View productionLlZzView;

  private View messageLlZzView;

  private View myLlZzView;

  /**
   * For each clickable container, findRequiredView and castView are called separately, so the same
   * view both fills the field and receives the listener. The description string names both uses,
   * so an error for a missing view reports both.
   */
  @UiThread
  public MainzzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mFlZz = Utils.findRequiredViewAsType(source, R.id.mFlZz, "field 'mFlZz'", FrameLayout.class);
    target.creationIconTextZz = Utils.findRequiredViewAsType(source, R.id.creationIconTextZz, "field 'creationIconTextZz'", TextView.class);
    target.creationTextZz = Utils.findRequiredViewAsType(source, R.id.creationTextZz, "field 'creationTextZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.creationLlZz, "field 'creationLlZz' and method 'onViewClicked'");
    target.creationLlZz = Utils.castView(view, R.id.creationLlZz, "field 'creationLlZz'", LinearLayout.class);
    creationLlZzView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the main thread
    // has run the reset it posts, so a rapid double tap gives one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.productionIconTextZz = Utils.findRequiredViewAsType(source, R.id.productionIconTextZz, "field 'productionIconTextZz'", TextView.class);
    target.productionTextZz = Utils.findRequiredViewAsType(source, R.id.productionTextZz, "field 'productionTextZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.productionLlZz, "field 'productionLlZz' and method 'onViewClicked'");
    target.productionLlZz = Utils.castView(view, R.id.productionLlZz, "field 'productionLlZz'", LinearLayout.class);
    productionLlZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.messageIconTextZz = Utils.findRequiredViewAsType(source, R.id.messageIconTextZz, "field 'messageIconTextZz'", TextView.class);
    target.messageTextZz = Utils.findRequiredViewAsType(source, R.id.messageTextZz, "field 'messageTextZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageLlZz, "field 'messageLlZz' and method 'onViewClicked'");
    target.messageLlZz = Utils.castView(view, R.id.messageLlZz, "field 'messageLlZz'", LinearLayout.class);
    messageLlZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.myIconTextZz = Utils.findRequiredViewAsType(source, R.id.myIconTextZz, "field 'myIconTextZz'", TextView.class);
    target.myTextZz = Utils.findRequiredViewAsType(source, R.id.myTextZz, "field 'myTextZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.myLlZz, "field 'myLlZz' and method 'onViewClicked'");
    target.myLlZz = Utils.castView(view, R.id.myLlZz, "field 'myLlZz'", LinearLayout.class);
    myLlZzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.bottomLlZz = Utils.findRequiredViewAsType(source, R.id.bottomLlZz, "field 'bottomLlZz'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here, before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mFlZz = null;
    target.creationIconTextZz = null;
    target.creationTextZz = null;
    target.creationLlZz = null;
    target.productionIconTextZz = null;
    target.productionTextZz = null;
    target.productionLlZz = null;
    target.messageIconTextZz = null;
    target.messageTextZz = null;
    target.messageLlZz = null;
    target.myIconTextZz = null;
    target.myTextZz = null;
    target.myLlZz = null;
    target.bottomLlZz = null;

    // Listeners are detached before the references are dropped, so views that outlive this binding
    // no longer call into the activity.
    creationLlZzView.setOnClickListener(null);
    creationLlZzView = null;
    productionLlZzView.setOnClickListener(null);
    productionLlZzView = null;
    messageLlZzView.setOnClickListener(null);
    messageLlZzView = null;
    myLlZzView.setOnClickListener(null);
    myLlZzView = null;

    this.target = null;
  }
}
