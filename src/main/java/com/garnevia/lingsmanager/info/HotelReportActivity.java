/*
 * Screen for filing one dated hotel report for a single station, with two entered values in
 * etCheckNum and etRoomSpare. show passes a display name and an id. While the screen is resumed, a
 * broadcast supplies dateIn from SelectDateForActivity. Confirm validates and posts through
 * StationModel.addStatiionData under the type HotelParams. The history link opens
 * ReportHistoryActivity with that type and the station id.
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
import android.widget.EditText;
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
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.SelectDateForActivity;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class HotelReportActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.tv_data)
    TextView tvData;
    @InjectView(R.id.et_check_num)
    EditText etCheckNum;
    @InjectView(R.id.et_room_spare)
    EditText etRoomSpare;
    private Activity activity;
    private BroadcastReceiver receiver;
    /**
     * Null until a date broadcast arrives; saveData checks it before the inputs.
     */
    private String dateIn;
    private StationModel stationModel;
    /**
     * Read from the intent in initView; it is null if the launcher gave no id, and each click
     * branch guards against that.
     */
    private String id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_hotel);
        // Views are bound here, so initView's use of the header views must come after this call.
        ButterKnife.inject(this);
        activity = this;
        stationModel = new StationModel();
        initView();


    }

    private void initView() {
        String name = getIntent().getStringExtra("description");
        id = getIntent().getStringExtra("id");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitleMiddleText.setText(name);
        tvRightText.setText("填报历史");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // drop the receiver from an earlier resume so only one stays registered
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
        }
        receiver=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast lacking the extra resets dateIn to null and blanks tvData.
                dateIn = intent.getStringExtra("dateIn");
                tvData.setText(dateIn);
            }
        };
        IntentFilter filter=new IntentFilter();
        filter.addAction("com.zhongjinghetian.www.action.SelectDataAction");
        activity.registerReceiver(receiver,filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the receiver left by the latest onResume.
        activity.unregisterReceiver(receiver);
    }

    @OnClick({R.id.btn_confirm, R.id.ll_right_text,R.id.rl_select_data})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // No id means confirm does nothing and shows nothing.
                if(TextUtils.isEmpty(id)){
                    return;
                }
                saveData();
                break;
            case R.id.ll_right_text:
                if (!TextUtils.isEmpty(id)){
                    // HotelParams here is the same type string that saveData submits.
                    ReportHistoryActivity.show(activity,id,"HotelParams");
                }else {
                    ToastUtils.showToast(activity, "请重新进入");
                }
                break;
            case R.id.rl_select_data:
                if (!TextUtils.isEmpty(id)){
                    // The chosen date returns through the broadcast registered in onResume, not as
                    // a result of this call.
                    SelectDateForActivity.Open(activity);
                }else {
                    ToastUtils.showToast(activity, "请先选择需要站点名称");
                }
                break;
        }
    }

    /**
     * 保存数据
     */
    private void saveData() {
        final String checkNum = etCheckNum.getText().toString().trim();
        final String roomSpare = etRoomSpare.getText().toString().trim();
        // Example: a date is picked but etRoomSpare holds only spaces; it trims to empty and stops
        // at the second check.
        if (TextUtils.isEmpty(dateIn)) {
            ToastUtils.showToast(activity, "请选择填报日期");
            return;
        }
        if (TextUtils.isEmpty(checkNum) || TextUtils.isEmpty(roomSpare)) {
            ToastUtils.showToast(activity, "相关信息不能为空");
            return;
        }
        UIUtils.showProgressDialog(activity,"数据加载中");
        // Each callback closes the dialog. Only an onNext with an OK code finishes the screen. A
        // failing code or onError shows the same failure toast and keeps the typed values.
        stationModel.addStatiionData(new Subscriber<AllStationBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("错误e="+e.getMessage());
                UIUtils.closeProgressDialog();
                ToastUtils.showToast(activity, "提交失败");

            }

            @Override
            public void onNext(AllStationBean bean) {
                UIUtils.closeProgressDialog();
                if (ResponseUtil.isOk(bean.getRspCode())){
                    ToastUtils.showToast(activity,"提交成功");
                    finish();
                }else{
                    ToastUtils.showToast(activity,"提交失败");
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject obj) {
                try {
                    obj.put("TrafficType","HotelParams");
                    obj.put("ItemValue",0);
                    obj.put("TrafficTypeCode",id);
                    obj.put("Description","");
                    obj.put("ConfigTime", dateIn);
                    // checkNum is already a String, so the empty-string prefix leaves the value
                    // unchanged; it is sent as typed, so 12 goes out as the text 12.
                    obj.put("Extend1", ""+checkNum);
                    obj.put("Extend2", ""+roomSpare);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Name comes before id; both are read back by initView.
     */
    public static void show(Activity activity, String name, String id) {
        Intent intent = new Intent(activity, HotelReportActivity.class);
        intent.putExtra("description", name);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

}
