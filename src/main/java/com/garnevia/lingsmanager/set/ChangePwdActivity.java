/*
 * Lets the signed-in user change their password. The commit button reads and trims both fields,
 * rejects empty input with a toast, and otherwise calls updatePwd. updatePwd sends the stored user
 * name with the old and new passwords through LoginModel.update and handles the reply. Only a
 * successful response code together with a true data flag counts as success, which closes this
 * screen and opens the login screen. Every other outcome, including a request error, shows the
 * same failure toast.
 */
package com.garnevia.lingsmanager.set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.bean.UpdatePwdBean;
import com.garnevia.lingsmanager.login.LoginActivity;
import com.garnevia.lingsmanager.login.LoginModel;
import com.garnevia.lingsmanager.model.BaseModel;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.ResponseUtil;
import com.garnevia.lingsmanager.utils.SharedPreferencesUtils;
import com.garnevia.lingsmanager.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;

public class ChangePwdActivity extends BaseActivity {
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    @InjectView(R.id.et_old_pwd)
    EditText etOldPwd;
    @InjectView(R.id.et_new_pwd)
    EditText etNewPwd;
    private Context context;
    private LoginModel loginModel;
    /**
     * onClick sets these just before calling updatePwd, and setParams reads them later, so they
     * hold the trimmed values from the last commit.
     */
    private String newPwd;
    private String oldPwd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("修改密码");
        // The activity itself serves as the context for toasts and for starting the login screen.
        context=this;
        loginModel=new LoginModel();
    }

    public static void show(Activity context) {
        Intent intent = new Intent(context, ChangePwdActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.rl_title_left_icon, R.id.tv_commit})
    public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_title_left_icon://返回
                    finish();
                    break;
                case R.id.tv_commit://提交
                    // Because of the trim, input made only of spaces counts as empty. The old
                    // password is checked first, so when both fields are empty only its message
                    // shows.
                    oldPwd = etOldPwd.getText().toString().trim();
                    newPwd = etNewPwd.getText().toString().trim();
                    if (TextUtils.isEmpty(oldPwd)) {
                        ToastUtils.showToast(context, "请输入正确的旧密码!");
                        return;
                    } else if (TextUtils.isEmpty(newPwd)) {
                        ToastUtils.showToast(context, "新密码不能为空！");
                        return;
                    }
                    updatePwd();
                    break;
            }
    }

    private void updatePwd() {
        // The user name is read from shared preferences under "UserName" and falls back to an
        // empty string if none was saved.
        final String userName = (String) SharedPreferencesUtils.getParam(context,"UserName","");
        loginModel.update(new Subscriber<UpdatePwdBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e("修改密码错误信息e="+e.getMessage());
                ToastUtils.showToast(context,"密码修改失败");
            }

            @Override
            public void onNext(UpdatePwdBean updatePwdBean) {
                if(ResponseUtil.isOk(updatePwdBean.getRspCode())){
                    boolean data = updatePwdBean.isData();
                    if(data){
                        ToastUtils.showToast(context,"密码修改成功！");
                        //跳转到登录界面
                        finish();
                        LoginActivity.show(context);
                    }else {
                        ToastUtils.showToast(context,"密码修改失败");
                    }
                }else {
                    ToastUtils.showToast(context,"密码修改失败");
                }
            }
        }, new BaseModel.getParams() {
            @Override
            public void setParams(JSONObject params) {
                try {
                    // A JSONException is only logged, so the request may be sent with some keys
                    // missing.
                    params.put("LoginName",userName);
                    params.put("OldLoginPwd",oldPwd);
                    params.put("LoginPwd",newPwd);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
