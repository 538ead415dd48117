/*
 * Shows the info screen: a set of menu rows whose visibility follows the menu codes in a cached
 * JSON list, and a click router that opens a screen for each row or a settings popup. onCreate
 * asks CacheHelper for the "list" entry and hands it menuHandler, which stores the text in menus
 * and, once the views are injected, parses it and shows rows. Views come and go with onCreateView
 * and onDestroyView, so onCreateView sends menus to the handler again after ButterKnife injects
 * the new views, and onDestroyView clears the fields again. The popup is built on the first tap of
 * iv_info and reused after that.
 */
package com.garnevia.lingsmanager.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnevia.lingsmanager.HotMapActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.activity.ShowTourBus;
import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.info.ConsensusSentimentsActivity;
import com.garnevia.lingsmanager.info.TourActivity;
import com.garnevia.lingsmanager.login.CacheHelper;
import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.set.SettingActivity;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.video.VideoListActivity;

import java.util.ArrayList;
import java.util.List;

public class InfoFragment extends Fragment {
    @InjectView(R.id.rl_to_car)
    RelativeLayout rlCar;
    @InjectView(R.id.rl_to_complaint_msg)
    RelativeLayout rlComplaintMsg;
    @InjectView(R.id.rl_to_devices_msg)
    RelativeLayout rlDeviceMsg;
    @InjectView(R.id.rl_to_hot_map)
    RelativeLayout rlHotMap;
    @InjectView(R.id.rl_to_hotel_msg)
    RelativeLayout rlHotelMsg;
    @InjectView(R.id.rl_to_observation_car_msg)
    RelativeLayout rlObservationCarMsg;
    @InjectView(R.id.rl_to_parking_msg)
    RelativeLayout rlParkingMsg;
    @InjectView(R.id.rl_to_popular_feelings_msg)
    RelativeLayout rlPopularFeelingsMsg;
    @InjectView(R.id.rl_to_ticket_msg)
    RelativeLayout rlTicketMsg;
    @InjectView(R.id.rl_to_tour)
    RelativeLayout rlTour;
    @InjectView(R.id.rl_to_trading)
    RelativeLayout rlTrading;
    @InjectView(R.id.rl_to_video)
    RelativeLayout rlVideo;
    private PopupWindow mPopupWindow;
    /**
     * 用于存放权限的集合
     */
    private List<String> authoryLists = new ArrayList<>();
    /** The cached menu list once read, shown again on each new view by menuHandler. */
    private String menus;
    /**
     * Created in onCreate on the main thread, so handleMessage runs on that thread's looper, where
     * view calls are allowed.
     */
    private Handler menuHandler;

    /**
     * Creates the fragment with no argument bundle; all its data comes from the cache read in
     * onCreate.
     */
    public static Fragment newInstance() {
        return new InfoFragment();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the container's layout params are not applied to the root
        // view; the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.fragemnt_info, null);
        ButterKnife.inject(this, view);
        // Sends the cached text again for the newly injected rows, because visibility set on an
        // earlier view is lost with that view; the handler does not read the what value 0.
        if (menus != null) {
            menuHandler.obtainMessage(0, menus).sendToTarget();
        }
        return view;
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views used in handleMessage are injected in onCreateView. A message that finds no
        // view is kept in menus and sent again by the next onCreateView.
        CacheHelper.init(getActivity()).getJson("list", menuHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // menus is updated before the view check, so text that arrives while no view
                // exists is kept for the next onCreateView, and a null message clears it.
                String data = (String) msg.obj;
                menus = data;
                // All the fields are injected together, so a non-null rlTour stands for the whole
                // set.
                if (data != null && rlTour != null) {
                    // Gson reads the text as a JSON array of menu entries; malformed JSON makes
                    // fromJson throw inside handleMessage.
                    ArrayList<AuthorityResponse.DataBean.MenuInfosBean> menuList =
                            new Gson().fromJson(data, new TypeToken<ArrayList<AuthorityResponse.DataBean.MenuInfosBean>>() {
                            }.getType());
                    if (menuList != null && menuList.size() > 0) {
                        for (AuthorityResponse.DataBean.MenuInfosBean auth : menuList) {
                            // Each code shows at most one row. For example, a list with the
                            // entries carchart and video makes rlCar and rlVideo visible, while
                            // hotmap, devicechart or any unlisted code shows none.
                            if ("touristchart".equals(auth.getMenuCode())) {
                                //游客
                                rlTour.setVisibility(View.VISIBLE);
                            } else if ("carchart".equals(auth.getMenuCode())) {
                                //车辆
                                rlCar.setVisibility(View.VISIBLE);
                            } else if ("tradingchart".equals(auth.getMenuCode())) {
                                //电商交易
                                rlTrading.setVisibility(View.VISIBLE);
                            } else if ("video".equals(auth.getMenuCode())) {
                                //视频监控
                                rlVideo.setVisibility(View.VISIBLE);
                            } else if ("hotelchart".equals(auth.getMenuCode())) {
                                //酒店
                                rlHotelMsg.setVisibility(View.VISIBLE);
                            } else if ("hotmap".equals(auth.getMenuCode())) {
                                //热力图：不显示
                            } else if ("devicechart".equals(auth.getMenuCode())) {
                                //设备监控：不显示
                            } else if ("ticketchart".equals(auth.getMenuCode())) {
                                //门票
                                rlTicketMsg.setVisibility(View.VISIBLE);
                            }
                            // These four rows are set visible for every entry whatever its code,
                            // so any non-empty list shows them, and an empty or null list leaves
                            // them as the layout declares.
                            rlParkingMsg.setVisibility(View.VISIBLE);//停车场
                            rlComplaintMsg.setVisibility(View.VISIBLE);//投诉
                            rlPopularFeelingsMsg.setVisibility(View.VISIBLE);//民意
                            rlObservationCarMsg.setVisibility(View.VISIBLE);//观光车
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.rl_to_tour,
            R.id.rl_to_car,
            R.id.rl_to_trading,
            R.id.rl_to_video,
            R.id.rl_to_hotel_msg,
            R.id.rl_to_hot_map,
            R.id.iv_info,
            R.id.rl_to_devices_msg,
            R.id.rl_to_parking_msg,
            R.id.rl_to_ticket_msg,
            R.id.rl_to_complaint_msg,
            R.id.rl_to_observation_car_msg,
            R.id.rl_to_popular_feelings_msg})
    public void onClick(View view) {
        // Most rows open TourActivity with a label string for the chart, while video, observation
        // car and popular feelings open their own activities. Ids not in the switch fall to
        // default and do nothing.
        switch (view.getId()) {
            case R.id.rl_to_tour:
                TourActivity.show(getActivity(), "游客");
                break;
            case R.id.rl_to_car:
                TourActivity.show(getActivity(), "车辆");
                break;
            case R.id.rl_to_trading:
                TourActivity.show(getActivity(), "电商交易");
                break;
            case R.id.rl_to_video:
                VideoListActivity.show(getActivity());
                break;
            case R.id.rl_to_hotel_msg:
                TourActivity.show(getActivity(), "酒店");
                break;
            case R.id.rl_to_hot_map:
                // The URL can be overridden with the JVM system property lings.hotmap.url; without
                // it Constants.HotMapUrl is used.
                HotMapActivity.showMe(getContext(), System.getProperty("lings.hotmap.url", Constants.HotMapUrl));
                break;
            case R.id.rl_to_devices_msg:
                //设备页面
                TourActivity.show(getActivity(), "设备监控");
                break;
            case R.id.iv_info: {
                // The popup and its listeners are built only on the first tap and kept in
                // mPopupWindow, so later taps just show it again below the icon at the same 10 by
                // 10 pixel offset.
                if (mPopupWindow == null) {
                    final View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_pop, null);
                    //注意：如果设置了 点击事件，需要设置 可聚焦，或者设置背景，才能使设置的点击事件生效
                    mPopupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    //将弹出窗口的功能织入
                    showPop(mPopupWindow, inflate);

                    //在点击的视图下方显示弹出窗口
                    mPopupWindow.showAsDropDown(view, 10, 10);
                } else {
                    mPopupWindow.showAsDropDown(view, 10, 10);
                }
            }
            break;
            case R.id.rl_to_parking_msg: {//停车场
                TourActivity.show(getActivity(), "停车场收入");
            }
            break;
            case R.id.rl_to_ticket_msg: {//门票
                TourActivity.show(getActivity(), "门票");
            }
            break;
            case R.id.rl_to_complaint_msg: {//投诉
                TourActivity.show(getActivity(), "投诉数据");
            }
            break;
            case R.id.rl_to_observation_car_msg: {//观光车
                ShowTourBus.show(getActivity());
            }
            break;
            case R.id.rl_to_popular_feelings_msg: {//民意
                ConsensusSentimentsActivity.show(getActivity());
            }
            break;
            default:
                break;
        }
    }

    /**
     * Sets the popup's background and focus, closes it on touches that reach the content view, and
     * attaches the settings and exit actions. The parameter shadows the field, but both refer to
     * the same window when onClick calls this.
     */
    private void showPop(PopupWindow mPopupWindow, View contentView) {
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        //设置了弹窗的背景

        //触摸弹窗内容时关闭弹窗
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
                // Returning false leaves the touch unconsumed, so the content view's normal
                // handling still runs after the dismiss.
                return false;
            }
        });
        LinearLayout set_root = (LinearLayout) contentView.findViewById(R.id.ll_set);
        LinearLayout call_police = (LinearLayout) contentView.findViewById(R.id.ll_call_police);
        LinearLayout road_condition = (LinearLayout) contentView.findViewById(R.id.ll_road_condition);
        LinearLayout exit = (LinearLayout) contentView.findViewById(R.id.ll_exit);
        //系统设置
        set_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingActivity.show(getActivity());
                mPopupWindow.dismiss();
            }
        });
        //退出系统
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses first, then ends the activity, stores isLogin as false and opens the
                // login screen. finish() does not end the activity at once, so getContext() still
                // returns it for the last two calls.
                mPopupWindow.dismiss();
                getActivity().finish();
                SharedPreferencesUtils.setParam(getContext(), "isLogin", false);
                LoginActivity.show(getContext());
            }
        });
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected rows, so a menu message that arrives before the next onCreateView
        // only updates menus and leaves the views alone.
        ButterKnife.reset(this);
    }
}
