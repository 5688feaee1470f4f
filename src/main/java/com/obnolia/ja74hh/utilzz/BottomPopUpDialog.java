/*
 * Shows a bottom sheet built from a string array, with one tappable row per item plus a cancel
 * row. Builder collects the items, the listener and whether a tap closes the dialog, copies them
 * into a new instance and shows it through the given FragmentManager. onCreateView creates the
 * rows from those fields, and onStart pins the window to the bottom edge at full width.
 */
package com.obnolia.ja74hh.utilzz;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnolia.ja74hh.R;

/**
 * A list of items at the bottom of the screen with a cancel row. A tap on an item reports it to
 * the listener and, when asked, closes the dialog.
 */
public class BottomPopUpDialog extends DialogFragment {

    /**
     * Defaults to an empty array, so a dialog shown without items has only the cancel row.
     */
    private String[] data = new String[0];
    /**
     * False by default, so item taps leave the dialog open unless the builder sets it.
     */
    private boolean callBackDismiss;
    private BottomPopDialogOnClickListener listener;

    public interface BottomPopDialogOnClickListener {
        void onDialogClick(String item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 lets DialogFragment use its default theme for this style.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_pop_up, container, false);
        LinearLayout itemsLlZz = view.findViewById(R.id.itemsLlZz);
        // Each row is 50dp converted to pixels, so rows keep the same physical height across
        // screen densities.
        int height = ScreenUtilZz.dip2px(getContext(), 50);
        // final lets each click listener capture its own item text.
        for (final String item : data) {
            TextView textView = new TextView(getContext());
            textView.setText(item);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(16);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listener may be null; the tap then only closes the dialog, and only when
                    // callBackDismiss is set.
                    if (listener != null) {
                        listener.onDialogClick(item);
                    }
                    if (callBackDismiss) {
                        dismiss();
                    }
                }
            });
            itemsLlZz.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        view.findViewById(R.id.cancelTextZz).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel always dismisses and never calls the listener.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then, so gravity and width apply to
        // the shown window.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static class Builder {
        private String[] data = new String[0];
        private boolean callBackDismiss;
        private BottomPopDialogOnClickListener listener;

        public Builder setDialogData(String[] data) {
            this.data = data;
            return this;
        }

        public Builder setCallBackDismiss(boolean callBackDismiss) {
            this.callBackDismiss = callBackDismiss;
            return this;
        }

        public Builder setItemOnListener(BottomPopDialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * A new dialog is created on each call, so one Builder can show several dialogs with the
         * same settings; the instance is returned so the caller can dismiss it.
         */
        public BottomPopUpDialog show(FragmentManager manager, String tag) {
            BottomPopUpDialog dialog = new BottomPopUpDialog();
            dialog.data = data;
            dialog.callBackDismiss = callBackDismiss;
            dialog.listener = listener;
            dialog.show(manager, tag);
            return dialog;
        }
    }
}
