/*
 * Lists past report entries for either a scenic spot or another kind of site, chosen by the type
 * extra. onCreate reads the id and type extras and builds one adapter with a history row holder.
 * It then calls loadAllScenicData when type is "spot" and loadAddStationData otherwise. Each
 * loader fetches page 1 of 20 rows through its own model and hands that page straight to the
 * adapter, or shows the server message when the response code is not OK.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.QueryScenicBean;
import com.garnevia.lingsmanager.bean.StationsHistoryBean;
import com.garnevia.lingsmanager.holder.historyHolder;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.SpotReportModel;
import com.garnevia.lingsmanager.model.StationModel;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;
import com.garnevia.lingsmanager.widget.DividerItemDecoration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ReportHistoryActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DefaultAdapter adapter;
    /**
     * Each branch has its own model, and only the one that matches type is used.
     */
    private SpotReportModel spotReportModel;
    /**
     * Holds the id extra. It is sent as SceId for spots and as TrafficTypeCode otherwise.
     */
    private String scenicUUID;
    Activity mActivity;
    private StationModel stationModel;
    private String type;
    /**
     * Stays empty unless type is exactly "TrainStation", "BusStation", "HotelParams" or "CoastalPort".
     */
    private String TrafficType = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_history);
        ButterKnife.inject(this);
        mActivity = this;
        tvTitleMiddleText.setText("填报历史");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        spotReportModel = new SpotReportModel();
        stationModel = new StationModel();
        // Both extras come from show. type is compared with equals right away, so it has to be
        // present.
        scenicUUID = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new historyHolder(mActivity, R.layout.item_report_history_holder);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerview.setAdapter(adapter);
        // Adds a divider between the rows of the vertical list.
        recyclerview.addItemDecoration(new DividerItemDecoration(mActivity, LinearLayout.VERTICAL, 1, R.color.color_e6e6e6));
        if (type.equals("spot")) {
            loadAllScenicData();
        } else {
            // Each known type is copied into TrafficType. Any other value still loads the station
            // history, with TrafficType left at its initial value.
            if (type.equals("TrainStation")) {
                TrafficType = "TrainStation";
            } else if (type.equals("BusStation")) {
                TrafficType = "BusStation";
            } else if (type.equals("HotelParams")) {
                TrafficType = "HotelParams";
            } else if (type.equals("CoastalPort")) {
                TrafficType = "CoastalPort";
            }
            loadAddStationData();
        }
    }

    /**
     * 加载交通
     */
    private void loadAddStationData() {
        // The dialog is closed in all three callbacks, so it goes away whichever one ends the
        // request.
        UIUtils.showProgressDialog(mActivity, "数据加载中");
        stationModel.getStatiionHostory(new Subscriber<StationsHistoryBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(StationsHistoryBean bean) {
                UIUtils.closeProgressDialog();
                if (ResponseUtil.isOk(bean.getRspCode())) {
                    // This page replaces whatever the adapter held. Nothing is appended and no
                    // further pages are fetched.
                    List<StationsHistoryBean.DataBean.PageContentsBean> pageContents = bean.getData().getPageContents();
                    adapter.setData(pageContents);
                } else {
                    ToastUtils.showToast(mActivity, bean.getRspMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject object) {
                try {
                    // Paging values are sent as strings here but as numbers in loadAllScenicData.
                    object.put("PageSize", "20");
                    object.put("PageIndex", "1");
                    object.put("TrafficType", TrafficType);
                    object.put("TrafficTypeCode", scenicUUID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载景区数据
     */
    private void loadAllScenicData() {
        UIUtils.showProgressDialog(mActivity, "数据加载中");
        spotReportModel.queryScenicdate(new Subscriber<QueryScenicBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.d("景区填报，获取填报历史报错误原因e=" + e.getMessage());
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(QueryScenicBean bean) {
                if (ResponseUtil.isOk(bean.getRspCode())) {
                    List<QueryScenicBean.DataBean.PageContentsBean> pageContents = bean.getData().getPageContents();
                    adapter.setData(pageContents);
                } else {
                    ToastUtils.showToast(mActivity, bean.getRspMsg());
                }
                // Here the dialog closes after the adapter update or toast, whereas the station
                // loader closes it first.
                UIUtils.closeProgressDialog();
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject object) {
                try {
                    object.put("PageSize", 20);
                    object.put("PageIndex", 1);
                    object.put("SceId", scenicUUID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * type must be "spot", "TrainStation", "BusStation", "HotelParams" or "CoastalPort". id is the scenic or station code sent
     * with the request.
     */
    public static void show(Activity activity, String id, String type) {
        Intent intent = new Intent(activity, ReportHistoryActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }
}
