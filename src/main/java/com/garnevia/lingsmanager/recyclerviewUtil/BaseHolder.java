/*
 * Base row holder for the adapter: the constructor inflates the layout and calls initView once,
 * the adapter then calls initData on each bind, and getView caches child lookups by id. It also
 * carries the adapter as an IItemChangeHelper so a row can remove itself.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseHolder<T> extends RecyclerView.ViewHolder{
    private View rootView;
    private SparseArray<View> views = new SparseArray<>();
    private Context context;
    private IItemChangeHelper itemChangeHelper;
    int lastPosition;
    private boolean needPosition;
    /**初始化rootView
     * @param rootView 由BaseHolder(Context context,int layoutID)加载的item布局view*/
    private BaseHolder(View rootView) {
        super(rootView);
        this.rootView = rootView;
        // initView runs inside the super constructor, before context is assigned and before
        // subclass field initializers run, so getContext() is null there and a subclass field with
        // an initializer would overwrite what initView set.
        initView(rootView);
    }


    /**初始化BaseHolder*/
    public BaseHolder(Context context,int layoutID){
        // Inflated against a stand-in parent without attaching, so the item root keeps its size
        // and margins from the layout.
        this(LayoutInflater.from(context).inflate(layoutID,new FrameLayout(context),false));
        this.context = context;
    }


    public void setItemChangeHelper(IItemChangeHelper itemChangeHelper) {
        this.itemChangeHelper = itemChangeHelper;
    }


    /**获取改变items的帮助类*/
    public IItemChangeHelper getItemChangeHelper() {
        return itemChangeHelper;
    }

    /**
     * needPosition picks the overload: false calls setData(t), true calls setData(t, position),
     * whose default does nothing.
     */
    public void initData(T t,int position) {
        if(needPosition){
            setData(t,position);
        }else {
            setData(t);
        }
    }

    public Context getContext() {
        return context;
    }


    /**
     * 该方法在{@link BaseHolder( Context context,int layoutID)} 方法中调用
     * 可以通过findViewById初始化此view中得所有控件
     * @param convertView
     */
    public abstract void initView(View convertView);


    /**子类实现此方法获取自己的数据,该方法每次出现项页面时都会调用
     * ，因此可以在此方法中[refresh UI]更新view*/
    public abstract void setData(T t);
    /**子类实现此方法获取自己的数据,该方法每次出现项页面时都会调用，
     * 因此可以在此方法中[refresh UI]更新view
     * 需要索引位置
     */
    public void setData(T t,int position){};

    /**获取根view*/
    public View getRootView() {
        return rootView;
    }

    /**缓存的方法效率更高*/
    public View getView(int id) {
        // The first call per id does findViewById; later calls return the cached view.
        View v = views.get(id);
        if (v == null) {
            v = getRootView().findViewById(id);
            views.put(id, v);
        }

        return v;
    }

    public void setLastPosition(boolean reachEnd, int lastPosition) {//最后一个+FootView
        this.lastPosition = lastPosition;
    }
    public int getLastPosition() {
        return lastPosition;
    }


    /**从列表中删除自身*/
    public void deleteSelf(){
        // Needs setItemChangeHelper first, which onCreateViewHolder does; getAdapterPosition gives
        // the row's current index, which matches the data index because the footer is last.
        getItemChangeHelper().deleteSelf(getAdapterPosition());
    }

    public boolean isNeedPosition() {
        return needPosition;
    }

    public void setNeedPosition(boolean needPosition) {
        this.needPosition = needPosition;
    }
}
