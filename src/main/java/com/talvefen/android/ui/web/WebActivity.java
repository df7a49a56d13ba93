package com.talvefen.android.ui.web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.talvefen.android.R;
import com.talvefen.android.base.BaseActivity;

/**
 * Shows the page whose URL comes under "extra_value"; an "extra_hide_toolbar" of 1 hides the
 * toolbar. Links open in the same view, and the toolbar shows the page title.
 */
public class WebActivity extends BaseActivity {
    WebView webView;
    String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("extra_value");
    }

    @Override
    protected void initView() {
        if (getIntent().getIntExtra("extra_hide_toolbar", 0) == 1) {
            findViewById(R.id.toolbar).setVisibility(View.GONE);
        }
        findViewById(R.id.toolbarLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        final TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                toolbarTitle.setText(view.getTitle());
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
