/*
 * Screen for entering outgoing and incoming passenger counts for one station on one date and
 * submitting them through StationModel. onCreate reads type, description and id from the Intent
 * built by show, and maps type 1 to "TrainStation" and any other value to "BusStation". The date
 * arrives separately: a click opens the date picker, and the broadcast receiver registered in
 * onResume stores the picked value in dateIn and shows it. saveData checks that a date and both
 * counts are present before sending the request, and closes the screen when the response arrives.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.AllStationBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.StationModel;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.SelectDateForActivity;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 地铁数据填报
 */

public class SubwayReportActivity extends BaseActivity {


    /**
     * All twelve view fields are filled by ButterKnife.inject(this) in onCreate and are only
     * usable after that call.
     */
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.ll_right_text)
    LinearLayout llRightText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.tv_subway_name)
    TextView tvSubwayName;
    @InjectView(R.id.rl_select_station)
    RelativeLayout rlSelectStation;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_select_data)
    RelativeLayout rlSelectData;
    @InjectView(R.id.et_output_num)
    EditText etOutputNum;
    @InjectView(R.id.et_input_num)
    EditText etInputNum;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Holds this activity itself and serves as the Context for toasts, dialogs, receivers and
     * navigation.
     */
    Activity activity;

    private PopupWindow popupWindow;
    /**
     * Station code from the Intent. While it is null or empty, date picking, history and
     * submission are all refused; otherwise it is sent as TrafficTypeCode.
     */
    private String id;
    /**
     * 填报日期
     */
    private String dateIn;

    private DefaultAdapter defaultAdapter;
    /**
     * Launch mode read from the Intent: 1 selects train stations, and any other value, including
     * the default 0, selects bus stations.
     */
    private int type;
    private BroadcastReceiver receiver;
    private StationModel stationModel;

    /**
     * Replaced in onCreate before any click can read it. It is sent as TrafficType and also passed
     * to the history screen.
     */
    private String trafficType = "";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subway_report);
        // Must come after setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);
        activity = SubwayReportActivity.this;
        // If the extra is missing, the default 0 applies, so the screen falls into the BusStation
        // branch.
        type = getIntent().getIntExtra("type", 0);
        String description = getIntent().getStringExtra("description");
        id = getIntent().getStringExtra("id");

        tvTitleMiddleText.setText(description);
        if (type == 1) {
            trafficType = "TrainStation";
        } else {
            trafficType = "BusStation";
        }


        tvRightText.setText("填报历史");
        // The left header icon uses a listener inherited from BaseActivity.
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        stationModel = new StationModel();
    }


    @OnClick({R.id.rl_select_station, R.id.rl_select_data, R.id.ll_right_text, R.id.btn_confirm})
    public void onClick(View view) {
        // The date row, the history link and the confirm button each first require a non-empty id.
        switch (view.getId()) {
            case R.id.rl_select_data:
                if (!TextUtils.isEmpty(id)) {
                    // Nothing is returned from here. The chosen date comes back later through the
                    // broadcast receiver registered in onResume.
                    SelectDateForActivity.Open(activity);

                } else {
                    ToastUtils.showToast(activity, "请先选择需要站点名称");
                }
                break;

            case R.id.ll_right_text:
                if (!TextUtils.isEmpty(id)) {
                    // Passes both id and trafficType, so the history screen is opened for the same
                    // station and station kind.
                    ReportHistoryActivity.show(activity, id, trafficType);
                } else {
                    ToastUtils.showToast(activity, "请先选择查看的站点名称");
                }
                break;
            case R.id.btn_confirm:
                // Confirm checks only id here; saveData then checks the date and both counts.
                if (TextUtils.isEmpty(id)) {
                    ToastUtils.showToast(activity, "请先选择需要站点名称");
                    return;
                }
                saveData();
                break;


        }

    }


    @Override

    protected void onResume() {
        super.onResume();
        // 避免重复注册, onDestroy 只注销最后一个
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        // A new receiver is created on every resume. Each broadcast overwrites dateIn and the date
        // label, so the last date received wins.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dateIn = intent.getStringExtra("dateIn");
                tvData.setText(dateIn);
            }
        };
        IntentFilter filter = new IntentFilter();
        // Only broadcasts carrying this exact action reach the receiver.
        filter.addAction("com.zhongjinghetian.www.action.SelectDataAction");
        activity.registerReceiver(receiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver most recently registered in onResume.
        activity.unregisterReceiver(receiver);
    }

    private void saveData() {

        // Both inputs are trimmed, so text made only of spaces counts as empty.
        final String outNum = etOutputNum.getText().toString().trim();

        final String inNum = etInputNum.getText().toString().trim();

        if (TextUtils.isEmpty(dateIn)) {
            ToastUtils.showToast(activity, "请选择填报日期");
            return;
        }


        // Only emptiness is checked. The counts are not parsed as numbers and go into the request
        // as strings.
        if (TextUtils.isEmpty(outNum) || TextUtils.isEmpty(inNum)) {
            ToastUtils.showToast(activity, "请输入人流量");
            return;
        }


        // The dialog is closed in each of onNext, onError and onCompleted, so it is dismissed
        // whichever callback runs.
        UIUtils.showProgressDialog(activity, "数据加载中");
        stationModel.addStatiionData(new Subscriber<AllStationBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged: no toast is shown and the screen stays open with its
                // inputs.
                LogUtil.d("错误e=" + e.getMessage());
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(AllStationBean allStationBean) {
                UIUtils.closeProgressDialog();
                // Success or failure is decided by ResponseUtil on the response code. On both
                // paths a toast is shown and then the screen finishes.
                if (ResponseUtil.isOk(allStationBean.getRspCode())) {
                    ToastUtils.showToast(activity, "提交成功");
                    finish();
                } else {
                    ToastUtils.showToast(activity, "提交失败");
                }
                finish();
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject params) {
                // Builds the request body. ItemValue is always 0 and Description is always empty,
                // while Extend1 holds the outgoing count and Extend2 the incoming count. A
                // JSONException is only printed, which leaves the remaining fields unset.
                try {
                    params.put("TrafficType", trafficType);
                    params.put("ItemValue", 0);
                    params.put("TrafficTypeCode", id);
                    params.put("Description", "");
                    params.put("ConfigTime", dateIn);
                    params.put("Extend1", "" + outNum);
                    params.put("Extend2", "" + inNum);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * @param type 1 为地铁站, 其他为公交站
     */
    public static void show(Activity activity, int type, String description, String id) {
        // Puts the three extras under the same keys that onCreate reads back.
        Intent intent = new Intent(activity, SubwayReportActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("description", description);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }


}
