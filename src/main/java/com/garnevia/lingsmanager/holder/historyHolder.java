/*
 * Row holder for a history list entry that shows only a formatted filling date. The date comes
 * from either a scenic query page item or a station history page item. setData picks the getter by
 * the bean's runtime type, then formats the stored date.
 */
package com.garnevia.lingsmanager.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.QueryScenicBean;
import com.garnevia.lingsmanager.bean.StationsHistoryBean;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.utils.DataUtils;

public class historyHolder extends BaseHolder {
    @InjectView(R.id.tv_time)
    TextView tvTime;

    /**
     * This field survives across binds. A bean of neither type leaves the previous row's date in
     * place, and before any match it is null.
     */
    private String fillingDate;

    public historyHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this,view);
    }

    @Override
    public void setData(Object bean) {
        if (bean instanceof QueryScenicBean.DataBean.PageContentsBean){
            fillingDate = ((QueryScenicBean.DataBean.PageContentsBean)bean).getFillingDate();
        }else if (bean instanceof StationsHistoryBean.DataBean.PageContentsBean){
            fillingDate = ((StationsHistoryBean.DataBean.PageContentsBean)bean).getFillingDate();
        }

        // Formatting runs on every call, whether or not a branch matched, so it always uses the
        // date currently stored in the field.
        String dataFormat = DataUtils.dataFormat(fillingDate);
        tvTime.setText(dataFormat);
    }
}
