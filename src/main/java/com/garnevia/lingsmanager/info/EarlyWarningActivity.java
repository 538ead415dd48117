/*
 * Shows a paged list of early-warning items. onCreate binds the views and starts the first load,
 * and a scroll listener asks for further pages. Each request sends PageIndex with a page size of
 * 50. The items in each response are appended to AllPageContents, which is handed whole to the
 * adapter, and the reported total decides whether more pages remain. PageIndex, AllPageContents
 * and totalNumber are shared between the scroll callback and the response callbacks, and PageIndex
 * steps back when a request fails or returns a non-OK code.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.EarlyWarnBean;
import com.garnevia.lingsmanager.holder.EarlyWarningHolder;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.EarlyModel;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultFootHolder;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;
import com.garnevia.lingsmanager.video.EndlessRecyclerOnScrollListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class EarlyWarningActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;

    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    private DefaultAdapter adapter;
    /**
     * 1-based page to request next; it is incremented just before each further load.
     */
    private int PageIndex=1;
    /**
     * Every item received so far across pages, in arrival order; the adapter is always given this
     * whole list.
     */
    private List<EarlyWarnBean.DataBean.PageContentsBean> AllPageContents;
    /**
     * Total item count reported by the last non-empty page, and 0 until one arrives.
     */
    private int  totalNumber=0;
    Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_warn);
        // Must run after setContentView so the annotated views exist before the title and list are
        // touched.
        ButterKnife.inject(this);
        activity=this;
        tvTitleMiddleText.setText("舆情预警");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        AllPageContents = new ArrayList<>();
        initView();
        loadData();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

            }
                                         });
        adapter=new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new EarlyWarningHolder(activity, R.layout.item_early_warn);
            }
        };
        adapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
        recyclerview.setAdapter(adapter);
        // Example: with a total of 120, scrolling at 50 items loads page 2 and at 100 items loads
        // page 3; at 120 items the footer is set to NONE.
        recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                if (totalNumber > AllPageContents.size()) {
                    PageIndex++;
                    loadData();
                } else {
                    adapter.finishLoad(DefaultAdapter.LoadState.NONE);
                }
            }
        });
    }

    private void loadData() {
        UIUtils.showProgressDialog(activity,"数据加载中");
        EarlyModel model=new EarlyModel();
        model.earlyWarningData(new Subscriber<EarlyWarnBean>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();

            }

            @Override
            public void onError(Throwable e) {
                UIUtils.closeProgressDialog();
                LogUtil.e(e.getMessage());
                // The failed page is asked for again on the next load.
                PageIndex--;
            }

            @Override
            public void onNext(EarlyWarnBean bean) {
                UIUtils.closeProgressDialog();
                String rspCode = bean.getRspCode();
                if (ResponseUtil.isOk(rspCode)) {
                    EarlyWarnBean.DataBean data = bean.getData();
                    List<EarlyWarnBean.DataBean.PageContentsBean> pageContents = data.getPageContents();
                    // An empty or missing page leaves the list and totalNumber as they were.
                    if (pageContents != null && pageContents.size() > 0) {
                        AllPageContents.addAll(pageContents);
                        adapter.setData(AllPageContents);
                        // Taken from the latest page each time, so the stopping point follows the
                        // server's current count.
                        totalNumber = data.getBaseSearch().getTotalCount();
                    }
                    // Ends paging once every reported item is held. If the first response has no
                    // data, both sides are 0 and the footer switches to NONE at once.
                    if (totalNumber <= AllPageContents.size()){
                        adapter.finishLoad(DefaultAdapter.LoadState.NONE);
                    }
                } else {
                    ToastUtils.showToast(activity, bean.getRspMsg());
                    // A non-OK code is handled like a failure, so the next scroll asks for the
                    // same page number again.
                    PageIndex--;
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject args) {
                try {
                    // Both values are sent as strings, and PageIndex is read at the moment the
                    // model fills in the arguments.
                    args.put("PageSize","50");
                    args.put("PageIndex",PageIndex+"");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, Constants.SERVER_PATH_1);
    }


    /**
     * Starts this screen from the given activity with an explicit intent and no extras.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, EarlyWarningActivity.class));
    }
}
