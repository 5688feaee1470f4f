/*
 * Connects sixteen views of ModifyDetailActivity's layout to its fields. Fourteen of them go to
 * the one onViewClicked method, which receives the tapped view: the back, finish, last-step and
 * delete texts plus five color and five size layouts. The draw view and the theme edit field are
 * only looked up, with no listener. Each clickable view is also held in a private field here,
 * because unbind nulls the activity's fields first and still needs the views to remove their
 * listeners.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.viewzz.CustomDrawView;

/**
 * Binds ModifyDetailActivity's views and routes its clickable views to onViewClicked; unbind undoes
 * both.
 */
public class ModifyDetailActivity_ViewBinding<T extends ModifyDetailActivity> implements Unbinder {
  /**
   * Becomes null at the end of unbind, which uses that to refuse a second call.
   */
  protected T target;

  /**
   * Private copies of the fourteen clickable views, read only by unbind.
   */
  private View viewBackTextZz;

  private View viewFinishTextzz;

  private View viewLastStepTextZz;

  private View viewDeleteTextZz;

  /**
   * Each of the five color views gets its own listener, but all of them forward to the same
   * handler.
   */
  private View viewColor1;

  private View viewColor2;

  private View viewColor3;

  private View viewColor4;

  private View viewColor5;

  /**
   * The five size views follow the same pattern. A sixth one would need a field here, a block in
   * the constructor and two lines in unbind.
   */
  private View viewSize1;

  private View viewSize2;

  private View viewSize3;

  private View viewSize4;

  private View viewSize5;

  @UiThread
  public ModifyDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if backTextZz is absent and castView throws if it is not a TextView;
    // the message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    viewBackTextZz = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // dispatched, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finishTextzz, "field 'finishTextzz' and method 'onViewClicked'");
    target.finishTextzz = Utils.castView(view, R.id.finishTextzz, "field 'finishTextzz'", TextView.class);
    viewFinishTextzz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The custom draw view takes no clicks here, so it needs no private copy and no listener
    // removal.
    target.customDrawViewZz = Utils.findRequiredViewAsType(source, R.id.customDrawViewZz, "field 'customDrawViewZz'", CustomDrawView.class);
    view = Utils.findRequiredView(source, R.id.lastStepTextZz, "field 'lastStepTextZz' and method 'onViewClicked'");
    target.lastStepTextZz = Utils.castView(view, R.id.lastStepTextZz, "field 'lastStepTextZz'", TextView.class);
    viewLastStepTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteTextZz, "field 'deleteTextZz' and method 'onViewClicked'");
    target.deleteTextZz = Utils.castView(view, R.id.deleteTextZz, "field 'deleteTextZz'", TextView.class);
    viewDeleteTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The color and size blocks cast to RelativeLayout, so the layout must use that type or a
    // subclass for these ids.
    view = Utils.findRequiredView(source, R.id.color1, "field 'color1' and method 'onViewClicked'");
    target.color1 = Utils.castView(view, R.id.color1, "field 'color1'", RelativeLayout.class);
    viewColor1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.color2, "field 'color2' and method 'onViewClicked'");
    target.color2 = Utils.castView(view, R.id.color2, "field 'color2'", RelativeLayout.class);
    viewColor2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.color3, "field 'color3' and method 'onViewClicked'");
    target.color3 = Utils.castView(view, R.id.color3, "field 'color3'", RelativeLayout.class);
    viewColor3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.color4, "field 'color4' and method 'onViewClicked'");
    target.color4 = Utils.castView(view, R.id.color4, "field 'color4'", RelativeLayout.class);
    viewColor4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.color5, "field 'color5' and method 'onViewClicked'");
    target.color5 = Utils.castView(view, R.id.color5, "field 'color5'", RelativeLayout.class);
    viewColor5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.size1, "field 'size1' and method 'onViewClicked'");
    target.size1 = Utils.castView(view, R.id.size1, "field 'size1'", RelativeLayout.class);
    viewSize1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.size2, "field 'size2' and method 'onViewClicked'");
    target.size2 = Utils.castView(view, R.id.size2, "field 'size2'", RelativeLayout.class);
    viewSize2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.size3, "field 'size3' and method 'onViewClicked'");
    target.size3 = Utils.castView(view, R.id.size3, "field 'size3'", RelativeLayout.class);
    viewSize3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.size4, "field 'size4' and method 'onViewClicked'");
    target.size4 = Utils.castView(view, R.id.size4, "field 'size4'", RelativeLayout.class);
    viewSize4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.size5, "field 'size5' and method 'onViewClicked'");
    target.size5 = Utils.castView(view, R.id.size5, "field 'size5'", RelativeLayout.class);
    viewSize5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last and, like the draw view, only assigned.
    target.themeEditZz = Utils.findRequiredViewAsType(source, R.id.themeEditZz, "field 'themeEditZz'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the last step of the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to all sixteen views; any later use of them in the activity
    // sees null.
    target.backTextZz = null;
    target.finishTextzz = null;
    target.customDrawViewZz = null;
    target.lastStepTextZz = null;
    target.deleteTextZz = null;
    target.color1 = null;
    target.color2 = null;
    target.color3 = null;
    target.color4 = null;
    target.color5 = null;
    target.size1 = null;
    target.size2 = null;
    target.size3 = null;
    target.size4 = null;
    target.size5 = null;
    target.themeEditZz = null;

    // Removes each of the fourteen listeners so the views stop calling back into the activity,
    // then drops this binding's own reference to each view.
    viewBackTextZz.setOnClickListener(null);
    viewBackTextZz = null;
    viewFinishTextzz.setOnClickListener(null);
    viewFinishTextzz = null;
    viewLastStepTextZz.setOnClickListener(null);
    viewLastStepTextZz = null;
    viewDeleteTextZz.setOnClickListener(null);
    viewDeleteTextZz = null;
    viewColor1.setOnClickListener(null);
    viewColor1 = null;
    viewColor2.setOnClickListener(null);
    viewColor2 = null;
    viewColor3.setOnClickListener(null);
    viewColor3 = null;
    viewColor4.setOnClickListener(null);
    viewColor4 = null;
    viewColor5.setOnClickListener(null);
    viewColor5 = null;
    viewSize1.setOnClickListener(null);
    viewSize1 = null;
    viewSize2.setOnClickListener(null);
    viewSize2 = null;
    viewSize3.setOnClickListener(null);
    viewSize3 = null;
    viewSize4.setOnClickListener(null);
    viewSize4 = null;
    viewSize5.setOnClickListener(null);
    viewSize5 = null;

    // Cleared last so the check above fails on any further call.
    this.target = null;
  }
}
