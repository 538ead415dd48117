/*
 * Adapter that shows a list of items followed by an optional footer row and asks for more data
 * when the footer is bound. Rows come from the subclass's getHolder; the single footHolder
 * instance is reused as the last row. A load runs onPull, then the caller adds data and calls
 * finishLoad, which reopens loading and passes the LoadState to the footer. The adapter also
 * serves as each holder's IItemChangeHelper and as the footer's click target for retries.
 */
package com.garnevia.lingsmanager.recyclerviewUtil;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder> implements IItemChangeHelper<T>,OnFootClickListener {
    private final static int TYPE_SIMPLE = 0;
    private final static int TYPE_FOOTER = 1;
    boolean reachBottom = false;
    boolean reachTop = false;
    private boolean isLoadFinished = true;
    private List<T> mDatas;
    private LoadState mLoadState = LoadState.HASMORE;
    private BaseFootHolder footHolder;
    private OnPullLoadListener onPullLoadListener;
    private boolean refreshAllHolders;
    private OnItemClickListener onItemClickListener;
    boolean isRequestDisplayFoot;

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseHolder holder = null;
        if (viewType == TYPE_SIMPLE) {
            holder =  getHolder();
            // Records the item count at creation time, e.g. 4 for three items plus a footer.
            holder.setLastPosition(footHolder==null?false:true,getItemCount());

        } else if (viewType == TYPE_FOOTER) {
            // Always the same footer instance, so there is only one footer view.
            holder = footHolder;
            // Only a footer that handles its own clicks gets the retry route back to
            // loadMore(true).
            if(footHolder instanceof OnItemClickListener){
                footHolder.setOnFootClickListener(this);
            }
        }
        holder.setItemChangeHelper(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder,final int position) {
        // With no data the only row is the footer, and it gets a null state only when
        // requestDisplayFoot(true) was set.
        if(mDatas==null||mDatas.size()==0) {
            if(isRequestDisplayFoot){
                holder.initData(null,position);
            }

            //直到数据加载完前不需要在判断holder的类型
        }else {
            Log.d("wisely","position="+position+"DateSize="+mDatas.size());
            // Data rows get their item; the one position past the data is the footer, and binding
            // it starts a load, e.g. ten items put the footer at 10.
            if ( position < mDatas.size()) {
                holder.initData(mDatas.get(position),position);
            }  else {
                Log.d("wisely", "----------DefaultAdapter----position:" + position);
                loadMore();
            }

        }
        final BaseHolder<T> holderF = holder;
        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's own handler fires for data rows and for the footer (its retry); the
                // adapter's listener only for data rows. position is the row's place now, so rows
                // moved by an insert or delete since their bind report where they are.
                int position = holderF.getLayoutPosition();
                if(holderF instanceof OnItemClickListener&&(holderF==footHolder||getData()!=null&&position<getData().size())){
                    ((OnItemClickListener) holderF).onItemClick(null,holderF,position);
                }
                if(DefaultAdapter.this.onItemClickListener!=null&&getData()!=null&&position<getData().size()) {
                    DefaultAdapter.this.onItemClickListener.onItemClick(null,holderF,position);
                }
            }
        });
        // While a refresh is pending, each bound holder that implements IRefreshListener
        // refreshes; the flag clears only after both row 0 and the last row have been bound since
        // it was set.
        if(refreshAllHolders){


            if(holder instanceof  IRefreshListener){
                ((IRefreshListener) holder).refresh();
            }
            if(position==0){
                reachTop=true;
            }
            if(position==getItemCount()-1){
                reachBottom = true;
            }
            if(reachBottom&&reachTop){
                refreshAllHolders = false;
                reachBottom = false;
                reachTop = false;
            }
        }
    }

    public abstract BaseHolder getHolder();

    @Override
    public int getItemViewType( int position) {

        // The footer is always the last position; mDatas is read only when rows besides the footer
        // exist, which needs it non-null.
        if(footHolder!=null&&position == getItemCount() - 1){

            return TYPE_FOOTER;
        }else if(position<mDatas.size()) return TYPE_SIMPLE;
        else return super.getItemViewType(position);
    }
    @Override
    public int getItemCount( ) {
        // Every branch with a footer adds one row, so three items give 4 and no items give 1.
        int count = mDatas==null?0:mDatas.size();
        if(footHolder!=null) {
            if (isRequestDisplayFoot) {
                count++;
            }else if(count==0){
                count=1;
            }else {
                count++;
            }
        }
        return count ;
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.onItemClickListener = listener;
    }

    private void loadMore() {
        loadMore(false);
    }

    void loadMore(boolean deafaultEnable) {
        // isLoadFinished blocks a second onPull until finishLoad; a non-HASMORE state stops binds
        // from loading, but a footer click passes true to force it.
        if (isLoadFinished&&onPullLoadListener!=null&&(mLoadState==LoadState.HASMORE||deafaultEnable)) {
            isLoadFinished = false;
            onPullLoadListener.onPull();
        }
    }

    public void setData(List<T> data) {
        // Keeps the caller's list itself; addData and the change methods later add to or remove
        // from that same list.
        mDatas = data;
        notifyDataSetChanged();
    }
    public List<T> getData() {
        return mDatas;
    }

    public void addData(T t) {
        if (mDatas == null) mDatas = new ArrayList<>();
        mDatas.add(t);
        this.notifyDataSetChanged();
    }

    public void addData(List<T> datas) {
        if (mDatas == null) mDatas = new ArrayList<>();
        mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }
    public enum LoadState{NONE,ERROR,COMPLETE,HASMORE}

    public void addFootHolder(BaseFootHolder footHolder) {
        this.footHolder = footHolder;
    }

    public void requestDisplayFoot(boolean isRequestDisplayFoot) {
        this.isRequestDisplayFoot = isRequestDisplayFoot;
    }

    public void setLoadState(LoadState loadState) {
        // Requires a footer holder.
        footHolder.setState(loadState);

    }

    public void setOnPullLoadListener(OnPullLoadListener onPullLoadListener) {
        this.onPullLoadListener = onPullLoadListener;

    }

    @Override
    public void refreshAllHolders(boolean refresh) {
        this.refreshAllHolders = refresh;
        this.notifyDataSetChanged();
    }

    public void finishLoad() {
        finishLoad(LoadState.HASMORE);
    }

    public void finishLoad(LoadState loadState) {
        // Call after each onPull, or no further load starts; the state given also decides whether
        // binding the footer loads again.
        isLoadFinished = true;
        mLoadState = loadState;
        setLoadState(loadState);
    }

    @Override
    public void onItemSeleted(int position) {

    }

    @Override
    public void deleteSelf(int position) {
        // Removes by index; notifyItemRemoved moves the footer up.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void itemContentChange(int position,Object object) {

    }

    @Override
    public void insertItem(int position, T value) {
        if(mDatas==null)mDatas = new ArrayList<>();
        mDatas.add(position,value);
        this.notifyItemInserted(position);
    }

    @Override
    public void onFootClicked() {
        loadMore(true);
    }
}
