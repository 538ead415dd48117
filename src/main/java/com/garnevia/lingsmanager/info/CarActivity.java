/*
 * Shows car statistics as charts drawn by a web page, with four tabs that choose the time span.
 * onCreate builds the tabs, then sets up the WebView and loads the car chart page. Once that page
 * finishes loading, two requests run, one for the line chart and one for the bar chart, and each
 * pushes its result into the page's query() function. The shared DataType field carries the chosen
 * span into both requests. Selecting a tab updates it and repeats the two requests, and show()
 * opens the screen from another activity.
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
import com.garnevia.lingsmanager.bean.CarChartBean;
import com.garnevia.lingsmanager.bean.TourChartBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.CarModel;
import com.garnevia.lingsmanager.model.TourModel;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class CarActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.web)
    WebView web;
    /**
     * Labels for today, 7 days, half year and one year. Their order must match the positions
     * handled in initTab, which map 0 to 3 onto Day, Week, HalfYear and Year.
     */
    public String[] tabs = new String[]{"今日", "7天", "半年", "一年"};
    private Activity activity;
    /**
     * Span sent as DataType with both chart requests. It starts as Day to match the first tab,
     * which becomes selected when it is added.
     */
    private String DataType = "Day";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        // Fills the @InjectView fields. Everything below uses them, so this must follow
        // setContentView and come before initTab and initWeb.
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("车辆");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        activity = this;
        // initTab adds its listener only after all tabs exist, so the automatic selection of the
        // first tab starts no request. Data is first fetched from onPageFinished instead.
        initTab();
        initWeb();
    }

    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        // Without settings the method returns before any client is set or page is loaded, so no
        // chart data is ever requested.
        if (webSettings == null) return;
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
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link opens in this same view, and true tells the view the load is handled
                // here. A followed chart link therefore still reaches onPageFinished below.
                view.loadUrl(url);
                return true;
            }

            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling stops the load of any page whose certificate check fails instead of
                // showing it.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtil.e("请求数据开始啦");
                // Requests start only after the page has loaded, so query() exists when the
                // results arrive. This runs after every chart page load, including chart links
                // followed in the view, and each load fetches both charts again; an outside page
                // gets no data.
                if (url.startsWith(Constants.ChartBaseUrl)) {
                    LineChartData();
                    BarChartData();
                }
            }
        });
        web.setWebChromeClient(new WebChromeClient() {
            /**
             * 捕获网页控制台日志
             */
            @Override
            public boolean onConsoleMessage(ConsoleMessage message) {
                LogUtil.i("浏览器Log-----" + message.message() + " -- From line "
                        + message.lineNumber() + " of "
                        + message.sourceId());
                // Returning true marks the message as handled once it has been logged.
                return true;
            }
        });
        // Opening load. Its onPageFinished triggers the first pair of data requests with DataType
        // Day.
        web.loadUrl(Constants.ChartBaseUrl + "CarChartScene");
    }

    private void LineChartData() {
        // Each of the two requests opens the same progress dialog, and every outcome path below
        // closes it.
        UIUtils.showProgressDialog(activity, "数据加载中");
        new CarModel().carLineChartData(new Subscriber<CarChartBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(CarChartBean carCountBean) {
                UIUtils.closeProgressDialog();
                // A response with a failing code shows its message as a toast and leaves the
                // charts unchanged.
                if (ResponseUtil.isOk(carCountBean.getRspCode())) {
                    List data = carCountBean.getData();
                    String optionStr = new Gson().toJson(data);
                    String json = optionStr + "@BigData_CarData";
                    LogUtil.e("json数据=" + json);
                    // The JSON sits inside single quotes in a javascript: URL, so the page must
                    // already define query() when this runs.
                    web.loadUrl("javascript:query('" + json + "')");
                } else {
                    ToastUtils.showToast(activity, carCountBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ChartType", "BigData_CarData");
                    jsonObject.put("DataType", DataType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void BarChartData() {
        UIUtils.showProgressDialog(activity, "数据加载中");
        new TourModel().getTourChartData(new Subscriber<TourChartBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(TourChartBean tourChartBean) {
                UIUtils.closeProgressDialog();
                if (ResponseUtil.isOk(tourChartBean.getRspCode())) {
                    List data = tourChartBean.getData();
                    String optionStr = new Gson().toJson(data);
                    String json = optionStr + "@CarSource";
                    LogUtil.e("json数据=" + json);
                    web.loadUrl("javascript:query('" + json + "')");
                } else {
                    ToastUtils.showToast(activity, tourChartBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ConfigKey", "CarSource" + DataType);
                    jsonObject.put("DataType", DataType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTab() {
        for (int i = 0; i < tabs.length; i++) {
            tablayout.addTab(tablayout.newTab().setText(tabs[i]));
        }
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position decides the span. Tab 2, for example, sets HalfYear, and both charts
                // are then requested again with it. Reselecting the current tab does nothing,
                // since onTabReselected is empty.
                switch (tab.getPosition()) {
                    case 0:
                        DataType = "Day";
                        break;
                    case 1:
                        DataType = "Week";
                        break;
                    case 2:
                        DataType = "HalfYear";
                        break;
                    case 3:
                        DataType = "Year";
                        break;
                }
                // setParams reads the DataType field when it runs, so the new span has to be in
                // place before these calls.
                LineChartData();
                BarChartData();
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
     * Starts this screen from the given activity. No extras are passed, so it always opens on the
     * Day span.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, CarActivity.class);
        activity.startActivity(intent);
    }

}
