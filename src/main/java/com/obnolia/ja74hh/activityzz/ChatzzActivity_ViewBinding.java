/*
 * Every bound view is looked up by id when the binding is built, and an exception is thrown at
 * once if an id is missing from the layout or its view has another type. Both listeners pass the
 * tapped view to the one handler. unbind later clears the fields and removes both listeners.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

/**
 * Binds ChatzzActivity's views and routes back and send clicks to onViewClicked.
 */
public class ChatzzActivity_ViewBinding<T extends ChatzzActivity> implements Unbinder {
  protected T target;

  /**
   * The clickable views are also kept here so unbind can still remove their listeners after it
   * nulls the activity's fields.
   */
  private View viewBackTextZz;

  private View viewSendTextZz;

  @UiThread
  public ChatzzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception raised when the id is missing or the
    // view is not a TextView.
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    viewBackTextZz = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been
    // dispatched, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.titleTextZz = Utils.findRequiredViewAsType(source, R.id.titleTextZz, "field 'titleTextZz'", TextView.class);
    target.cRlvZz = Utils.findRequiredViewAsType(source, R.id.cRlvZz, "field 'cRlvZz'", RecyclerView.class);
    target.sendLlZz = Utils.findRequiredViewAsType(source, R.id.sendLlZz, "field 'sendLlZz'", LinearLayout.class);
    target.contentEditZz = Utils.findRequiredViewAsType(source, R.id.contentEditZz, "field 'contentEditZz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendTextZz, "field 'sendTextZz' and method 'onViewClicked'");
    target.sendTextZz = Utils.castView(view, R.id.sendTextZz, "field 'sendTextZz'", TextView.class);
    viewSendTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTextZz = null;
    target.titleTextZz = null;
    target.cRlvZz = null;
    target.sendLlZz = null;
    target.contentEditZz = null;
    target.sendTextZz = null;

    viewBackTextZz.setOnClickListener(null);
    viewBackTextZz = null;
    viewSendTextZz.setOnClickListener(null);
    viewSendTextZz = null;

    this.target = null;
  }
}
