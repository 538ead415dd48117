/*
 * Shows a list of scenic spots with passenger figures and merges in comfort rates from a second
 * request. onCreate binds views and creates the model, and initView sets the title, back action,
 * adapter and divider before presenter fires both requests. The comfort answer fills ComfortData,
 * and the passenger answer is kept in spotPassengers. success merges the two and hands the list to
 * the adapter, and it runs again when comfort values arrive after rows are already shown. Failures
 * surface as toasts through error.
 */
package com.garnevia.lingsmanager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garnevia.lingsmanager.bean.SpotComfortResponse;
import com.garnevia.lingsmanager.bean.SpotPassengerResponse;
import com.garnevia.lingsmanager.holder.PassengerFlowHolder;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.model.MainPagerModel;
import com.garnevia.lingsmanager.recyclerviewUtil.BaseHolder;
import com.garnevia.lingsmanager.recyclerviewUtil.DefaultAdapter;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.widget.DividerItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class PassengerFlow extends AppCompatActivity {


    @InjectView(R.id.recyclerview)
    RecyclerView recyclerview;
    @InjectView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @InjectView(R.id.rl_title_left_icon)
    RelativeLayout rlTitleLeftIcon;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.ll_title_name)
    LinearLayout llTitleName;
    @InjectView(R.id.tv_right_text)
    TextView tvRightText;
    @InjectView(R.id.ll_right_text)
    LinearLayout llRightText;
    @InjectView(R.id.rl_title)
    RelativeLayout rlTitle;
    private DefaultAdapter adapter;
    private MainPagerModel mainPagerModel;
    /**
     * Maps comfort item keys to values; it is null until the first comfort answer and is rebuilt
     * from scratch on each answer, so old keys do not carry over.
     */
    private Map<String, Double> ComfortData;
    /** The latest passenger answer, shown again when the comfort values come after it. */
    private SpotPassengerResponse spotPassengers;

    /**
     * Context handed to each PassengerFlowHolder the adapter asks for.
     */
    private Activity activity;

    public static void show(Context context) {
        context.startActivity(new Intent(context, PassengerFlow.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_flow);
        ButterKnife.inject(this);
        activity = this;
        mainPagerModel = new MainPagerModel();
        initView();
    }

    private void initView() {
        tvTitleMiddleText.setText("客流");
        rlTitleLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Supplies a new PassengerFlowHolder whenever DefaultAdapter calls getHolder.
        adapter = new DefaultAdapter() {
            @Override
            public BaseHolder getHolder() {
                return new PassengerFlowHolder(activity);
            }
        };
        recyclerview.setAdapter(adapter);
        recyclerview.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        presenter();
    }

    /**
     * Starts both requests without waiting on either. interval with take(1) emits a single tick
     * after 1000 ms, observeOn moves it to the main thread, and that tick sends the passenger
     * request.
     */
    private void presenter() {
        // Passenger list is requested after a 1s delay; the comfort rates are requested right away
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mainPagerModel.SpotPassengerList(new Subscriber<SpotPassengerResponse>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                error("获取数据出错");
                            }

                            @Override
                            public void onNext(SpotPassengerResponse spotPassengerResponse) {
                                // Stored before success runs, so a later comfort answer can replay
                                // this same response; any exception thrown while merging or
                                // setting data becomes a toast carrying its message.
                                spotPassengers = spotPassengerResponse;
                                try {
                                    success(spotPassengerResponse);
                                } catch (Exception e) {
                                    error(e.getMessage());
                                }
                            }
                        }, new BaseModel.getParams() {
                            // The passenger request gets no extra parameters.
                            @Override
                            public void setParams(JSONObject object) {

                            }
                        });
                    }
                });
        mainPagerModel.SpotComfortList(new Subscriber<SpotComfortResponse>() {
            @Override
            public void onCompleted() {

            }

            // A failed comfort request is ignored; ComfortData keeps its previous value, and rows
            // are shown without any new comfort values.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(SpotComfortResponse spotComfortResponse) {
                List<SpotComfortResponse.DataBean> list = spotComfortResponse.getData();
                ComfortData = new HashMap<>();
                // A later bean with the same itemKey overwrites an earlier one, since HashMap.put
                // replaces the value.
                for (SpotComfortResponse.DataBean bean : list) {
                    ComfortData.put(bean.getItemKey(), bean.getItemValue());
                }
                // Rows already shown get the comfort values too.
                if (adapter.getData() != null) {
                    success(spotPassengers);
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject object) {
                // The comfort request carries SysCode and Key entries; a JSONException is only
                // printed, not passed on.
                try {
                    object.put("SysCode", "BigDataMange");
                    object.put("Key", "TouristDistinct_ScenicRate");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Merges comfort values into the passenger beans and shows them. A null list and an empty list
     * each give their own toast and leave the adapter untouched. Example: with ComfortData {A=0.8}
     * and beans named A and B, A gets comfort 0.8 and B keeps what it had. While ComfortData is
     * null, the beans are shown unmerged.
     */
    private void success(SpotPassengerResponse spotPassengerResponse) {
        List<SpotPassengerResponse.DataBean> list = spotPassengerResponse.getData();
        if (list != null) {
            if (list.size() == 0) {
                error("没有数据");
            } else {
                if (ComfortData != null) {
                    for (SpotPassengerResponse.DataBean bean : list) {
                        Double vlaue = ComfortData.get(bean.getScenicName());
                        if (vlaue != null) {
                            bean.setComfort(vlaue);
                        }
                    }
                }
                adapter.setData(list);
            }
        } else {
            error("获取数据出错");
        }
    }

    /**
     * Every failure path in this screen ends here as a toast through ToastUtils; nothing is
     * retried.
     */
    private void error(String msg) {
        ToastUtils.showToast(this, msg);
    }
}
