/*
 * Shows public-opinion statistics in a web chart page, with four tabs for the time span. onCreate
 * builds the tabs on the layout the car screen also uses. It then configures the WebView, exposes
 * a JavaScript bridge named jsObj and loads the scene page for range 0. Selecting a tab reloads
 * that page with the tab position as its dataRange parameter and records the matching DataType.
 * ChartData and BarChartData fetch series through the car and tour models, read DataType when
 * building their requests, and hand each result to the page's query() function, tagged after '@'.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.webkit.JavascriptInterface;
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

public class ConsensusSentimentsActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    @InjectView(R.id.web)
    WebView web;
    /**
     * Labels for today, 7 days, half year and one year. A tab's position doubles as the page's
     * dataRange value.
     */
    public String[] tabs = new String[]{"今日", "7天", "半年", "一年"};
    private Activity activity;
    /**
     * Span used by ChartData and BarChartData requests. It follows the selected tab, starting at
     * Day for tab 0.
     */
    private String DataType = "Day";
    /**
     * Chart type names in the form ChartData accepts. The value is sent as ChartType and also
     * appended as the tag.
     */
    private final String Opinion = "BigData_Opinion";
    private final String OpinionWarn = "BigData_OpinionWarn";
    private final String OpinionEmothionTrendPositive = "Opinion_EmothionTrend_Positive";
    private final String OpinionEmothionTrendNegative = "Opinion_EmothionTrend_Negative";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as CarActivity, which is why the injector looks up the identical four ids.
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("舆情");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        activity = this;
        initTab();
        initWeb();
    }

    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        // Returning here leaves the view without clients, bridge or page.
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
                LogUtil.d("url=" + url);
                // Each link is logged and loaded in this same view, and true tells the view the
                // navigation was handled.
                view.loadUrl(url);
                return true;
            }

            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Pages that fail the certificate check are not loaded.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // This only logs, and no native request follows a page load. The range reaches the
                // page as the dataRange query parameter.
                LogUtil.e("请求数据开始啦");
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
                return true;
            }
        });
        // The page calls jsObj.tourClick(), and the name given here is the global the page's
        // scripts must use.
        JsInterface jsInterface = new JsInterface();
        web.addJavascriptInterface(jsInterface, "jsObj");
        web.loadUrl(Constants.ChartBaseUrl + "ConsensusSentimentsScene?dataRange=0");
    }

    private class JsInterface {
        @JavascriptInterface
        public void tourClick() {
            // Opens the early-warning screen from this activity when the page asks for it.
            EarlyWarningActivity.show(activity);
        }
    }

    private void ChartData(final String chartType) {
        LogUtil.d("ConsensusSentimentsActivity-" + chartType);
        UIUtils.showProgressDialog(activity, "数据加载中");
        new CarModel().carLineChartData(new Subscriber<CarChartBean>() {
            @Override
            public void onCompleted() {
                LogUtil.d("ConsensusSentimentsActivity-" + chartType, "complete");
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("ConsensusSentimentsActivity-" + chartType, "error" + e.getMessage());
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(CarChartBean carCountBean) {
                // The whole response is serialised for the log before its code is checked.
                LogUtil.d("ConsensusSentimentsActivity-" + chartType, "next" + new Gson().toJson(carCountBean));
                UIUtils.closeProgressDialog();
                // A failing code shows the server message as a toast instead.
                if (ResponseUtil.isOk(carCountBean.getRspCode())) {
                    List data = carCountBean.getData();
                    String optionStr = new Gson().toJson(data);
                    String json = optionStr + "@" + chartType;
                    LogUtil.e("json数据=" + json);
                    // query() must already exist in the page, so this only works once the scene
                    // page has loaded.
                    web.loadUrl("javascript:query('" + json + "')");
                } else {
                    ToastUtils.showToast(activity, carCountBean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ChartType", chartType);
                    jsonObject.put("DataType", DataType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void BarChartData() {
        // Every outcome path below closes this dialog again.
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
                    String json = optionStr + "@OpinionCatchSource";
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
                    jsonObject.put("ConfigKey", "Opinion_HotMedia_" + DataType);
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
                // The URL parameter is the raw tab position. Tab 1, for example, loads
                // ConsensusSentimentsScene?dataRange=1 while DataType becomes Week.
                int position = tab.getPosition();
                web.loadUrl(Constants.ChartBaseUrl + "ConsensusSentimentsScene?dataRange=" + position);
                // Positions 0 to 3 follow the order of the tabs array. Any other position would
                // leave DataType unchanged.
                switch (position) {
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
     * Opens this screen with no extras, so it starts on range 0 and the Day span.
     */
    public static void show(Activity activity) {
        Intent intent = new Intent(activity, ConsensusSentimentsActivity.class);
        activity.startActivity(intent);
    }

}
