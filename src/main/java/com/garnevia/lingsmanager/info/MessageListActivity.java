/*
 * Shows one category of server messages as a paged list that loads more as you scroll. onCreate
 * reads infoType from the intent, sets the title, builds the adapter and fetches page 1. Reaching
 * the end of the list calls loadData again with PageIndex raised, but only while totalNumber, the
 * server's count, is larger than the number of rows held. Each successful page is appended to
 * AllPageContents, and the whole list is handed back to the adapter. show is the way in, and it
 * puts infoType in the intent.
 */
package com.garnevia.lingsmanager.info;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.MessageListResponse;
import com.garnevia.lingsmanager.holder.SMessageHolder;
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

public class MessageListActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    Activity activity;
    private int infoType;
    /**
     * Values of infoType. Each one picks the title in onCreate and is also sent to the server
     * unchanged.
     */
    public static final int GONGGAO = 1;
    public static final int GAOJING = 2;
    public static final int MESSAGE = 3;
    private DefaultAdapter adapter;
    /**
     * Every row received so far, in page order. The adapter is always given this whole list, not
     * just the newest page.
     */
    private List<MessageListResponse.DataBean.PageContentsBean> AllPageContents;
    /**
     * The 1-based page the next request asks for. loadData reads it when the request parameters
     * are built.
     */
    private int PageIndex = 1;
    /**
     * The server's total row count. It stays 0 until a page with rows arrives.
     */
    private int totalNumber = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_early_warn);
        ButterKnife.inject(this);
        activity = this;
        // Defaults to GONGGAO when no extra was set. A value other than 1, 2 or 3 leaves the title
        // unset, but that value is still sent as infoType.
        infoType = getIntent().getIntExtra("infoType", GONGGAO);
        if (infoType == GONGGAO) {
            tvTitleMiddleText.setText("通知公告");
        } else if (infoType == GAOJING) {
            tvTitleMiddleText.setText("预警信息");
        } else if (infoType == MESSAGE) {
            tvTitleMiddleText.setText("消息中心");
        }
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        // This list must exist before initView and loadData run, because both read it and onNext
        // appends to it.
        AllPageContents = new ArrayList<>();
        initView();
        loadData();
    }

    private void initView() {
        adapter = new DefaultAdapter<MessageListResponse.DataBean.PageContentsBean>(){

            @Override
            public BaseHolder<MessageListResponse.DataBean.PageContentsBean> getHolder() {
                return new SMessageHolder(activity);
            }
        };
        adapter.addFootHolder(new DefaultFootHolder(activity, R.layout.item_foot));
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {

                // Example: with 50 rows per page, totalNumber 120 and 100 rows held, PageIndex
                // goes from 2 to 3. Once all 120 rows are held, the footer is set to NONE instead.
                if (totalNumber > AllPageContents.size()){
                    PageIndex ++;
                    loadData();
                } else {
                    adapter.finishLoad(DefaultAdapter.LoadState.NONE);
                }
            }
        });
    }

    private void loadData() {
        UIUtils.showProgressDialog(activity, "数据加载中");
        new EarlyModel().getMessageByType(new Subscriber<MessageListResponse>() {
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
            public void onNext(MessageListResponse messageListResponse) {
                UIUtils.closeProgressDialog();
                // A failed response code shows the server message and steps PageIndex back, so the
                // failed page is asked for again.
                if (ResponseUtil.isOk(messageListResponse.getRspCode())){
                    MessageListResponse.DataBean data = messageListResponse.getData();
                    List<MessageListResponse.DataBean.PageContentsBean> pageContents = data.getPageContents();
                    if (pageContents != null && pageContents.size()>0) {
                        AllPageContents.addAll(pageContents);
                        adapter.setData(AllPageContents);
                        // totalNumber is only updated when a page brings rows, so an empty page
                        // leaves the earlier count in place.
                        totalNumber = data.getBaseSearch().getTotalCount();
                    }
                    // If the first page is empty, totalNumber stays 0, so 0 <= 0 holds and the
                    // footer is closed at once.
                    if (totalNumber <= AllPageContents.size()){
                        adapter.finishLoad(DefaultAdapter.LoadState.NONE);
                    }

                }else {
                    ToastUtils.showToast(activity, messageListResponse.getRspMsg());
                    PageIndex--;
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject object) {
                try {
                    object.put("pageSize","50");
                    // The value is read at request time, so it already reflects the increment made
                    // in onLoadMore.
                    object.put("pageIndex",PageIndex + "");
                    object.put("isEffective","1");
                    object.put("isPublish","1");
                    object.put("publishChannel","3");
                    object.put("infoType", infoType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, Constants.SERVER_PATH);

    }

    /**
     * Starts the list for one category. infoType should be GONGGAO, GAOJING or MESSAGE.
     */
    public static void show(Activity activity, int infoType) {
        Intent intent = new Intent(activity, MessageListActivity.class);
        intent.putExtra("infoType", infoType);
        activity.startActivity(intent);

    }
}
