/*
 * Gives MyWorksActivity its eight bound views from the inflated layout. Taps on three of them, the
 * back text, the author row and the save text, go to onViewClicked. The other five, the picture,
 * theme, time, face and name views, are only looked up. The constructor throws if any id is
 * missing or its view has another type, and unbind reverses everything and fails if it is called
 * twice.
 */
package com.obnolia.ja74hh.activityzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MyWorksActivity's views and routes back, author and save clicks to onViewClicked.
 */
public class MyWorksActivity_ViewBinding<T extends MyWorksActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can clear the three listeners after the activity's fields are nulled.
   */
  private View viewBackTextZz;

  private View viewAuthorLlZz;

  private View viewSaveTextZz;

  @UiThread
  public MyWorksActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The string names the field and the handler in the exception raised for a missing or mistyped
    // view.
    view = Utils.findRequiredView(source, R.id.backTextZz, "field 'backTextZz' and method 'onViewClicked'");
    target.backTextZz = Utils.castView(view, R.id.backTextZz, "field 'backTextZz'", TextView.class);
    viewBackTextZz = view;
    // Debounced: a tap that arrives before the last one was dispatched is dropped, so a double tap
    // is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.workIvZz = Utils.findRequiredViewAsType(source, R.id.workIvZz, "field 'workIvZz'", ImageView.class);
    target.themeTextZz = Utils.findRequiredViewAsType(source, R.id.themeTextZz, "field 'themeTextZz'", TextView.class);
    target.timeTextZz = Utils.findRequiredViewAsType(source, R.id.timeTextZz, "field 'timeTextZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.authorLlZz, "field 'authorLlZz' and method 'onViewClicked'");
    // The author row is a LinearLayout, so the whole row is the tap target.
    target.authorLlZz = Utils.castView(view, R.id.authorLlZz, "field 'authorLlZz'", LinearLayout.class);
    viewAuthorLlZz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The cast fails unless the layout uses a CircleImageView for headCivZz.
    target.headCivZz = Utils.findRequiredViewAsType(source, R.id.headCivZz, "field 'headCivZz'", CircleImageView.class);
    target.nameTextZz = Utils.findRequiredViewAsType(source, R.id.nameTextZz, "field 'nameTextZz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.saveTextZz, "field 'saveTextZz' and method 'onViewClicked'");
    target.saveTextZz = Utils.castView(view, R.id.saveTextZz, "field 'saveTextZz'", TextView.class);
    viewSaveTextZz = view;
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
    // target becomes null at the end of this method, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backTextZz = null;
    target.workIvZz = null;
    target.themeTextZz = null;
    target.timeTextZz = null;
    target.authorLlZz = null;
    target.headCivZz = null;
    target.nameTextZz = null;
    target.saveTextZz = null;

    // Only the three clickable views have listeners to remove.
    viewBackTextZz.setOnClickListener(null);
    viewBackTextZz = null;
    viewAuthorLlZz.setOnClickListener(null);
    viewAuthorLlZz = null;
    viewSaveTextZz.setOnClickListener(null);
    viewSaveTextZz = null;

    this.target = null;
  }
}
