/*
 * Shows the list of monitoring regions. onCreate binds the views, sets the title and the search
 * hint, builds the list in initView, and then calls LoadSpotData. LoadSpotData requests page 1 of
 * monitor devices through VideoListModel while a progress dialog is shown. A successful response
 * replaces regionList and the adapter's data, and each row is a VideoListHolder. Typing in the
 * search box filters regionList by region name into a new list for the adapter and leaves
 * regionList unchanged, so clearing the text shows every region again.
 */
package com.garnevia.lingsmanager.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.VideoListBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.VideoListModel;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.UIUtils;
import com.garnevia.lingsmanager.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

/**
 * 描述：视频列表
 */
public class VideoListActivity extends BaseActivity {
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    Activity activity;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.et_search)
    EditText etSearch;
    private DefaultAdapter adapter;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Sent as paging parameters in setParams. Neither value changes in this class, so only page 1
     * with size 30 is ever requested.
     */
    private int PageSize=30;
    private int PageIndex=1;
    /** The regions as loaded; the search filters this list. */
    private List<VideoListBean.DataBean> regionList = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        // Must run after setContentView and before any @InjectView field is used.
        ButterKnife.inject(this);
        activity=this;
        tvTitleMiddleText.setText("景区监控");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        etSearch.setHint("请输入景区或区域名称");
        initView();
        LoadSpotData();
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DefaultAdapter(){
            @Override
            public BaseHolder getHolder() {
                return new VideoListHolder(activity, R.layout.item_video_list);
            }
        };
        recyclerview.setAdapter(adapter);
        // A one-pixel-high divider, converted from dp to pixels for the screen density.
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2px(activity, 1), R.color.color_e6e6e6));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the loaded regions again; an empty text shows all regions.
                ArrayList<VideoListBean.DataBean> found = new ArrayList<>();
                for (VideoListBean.DataBean region : regionList) {
                    // The match is a case-sensitive substring: "Gate" matches "East Gate" but
                    // "gate" does not. Text typed before the response arrives filters an empty
                    // list.
                    if (region.getRegionName().contains(s.toString())) {
                        found.add(region);
                    }
                }
                adapter.setData(found);
            }
        });
    }

    private void LoadSpotData() {
        UIUtils.showProgressDialog(activity, "数据加载中。。");
        VideoListModel model=new VideoListModel();
        model.VideoList(new Subscriber<VideoListBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On failure the dialog closes and the error is only logged, so the list keeps
                // what it had.
                UIUtils.closeProgressDialog();
                LogUtil.d("错误运营e="+e.toString());
            }

            @Override
            public void onNext(VideoListBean list) {

                Gson gson = new Gson();
                Log.d("VideoListActivity=====", gson.toJson(list));
                UIUtils.closeProgressDialog();
                // A response whose code fails ResponseUtil.isOk changes nothing on screen.
                if (ResponseUtil.isOk(list.getRspCode())) {
                    List<VideoListBean.DataBean> data=list.getData();
                    // regionList now refers to the response list, so later searches filter it.
                    regionList = data;
                    adapter.setData(data);
                }

            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject json) {
                // If put throws a JSONException it is only printed, and the keys after it are not
                // added.
                try {
                    json.put("PageSize",PageSize);
                    json.put("PageIndex",PageIndex);
                    json.put("EquipmentType","Monitor");
                    json.put("DeviceType","SubSystem.Monitor.EquipmentType.Monitor");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, VideoListActivity.class));
    }
}
