/*
 * Runs the app's home screen: a date and weather strip, a scrolling headline marquee, an embedded
 * web page, and buttons that open other screens or popup menus. onCreate reads a cached menu list
 * whose handler reveals the video entry. onCreateView binds the views, replays that list, then
 * starts the weather request, the web page load and the message request; onDestroyView cancels
 * both request subscribers before clearing the bound views. The web page calls back through a
 * script interface to open detail screens. The info popup leads to settings, road conditions,
 * logout, or an alarm report that needs location permission.
 */
package com.garnevia.lingsmanager.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.garnevia.lingsmanager.HotMapActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.AlarmEventResponse;
import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.bean.MessageListResponse;
import com.garnevia.lingsmanager.bean.WeatherRespons;
import com.garnevia.lingsmanager.info.ConsensusSentimentsActivity;
import com.garnevia.lingsmanager.info.MessageListActivity;
import com.garnevia.lingsmanager.info.SMessageDetailActivity;
import com.garnevia.lingsmanager.info.TourActivity;
import com.garnevia.lingsmanager.login.CacheHelper;
import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.map.RoadLocationActivity;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.EarlyModel;
import com.garnevia.lingsmanager.model.MainPagerModel;
import com.garnevia.lingsmanager.set.SettingActivity;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LocationUtils;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.PermissionUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;
import com.garnevia.lingsmanager.video.VideoListActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 主页
 *
 */
public class HomeFragment extends Fragment {
    @InjectView(R.id.webView)
    WebView webView;
    @InjectView(R.id.tv_month)
    TextView tvMonth;
    @InjectView(R.id.tv_week)
    TextView tvWeek;
    @InjectView(R.id.tv_weather_temperature)
    TextView tvWeatherTemperature;
    @InjectView(R.id.ll_weather)
    LinearLayout llWeather;
    @InjectView(R.id.rl_to_hot_map)
    LinearLayout llHotMap;
    @InjectView(R.id.iv_video)
    LinearLayout llVideo;
    @InjectView(R.id.upview2)
    XMarqueeView xMarqueeView;
    /**
     * Both popups are built on first use and then kept, so later taps reuse the same window and
     * listeners.
     */
    private PopupWindow mPopupWindow,mPolicePopupWindow;
    private MainPagerModel mainPagerModel;
    /**
     * Set to the page name in initWebView and appended to the chart base URL.
     */
    private String urlDomain = "";
    private String scenicName = "";
    /**
     * Passed to the web page as its baseUrl query parameter.
     */
    private String baseUrl = Constants.SERVER_PATH_1;
    /**
     * Holds the beans behind the marquee titles in the same order, so a marquee position indexes
     * straight into this list.
     */
    private List<MessageListResponse.DataBean.PageContentsBean> messageList = new ArrayList<>();

    public static Fragment newInstance() {
        return new HomeFragment();
    }

    private String chartType;
    /** The cached menu list once read, shown again on each new view by menuHandler. */
    private String menus;
    /**
     * Built in onCreate and kept for the fragment's whole life. onCreateView posts the cached
     * menus to it again for each new view.
     */
    private Handler menuHandler;
    /** The view's weather and message requests, dropped with the view. */
    private Subscriber<WeatherRespons> weatherSubscriber;
    private Subscriber<MessageListResponse> messageSubscriber;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is assigned inside the call, so menuHandler is set before getJson can
        // deliver a result to it.
        CacheHelper.init(getActivity()).getJson("list", menuHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // A null result means nothing was cached, and visibility stays as the layout sets
                // it. Without a view the list waits for the next onCreateView.
                String listString = (String) msg.obj;
                menus = listString;
                if(listString != null && llVideo != null) {
                    Gson gson = new Gson();
                    // TypeToken keeps the generic element type, so Gson builds MenuInfosBean items
                    // rather than untyped maps.
                    List<AuthorityResponse.DataBean.MenuInfosBean> list = gson.fromJson(listString, new TypeToken<ArrayList<AuthorityResponse.DataBean.MenuInfosBean>>() {
                    }.getType());
                    if (list != null && list.size() > 0) {
                        for (AuthorityResponse.DataBean.MenuInfosBean bean : list) {
                            // A video entry in the menu list turns on the video shortcut. Without
                            // one, the shortcut keeps the visibility its layout gives it.
                            if ("video".equals(bean.getMenuCode())) {
                                llVideo.setVisibility(View.VISIBLE);
                                continue;
                            }
                            if ("hotmap".equals(bean.getMenuCode())) {
                            }
                        }
                    }
                }
              
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the container are not applied to the
        // root.
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Must come before the calls below, because they and the menu handler all use the bound
        // views.
        ButterKnife.inject(this, view);
        if (menus != null) {
            // Replays the cached list through the same handler so a recreated view shows the video
            // entry again. The handler only touches views that exist when it runs.
            menuHandler.obtainMessage(0, menus).sendToTarget();
        }
        // Created before getWeather, which uses it. sendAlarmMsg later uses the same instance.
        mainPagerModel = new MainPagerModel();
        getWeather();
        initWebView();
        loadMessage();
        return view;
    }

    private void loadMessage() {
        // The subscriber is stored so onDestroyView can cancel it. Each call replaces the previous
        // one.
        new EarlyModel().getMessageByType(messageSubscriber = new Subscriber<MessageListResponse>() {
            @Override
            public void onCompleted() {
                // Closes the shared progress dialog when the request completes. onError only logs
                // and does not close it.
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onNext(MessageListResponse response) {
                // An OK code with an empty list changes nothing. Passing null below has no effect
                // either, because setMarqueeData ignores null or empty lists.
                if (ResponseUtil.isOk(response.getRspCode())) {
                    List<MessageListResponse.DataBean.PageContentsBean> list = response.getData().getPageContents();
                    if (list != null && list.size() > 0) {
                        setMarqueeData(list);
                    }
                } else {
                    setMarqueeData(null);
                }
            }
        }, new BaseModel.getParams() {

            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // Requests page 1 with a page size of 50, filtered to effective, published
                    // entries on channel 3 with infoType 1. Every value is sent as a string except
                    // infoType.
                    jsonObject.put("pageSize", "50");
                    jsonObject.put("pageIndex", "1");
                    jsonObject.put("isEffective", "1");
                    jsonObject.put("isPublish", "1");
                    jsonObject.put("publishChannel", "3");
                    jsonObject.put("infoType", 1);
                } catch (JSONException e) {
                    e.printStackTrace();
                    setMarqueeData(null);
                }
            }
        }, Constants.SERVER_PATH);
    }

    private void setMarqueeData(List<MessageListResponse.DataBean.PageContentsBean> list) {
        if (list != null && list.size() > 0) {
            // The list is kept so tap positions map back to beans. Titles are copied into msgList
            // in the same order.
            messageList = list;
            // The marquee container is looked up in the activity's view tree, not this fragment's
            // view. It is shown only once there is data.
            getActivity().findViewById(R.id.rl_marquee).setVisibility(View.VISIBLE);
            final List<String> msgList = new ArrayList<>();
            for (MessageListResponse.DataBean.PageContentsBean bean : list) {
                msgList.add(bean.getTitle());
            }
            // A new adapter is built for each result. For example, three beans give three titles,
            // and tapping position 2 opens the third bean's detail.
            xMarqueeView.setAdapter(new MarqueeViewAdapter(msgList, getActivity()));
        }
    }

    /**
     * 获取天气
     */
    private void getWeather() {
        // Stored like the message subscriber so onDestroyView can cancel it.
        mainPagerModel.getMWeather(weatherSubscriber = new Subscriber<WeatherRespons>() {
            @Override
            public void onError(Throwable e) {
                LogUtil.e("请求消息失败,=" + e.getMessage());
            }

            @Override
            public void onNext(WeatherRespons respons) {
                // Success here is code "0", while sendAlarmMsg treats "1" as success. Any other
                // code shows the server's message as a toast.
                if ("0".equals(respons.getRspCode())) {
                    WeatherRespons.DataBean bean = respons.getData();
                    if (bean != null) {
                        setWeather(bean);
                    }
                } else {
                    ToastUtils.showToast(getActivity(), respons.getRspMsg());
                }
            }

            @Override
            public void onCompleted() {

            }
        }, new BaseModel.getParams() {

            // Adds no fields to the weather request.
            @Override
            public void setParams(JSONObject jsonObject) {

            }
        }, Constants.SERVER_PATH_1);
    }

    /**
     * Server strings are shown as they arrive, with no formatting. The temperature goes into
     * tvWeatherTemperature.
     */
    private void setWeather(WeatherRespons.DataBean bean) {
        String time = bean.getTime();
        String week = bean.getWeekDay();
        String temperature = bean.getTemperature();
        tvMonth.setText(time);
        tvWeek.setText(week);
        tvWeatherTemperature.setText(temperature);
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // Without settings, the page is never configured or loaded and no script interface is
        // added.
        if (settings == null) {
            return;
        }
        //支持javascript
        settings.setJavaScriptEnabled(true);
        //关闭dom存储
        settings.setDomStorageEnabled(false);
        settings.setDatabaseEnabled(false);
        // With the cache, database and app cache all off, each load fetches the page from the
        // server.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);
        settings.setSavePassword(false);
        settings.setSupportZoom(true);
        settings.setUserAgentString("");
        //去除file域的js监听限制
        settings.setAllowFileAccess(true);
        // File access is on, but scripts loaded from file URLs cannot read other files or
        // cross-origin content.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient() {
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();    //证书错误时终止加载
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LogUtil.d("onPageFinishedUrl=" + url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtil.i("浏览器Log" + "-----" + cm.message() + " -- From line " + cm.lineNumber() + " of " + cm.sourceId());
                // Returning true marks the console message as handled once it is logged.
                return true;
            }
        });
        // The page reaches JsInterface methods as jsObj. Only methods marked @JavascriptInterface
        // are visible to it.
        JsInterface ji = new JsInterface();
        webView.addJavascriptInterface(ji, "jsObj"); // Android对象交给H5的JS来调用
        urlDomain = "AppMainScene";
        // For example, the page name and server path give ChartBaseUrl + "AppMainScene?baseUrl=" +
        // SERVER_PATH_1, with the server path appended as is.
        String homeUrl = Constants.ChartBaseUrl + urlDomain + "?baseUrl=" + baseUrl;
        LogUtil.d("homeUrl=" + homeUrl);
        webView.loadUrl(homeUrl);
    }

    @OnClick({R.id.iv_info,R.id.iv_map,R.id.ll_early,R.id.iv_message, R.id.rl_to_hot_map, R.id.iv_video})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_to_hot_map:
                // A lings.hotmap.url system property, when set, replaces Constants.HotMapUrl as
                // the page to open.
                HotMapActivity.showMe(getContext(), System.getProperty("lings.hotmap.url", Constants.HotMapUrl));
                break;
            case R.id.iv_message:
                // The list screen takes a type: 1 for iv_message and 2 for ll_early.
                MessageListActivity.show(getActivity(), 1);
                break;
            case R.id.ll_early:
                MessageListActivity.show(getActivity(), 2);
                break;
            case R.id.iv_info:
                // The popup is built and wired once, then shown below the tapped icon, offset 10
                // pixels each way. Later taps reuse it.
                if(mPopupWindow == null) {
                    View decorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop, null);
                    mPopupWindow = new PopupWindow(decorView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    showPop(mPopupWindow, decorView);
                    mPopupWindow.showAsDropDown(view, 10, 10);
                }else{
                    mPopupWindow.showAsDropDown(view, 10, 10);
                }
                break;
            case R.id.iv_map:
                RoadLocationActivity.show(getActivity());
                break;
            case R.id.iv_video:
                VideoListActivity.show(getActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both subscribers were set by onCreateView, so they are non-null here. Cancelling them
        // first stops late results from writing to views that reset is about to null.
        weatherSubscriber.unsubscribe();
        messageSubscriber.unsubscribe();
        ButterKnife.reset(this);
    }
    /**
     * Binds each title to a marquee row and opens the matching message's detail on tap.
     */
    public class MarqueeViewAdapter extends XMarqueeViewAdapter<String> {
        private Context mContext;

        public MarqueeViewAdapter(List<String> datas, Context mContext) {
            super(datas);
            this.mContext = mContext;
        }

        @Override
        public View onCreateView(XMarqueeView parent) {
            // Inflated with no parent, like the fragment's own layout.
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.marqueeview_item, null);
        }

        @Override
        public void onBindView(View parent, View convertView, final int position) {
            TextView tv = (TextView) convertView.findViewById(R.id.marquee_tv_one);
            tv.setText(mDatas.get(position));
            // position is captured at bind time, and messageList is read at tap time.
            // setMarqueeData replaces the adapter and the list together, so they stay aligned.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MessageListResponse.DataBean.PageContentsBean bean = messageList.get(position);
                    // The detail screen gets the title, description, creation time, modifier and
                    // id from the bean.
                    SMessageDetailActivity.show(HomeFragment.this.getContext(),bean.getTitle(),bean.getDescription(),bean.getCreateTime(),bean.getModifier(),bean.getId());
                }
            });
        }
    }



    /**
     * Configures the info popup and its four menu entries. It is called only from onClick, the
     * first time, before the first showAsDropDown.
     */
    private void showPop(final PopupWindow mPopupWindow, View view) {
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(false);//点击弹出框其他区域不会隐藏
        mPopupWindow.setFocusable(true);//获取焦点
        //设置PopupWindow中的响应事件
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on the popup content dismisses it. Returning false lets the touched
                // child still receive its click.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                return false;
            }
        });
        LinearLayout ll_set=(LinearLayout)view.findViewById(R.id.ll_set);
        LinearLayout ll_call_police=(LinearLayout)view.findViewById(R.id.ll_call_police);
        LinearLayout ll_road=(LinearLayout)view.findViewById(R.id.ll_road_condition);
        LinearLayout ll_exit=(LinearLayout)view.findViewById(R.id.ll_exit);
        ll_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingActivity.show(getActivity());
                mPopupWindow.dismiss();
            }
        });
        ll_call_police.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The alarm confirmation is shown only when location permission is granted.
                // Otherwise a toast asks the user to grant it.
                PermissionUtil.verifyLocationPermissions(getActivity(), new PermissionUtil.Callback() {
                    @Override
                    public void True() {
                        policePop();
                    }

                    @Override
                    public void False() {
                        ToastUtils.showToast(getContext(),"请先授权定位");
                    }
                });

                // The menu is dismissed whichever way the permission check goes.
                mPopupWindow.dismiss();
            }
        });
        ll_road.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoadLocationActivity.show(getActivity());
                mPopupWindow.dismiss();
            }
        });
        ll_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout order: close the menu, finish the host activity, clear the isLogin flag,
                // then open the login screen.
                mPopupWindow.dismiss();
                getActivity().finish();
                SharedPreferencesUtils.setParam(getContext(), "isLogin", false);
                LoginActivity.show(getContext());
            }
        });

    }

    /**
     * Holds the methods the web page calls through jsObj. Each opens a screen, most of them
     * TourActivity with a category label fixed by the method.
     */
    private class JsInterface {
        @JavascriptInterface
        public void HtmlcallJava2(String param) {
            // Only logs the value the page passes.
            LogUtil.d("param=" + param);
        }


        @JavascriptInterface
        public void tourClick() {
            TourActivity.show(getActivity(),"游客");
        }

        @JavascriptInterface
        public void carClick() {
            TourActivity.show(getActivity(),"车辆");
        }

        @JavascriptInterface
        public void orderClick() {
            TourActivity.show(getActivity(),"电商交易");
        }
        @JavascriptInterface
        public void ticketClick() {
            TourActivity.show(getActivity(),"门票");
        }
        @JavascriptInterface
        public void complaintClick() {
            TourActivity.show(getActivity(),"投诉数据");
        }
        @JavascriptInterface
        public void yuQingClick() {
           ConsensusSentimentsActivity .show(getActivity());
        }
        @JavascriptInterface
        public void deviceClick() {
            TourActivity.show(getActivity(),"设备监控");
        }
    }
    /**
     * Builds the full-screen alarm confirmation once and shows it centred on the activity's
     * window. Later calls only show it again.
     */
    private void policePop() {
        if(mPolicePopupWindow == null) {
            View decorView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_police, null);
            mPolicePopupWindow = new PopupWindow(decorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mPolicePopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPolicePopupWindow.setOutsideTouchable(false);//点击弹出框其他区域不会隐藏
            mPolicePopupWindow.setFocusable(true);//获取焦点
            //设置PopupWindow中的响应事件
            decorView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // A touch anywhere on the confirmation dismisses it. Returning false still
                    // lets cancel or confirm receive their click.
                    if (mPolicePopupWindow != null && mPolicePopupWindow.isShowing()) {
                        mPolicePopupWindow.dismiss();
                    }
                    return false;
                }
            });

            View tv_cancel = decorView.findViewById(R.id.tv_cancel);
            View tv_confirm = decorView.findViewById(R.id.tv_confirm);

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPolicePopupWindow.dismiss();
                }
            });
            tv_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm sends the alarm and then dismisses right away, without waiting for
                    // the result, which arrives later as a toast.
                    sendAlarmMsg();
                    mPolicePopupWindow.dismiss();
                }
            });
            mPolicePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }else{
            mPolicePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    private void sendAlarmMsg() {
        // Reports a safety alarm at the current location. Code "1" shows a success toast, other
        // codes show nothing, and errors show a failure toast.
        mainPagerModel.sendAlarmMsg(new Subscriber<AlarmEventResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showToast(getContext(),"上报失败");
            }

            @Override
            public void onNext(AlarmEventResponse response) {
                if("1".equals(response.getRspCode())){
                    ToastUtils.showToast(getContext(),"上报成功");
                }
            }
        }, new BaseModel.getParams() {

            @Override
            public void setParams(JSONObject jsonObject) {
                // The saved UserName fills userId, Id, Creater and Modifier.
                String userName = (String) SharedPreferencesUtils.getParam(getContext(),"UserName","");
                // Event time is the device's local time in the yyyy-MM-dd HH:mm:ss pattern.
                SimpleDateFormat sdf =   new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                LocationUtils locationUtils = LocationUtils.getInstance();
                // Latitude goes to PositionX and longitude to PositionY, taken from LocationUtils
                // at the time of sending.
                double positionx = locationUtils.getLat();
                double positiony = locationUtils.getLon();
                try {
                    jsonObject.put("userId", userName);
                    jsonObject.put("Id", userName);
                    jsonObject.put("EventTime", sdf.format(new Date()));
                    jsonObject.put("EventStatus", 1);
                    jsonObject.put("EventModel", 1);
                    jsonObject.put("EventType","游客安全");
                    jsonObject.put("EventLevel","2级");
                    jsonObject.put("PositionX",positionx );
                    jsonObject.put("PositionY", positiony);
                    jsonObject.put("Description", "游客安全警报");
                    jsonObject.put("Creater", userName);
                    jsonObject.put("Modifier", userName);
                } catch (JSONException e) {
                    // A failed put stops filling the fields after it. The exception is only
                    // printed.
                    e.printStackTrace();
                }
            }
        });
    }

}
