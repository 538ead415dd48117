/*
 * Shows a web page in a WebView with JavaScript on; showMe starts the activity with the page
 * address in the "url" extra that onCreate loads.
 */
package com.garnevia.lingsmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * 热力图
 */
public class HotMapActivity extends BaseActivity {

    private WebView web;

    /**
     * Puts the address under the same "url" key that onCreate reads back.
     */
    public static void showMe(Context context, String url) {
        Intent intent = new Intent(context, HotMapActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_map);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("热力图");
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        web = (WebView) findViewById(R.id.web);
        web.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        web.setWebViewClient(new WebViewClient());
        web.loadUrl(getIntent().getStringExtra("url"));
    }
}
