/*
 * Row holder that shows one line of text in a recycler list, for either a scenic-area item or a
 * station item. initView makes the row full width and binds tvText. setData then chooses the text
 * by the bean's runtime type.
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
import com.garnevia.lingsmanager.bean.AllScenicBean;
import com.garnevia.lingsmanager.bean.StationsBean;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;

/**
 * The raw BaseHolder type lets setData accept any Object, which lets one holder serve two
 * unrelated bean types.
 */
public class AllScenicHoder extends BaseHolder {

    @InjectView(R.id.tv_text)
    TextView tvText;


    public AllScenicHoder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(Object bean) {
        // A scenic bean shows its name and a station bean shows its description. Any other type,
        // null included, matches neither branch and leaves the reused view's old text.
        if (bean instanceof AllScenicBean.DataBean){
            AllScenicBean.DataBean dataBean=(AllScenicBean.DataBean)bean;
            tvText.setText(dataBean.getScenicName());
        }else if(bean instanceof StationsBean.DataBean){
            StationsBean.DataBean dataBean=(StationsBean.DataBean)bean;
            tvText.setText(dataBean.getDescription());
        }
    }
}
