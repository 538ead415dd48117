/*
 * Shows one message in full and then sends a state update for it to the server. The show method
 * puts title, content, time, department and id into the Intent under fixed keys. On creation the
 * activity sets its layout, injects the views and fills them from those extras, rendering the
 * content as HTML in a WebView. It then calls MseeageModel.updateMsgState with the id as
 * MessageId. The call order matters: updateState must follow initView, because its parameter
 * callback reads the id field that initView sets.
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

public class SMessageDetailActivity extends BaseActivity {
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
     * Message id read from the "id" extra, or -1 when the extra is absent; sent to the server as a
     * string.
     */
    private int id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        // Must follow setContentView, since the views are looked up in the layout it inflates;
        // every field below is used only after this.
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("详情");
        rlTitleLeftIcon.setOnClickListener(mFinishOnClickListener);


        initView();
        // Runs after initView so that the id captured by the params callback is already set.
        updateState();
    }

    private void initView() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        String createTime = getIntent().getStringExtra("createTime");
        String publishDepartment = getIntent().getStringExtra("publishDepartment");
        id = getIntent().getIntExtra("id", -1);


        tvTitle.setText(title);
        // Department and time are joined by four spaces; a missing extra turns into the text
        // "null" through string concatenation.
        tvSource.setText(publishDepartment + "    " + createTime);
        WebSettings webSettings = web.getSettings();
        // The largest text size plus 180% zoom enlarge the text, while the wide viewport with
        // overview mode fits the page to the screen width.
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        webSettings.setTextZoom(180);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // A null base URL means relative links in the content have no base; the string is read as
        // UTF-8 HTML.
        web.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
    }

    private void updateState() {
        MseeageModel mseeageModel = new MseeageModel();
        mseeageModel.updateMsgState(new Subscriber<UpdateMsgBean>() {
                                        // Completion and errors are ignored, so a failed update
                                        // leaves no trace on screen.
                                        @Override
                                        public void onCompleted() {
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                        }

                                        @Override
                                        public void onNext(UpdateMsgBean data) {
                                            // The only reaction to a response is a log entry on an
                                            // OK code; the view is not changed.
                                            if (ResponseUtil.isOk(data.getRspCode())) {
                                                LogUtil.e("查看消息");
                                            }
                                        }
                                    }, new BaseModel.getParams() {
                                        @Override
                                        public void setParams(JSONObject params) {

                                            try {
                                                // The id goes out as text, for example 42 becomes
                                                // "42", and -1 is sent when no id was passed.
                                                params.put("MessageId", id + "");
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }

        );
    }

    /**
     * These extra keys must match the ones initView reads, or the fields come back null (or -1 for
     * the id).
     */
    public static void show(Context context, String title, String content, String createTime, String publishDepartment, int id) {
        Intent intent = new Intent(context, SMessageDetailActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("createTime", createTime);
        intent.putExtra("publishDepartment", publishDepartment);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
