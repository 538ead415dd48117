/*
 * Row holder that shows a station's description as one line of text. It is typed to
 * StationsBean.DataBean, so setData needs no type checks or casts.
 */
package com.garnevia.lingsmanager.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.StationsBean;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;

public class AllStationHoder extends BaseHolder<StationsBean.DataBean> {

    @InjectView(R.id.tv_text)
    TextView tvText;

    public AllStationHoder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        // The row fills the parent's width and takes the height of its text.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(StationsBean.DataBean bean) {
        // Expects a non-null bean; getDescription on a null one throws here.
        tvText.setText(bean.getDescription());
    }

}
