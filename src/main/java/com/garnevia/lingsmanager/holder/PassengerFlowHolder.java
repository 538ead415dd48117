/*
 * Row holder for a scenic spot's visitor load. It shows the spot name, the current visitor count
 * with a label, and a comfort label with a matching colour swatch. The comfort value in the bean
 * is turned into one of three label and colour pairs. The constructor fixes the layout, so callers
 * pass only a context.
 */
package com.garnevia.lingsmanager.holder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.SpotPassengerResponse;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;

public class PassengerFlowHolder extends BaseHolder<SpotPassengerResponse.DataBean> {

    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_people_num)
    TextView tv_people_num;
    @InjectView(R.id.tv_crowd_num)
    TextView tv_crowd_num;
    @InjectView(R.id.iv_color)
    ImageView iv_color;

    public PassengerFlowHolder(Context context) {
        super(context, R.layout.holde_passenger_flow);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(SpotPassengerResponse.DataBean bean) {
        String name = bean.getScenicName();
        // String concatenation turns the count into text after the fixed label and spaces.
        String pNum = "在园人数    " + bean.getCurrentSceNum();
        // These defaults equal the first band and survive only when comfort is NaN, which fails
        // every comparison below.
        String cNum = "舒适";
        int bgc = Color.GREEN;
        double comfort = bean.getComfort();
        // Three bands: 0.6 or less is green, above 0.6 and below 0.8 is yellow, 0.8 or more is
        // red. For example, 0.7 falls in the middle band and exactly 0.8 in the last.
        if (comfort <= 0.6) {
            cNum = "舒适";
            bgc = Color.GREEN;
        } else if (comfort > 0.6 && comfort < 0.8) {
            cNum = "较为拥挤";
            bgc = Color.YELLOW;
        } else if (comfort >= 0.8) {
            cNum = "拥挤";
            bgc = Color.RED;
        }
        tv_name.setText(name);
        tv_people_num.setText(pNum);
        tv_crowd_num.setText(cNum);
        // The colour fills the image view's background, not its image.
        iv_color.setBackgroundColor(bgc);
    }
}
