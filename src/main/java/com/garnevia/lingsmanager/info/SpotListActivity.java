/*
 * Lists entries for the user to pick for data reporting. With no trafficType extra, it loads every
 * scenic spot through SpotReportModel. With one, it loads station entries through StationModel,
 * using the type as ConfigKey. Both lists go into one DefaultAdapter whose rows are
 * AllScenicHoder. Tapping a row looks up that position in whichever list was loaded and opens the
 * matching report screen. The trafficType field set in onCreate picks the loader and the title,
 * and the click listener reads it again at tap time to pick the list and the target screen.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.AllScenicBean;
import com.garnevia.lingsmanager.bean.StationsBean;
import com.garnevia.lingsmanager.holder.AllScenicHoder;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.SpotReportModel;
import com.garnevia.lingsmanager.model.StationModel;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.recyclerviewUtil.OnItemClickListener;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;
import com.garnevia.lingsmanager.widget.DividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class SpotListActivity extends BaseActivity {
    /**
     * Holds this activity; it must be set before initView, which passes it immediately to the
     * layout manager and the divider.
     */
    Activity activity;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DefaultAdapter defaultAdapter;

    private SpotReportModel spotReportModel;
    /**
     * Scenic list from the last successful load; indexed by row position when trafficType is
     * empty.
     */
    private List<AllScenicBean.DataBean> data;
    /**
     * Id of the last scenic spot tapped, overwritten on each tap.
     */
    private String scenicUUID = "";
    /**
     * Null or empty selects scenic mode. Any other value loads stations, but only the four handled
     * values set a title and open a screen on tap.
     */
    private String trafficType;
    private StationModel stationModel;
    /**
     * Station list from the last successful load; indexed by row position in station mode.
     */
    private List<StationsBean.DataBean> stationsBeanData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_list);
        ButterKnife.inject(this);
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spotReportModel = new SpotReportModel();
        stationModel = new StationModel();

        // Assigned before initView because that method uses activity right away.
        activity = this;
        initView();
        // Read after initView is safe, because the click listener only reads this field when a row
        // is tapped.
        trafficType = getIntent().getStringExtra("trafficType");
        if (TextUtils.isEmpty(trafficType)) {
            getSpotData();
            tvTitleMiddleText.setText("景区数据填报");
        } else {
            if (trafficType.equals("TrainStation")) {
                tvTitleMiddleText.setText("高铁数据填报");
            } else if (trafficType.equals("BusStation")) {
                tvTitleMiddleText.setText("客运站数据填报");
            } else if (trafficType.equals("HotelParams")) {
                tvTitleMiddleText.setText("酒店数据填报");
            } else if (trafficType.equals("CoastalPort")) {
                tvTitleMiddleText.setText("港口数据填报");
            }
            // The title branches above are matched exactly; an unmatched type still loads data
            // here.
            getOtherData();
        }


    }

    private void initView() {

        defaultAdapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new AllScenicHoder(activity, R.layout.item_all_scenic);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));

        recyclerview.addItemDecoration(new DividerItemDecoration(activity, 1, 1, R.color.color_eaeaea));

        recyclerview.setAdapter(defaultAdapter);


        // The list indexed must be the one handed to the adapter, so positions line up with the
        // rows shown.
        defaultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, BaseHolder itemHolder, int position) {

                if (TextUtils.isEmpty(trafficType)) {
                    scenicUUID = data.get(position).getScenicUUID();
                    String scenicName = data.get(position).getScenicName();
                    SpotReportActivity.show(activity, scenicUUID, scenicName);
                    LogUtil.d("选择景区点击的id=" + scenicUUID + "--scenicName=" + scenicName);
                } else {
                    String des = stationsBeanData.get(position).getDescription();
                    String uuid = stationsBeanData.get(position).getItemKey();
                    if (trafficType.equals("TrainStation")) {
                        // The number selects the kind of station: 1 for TrainStation, 2 for
                        // BusStation.
                        SubwayReportActivity.show(activity, 1, des, uuid);
                    } else if (trafficType.equals("BusStation")) {
                        SubwayReportActivity.show(activity, 2, des, uuid);
                    } else if (trafficType.equals("HotelParams")) {
                        HotelReportActivity.show(activity, des, uuid);
                    } else if (trafficType.equals("CoastalPort")) {
                        HavenReportActivity.show(activity, des, uuid);
                    }
                }
            }
        });


    }

    private void getSpotData() {
        // The dialog is closed in onNext or onError; onCompleted does not close it.
        UIUtils.showProgressDialog(activity, "数据加载中");
        spotReportModel.getAllScenic(new Subscriber<AllScenicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("景区填报,获取所有景区错误原因e=" + e.getMessage());
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(AllScenicBean allScenicBean) {
                UIUtils.closeProgressDialog();
                // A non-OK code shows the server message and leaves the adapter and data
                // unchanged.
                if (ResponseUtil.isOk(allScenicBean.getRspCode())) {
                    data = allScenicBean.getData();
                    defaultAdapter.setData(data);
                } else {
                    ToastUtils.showToast(activity, allScenicBean.getRspMsg());
                }
            }
        });
    }

    private void getOtherData() {
        // Here every callback closes the dialog, so a normal response closes it in both onNext and
        // onCompleted.
        UIUtils.showProgressDialog(activity, "数据加载中");
        stationModel.getStationName(new Subscriber<StationsBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(StationsBean stationsBeans) {
                UIUtils.closeProgressDialog();
                if (ResponseUtil.isOk(stationsBeans.getRspCode())) {
                    stationsBeanData = stationsBeans.getData();
                    defaultAdapter.setData(stationsBeanData);
                } else {
                    ToastUtils.showToast(activity, stationsBeans.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject params) {
                try {
                    // The type string itself is sent as ConfigKey, for example "HotelParams".
                    params.put("ConfigKey", trafficType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts the activity without a trafficType extra, which puts it in scenic mode.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, SpotListActivity.class));
    }

    /**
     * Passes the type that chooses station mode, the title and the report screen opened on tap.
     */
    public static void show(Activity activity, String trafficType) {
        Intent i = new Intent(activity, SpotListActivity.class);
        i.putExtra("trafficType", trafficType);
        activity.startActivity(i);
    }
}
