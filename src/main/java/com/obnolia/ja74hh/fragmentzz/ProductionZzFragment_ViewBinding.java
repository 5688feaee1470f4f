/*
 * ButterKnife view binding for ProductionZzFragment. The constructor assigns the tab layout, the
 * pager and the add-creation card from the inflated view, and routes card clicks to onViewClicked
 * through a debouncing listener. unbind reverses this and can run only once.
 */
package com.obnolia.ja74hh.fragmentzz;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnolia.ja74hh.R;

public class ProductionZzFragment_ViewBinding<T extends ProductionZzFragment> implements Unbinder {
  protected T target;

  private View addCreationCvZzView;

  @UiThread
  public ProductionZzFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tabLZz = Utils.findRequiredViewAsType(source, R.id.tabLZz, "field 'tabLZz'", TabLayout.class);
    target.vpZz = Utils.findRequiredViewAsType(source, R.id.vpZz, "field 'vpZz'", ViewPager.class);
    // Throws if the card id is missing; the message names the field and the click method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.addCreationCvZz, "field 'addCreationCvZz' and method 'onViewClicked'");
    target.addCreationCvZz = Utils.castView(view, R.id.addCreationCvZz, "field 'addCreationCvZz'", CardView.class);
    addCreationCvZzView = view;
    // Repeat taps in quick succession reach onViewClicked only once.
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
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLZz = null;
    target.vpZz = null;
    target.addCreationCvZz = null;

    // The listener is removed from the kept view reference, since the target's field has already
    // been nulled.
    addCreationCvZzView.setOnClickListener(null);
    addCreationCvZzView = null;

    this.target = null;
  }
}
