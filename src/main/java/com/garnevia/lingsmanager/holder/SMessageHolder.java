/*
 * Row holder for a message page entry. It shows the title and modification time, keeps the bound
 * bean, and on a tap opens the message detail screen with values read from that bean. The
 * constructor fixes the layout to item_early_warn, so callers pass only a context.
 */
package com.garnevia.lingsmanager.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.MessageListResponse;
import com.garnevia.lingsmanager.info.SMessageDetailActivity;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.OnItemClickListener;

public class SMessageHolder extends BaseHolder<MessageListResponse.DataBean.PageContentsBean> implements OnItemClickListener {

    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_time)
    TextView tvTime;

    /**
     * The last bean passed to setData, read by onItemClick. It is null until the first bind, and
     * the click handler checks for that.
     */
    private MessageListResponse.DataBean.PageContentsBean bean;

    public SMessageHolder(Context context) {
        super(context, R.layout.item_early_warn);
    }

    @Override
    public void initView(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ButterKnife.inject(this, view);
    }

    @Override
    public void setData(MessageListResponse.DataBean.PageContentsBean bean) {
        this.bean = bean;
        String title = bean.getTitle();
        String time = bean.getModifyTime();
        // The tv_content view shows the title, not the description; the description is only passed
        // on a tap.
        tvContent.setText(title);
        tvTime.setText(time);
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        if (bean == null) return;
        // The detail screen gets the description, creation time, modifier and id from the same
        // bean the row last displayed.
        SMessageDetailActivity.show(getContext(), bean.getTitle(), bean.getDescription(),
                bean.getCreateTime(), bean.getModifier(), bean.getId());
    }
}
