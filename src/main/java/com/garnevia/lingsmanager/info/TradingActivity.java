/*
 * Shows the e-commerce trading chart and supplies its data from the app instead of from the page.
 * onCreate builds four range tabs, reads the data server from a system property with a built-in
 * default, and loads the chart page. When a page under Constants.ChartBaseUrl finishes loading,
 * getData requests data for the current type and passes the JSON to the page's query function.
 * Choosing a tab sets type and repeats the request, so the shared field type links the tab bar to
 * every request.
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
import com.garnevia.lingsmanager.bean.BuyingBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.TradingModel;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 电商交易界面
 */

public class TradingActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Range labels; initTab maps their positions 0 to 3 to request types 1, 3, 4 and 5, so no tab
     * sends 2.
     */
    public String[] tabs = new String[]{"7天", "半年", "一年", "全部"};


    @InjectView(R.id.web)
    WebView web;
    private Activity activity;
    private TradingModel tradingModel;
    /**
     * Data server for TradingModel, read in onCreate from the lings.trading.base system property.
     */
    private String baseUrl;
    /**
     * Sent as the type parameter; its start value of 1 matches the first tab, which is selected by
     * default.
     */
    private int type = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("电商交易");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        activity = this;
        // Tabs are added before baseUrl and tradingModel are set; this works because the listener
        // is attached after the first tab is selected, so only later user choices call getData.
        initTab();
        baseUrl = System.getProperty("lings.trading.base", "http://www.scenic-data.example/portal/");
        tradingModel = new TradingModel();
        intWebView();
    }

    private void intWebView() {
        WebSettings settings = web.getSettings();
        if (settings == null) {
            return;
        }
        settings.setJavaScriptEnabled(true);
        // Unlike the tourist chart, local storage, database and default caching are on here.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAppCacheEnabled(false);
        settings.setSavePassword(false);
        //支持缩放
        settings.setSupportZoom(true);
        //UA
        settings.setUserAgentString("");
        //文件权限
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so that page is not shown.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.e("请求数据开始啦");
                // Only chart pages start the data request, so pages reached through links do not;
                // each finished chart page load starts one request.
                if (url.startsWith(Constants.ChartBaseUrl)) {
                    getData();
                }
            }
        });

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.i("浏览器Log-----" + consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                return true;
            }
        });

        // Loading this page is what triggers the first getData, through onPageFinished.
        String url = Constants.ChartBaseUrl + "ECommerceChartScene";
        web.loadUrl(url);
    }

    private void getData() {

        // Shown before each request and closed by whichever callback ends it.
        UIUtils.showProgressDialog(activity, "数据加载中");
        tradingModel.getTradingData(new Subscriber<BuyingBean>() {
            @Override
            public void onCompleted() {//代表事件序列结束
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(activity, "网络请求失败 请稍后再试");
            }

            @Override
            public void onNext(BuyingBean data) {
                UIUtils.closeProgressDialog();
                // Code 0 means success; the data block is turned into JSON and passed to the
                // page's query function inside single quotes.
                if (data.getCode() == 0) {
                    BuyingBean.DataBean dataBean = data.getData();

                    Gson gson = new Gson();
                    String json = gson.toJson(dataBean);
                    LogUtil.e("json数据=" + json);
                    // The page call is skipped when the web view field is null.
                    if (web != null) {
                        web.loadUrl("javascript:query('" + json + "')");
                    }
                } else {
                    ToastUtils.showToast(activity, data.getMsg());
                }
            }

        }, baseUrl, new BaseModel.getParams() {

            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // The type is sent as a string, e.g. "3" for the half-year tab; a
                    // JSONException is only printed, and the request goes out without the type.
                    jsonObject.put("type", type + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTab() {

        for (String str : tabs) {
            tablayout.addTab(tablayout.newTab().setText(str));
        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Maps the tab position to type and fetches again; positions outside 0 to 3 do
                // nothing.
                switch (tab.getPosition()) {
                    case 0:
                        type = 1;
                        getData();
                        break;
                    case 1:
                        type = 3;
                        getData();
                        break;
                    case 2:
                        type = 4;
                        getData();
                        break;
                    case 3:
                        type = 5;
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

    /**
     * Starts the screen without extras; onCreate sets the title itself.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, TradingActivity.class);
        activity.startActivity(intent);
    }

}
