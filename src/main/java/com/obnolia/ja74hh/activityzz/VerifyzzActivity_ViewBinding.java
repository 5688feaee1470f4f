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
    protected T target;

    private View view2131296590;
    private View view2131296473;
    private View view2131296332;

    @UiThread
    public VerifyzzActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.phoneEditZz = Utils.findRequiredViewAsType(source, R.id.phoneEditZz, "field 'phoneEditZz'", EditText.class);
        view = Utils.findRequiredView(source, R.id.userAgreementTextZz, "field 'userAgreementTextZz' and method 'onViewClicked'");
        target.userAgreementTextZz = Utils.castView(view, R.id.userAgreementTextZz, "field 'userAgreementTextZz'", TextView.class);
        view2131296590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.privacyPolicyTextZz, "field 'privacyPolicyTextZz' and method 'onViewClicked'");
        target.privacyPolicyTextZz = Utils.castView(view, R.id.privacyPolicyTextZz, "field 'privacyPolicyTextZz'", TextView.class);
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirmTextZz, "field 'confirmTextZz' and method 'onViewClicked'");
        target.confirmTextZz = Utils.castView(view, R.id.confirmTextZz, "field 'confirmTextZz'", TextView.class);
        view2131296332 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.phoneEditZz = null;
        target.userAgreementTextZz = null;
        target.privacyPolicyTextZz = null;
        target.confirmTextZz = null;

        view2131296590.setOnClickListener(null);
        view2131296590 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131296332.setOnClickListener(null);
        view2131296332 = null;

        this.target = null;
    }
}
