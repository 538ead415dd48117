/*
 * Shows one message whose title, HTML body, time, department and id all arrive as intent extras
 * from show, so nothing is fetched to display it. onCreate fills the views in initView and then
 * calls updateState, which sends the message id through MseeageModel.updateMsgState to mark it as
 * read. The outcome of that call only affects a log line; the screen looks the same whether it
 * succeeds or fails.
 */
package com.garnevia.lingsmanager.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.UpdateMsgBean;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.MseeageModel;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class MessageDetailActivity extends BaseActivity {

    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.web)
    WebView web;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.tv_source)
    TextView tvSource;
    /**
     * Message id from the intent, or -1 when the extra is absent; updateState sends it.
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("消息");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);
        initView();
        // Must follow initView, which sets id; called earlier it would send 0.
        updateState();

    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String createTime = getIntent().getStringExtra("createTime");
        String publishDepartment = getIntent().getStringExtra("publishDepartment");
        id = getIntent().getIntExtra("id", -1);
        tvTitle.setText(title);
        // A missing extra is concatenated as the text null; the two parts are separated by four
        // spaces.
        tvSource.setText(publishDepartment + "    " + createTime);
        WebSettings settings = web.getSettings();
        settings.setTextSize(WebSettings.TextSize.LARGEST);
        // Text is scaled to 180 percent, and the wide viewport with overview mode fits the page to
        // the screen width.
        settings.setTextZoom(180);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // The body is rendered as HTML text in UTF-8 with no base URL, so relative references in
        // it have no site to resolve against.
        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }


    /**
     * 标记为已阅读
     */
    private void updateState() {
        MseeageModel model = new MseeageModel();
        // Completion and errors are ignored; only an OK response code is logged.
        model.updateMsgState(new Subscriber<UpdateMsgBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UpdateMsgBean bean) {
                if (ResponseUtil.isOk(bean.getRspCode())) {
                    LogUtil.e("查看消息");
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject obj) {
                try {
                    // Sent as a string, so an id of 42 becomes "42".
                    obj.put("MessageId", "" + id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Packs the five values into the extras that initView reads back by the same keys.
     */
    public static void show(Context context, String title, String content, String createTime, String publishDepartment, int id) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("createTime", createTime);
        intent.putExtra("publishDepartment", publishDepartment);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }


}
