/*
 * Shows a screen for filing a daily report for one scenic spot, named by the scenicUUID and
 * scenicName extras that show() puts in the intent. onCreate binds the views, reads the saved user
 * name and loads today's totals into three summary text views. Two tabs switch between a
 * ticket/income/car form (position 0) and an in-park visitor/car form (position 1), and each
 * switch clears the chosen date. The date arrives through a broadcast receiver registered in
 * onResume. The confirm button runs saveReport, which checks the visible form and posts it,
 * sending position as Extend1.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.AddScenicBean;
import com.garnevia.lingsmanager.bean.QueryScenicBean;
import com.garnevia.lingsmanager.bean.ScenicCurrentBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.SpotReportModel;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.SelectDateForActivity;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.utils.ToastUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class SpotReportActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.rl_select_data)
    RelativeLayout rlSelectData;
    @InjectView(R.id.et_tour_num)
    EditText etTourNum;
    @InjectView(R.id.et_sale_ticket)
    EditText etSaleTicket;
    @InjectView(R.id.et_sale_money)
    EditText etSaleMoney;
    @InjectView(R.id.et_car_num)
    EditText etCarNum;
    @InjectView(R.id.btn_confirm)
    Button btnConfirm;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.tv_tour_num)
    TextView tvTourNum;
    @InjectView(R.id.tv_income)
    TextView tvIncome;
    @InjectView(R.id.tv_ticket)
    TextView tvTicket;
    @InjectView(R.id.view1)
    View view1;
    @InjectView(R.id.view2)
    View view2;
    @InjectView(R.id.ll_layout1)
    LinearLayout llLayout1;
    @InjectView(R.id.ll_layout2)
    LinearLayout llLayout2;
    @InjectView(R.id.et_stay_num)
    EditText etStayNum;
    @InjectView(R.id.et_stay_car)
    EditText etStayCar;
    @InjectView(R.id.ll_layout3)
    LinearLayout llLayout3;
    private String userName;
    /**
     * Set only by the date broadcast and cleared on every tab switch, so after a switch a new date
     * must be picked before saveReport will accept the form.
     */
    private String dateIn;
    /**
     * These four strings are filled by saveReport from whichever form position selects, and then
     * read later by the params callback that builds the request.
     */
    private String visitorNum;
    private String saleTicket;
    private String saleMoney;
    private String carNum;
    private BroadcastReceiver receiver;
    /**
     * onCreate replaces this "" with the intent extra, which is null when the extra is missing.
     * Every action tests it with TextUtils.isEmpty, which treats null and "" alike.
     */
    private String scenicUUID = "";
    private String statyCar;
    private String stayNum;

    ArrayList<QueryScenicBean.DataBean.PageContentsBean> mPageContents;
    private SpotReportModel spotReportModel;
    /**
     * 为不同的情况赋值0,1
     */
    private int position = 0;
    /**
     * 记录当前界面
     */
    Activity activity;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_report);
        ButterKnife.inject(this);
        activity = this;
        String scenicName = getIntent().getStringExtra("scenicName");
        scenicUUID = getIntent().getStringExtra("scenicUUID");
        tvTitleMiddleText.setText(scenicName);
        tvRightText.setText("填报历史");
        mPageContents = new ArrayList<>();
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        spotReportModel = new SpotReportModel();
        // The stored "UserName" value, or "" if none is stored. saveReport sends it as Creater.
        userName = (String) SharedPreferencesUtils.getParam(activity, "UserName", "");
        // Runs last, because it needs both spotReportModel and scenicUUID to be set.
        loadData();
    }

    /**
     * 获取当日数据
     */
    private void loadData() {
        // Asks the model for the spot's current totals. Only a response whose RspCode passes
        // ResponseUtil.isOk fills the views, each value followed by its unit (persons, yuan,
        // tickets): a total of 120 visitors shows as "120人". A failed call or a code that is not
        // ok leaves the views as they are.
        spotReportModel.getScenicCurrentData(new Subscriber<ScenicCurrentBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ScenicCurrentBean scenicCurrentBean) {
                if (ResponseUtil.isOk(scenicCurrentBean.getRspCode())) {
                    ScenicCurrentBean.DataBean data = scenicCurrentBean.getData();
                    tvTourNum.setText(data.getTotalCustomNums() + "人");
                    tvIncome.setText(data.getTotalIncome() + "元");
                    tvTicket.setText(data.getTotalTicket() + "张");
                }


            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ScenicId", scenicUUID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @OnClick({R.id.rl_select_data, R.id.btn_confirm, R.id.ll_right_text, R.id.ll_day_statistical, R.id.ll_data_now})
    public void onClick(View view) {
        // Handles the five views wired in the injector, chosen by id. Any other id falls through
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_select_data:
                // The date picker opens only once a spot is known; otherwise a toast asks the user
                // to choose a spot first.
                if (!TextUtils.isEmpty(scenicUUID)) {
                    SelectDateForActivity.Open(activity);
                } else {
                    ToastUtils.showToast(activity, "请先选择需要查看的景区");
                }

                break;
            case R.id.btn_confirm:
                // Returning here stops saveReport from running without a ScenicId to send.
                if (TextUtils.isEmpty(scenicUUID)) {
                    ToastUtils.showToast(activity, "请先选择查询景区");
                    return;
                }
                saveReport();
                break;
            case R.id.ll_right_text:
                if (!TextUtils.isEmpty(scenicUUID)) {
                    ReportHistoryActivity.show(activity, scenicUUID, "spot");
                } else {
                    ToastUtils.showToast(activity, "请先选择查询景区");
                }
                break;
            // Switches to the in-park form: it shows llLayout3, hides the two statistics rows and
            // sets position to 1. It clears the date and the four statistics inputs, so values
            // typed in the other form are not kept.
            case R.id.ll_data_now:
                view1.setVisibility(View.GONE);
                view2.setVisibility(View.VISIBLE);
                llLayout3.setVisibility(View.VISIBLE);
                llLayout1.setVisibility(View.GONE);
                llLayout2.setVisibility(View.GONE);
                position = 1;
                tvData.setText("");
                dateIn = "";
                etSaleTicket.setText("");
                etTourNum.setText("");
                etSaleMoney.setText("");
                etCarNum.setText("");
                break;
            // Switches back to the statistics form with position 0. It clears the date and the two
            // in-park inputs, which is the mirror of the ll_data_now case.
            case R.id.ll_day_statistical:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.GONE);
                llLayout3.setVisibility(View.GONE);
                llLayout1.setVisibility(View.VISIBLE);
                llLayout2.setVisibility(View.VISIBLE);
                position = 0;
                tvData.setText("");
                etStayNum.setText("");
                etStayCar.setText("");
                dateIn = "";
                break;
        }
    }

    @Override

    protected void onResume() {
        super.onResume();
        // drop the receiver from an earlier resume so only one stays registered
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        // Copies the "dateIn" extra into both dateIn and the date label. A broadcast without that
        // extra sets dateIn to null, which saveReport then rejects as empty.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                dateIn = intent.getStringExtra("dateIn");
                tvData.setText(dateIn);
            }
        };
        IntentFilter filter = new IntentFilter();
        // Only broadcasts sent with exactly this action deliver a date to the receiver.
        filter.addAction("com.zhongjinghetian.www.action.SelectDataAction");
        activity.registerReceiver(receiver, filter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver that the last onResume registered.
        activity.unregisterReceiver(receiver);
    }

    /**
     * 保存景区通报
     */
    private void saveReport() {
        // The statistics form checks the date and then each field in screen order, and the first
        // empty one ends the save with its own toast.
        if (position == 0) {
            visitorNum = etTourNum.getText().toString().trim();
            saleTicket = etSaleTicket.getText().toString().trim();
            saleMoney = etSaleMoney.getText().toString().trim();
            carNum = etCarNum.getText().toString().trim();
            if (TextUtils.isEmpty(dateIn)) {
                ToastUtils.showToast(activity, "请输入填报日期");
                return;
            } else if (TextUtils.isEmpty(visitorNum)) {
                ToastUtils.showToast(activity, "请输入游客人数!");
                return;
            } else if (TextUtils.isEmpty(saleTicket)) {
                ToastUtils.showToast(activity, "请输入售票张数!");
                return;
            } else if (TextUtils.isEmpty(saleMoney)) {
                ToastUtils.showToast(activity, "请输入售票收入!");
                return;

            } else if (TextUtils.isEmpty(carNum)) {
                ToastUtils.showToast(activity, "请输入车流量数!");
                return;
            }
        } else {
            // The in-park form needs only a visitor count and a car count. The ticket and income
            // fields are set to "" so the request sends empty strings for them.
            visitorNum = etStayNum.getText().toString().trim();
            carNum = etStayCar.getText().toString().trim();
            saleMoney = "";
            saleTicket = "";
            if (TextUtils.isEmpty(dateIn)) {
                ToastUtils.showToast(activity, "请输入填报日期");
                return;
            } else if (TextUtils.isEmpty(visitorNum)) {
                ToastUtils.showToast(activity, "请输入在园游客数!");
                return;
            } else if (TextUtils.isEmpty(carNum)) {
                ToastUtils.showToast(activity, "请输入在园车辆数!");
                return;
            }
        }

        // The counts are sent as numbers, so a count that is no int is refused here.
        try {
            Integer.parseInt(visitorNum);
            Integer.parseInt(carNum);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(activity, "请输入正确的人数和车辆数!");
            return;
        }

        // Disabled once the checks pass so repeated taps don't send the report twice. The
        // subscriber enables it again when the request ends.
        btnConfirm.setEnabled(false);
        // On an ok RspCode the subscriber shows a success toast and closes the screen; any other
        // code shows a failure toast. onError logs the message. Every path that the subscriber
        // reaches re-enables the confirm button.
        spotReportModel.addScenicData(new Subscriber<AddScenicBean>() {
            @Override
            public void onCompleted() {
                btnConfirm.setEnabled(true);
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("保存景区填报错误原因e=" + e.getMessage());
                btnConfirm.setEnabled(true);
            }

            @Override
            public void onNext(AddScenicBean addScenicBean) {

                if (ResponseUtil.isOk(addScenicBean.getRspCode())) {
                    ToastUtils.showToast(activity, "保存成功");
                    finish();
                } else
                    ToastUtils.showToast(activity, "保存失败");
                btnConfirm.setEnabled(true);
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    jsonObject.put("ScenicId", scenicUUID);
                    jsonObject.put("FillingDate", dateIn);
                    // visitorNum and carNum have already passed parseInt above, so the integer
                    // conversion here does not throw. A filled in-park form sends, for example,
                    // VisitorData 35, TicketData "", CarData 8, Income "" and Extend1 "1".
                    jsonObject.put("VisitorData", Integer.valueOf(visitorNum).intValue());
                    jsonObject.put("TicketData", saleTicket);
                    jsonObject.put("CarData", Integer.valueOf(carNum).intValue());
                    jsonObject.put("Income", saleMoney);
                    jsonObject.put("Creater", userName);
                    // Turns position into "0" or "1", which tells the server which of the two
                    // forms was filled.
                    jsonObject.put("Extend1", position + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void reset() {
        saleTicket = "";
        carNum = "";
    }

    /**
     * Starts this screen for one spot. The extra keys match the ones onCreate reads, and
     * scenicName becomes the title.
     */
    public static void show(Activity context, String scenicUUID, String scenicName) {
        Intent intent = new Intent(context, SpotReportActivity.class);
        intent.putExtra("scenicUUID", scenicUUID);
        intent.putExtra("scenicName", scenicName);
        context.startActivity(intent);
    }


}
