/*
 * Binds VerifyzzActivity's four view fields to views found in a given root and routes clicks on
 * three of them to target.onViewClicked. The constructor looks each view up by id and fails with a
 * message naming the field when the id is missing or the view has another type. It keeps the
 * clickable views so unbind can detach their listeners, and unbind clears everything and may run
 * only once.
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

public class VerifyzzActivity_ViewBinding<T extends VerifyzzActivity> implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * Kept apart from the target's fields so the listeners can still be removed after those fields
     * are nulled.
     */
    private View viewUserAgreementTextZz;
    private View viewPrivacyPolicyTextZz;
    private View viewConfirmTextZz;

    @UiThread
    public VerifyzzActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.phoneEditZz = Utils.findRequiredViewAsType(source, R.id.phoneEditZz, "field 'phoneEditZz'", EditText.class);
        // The description names both the field and the handler, so a failed lookup reports which
        // binding broke.
        view = Utils.findRequiredView(source, R.id.userAgreementTextZz, "field 'userAgreementTextZz' and method 'onViewClicked'");
        target.userAgreementTextZz = Utils.castView(view, R.id.userAgreementTextZz, "field 'userAgreementTextZz'", TextView.class);
        viewUserAgreementTextZz = view;
        // The debouncing wrapper keeps a quick double tap from being delivered twice to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyPolicyTextZz, "field 'privacyPolicyTextZz' and method 'onViewClicked'");
        target.privacyPolicyTextZz = Utils.castView(view, R.id.privacyPolicyTextZz, "field 'privacyPolicyTextZz'", TextView.class);
        viewPrivacyPolicyTextZz = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmTextZz, "field 'confirmTextZz' and method 'onViewClicked'");
        target.confirmTextZz = Utils.castView(view, R.id.confirmTextZz, "field 'confirmTextZz'", TextView.class);
        viewConfirmTextZz = view;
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
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneEditZz = null;
        target.userAgreementTextZz = null;
        target.privacyPolicyTextZz = null;
        target.confirmTextZz = null;

        // Listeners are detached as well as the fields nulled, so the views no longer reference
        // the target.
        viewUserAgreementTextZz.setOnClickListener(null);
        viewUserAgreementTextZz = null;
        viewPrivacyPolicyTextZz.setOnClickListener(null);
        viewPrivacyPolicyTextZz = null;
        viewConfirmTextZz.setOnClickListener(null);
        viewConfirmTextZz = null;

        // Cleared last, which makes any later unbind hit the check above.
        this.target = null;
    }
}
