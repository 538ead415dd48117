/*
 * Row holder for a message list item. It shows the title, creation time and content rendered as
 * HTML, and opens the message detail screen when tapped. setData copies the bean's values into
 * fields. onItemClick reads those fields instead of the bean, so a tap opens whatever was bound
 * last.
 */
package com.garnevia.lingsmanager.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.MessageListBean;
import com.garnevia.lingsmanager.info.MessageDetailActivity;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.OnItemClickListener;

public class MessageHolder extends BaseHolder<MessageListBean.DataBean.ListBean> implements OnItemClickListener {

    /**
     * Copies of the last bound bean's values. They stay null, or 0 for id, until setData runs, and
     * a click before that passes those defaults on.
     */
    private String title, createTime, content, publishTime;
    private int id;

    @InjectView(R.id.tv_time)
    TextView tvTime;
    @InjectView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @InjectView(R.id.tv_content)
    TextView tvContent;
    @InjectView(R.id.tv_msg_more)
    TextView tvMsgMore;

    public MessageHolder(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void initView(View view) {
        ButterKnife.inject(this, view);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void setData(MessageListBean.DataBean.ListBean bean) {
        title = bean.getTitle();
        tvMsgTitle.setText(title);
        content = bean.getContent();
        // Tags in content are rendered as formatting, not shown as text. The raw markup is kept in
        // content for the detail screen.
        tvContent.setText(Html.fromHtml(content));
        createTime = bean.getCreatetime();
        tvTime.setText(createTime);
        // publishTime and id are not shown in the row; they are stored only to pass to the detail
        // screen.
        publishTime = bean.getPublishtime();
        id = bean.getId();
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        // Passes the raw HTML content, not the rendered text, plus both times and the id.
        MessageDetailActivity.show(getContext(), title, content, createTime, publishTime, id);
    }
}
