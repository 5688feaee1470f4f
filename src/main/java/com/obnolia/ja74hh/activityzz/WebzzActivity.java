/*
 * Shows a web page in a WebView under a title, taking both the page address and the title from the
 * launching intent; tapping the back label finishes the screen.
 */
package com.obnolia.ja74hh.activityzz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obnolia.ja74hh.R;

public class WebzzActivity extends AppCompatActivity {
    @BindView(R.id.backTextZz)
    TextView backTv;
    @BindView(R.id.titleTextZz)
    TextView titleTv;
    @BindView(R.id.webViewzz)
    WebView webView;

    /**
     * Callers pass a page address and a title, which travel as string extras and are read back in
     * onCreate under the same keys.
     */
    public static void jump(Context context, String url, String title) {
        Intent intent = new Intent(context, WebzzActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_zz);
        ButterKnife.bind(this);
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // JavaScript is enabled for every page loaded here.
        webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain client keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
        titleTv.setText(title);
    }

    @OnClick(R.id.backTextZz)
    public void onViewClicked(View view) {
        // Only the back label is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.backTextZz:
                finish();
                break;
        }
    }
}
