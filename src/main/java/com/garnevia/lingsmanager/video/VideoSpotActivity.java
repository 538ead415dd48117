/*
 * Lists the cameras of one region. show puts the region's devices into the intent under
 * "deviceList", and onCreate reads them back under the same key. initView fills the list with
 * VideoSpotHolder rows and reuses the region screen's layouts. Typing in the search box filters
 * the full deviceList by device name into a new list for the adapter, so deviceList never changes
 * and clearing the text shows every camera again.
 */
package com.garnevia.lingsmanager.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.VideoListBean;
import com.garnevia.lingsmanager.holder.VideoSpotHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.utils.UIUtils;
import com.garnevia.lingsmanager.widget.DividerItemDecoration;

import java.util.ArrayList;

/**
 * 描述：摄像头列表
 */
public class VideoSpotActivity extends BaseActivity {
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
    private ArrayList<VideoListBean.DataBean.DevicesBean> deviceList;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        ButterKnife.inject(this);
        activity=this;
        tvTitleMiddleText.setText("景区监控");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        etSearch.setHint("请输入摄像头名称");
        // The key must match the one written in show; if the extra is absent, deviceList is null.
        deviceList = getIntent().getParcelableArrayListExtra("deviceList");
        initView();

    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new DefaultAdapter(){
            @Override
            public BaseHolder getHolder() {
                return new VideoSpotHolder(activity, R.layout.item_video_list);
            }
        };
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(activity, LinearLayoutManager.VERTICAL, UIUtils.dip2px(activity, 1), R.color.color_e6e6e6));
        // Shows every camera at first; the search below filters this same list.
        adapter.setData(deviceList);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the region's full list again; an empty text shows all cameras.
                ArrayList<VideoListBean.DataBean.DevicesBean> found = new ArrayList<>();
                for (VideoListBean.DataBean.DevicesBean device : deviceList) {
                    // The match is a case-sensitive substring on the device name: "Cam" matches
                    // "Cam 02" but "cam" does not.
                    if (device.getDeviceName().contains(s.toString())) {
                        found.add(device);
                    }
                }
                adapter.setData(found);
            }
        });
    }

    /**
     * The devices travel in the intent as a Parcelable ArrayList; VideoListHolder passes the list
     * it copied for its row.
     */
    public static void show(Context context, ArrayList<VideoListBean.DataBean.DevicesBean> devices) {
        Intent intent = new Intent(context, VideoSpotActivity.class);
        intent.putParcelableArrayListExtra("deviceList", devices);
        context.startActivity(intent);
    }
}
