/*
 * Binds the creation fragment's views by id into its fields and sends clicks on fifteen of them to
 * the fragment's onViewClicked(View). The constructor fills seventeen target fields: two are only
 * assigned, and fifteen also get a DebouncingOnClickListener. For each clickable view, the binding
 * keeps its own reference so that unbind can detach the listener after the fragment's fields are
 * cleared. The expected sequence is one constructor call followed by exactly one unbind call; a
 * second unbind throws IllegalStateException.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.viewzz.CustomDrawView;

/**
 * The generic target type lets the same binding serve subclasses of CreationZzFragment, and target
 * stays non-null from construction until unbind finishes.
 */
public class CreationZzFragment_ViewBinding<T extends CreationZzFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled at the end of unbind; a null value is how unbind detects
   * that it already ran.
   */
  protected T target;

  /**
   * Each view field keeps a clickable view apart from the target's field, because unbind nulls the
   * target's fields first and still needs these references to remove the click listeners.
   */
  private View viewYesterdayBestRlZz;

  private View viewUploadRlZz;

  private View viewMyUploadRlZz;

  private View viewSize1;

  private View viewSize2;

  private View viewSize3;

  private View viewSize4;

  private View viewSize5;

  private View viewLastStepTextZz;

  private View viewDeleteTextZz;

  private View viewColor1;

  private View viewColor2;

  private View viewColor3;

  private View viewColor4;

  private View viewColor5;

  /**
   * source must be the inflated root holding every id below; each lookup throws
   * IllegalStateException naming the field if the id is absent or the view has another class, so a
   * layout change that drops or retypes an id fails here at bind time.
   */
  @UiThread
  public CreationZzFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These two fields have no click handling and are only assigned.
    target.todayThemeTextZz = Utils.findRequiredViewAsType(source, R.id.todayThemeTextZz, "field 'todayThemeTextZz'", TextView.class);
    target.customDrawViewZz = Utils.findRequiredViewAsType(source, R.id.customDrawViewZz, "field 'customDrawViewZz'", CustomDrawView.class);
    // The same steps repeat for every clickable view: find by id, cast into the target field, keep
    // the raw view, then attach a listener.
    view = Utils.findRequiredView(source, R.id.yesterdayBestRlZz, "field 'yesterdayBestRlZz' and method 'onViewClicked'");
    target.yesterdayBestRlZz = Utils.castView(view, R.id.yesterdayBestRlZz, "field 'yesterdayBestRlZz'", RelativeLayout.class);
    viewYesterdayBestRlZz = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been dispatched,
    // so a rapid double tap reaches onViewClicked once; all fifteen listeners call the same
    // method, which has to tell the views apart by the one it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.uploadRlZz, "field 'uploadRlZz' and method 'onViewClicked'");
    target.uploadRlZz = Utils.castView(view, R.id.uploadRlZz, "field 'uploadRlZz'", RelativeLayout.class);
    viewUploadRlZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.myUploadRlZz, "field 'myUploadRlZz' and method 'onViewClicked'");
    target.myUploadRlZz = Utils.castView(view, R.id.myUploadRlZz, "field 'myUploadRlZz'", RelativeLayout.class);
    viewMyUploadRlZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // size1 to size5 are RelativeLayouts, as are color1 to color5 further on.
    view = Utils.findRequiredView(source, R.id.size1, "field 'size1' and method 'onViewClicked'");
    target.size1 = Utils.castView(view, R.id.size1, "field 'size1'", RelativeLayout.class);
    viewSize1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size2, "field 'size2' and method 'onViewClicked'");
    target.size2 = Utils.castView(view, R.id.size2, "field 'size2'", RelativeLayout.class);
    viewSize2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size3, "field 'size3' and method 'onViewClicked'");
    target.size3 = Utils.castView(view, R.id.size3, "field 'size3'", RelativeLayout.class);
    viewSize3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size4, "field 'size4' and method 'onViewClicked'");
    target.size4 = Utils.castView(view, R.id.size4, "field 'size4'", RelativeLayout.class);
    viewSize4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.size5, "field 'size5' and method 'onViewClicked'");
    target.size5 = Utils.castView(view, R.id.size5, "field 'size5'", RelativeLayout.class);
    viewSize5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lastStepTextZz and deleteTextZz are cast to TextView rather than RelativeLayout, so the
    // layout must declare them as TextView or a subclass of it.
    view = Utils.findRequiredView(source, R.id.lastStepTextZz, "field 'lastStepTextZz' and method 'onViewClicked'");
    target.lastStepTextZz = Utils.castView(view, R.id.lastStepTextZz, "field 'lastStepTextZz'", TextView.class);
    viewLastStepTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteTextZz, "field 'deleteTextZz' and method 'onViewClicked'");
    target.deleteTextZz = Utils.castView(view, R.id.deleteTextZz, "field 'deleteTextZz'", TextView.class);
    viewDeleteTextZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color1, "field 'color1' and method 'onViewClicked'");
    target.color1 = Utils.castView(view, R.id.color1, "field 'color1'", RelativeLayout.class);
    viewColor1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color2, "field 'color2' and method 'onViewClicked'");
    target.color2 = Utils.castView(view, R.id.color2, "field 'color2'", RelativeLayout.class);
    viewColor2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color3, "field 'color3' and method 'onViewClicked'");
    target.color3 = Utils.castView(view, R.id.color3, "field 'color3'", RelativeLayout.class);
    viewColor3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color4, "field 'color4' and method 'onViewClicked'");
    target.color4 = Utils.castView(view, R.id.color4, "field 'color4'", RelativeLayout.class);
    viewColor4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.color5, "field 'color5' and method 'onViewClicked'");
    target.color5 = Utils.castView(view, R.id.color5, "field 'color5'", RelativeLayout.class);
    viewColor5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // On a second call target is already null, so this throws rather than touching views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the old view tree be released while the fragment instance
    // itself lives on.
    target.todayThemeTextZz = null;
    target.customDrawViewZz = null;
    target.yesterdayBestRlZz = null;
    target.uploadRlZz = null;
    target.myUploadRlZz = null;
    target.size1 = null;
    target.size2 = null;
    target.size3 = null;
    target.size4 = null;
    target.size5 = null;
    target.lastStepTextZz = null;
    target.deleteTextZz = null;
    target.color1 = null;
    target.color2 = null;
    target.color3 = null;
    target.color4 = null;
    target.color5 = null;

    // Each listener's inner class captures target, so a view that kept its listener would keep the
    // fragment reachable.
    viewYesterdayBestRlZz.setOnClickListener(null);
    viewYesterdayBestRlZz = null;
    viewUploadRlZz.setOnClickListener(null);
    viewUploadRlZz = null;
    viewMyUploadRlZz.setOnClickListener(null);
    viewMyUploadRlZz = null;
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

    // Cleared last, so the null check above marks this binding as spent only after every earlier
    // step has run.
    this.target = null;
  }
}
