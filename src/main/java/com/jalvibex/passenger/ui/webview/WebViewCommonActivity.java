/*
 * Builds the page in onCreate from the starting intent's extras, keeping no state beyond the
 * views.
 */
package com.jalvibex.passenger.ui.webview;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvibex.passenger.R;

/**
 * Shows the page of the "url" extra under the "title" extra; back closes it.
 */
public class WebViewCommonActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tv_base_title)).setText(getIntent().getStringExtra("title"));
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());
        // JavaScript is turned on, and a plain WebViewClient makes links the page follows load
        // inside this view rather than in an outside browser.
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
