/*
 * Login screen: fills in saved credentials, checks input, and loads the server addresses into
 * Constants from preferences or string resources. It then sends a login request and, on success, a
 * menu-authority request. When that request returns a non-empty menu list, the list is cached as
 * JSON under "list", isLogin is set, and the main screen opens. The set-URL row opens
 * SetUrlActivity to edit the addresses.
 */
package com.garnevia.lingsmanager.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.MainActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.AuthorityResponse;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.NetUtils;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.utils.ToastUtils;
import com.garnevia.lingsmanager.utils.UIUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class LoginActivity extends BaseActivity {

    @InjectView(R.id.ed_user_name)
    TextInputEditText edUserName;
    @InjectView(R.id.lay_user_name)
    TextInputLayout layUserName;
    @InjectView(R.id.ed_pass_word)
    TextInputEditText edPassWord;
    @InjectView(R.id.lay_pass_word)
    TextInputLayout layPassWord;
    @InjectView(R.id.tv_login)
    TextView tvLogin;

    Context mContext;
    /**
     * Set in login() and read later by the async callbacks, both for request params and for saving
     * on success.
     */
    private String phone;
    private String pwd;

    private String time;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the views exist to bind.
        ButterKnife.inject(this);
        // Set before initView, which reads preferences through it.
        mContext = this;
        initView();
    }

    private void initView() {
        String user = (String) SharedPreferencesUtils.getParam(mContext, "UserName", "");
        String password = (String) SharedPreferencesUtils.getParam(mContext, "password", "");
        // The password is filled in only when a saved user name exists.
        if (!user.equals("")) {
            edUserName.setText(user);
            edPassWord.setText(password);
        }
    }

    @OnClick({R.id.tv_login, R.id.ll_setUrl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.ll_setUrl:
                Intent intent = new Intent(mContext, SetUrlActivity.class);
                // Brings an existing SetUrlActivity to the front instead of stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                break;
        }
    }

    /**
     * 登录
     */
    private void login() {
        phone = edUserName.getText().toString().trim();
        pwd = edPassWord.getText().toString().trim();
        // Values are trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(mContext, "请输入用户名或密码");
            return;
        }

        // When offline, only a toast is shown and no request is sent.
        if (!NetUtils.isConnected(mContext)) {
            ToastUtils.showToast(mContext, "未连接到网络，请检查网络");
        } else {
            SharedPreferences sp = getSharedPreferences(CommonFunc.CONFIG, MODE_PRIVATE); /*模式为私有*/
            // Each address falls back to its string resource when the stored one is empty, and is
            // written back, so preferences hold a value for all three after this.
            Constants.SERVER_PATH = sp.getString("IP", "");
            Constants.Login_PATH = sp.getString("login_ip", "");
            Constants.RTSP_PATH = sp.getString("rtsp_ip", "");

            if (TextUtils.isEmpty(Constants.SERVER_PATH)) {
                Constants.SERVER_PATH = getString(R.string.server_ip);
                sp.edit().putString("IP", Constants.SERVER_PATH).commit();
            } else {
                sp.edit().putString("IP", Constants.SERVER_PATH).commit();
            }
            Constants.SERVER_PATH_1 = Constants.SERVER_PATH + "/";

            if (TextUtils.isEmpty(Constants.Login_PATH)) {
                Constants.Login_PATH = getString(R.string.server_login_ip);
                sp.edit().putString("login_ip", Constants.Login_PATH).commit();
            } else {
                sp.edit().putString("login_ip", Constants.Login_PATH).commit();
            }

            if (TextUtils.isEmpty(Constants.RTSP_PATH)) {
                Constants.RTSP_PATH = getString(R.string.server_rtsp_ip);
                sp.edit().putString("rtsp_ip", Constants.RTSP_PATH).commit();
            } else {
                sp.edit().putString("rtsp_ip", Constants.RTSP_PATH).commit();
            }

            // Must come after Login_PATH is set, because LoginModel.login builds its API from it.
            getLoginData();
        }
    }

    /**
     * 登录请求数据
     */
    private void getLoginData() {
        // The dialog is closed in onNext, onError and onCompleted, so it goes away whether the
        // request succeeds or fails.
        UIUtils.showProgressDialog(mContext, "登录中");
        new LoginModel().login(new Subscriber<LoginResult>() {
            @Override
            public void onCompleted() {
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("报错原因e=" + e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
                UIUtils.closeProgressDialog();
            }

            @Override
            public void onNext(LoginResult loginResult) {
                // A response code that is not OK shows the server message and skips the authority
                // request.
                if (ResponseUtil
                        .isOk(loginResult.getRspCode())) {

                    SharedPreferencesUtils.setParam(mContext, "UserName", phone);
                    SharedPreferencesUtils.setParam(mContext, "password", pwd);
                    // The menu request is made only after a successful login, and it runs without
                    // the progress dialog, which closes just below.
                    getMenuList(phone);
                } else {
                    ToastUtils.showToast(mContext, loginResult.getRspMsg());
                }
                UIUtils.closeProgressDialog();

            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject object) {
                try {
                    object.put("LoginName", phone);
                    object.put("LoginPwd", pwd);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 获取用户的菜单权限列表
     */
    private void getMenuList(final String userName) {
        new LoginModel().getAuthority(new Subscriber<AuthorityResponse>() {
                                          @Override
                                          public void onCompleted() {

                                          }

                                          @Override
                                          public void onError(Throwable e) {
                                              LogUtil.d("e=" + e.getMessage());

                                              ToastUtils.showToast(getBaseContext(), "获取权限失败 请联系管理人员");
                                          }

                                          @Override
                                          public void onNext(AuthorityResponse authorityResponse) {

                                              AuthorityResponse.DataBean data = authorityResponse.getData();
                                              // Needs non-null data and at least one menu entry;
                                              // otherwise the user stays on this screen with a
                                              // toast.
                                              if (data != null && data.getMenuInfos() != null && data.getMenuInfos().size() > 0) {
                                                  Gson gson = new Gson();
                                                  String json = gson.toJson(data.getMenuInfos());
                                                  // The key "list" has no accessToken, so
                                                  // removeAccessToken leaves it as it is.
                                                  CacheHelper.init(mContext).setJson("list", json);
                                                  SharedPreferencesUtils.setParam(mContext, "isLogin", true);
                                                  MainActivity.show(LoginActivity.this);
                                                  // Removes the login screen from the back stack.
                                                  finish();
                                              } else {
                                                  ToastUtils.showToast(LoginActivity.this, "获取权限失败 请联系管理人员");
                                              }
                                          }
                                      }
                , new BaseModel.getParams() {
                    @Override
                    public void setParams(JSONObject object) {
                        try {
                            object.put("LoginName", userName);
                            // A fixed menu code sent with the user name to select which menus to
                            // return.
                            object.put("MenuCode", "zy-manager-app");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });

    }

    /**
     * Starts the login screen with a plain intent and no flags.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }
}
