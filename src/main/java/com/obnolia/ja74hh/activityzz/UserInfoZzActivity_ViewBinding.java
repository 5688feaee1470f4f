/*
 * Connects the views of a UserInfoZzActivity to its fields and sends clicks on the back, more and
 * chat views to its onViewClicked. The constructor looks up each view by id in the source and
 * throws when one is missing or has the wrong type. unbind nulls every bound field, detaches the
 * three listeners and throws if called again.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoZzActivity_ViewBinding<T extends UserInfoZzActivity> implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already removed.
   */
  protected T target;

  /**
   * Only these three views get click listeners, so only they need to be kept for unbind.
   */
  private View viewBackTextZz;

  private View viewMoreTextZz;

  private View viewChatTextZz;

  @UiThread
  public UserInfoZzActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method in the exception thrown when the id is not found.
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    viewBackTextZz = view;
    // The debouncing listener drops a click that comes right after another, so a fast double tap
    // does not open two chats or two report menus.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moreTextZz, "field 'moreTextZz' and method 'onViewClicked'");
    target.moreTextZz = Utils.castView(view, R.id.moreTextZz, "field 'moreTextZz'", TextView.class);
    viewMoreTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast without listeners.
    target.nameTextZz = Utils.findRequiredViewAsType(source, R.id.nameTextZz, "field 'nameTextZz'", TextView.class);
    target.sexTextZz = Utils.findRequiredViewAsType(source, R.id.sexTextZz, "field 'sexTextZz'", TextView.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", TextView.class);
    target.heightTextZz = Utils.findRequiredViewAsType(source, R.id.heightTextZz, "field 'heightTextZz'", TextView.class);
    target.weightTextZz = Utils.findRequiredViewAsType(source, R.id.weightTextZz, "field 'weightTextZz'", TextView.class);
    target.cityTextZz = Utils.findRequiredViewAsType(source, R.id.cityTextZz, "field 'cityTextZz'", TextView.class);
    target.birthdayTextZz = Utils.findRequiredViewAsType(source, R.id.birthdayTextZz, "field 'birthdayTextZz'", TextView.class);
    target.hobbyTextZz = Utils.findRequiredViewAsType(source, R.id.hobbyTextZz, "field 'hobbyTextZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chatTextZz, "field 'chatTextZz' and method 'onViewClicked'");
    target.chatTextZz = Utils.castView(view, R.id.chatTextZz, "field 'chatTextZz'", TextView.class);
    viewChatTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.uRlvZz = Utils.findRequiredViewAsType(source, R.id.uRlvZz, "field 'uRlvZz'", RecyclerView.class);
    target.headCivZz = Utils.findRequiredViewAsType(source, R.id.headCivZz, "field 'headCivZz'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTextZz = null;
    target.moreTextZz = null;
    target.nameTextZz = null;
    target.sexTextZz = null;
    target.age = null;
    target.heightTextZz = null;
    target.weightTextZz = null;
    target.cityTextZz = null;
    target.birthdayTextZz = null;
    target.hobbyTextZz = null;
    target.chatTextZz = null;
    target.uRlvZz = null;
    target.headCivZz = null;

    // Each clickable view loses its listener before the reference is dropped.
    viewBackTextZz.setOnClickListener(null);
    viewBackTextZz = null;
    viewMoreTextZz.setOnClickListener(null);
    viewMoreTextZz = null;
    viewChatTextZz.setOnClickListener(null);
    viewChatTextZz = null;
  }
}
