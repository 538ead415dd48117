/*
 * Footer row holder that keeps the list's load state and turns each change into a UI update:
 * setData and setState feed onStateChanged, which calls the subclass's setFootByState. It also
 * holds the listener the adapter gives it for footer clicks.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

import android.content.Context;
import android.view.View;

public abstract class BaseFootHolder extends BaseHolder<DefaultAdapter.LoadState>{

    /**
     * Starts at HASMORE, so a first setState(HASMORE) does nothing.
     */
    private DefaultAdapter.LoadState state = DefaultAdapter.LoadState.HASMORE;
    private OnFootClickListener onFootClickListener;
    public BaseFootHolder(Context context,int layoutID) {
        super(context,layoutID);
    }

    @Override
    public void setData(DefaultAdapter.LoadState data) {
        setState(data);
    }

    /**设置状态 通知子类更新UI*/
    public void setState(DefaultAdapter.LoadState state) {
        // The same state again is ignored, so repeated finishLoad(HASMORE) calls don't redraw the
        // footer.
        if(this.state==state)return;
        this.state = state;
        onStateChanged(state);
    }


    /**获取当前状态*/
    public DefaultAdapter.LoadState getState() {
        return state;
    }

    /**设置脚布局点击事件*/
    public void setOnFootClickListener(OnFootClickListener onFootClickListener) {
        this.onFootClickListener = onFootClickListener;
    }


    public OnFootClickListener getOnFootClickListener() {
        return onFootClickListener;
    }

    public void onStateChanged(DefaultAdapter.LoadState state) {
        setFootByState(state);
    }

    protected abstract void setFootByState(DefaultAdapter.LoadState state);

    /**初始化View*/
    @Override
    public abstract void initView(View convertView);
}
