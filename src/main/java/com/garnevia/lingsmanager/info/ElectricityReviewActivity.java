/*
 * Shows review charts in a web page and drives them from two rows of tabs, one for a time range
 * and one for a shop type. The two selections are kept in timetype and shoptype and joined as
 * timetype@shoptype. Each change of either tab, and each finished page load, calls the page's
 * query function with that string. initTab runs before initWeb, so the defaults day and 1 are what
 * the first page load sends.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;

public class ElectricityReviewActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.typeTablayout)
    TabLayout typeTablayout;
    @InjectView(R.id.web)
    WebView web;

    /**
     * Time tab labels; index i maps to timetypes[i], so both arrays must keep the same length and
     * order.
     */
    public String[] tabs = {"今日", "7天", "半年", "一年"};

    public String[] types = {"门票", "酒店", "美食", "特产", "旅游线路"};
    /**
     * Shop type code for each types entry, matched by index. Position 1 sends 3 and position 2
     * sends 2, so the codes do not follow tab order.
     */
    public String[] typesIndex = {"1", "3", "2", "4", "5"};

    public String[] timetypes = {"day", "week", "halfYear", "year"};

    private Activity activity;
    /**
     * Current shop type code. It starts at the first tab's code so that the first query matches
     * the tab that is selected when the tabs are added.
     */
    private String shoptype = "1";
    private String timetype = "day";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("点评");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        activity = this;
        initTab();
        initWeb();
    }

    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        // Returns before any setup when no settings object is available, which also means the page
        // is never loaded.
        if (webSettings == null) {
            return;
        }
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAppCacheEnabled(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(true);
        webSettings.setUserAgentString("");
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Set before loadUrl so the first page already uses this client and its onPageFinished
        // query.
        web.setWebViewClient(new MyX5WebViewClient());
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                final String message = "浏览器Log-----" + consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of " + consoleMessage.sourceId();
                LogUtil.i(message);
                return true;
            }
        });
        JsInterface mJsInterface = new JsInterface();
        web.addJavascriptInterface(mJsInterface, "jsObj");
        web.loadUrl(Constants.ChartBaseUrl + "ElectricityReviewScene");
    }

    private void initTab() {
        typeTablayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < types.length; i++) {
            typeTablayout.addTab(typeTablayout.newTab().setText(types[i]));
        }
        typeTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                shoptype = typesIndex[position];
                // Example: with the 7-day time tab (week) and the fourth type tab (code 4), the
                // page receives query('week@4').
                String params = timetype + "@" + shoptype;
                if (web != null) {
                    web.loadUrl("javascript:query('" + params + "')");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //时间
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                timetype = timetypes[position];
                String params = timetype + "@" + shoptype;
                if (web != null) {
                    web.loadUrl("javascript:query('" + params + "')");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, ElectricityReviewActivity.class));
    }

    /**
     * 以 jsObj 的名字暴露给页面脚本。
     */
    private class JsInterface {
        @JavascriptInterface
        public void tourClick() {
        }
    }

    private class MyX5WebViewClient extends WebViewClient {
        // 是否在 WebView 内加载页面
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads every navigation in this same view and returns true, so the request is not
            // handed to anything else.
            view.loadUrl(url);
            return true;
        }

        // SSL 错误
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancels any load that hits an SSL error instead of proceeding.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.e("请求数据开始啦");
            // Replays the current selection after each page load, so the chart reflects tab
            // choices made while the page was still loading.
            String params = timetype + "@" + shoptype;
            if (web != null) {
                web.loadUrl("javascript:query('" + params + "')");
            }
        }
    }
}
