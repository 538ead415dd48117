/*
 * Stock footer showing a progress bar and text for each load state, and turning a click after an
 * error into a new load through the adapter.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garnevia.lingsmanager.R;

public class DefaultFootHolder extends BaseFootHolder implements OnItemClickListener {

    ProgressBar progressBar;
    TextView textView;
    public DefaultFootHolder(Context context,int layoutID) {
        super(context,layoutID);
    }

    @Override
    public void initView(View convertView) {
        // Runs inside the super constructor, so these fields must keep no initializer or it would
        // reset them.
        progressBar = (ProgressBar) convertView.findViewById(R.id.pb_foot);
        textView = (TextView) convertView.findViewById(R.id.tv_foot);
    }

    @Override
    protected void setFootByState(DefaultAdapter.LoadState loadState) {
        // Each state sets the text. NONE hides rlLayout, ERROR hides only the progress bar,
        // HASMORE shows both again, and COMPLETE leaves the views unchanged.
        TextView tv = (TextView) getView(R.id.tv_foot);
        if (loadState == DefaultAdapter.LoadState.NONE) {
            tv.setText("没有更多数据");
            getView(R.id.rlLayout).setVisibility(View.GONE);
        }else if (loadState == DefaultAdapter.LoadState.ERROR) {
            tv.setText("网络错误，点击加载更多");
            getView(R.id.pb_foot).setVisibility(View.GONE);
        } else if (loadState == DefaultAdapter.LoadState.HASMORE) {
            tv.setText("正在加载");
            getView(R.id.rlLayout).setVisibility(View.VISIBLE);
            getView(R.id.pb_foot).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(RecyclerView parent, BaseHolder holder, int position) {
        Log.d("wisely","----------foot 被点击了");
        // Only the error state retries: it shows the loading look, then the adapter's
        // onFootClicked calls loadMore(true). The listener is set only by onCreateViewHolder, so
        // the holder must have been created by a DefaultAdapter.
        if(getState() == DefaultAdapter.LoadState.ERROR) {
            setState(DefaultAdapter.LoadState.HASMORE);
            getOnFootClickListener().onFootClicked();
        }
    }
}
