/*
 * Renders one region row with a fixed icon and the region name, and opens VideoSpotActivity with
 * that region's cameras when onItemClick is called. setData keeps the devices as a new ArrayList
 * because VideoSpotActivity.show takes that type for the intent extra. Each setData replaces
 * deviceList, so a click uses the devices of the region the row was last bound to.
 */
package com.garnevia.lingsmanager.video;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.VideoListBean;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.OnItemClickListener;

import java.util.ArrayList;

public class VideoListHolder extends BaseHolder<VideoListBean.DataBean> implements OnItemClickListener {
    @InjectView(R.id.tv_name)
    TextView tvName;
    @InjectView(R.id.iv_img)
    ImageView ivImg;
    private String deviceId;
    private ArrayList<VideoListBean.DataBean.DevicesBean> deviceList;

    public VideoListHolder(Context context, int bodyRes) {
        super(context, bodyRes);
    }

    @Override
    public void initView(View v) {
        ButterKnife.inject(this, v);
        ivImg.setImageResource(R.mipmap.icon_video_spot);

    }


    @Override
    public void setData(VideoListBean.DataBean itemData) {
        String regionName = itemData.getRegionName();
        tvName.setText(regionName);
        deviceList = new ArrayList<>(itemData.getDevices());
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        VideoSpotActivity.show(getContext(),deviceList);
    }
}
