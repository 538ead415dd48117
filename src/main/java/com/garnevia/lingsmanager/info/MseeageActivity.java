/*
 * Shows one list of announcement articles and fetches it again each time the screen comes to the
 * front. onCreate sets the title, the back button and a vertical list with its adapter. onResume
 * then calls getData, which stores its subscriber in a field so that onDestroy can unsubscribe it.
 * A reply with code 0 replaces the adapter's rows with the returned list. Any other code, or a
 * failed request, shows a toast.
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
import com.garnevia.lingsmanager.bean.MessageListBean;
import com.garnevia.lingsmanager.holder.MessageHolder;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.MseeageModel;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ToastUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MseeageActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;

    Activity activity;
    private DefaultAdapter adapter;
    /** The latest message request, dropped when the screen is destroyed. */
    private Subscriber<MessageListBean> subscriber;

    /**
     * Takes no extras, and nothing is read from the intent.
     */
    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, MseeageActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msseage);
        ButterKnife.inject(this);
        activity = this;
        tvTitleMiddleText.setText("消息");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the list on every return to this screen.
        // Because onCreate always runs first, the adapter already exists when this call is made.
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (subscriber != null) {
            subscriber.unsubscribe();
        }
    }

    private void initView() {
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new MessageHolder(activity,R.layout.item_message);
            }
        };


        recyclerview.setLayoutManager(new LinearLayoutManager(activity));
        recyclerview.setAdapter(adapter);
    }


    private void getData(){
        // The subscriber is assigned inline, so the field already holds it before getMessageList
        // is handed it.
        new MseeageModel().getMessageList(subscriber = new Subscriber<MessageListBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("请求消息失败=" +e);
                ToastUtils.showToast(activity, "请求消息失败=" +e);
            }

            @Override
            public void onNext(MessageListBean messageResultBean) {
                if (messageResultBean.getCode() == 0){
                    MessageListBean.DataBean data = messageResultBean.getData();
                    // A null data block leaves the rows already shown unchanged.
                    if (data != null){
                        List<MessageListBean.DataBean.ListBean> list = data.getList();
                        adapter.setData(list);
                    }
                } else {
                    ToastUtils.showToast(activity, messageResultBean.getMsg());
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject object) {
                try {
                    // Always asks for page 1 with size 30. There is no paging on this screen.
                    object.put("page", String.valueOf(1));
                    object.put("size", "30");
                    object.put("title","");
                    object.put("languageType", "Chinese");
                    object.put("articleType", "announcement");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, System.getProperty("lings.message.base", "http://service.example/ls/"));
    }
}
