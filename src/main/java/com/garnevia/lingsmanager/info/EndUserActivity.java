/*
 * Fetches end-user statistics for a chosen time range and pushes them into a chart page as JSON.
 * onCreate sets up the web view and tabs, then requests data for type 1. Each tab selection sets
 * type and requests again, and each finished chart page also requests again. A successful response
 * is serialized with Gson, escaped by toJsStringLiteral into a quoted script string and passed to
 * the page's query function. The request endpoint comes from a system property, with a built-in
 * fallback.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.EndUserBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.endUserModel;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class EndUserActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.web)
    WebView web;
    /**
     * Tab labels in order; the tab at position p selects type p + 1.
     */
    public String[] tabs = {"7天", "30天", "半年", "一年", "全部"};

    private endUserModel endUserModel;
    private String baseUrl;
    /**
     * Time range code sent as the type argument; 1 matches the first tab, which is selected as
     * soon as it is added.
     */
    private int type=1;

    private Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        activity = this;
        tvTitleMiddleText.setText("服务终端用户");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        endUserModel = new endUserModel();
        // When this system property is set, it replaces the fallback base address passed to every
        // request.
        baseUrl = System.getProperty("lings.enduser.base", "http://www.scenic-data.example/site/");
        intWebView();
        initTab();
        getData();
    }

    private void intWebView() {
        WebSettings webSettings = web.getSettings();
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
        // The page finishes loading asynchronously and then requests data again, in addition to
        // the request that onCreate makes.
        web.loadUrl(Constants.ChartBaseUrl + "EndUserChartScene");
    }

    private class MyX5WebViewClient extends WebViewClient {
        // 是否在 WebView 内加载页面
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Keeps navigation in this view; the finished-page hook below then decides by URL
            // prefix whether to fetch.
            view.loadUrl(url);
            return true;
        }

        // SSL 错误
        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancels loading on any SSL error.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LogUtil.e("请求数据开始啦");
            // Fires after every finished chart page, including chart pages reached by navigation,
            // and each time issues a new request; an outside page gets no data.
            if (url.startsWith(Constants.ChartBaseUrl)) {
                getData();
            }
        }
    }


    private void getData() {
        endUserModel.endUserData(new Subscriber<EndUserBean>() {
            @Override
            public void onCompleted() {
                // Only onCompleted closes the progress dialog, and nothing in this class opens
                // one.
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Failures show a fixed toast and leave type as selected, so the next tab change
                // or chart page load simply asks again.
                ToastUtils.showToast(activity, "网络请求失败 请稍后再试");
            }

            @Override
            public void onNext(EndUserBean bean) {
                int code = bean.getCode();
                // Code 0 means success here. Any other code shows the server's message and leaves
                // the chart as it was.
                if (code == 0) {
                    EndUserBean.DataBean data = bean.getData();
                    String json = new Gson().toJson(data);
                    LogUtil.e("json数据=" + json);
                    if (web != null) {
                        // The JSON goes through toJsStringLiteral so that quotes and other
                        // characters cannot end the script string early.
                        web.loadUrl("javascript:query(" + toJsStringLiteral(json) + ")");
                    }
                } else {
                    ToastUtils.showToast(activity, bean.getMsg());
                }
            }
        }, baseUrl, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject args) {
                try {
                    // type is read when the arguments are filled in and is sent as a string, for
                    // example "3" for the third tab.
                    args.put("type",type+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTab() {
        // Tabs are added before the listener is attached, so the automatic selection of the first
        // tab does not trigger a request; onCreate's getData covers it.
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Positions 0 to 4 map to types 1 to 5, and each one triggers a fresh request; for
                // example, the last tab at position 4 sends type 5. Reselecting the current tab
                // does nothing.
                switch (position) {
                    case 0:
                        type=1;
                        getData();
                        break;
                    case 1:
                        type=2;
                        getData();
                        break;
                    case 2:
                        type=3;
                        getData();
                        break;
                    case 3:
                        type=4;
                        getData();
                        break;
                    case 4:
                        type=5;
                        getData();
                        break;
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
        activity.startActivity(new Intent(activity, EndUserActivity.class));
    }

    private static String toJsStringLiteral(String value) {
        // The initial capacity covers the two quotes plus one char per input char; escapes grow
        // the buffer beyond that.
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('\'');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')
                    || "{}[]:,.-_".indexOf(c) >= 0) {
                sb.append(c);
            } else {
                sb.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }
}
