/*
 * Splash screen that goes fullscreen, asks for storage permission, then decides where to send the
 * user. It loads the server, login and stream addresses from the "USER_CONFIG" preferences into
 * the static Constants fields. Any address that is missing is filled from a string resource and
 * saved. If the "isLogin" preference is true, it requests the user's menu authority, caches a
 * non-empty menu list as JSON and opens MainActivity after 1.5 s. In every other case, including
 * an error, it opens the login screen and finishes. onDestroy cancels a pending switch.
 */
package com.garnevia.lingsmanager.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.MainActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.PermissionUtil;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.utils.ToastUtils;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class SplashActivity extends BaseActivity {
    @InjectView(R.id.viewPager)
    ViewPager viewPager;

    private SharedPreferences sp;
    /**
     * Held so the anonymous subscriber and timer task can open screens and finish this activity.
     */
    private Activity mActivity;
    /**
     * Set only when the menu list loads; onDestroy cancels it if it is still non-null.
     */
    private Timer timer;
    private TimerTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // 设置全屏
        View splashView = LayoutInflater.from(this).inflate(R.layout.activity_splash, null);


        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(splashView);
        // Runs after setContentView so findRequiredView can locate the view pager in the inflated
        // layout.
        ButterKnife.inject(this);
        // The permission result arrives later in onRequestPermissionsResult; initView runs right
        // away without waiting for it.
        CheckSorage();
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    private void initView() {
        try {
            // Both branches call Go2Main, so the flag only affects the log line; a failed read or
            // cast also ends in Go2Main.
            boolean isFirst = (boolean)SharedPreferencesUtils.getParam(mActivity,"isFirst",true);
            LogUtil.d("是否首次登陆"+isFirst);
            if (isFirst) {
                Go2Main();

            }else  {
                Go2Main();

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("判断是否首次登陆,异常流程");
            Go2Main();
        }
    }
    private void Go2Main(){

        SharedPreferences sp = getSharedPreferences("USER_CONFIG",MODE_PRIVATE);
        // An empty string, the default here, means the value was never saved and triggers the
        // resource fallback below.
        Constants.SERVER_PATH = sp.getString("IP","");
        // Base address plus a trailing slash, e.g. "X" becomes "X/"; it is recomputed after the
        // fallback so the two stay in step.
        Constants.SERVER_PATH_1 = Constants.SERVER_PATH+"/";
        Constants.Login_PATH = sp.getString("login_ip","");
        Constants.RTSP_PATH = sp.getString("rtsp_ip","");
        if (TextUtils.isEmpty(Constants.SERVER_PATH)){
            Constants.SERVER_PATH = getString(R.string.server_ip);
            Constants.SERVER_PATH_1 = Constants.SERVER_PATH+"/";
            // Committed so the next launch reads the saved value instead of falling back again.
            sp.edit().putString("IP", Constants.SERVER_PATH).commit();
        }
        if (TextUtils.isEmpty(Constants.Login_PATH)){
            Constants.Login_PATH = getString(R.string.server_login_ip);
            sp.edit().putString("login_ip", Constants.Login_PATH).commit();
        }
        if (TextUtils.isEmpty(Constants.RTSP_PATH)){
            Constants.RTSP_PATH = getString(R.string.server_rtsp_ip);
            sp.edit().putString("rtsp_ip", Constants.RTSP_PATH).commit();
        }

        // Defaults to false, so a missing flag leads to the login screen.
        boolean isLogin = (boolean) SharedPreferencesUtils.getParam(mActivity,"isLogin",false);
        Log.d("SplashActivity-isLogin",isLogin +"");
        if (isLogin){
            // Requests authority for the stored "UserName"; an empty string is sent if none was
            // saved.
            getMenuList((String) SharedPreferencesUtils.getParam(this,"UserName",""));
        }else {
            LoginActivity.show(mActivity);
            // Finishing removes the splash from the back stack.
            this.finish();
        }
    }

    private void CheckSorage() {
        PermissionUtil.verifyStoragePermissions(this);
    }

    /**
     * 权限请求返回
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the storage request is handled; a denial is logged and the flow carries on.
        if (requestCode == PermissionUtil.REQUEST_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // 没有获得授权
                Log.e("test", "请求硬盘读写区域权限失败");
            }
        }
    }

    /**
     * Sends LoginName plus a fixed MenuCode; the outcome picks MainActivity or a return to login.
     */
    private void getMenuList(final String  uesr){
        LoginModel loginModel = new LoginModel();
        loginModel.getAuthority(new Subscriber<AuthorityResponse>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed request sends the user back to log in.
                ToastUtils.showToast(getBaseContext(),"获取权限失败 重新登录");
                LoginActivity.show(mActivity);
                finish();
            }

            @Override
            public void onNext(AuthorityResponse authorityResponse) {
                AuthorityResponse.DataBean dataBean = authorityResponse.getData();
                // Needs non-null data and a non-null, non-empty menu list; anything else is
                // treated like a failure.
                if (dataBean!=null&&dataBean.getMenuInfos()!=null&&dataBean.getMenuInfos().size()>0) {
                    final String menuJson = new Gson().toJson(dataBean.getMenuInfos());
                    // The menu list is stored as JSON under the key "list".
                    CacheHelper.init(SplashActivity.this).setJson("list", menuJson);
                    // java.util.Timer runs the task on its own background thread 1500 ms later.
                    timer = new Timer();
                    task = new TimerTask() {
                        @Override
                        public void run() {

                            // Runs on the timer thread, not the UI thread.
                            MainActivity.show(mActivity);
                            mActivity.finish();
                        }

                    };
                    timer.schedule(task, 1500);
                }else {
                    ToastUtils.showToast(getBaseContext(),"获取权限失败 重新登录");
                    LoginActivity.show(mActivity);
                    finish();
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject jsonObject) {
                try {
                    // On JSONException the trace is printed and the request goes out without that
                    // field.
                    jsonObject.put("LoginName", uesr);
                    jsonObject.put("MenuCode", "zy-manager-app");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A switch still waiting is dropped with the screen, and the timer's thread ends.
        if (timer != null) {
            timer.cancel();
        }
    }
}
