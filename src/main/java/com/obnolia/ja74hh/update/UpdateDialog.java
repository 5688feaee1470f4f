/*
 * Builds the whole prompt in its constructor from one AppUpdateResponse, so the dialog is ready to
 * show as soon as it exists. The force flag controls both cancelability and the close button. The
 * update button starts a view intent on the url and leaves the dialog open.
 */
package com.obnolia.ja74hh.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obnolia.ja74hh.R;
import com.obnolia.ja74hh.modelzz.AppUpdateResponse;

/**
 * Update prompt: background, title and tip, an update button that opens the download url, and a
 * close button only when the update is not forced. A forced one can't be dismissed.
 */
public class UpdateDialog extends Dialog {

    private Context context;
    private AppUpdateResponse response;

    public UpdateDialog(Context context, AppUpdateResponse response) {
        super(context);
        this.context = context;
        this.response = response;
        // Window features must be requested before content is set, so this call has to stay ahead
        // of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update);
        initViewzz();
    }

    private void initViewzz() {
        ImageView bgIvZz = findViewById(R.id.bgIvZz);
        TextView titleTextZz = findViewById(R.id.titleTextZz);
        TextView tipTextZz = findViewById(R.id.tipTextZz);
        TextView updateTextZz = findViewById(R.id.updateTextZz);
        TextView closeTextZz = findViewById(R.id.closeTextZz);
        Glide.with(context).load(response.getBackground()).into(bgIvZz);
        titleTextZz.setText(response.getTitle());
        tipTextZz.setText(response.getTip());
        boolean force = response.isForce();
        // With force true, neither the back key nor an outside tap can cancel and the close button
        // is gone, so no path in this class dismisses the dialog.
        setCancelable(!force);
        setCanceledOnTouchOutside(!force);
        closeTextZz.setVisibility(force ? View.GONE : View.VISIBLE);
        updateTextZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up after the link opens, so a forced prompt is still there when
                // the user returns.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getUrl())));
            }
        });
        closeTextZz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showDialog() {
        show();
    }
}
