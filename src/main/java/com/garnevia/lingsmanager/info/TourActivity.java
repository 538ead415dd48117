/*
 * Shows one statistics chart, picked by the title passed in the intent, as a web page whose URL
 * carries the selected time range, place name and data server. onCreate reads the title and builds
 * the tabs. initWeb then maps the title to a chart path and server and may start an async fetch of
 * parks or scenic spots, and only after that is the first URL built. Tab selection and a pick from
 * the popup list both rebuild the URL from the shared fields mPosition, scenicName, urlDomain and
 * parkCode, then reload the web view.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.AllScenicsRespon;
import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.bean.ParkListResponse;
import com.garnevia.lingsmanager.bean.SpinnerDeviceRespon;
import com.garnevia.lingsmanager.login.CacheHelper;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.TourModel;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Subscriber;

/**
 * 游客界面
 */

public class TourActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Expected values of the intent's title extra; initWeb and setTabList compare the title
     * against them to pick the chart path, data server, tab count and which list to fetch.
     */
    public static final String ITEM_TOUR = "游客";
    public static final String ITEM_CAR = "车辆";
    public static final String ITEM_TRADING = "电商交易";
    public static final String ITEM_TICKET = "门票";
    public static final String ITEM_FACILITY = "设备监控";
    public static final String ITEM_GROPSHOP = "酒店";
    public static final String ITEM_PARKING = "停车场收入";
    public static final String ITEM_Complaint = "投诉数据";
    public static final String ITEM_POPULAR_FEEELINGS = "舆情";
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Tab labels from today to all; a tab's index is sent as dataRange, so today is 0 and all is
     * 5. Complaint and ticket charts drop the last label, leaving indexes 0 to 4.
     */
    public String[] tabs = new String[]{"今日", "7天", "30天", "半年", "一年", "全部"};
    /**
     * Read from the intent; null when the extra is absent, in which case no initWeb branch matches
     * and urlDomain stays empty.
     */
    private String title;
    /**
     * Chart path appended to Constants.ChartBaseUrl, set by the title dispatch in initWeb.
     */
    private String urlDomain = "";
    /**
     * Name picked from the popup list; while it is empty, every URL sends 全部 instead.
     */
    private String scenicName = "";
    /** The picked park's "&code=" part, kept for the tabs' URLs; empty before a park is picked. */
    private String parkCode = "";
    /**
     * Index of the selected tab, reused as dataRange when a list pick rebuilds the URL, so the
     * chosen time range is kept.
     */
    private int mPosition;
    @InjectView(R.id.action_bar_spinner)
    TextView spinner;
    @InjectView(R.id.web)
    WebView web;
    /**
     * Data server passed to the page as the baseUrl query value; initWeb switches it to
     * SERVER_PATH_BJ for the trading and hotel charts.
     */
    private String baseUrl = Constants.SERVER_PATH_1;
    Activity activity;
    /**
     * Names for the popup list; stays null until a park, scenic or device fetch succeeds with
     * enough entries, and onClick does nothing while it is null or empty.
     */
    private ArrayList<String> spinnerList;
    List<String> tabList = new ArrayList<>();
    /**
     * Park codes in the same order as spinnerList, so a picked index maps to its code; only
     * loadParkList fills it, nothing here clears it, and scenic lists leave it empty.
     */
    List<String> paramList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car);
        ButterKnife.inject(this);
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        activity = this;

        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
        }
        tvTitleMiddleText.setText(title);
        initTab();
        // Must run before the URL below is built, because it sets urlDomain and baseUrl from the
        // title.
        initWeb();
        mPosition = 0;
        // The first load uses range 0 with no place picked, e.g. the tourist chart gives
        // ChartBaseUrl + TourScene?dataRange=0&ScenicName=全部&baseUrl=SERVER_PATH_1; parkCode is
        // still empty, so it is not appended.
        String url = Constants.ChartBaseUrl + urlDomain + "?dataRange=" + mPosition + "&ScenicName=" + (TextUtils.isEmpty(scenicName) ? "全部" : scenicName) + "&baseUrl=" + baseUrl;
        web.loadUrl(url);
        LogUtil.d("url=" + url);
    }

    private void initWeb() {

        // When getSettings returns null, all of the setup below is skipped, including the title
        // dispatch and the spinner click listener.
        WebSettings settings = web.getSettings();
        if (settings == null) {
            return;
        }
        // JavaScript is needed by the chart pages; local storage, database and caching are all
        // off, so each load fetches fresh from the network.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(false);
        settings.setDatabaseEnabled(false);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setSavePassword(false);
        //支持缩放
        settings.setSupportZoom(true);
        //UA
        settings.setUserAgentString("");
        //文件权限
        settings.setAllowFileAccess(true);
        // File scheme access stays on, but pages loaded from file URLs cannot read other files or
        // other origins.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        // The client only logs finished URLs; link handling keeps the default behaviour.
        web.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtil.d("onPageFinishedUrl=" + url);
            }
        });

        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                LogUtil.i("浏览器Log-----" + consoleMessage.message() + " -- From line "
                        + consoleMessage.lineNumber() + " of "
                        + consoleMessage.sourceId());
                // Returning true marks the console message as handled once it has been copied to
                // the app log.
                return true;
            }
        });

        // Reset to the default server first, so each branch below only has to override it.
        baseUrl = Constants.SERVER_PATH_1;
        // Tourist, ticket and public opinion charts fetch the scenic list, and car and parking
        // charts fetch the park list; the trading, facility, hotel and complaint branches start no
        // fetch, so their popup list never opens.
        if (ITEM_TOUR.equals(title)) {
            urlDomain = "TourScene";
            getScenicsDatas();
        } else if (ITEM_CAR.equals(title)) {
            urlDomain = "CarChartScene";
            loadParkList();
        } else if (TourActivity.ITEM_TRADING.equals(title)) {
            urlDomain = "ECommerceChartScene";
            baseUrl = Constants.SERVER_PATH_BJ;
        } else if (ITEM_TICKET.equals(title)) {
            urlDomain = "TicketChartScene";
            getScenicsDatas();
        } else if (ITEM_FACILITY.equals(title)) {
            urlDomain = "DevicesListScene";
            // The device chart is shown without time tabs, so its dataRange stays 0.
            tablayout.setVisibility(View.GONE);
        } else if (ITEM_GROPSHOP.equals(title)) {
            urlDomain = "HotelMsgScene";
            baseUrl = Constants.SERVER_PATH_BJ;
        } else if (ITEM_PARKING.equals(title)) {
            urlDomain = "Parking";
            loadParkList();
        } else if (ITEM_Complaint.equals(title)) {
            urlDomain = "Complaint";
        } else if (ITEM_POPULAR_FEEELINGS.equals(title)) {
            urlDomain = "PopularFeelings";
            getScenicsDatas();
        }
        // The list button is the only view routed to onClick.
        spinner.setOnClickListener(this);
    }

    /**
     * Appends to tabList and nothing here clears it, so it is called only once, from initTab; for
     * complaint and ticket charts the loop stops one short and leaves out the last label, giving 5
     * tabs instead of 6.
     */
    private void setTabList() {
        if (ITEM_Complaint.equals(title) || ITEM_TICKET.equals(title)) {
            for (int i = 0; i < tabs.length - 1; i++) {
                String tab = tabs[i];
                tabList.add(tab);
            }
        } else {
            for (String tab : tabs) {
                tabList.add(tab);
            }
        }
    }

    /**
     * Adds one tab per label and then registers the listener; TabLayout selects the first tab
     * while it is being added, but no listener exists yet, so that selection loads nothing and
     * onCreate makes the first load.
     */
    private void initTab() {

        setTabList();
        for (String str : tabList) {
            tablayout.addTab(tablayout.newTab().setText(str));
        }

        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab index doubles as the dataRange code sent to the page.
                mPosition = tab.getPosition();
                // Unlike the first load in onCreate, this URL appends parkCode, so a park picked
                // earlier stays in effect across tab changes, e.g. tab 2 after picking a park with
                // code C ends in dataRange=2&ScenicName=<name>&baseUrl=<server>&code=C.
                String url = Constants.ChartBaseUrl + urlDomain + "?dataRange=" + mPosition + "&ScenicName=" + (TextUtils.isEmpty(scenicName) ? "全部" : scenicName) + "&baseUrl=" + baseUrl + parkCode;
                web.loadUrl(url);
                LogUtil.d("url=" + url);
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
     * Entry point; the title must equal one of the ITEM_ constants for a chart path to be chosen.
     */
    public static void show(Activity activity, String title) {
        Intent intent = new Intent(activity, TourActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }


    /**
     * Fetches the parks for the car and parking charts; a success code of "1" and at least three
     * parks are needed to fill the popup list, otherwise the list button is hidden.
     */
    private void loadParkList() {
        TourModel tourModel = new TourModel();
        tourModel.getParkList(new Subscriber<ParkListResponse>() {
            @Override
            public void onCompleted() {//代表事件序列结束
                // The progress dialog is closed on every callback, so it is dismissed however the
                // request ends.
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
                spinner.setVisibility(View.GONE);
            }

            @Override
            public void onNext(ParkListResponse data) {
                UIUtils.closeProgressDialog();
                if (data != null && "1".equals(data.getRspCode())) {

                    List<ParkListResponse.DataBean> dataBeans = data.getData();
                    // Fewer than three entries, none included, hides the button and leaves
                    // spinnerList as it was; the size-below-three test already covers the zero
                    // case.
                    if (dataBeans == null || dataBeans.size() == 0 || dataBeans.size() < 3) {
                        spinner.setVisibility(View.GONE);
                        return;
                    }
                    // Whether the button shows depends on the cached menu rights, not on the data;
                    // getAuthory can only make it visible.
                    getAuthory();
                    spinnerList = new ArrayList<String>();
                    // Names and codes are appended in step, so paramList index i holds the code of
                    // spinnerList entry i.
                    for (ParkListResponse.DataBean resData : dataBeans) {
                        spinnerList.add(resData.getName());
                        paramList.add(resData.getCode());
                    }

                } else {
                    spinner.setVisibility(View.GONE);
                    // A null response hides the button without a toast; otherwise the server's
                    // message is shown as well.
                    if (data != null) {
                        ToastUtils.showToast(activity, data.getRspMsg());
                    }
                }
            }

        }, new BaseModel.getParams() {

            // The park request adds no parameters.
            @Override
            public void setParams(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Follows the same flow as loadParkList, but success is code "0" and only item values are
     * kept, so paramList stays empty and picks add no code to the URL.
     */
    private void getScenicsDatas() {

        TourModel tourModel = new TourModel();
        tourModel.getScenicsData(new Subscriber<AllScenicsRespon>() {
            @Override
            public void onCompleted() {//代表事件序列结束
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
                spinner.setVisibility(View.GONE);

            }

            @Override
            public void onNext(AllScenicsRespon data) {
                UIUtils.closeProgressDialog();
                if (data != null && "0".equals(data.getRspCode())) {

                    List<AllScenicsRespon.DataBean> dataBeans = data.getData();
                    if (dataBeans == null || dataBeans.size() == 0 || dataBeans.size() < 3) {
                        spinner.setVisibility(View.GONE);
                        return;
                    }
                    getAuthory();
                    spinnerList = new ArrayList<String>();
                    for (AllScenicsRespon.DataBean resData : dataBeans) {
                        spinnerList.add(resData.getItemValue());
                    }

                } else {
                    spinner.setVisibility(View.GONE);
                    if (data != null) {
                        ToastUtils.showToast(activity, data.getRspMsg());
                    }
                }
            }

        }, new BaseModel.getParams() {

            @Override
            public void setParams(JSONObject jsonObject) {

            }
        });
    }

    /**
     * Builds the list from device configuration names for the fixed type key passed as the last
     * argument. A null data block returns without touching the button, while an empty item list
     * hides it; unlike the other fetches, one item is enough.
     */
    private void getDeviceDatas() {

        TourModel tourModel = new TourModel();
        tourModel.getDeviceData(new Subscriber<SpinnerDeviceRespon>() {
            @Override
            public void onCompleted() {//代表事件序列结束
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
                spinner.setVisibility(View.GONE);
            }

            @Override
            public void onNext(SpinnerDeviceRespon data) {
                UIUtils.closeProgressDialog();
                if (data != null && "1".equals(data.getRspCode())) {

                    SpinnerDeviceRespon.DataBean dataBean = data.getData();
                    if (dataBean == null) {
                        return;
                    }
                    List<SpinnerDeviceRespon.DataBean.ItemsBean> dataBeans = dataBean.getItems();
                    if (dataBeans == null || dataBeans.size() == 0) {
                        spinner.setVisibility(View.GONE);
                        return;
                    }

                    getAuthory();
                    spinnerList = new ArrayList<String>();
                    for (SpinnerDeviceRespon.DataBean.ItemsBean resData : dataBeans) {
                        spinnerList.add(resData.getConfigName());
                    }

                } else {
                    spinner.setVisibility(View.GONE);
                    if (data != null) {
                        ToastUtils.showToast(activity, data.getRspMsg());
                    }
                }
            }

        }, "SRLS_SYS_CSADA_EQUTYPE");


    }

    /**
     * Before a fetch has filled spinnerList there is nothing to show, so the click is ignored.
     */
    @Override
    public void onClick(View v) {

        if (spinnerList == null || spinnerList.size() == 0) {
            return;
        }
        // The popup hangs from the list button, centred on it and moved down by 10, with no dimmed
        // background.
        new XPopup.Builder(this)
                .hasShadowBg(false) // 去掉半透明背景
                .isCenterHorizontal(true) //是否与目标水平居中对齐
                .offsetY(10)
                .atView(spinner)
                .asAttachList(spinnerList.toArray(new String[0]),
                        null,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // The chosen text becomes scenicName for this URL and for later
                                // tab URLs, even when the entry is a park name.
                                scenicName = text;
                                spinner.setText(text);
                                // Reuses mPosition so the current tab's range is kept.
                                String url = Constants.ChartBaseUrl + urlDomain + "?dataRange=" + mPosition + "&ScenicName=" + (TextUtils.isEmpty(scenicName) ? "全部" : scenicName) + "&baseUrl=" + Constants.SERVER_PATH_1;
                                // Takes the code at the same index when paramList has one, e.g.
                                // picking entry 1 with codes [A, B] gives &code=B; for scenic
                                // lists paramList is empty, so parkCode becomes empty.
                                parkCode = paramList.size() > position ? "&code=" + paramList.get(position) : "";
                                url += parkCode;
                                web.loadUrl(url);
                                LogUtil.d("url=" + url);
                            }
                        })
                .show();
    }

    /**
     * Reads the cached menu list stored under the key "list"; the result reaches the Handler as a
     * String in msg.obj, and a null result changes nothing.
     */
    private void getAuthory() {

        CacheHelper.init(this).getJson("list", new Handler(){
            @Override
            public void handleMessage(Message msg) {
                String result = (String) msg.obj;
                if (result != null) {
                    Gson gson = new Gson();
                    // The JSON is parsed as a list of menu entries; if any entry has the code
                    // scenicreadcode the list button is shown, and nothing here hides it again.
                    List<AuthorityResponse.DataBean.MenuInfosBean> resultBeans = gson.fromJson(result, new TypeToken<ArrayList<AuthorityResponse.DataBean.MenuInfosBean>>() {
                    }.getType());
                    if (resultBeans != null && resultBeans.size() > 0){
                        for (AuthorityResponse.DataBean.MenuInfosBean menuInfosBean : resultBeans){
                            if ("scenicreadcode".equals(menuInfosBean.getMenuCode())){
                                spinner.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    Log.e("CacheHelper",resultBeans+"");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (web != null) {

            // Passing true also removes the cached files on disk; the view is then torn down and
            // the field nulled so it is not used again.
            web.clearCache(true);
            web.removeAllViews();//避免内存泄漏
            web.destroy();
            web = null;
        }
    }
}
