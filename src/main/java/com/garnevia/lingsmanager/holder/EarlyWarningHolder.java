/*
 * Row holder for an early-warning entry whose details arrive as a JSON string inside the bean.
 * setData first clears both text views. It then parses that string with JsonUtils into an
 * AlamStrBean and shows its device name and time.
 */
package com.garnevia.lingsmanager.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.EarlyWarnBean;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.utils.JsonUtils;

public class EarlyWarningHolder extends BaseHolder<EarlyWarnBean.DataBean.PageContentsBean> {


    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_time)
    TextView tvTime;

    public EarlyWarningHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(EarlyWarnBean.DataBean.PageContentsBean bean) {
        // A null bean or empty JSON leaves the row empty, not showing what the reused view held.
        tvContent.setText("");
        tvTime.setText("");
        if (bean == null || TextUtils.isEmpty(bean.getAlamStr())) return;
        // The string is parsed again on every setData call; no parsed result is kept between
        // binds.
        EarlyWarnBean.DataBean.PageContentsBean.AlamStrBean alamStrBean = JsonUtils.fromJson(bean.getAlamStr(),
                EarlyWarnBean.DataBean.PageContentsBean.AlamStrBean.class);
        // A null parse result leaves the row as cleared above and keeps the getters below from
        // being called on null.
        if (alamStrBean == null) return;
        String deviceName = alamStrBean.getDeviceName();
        String time = alamStrBean.getTime();
        // TextView treats a null text as empty, so a missing device name or time shows as blank.
        tvContent.setText(deviceName);
        tvTime.setText(time);
    }
}
