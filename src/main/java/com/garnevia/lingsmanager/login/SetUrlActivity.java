/*
 * Edits the main, login and RTSP server addresses kept in the CONFIG preferences. Each field shows
 * the stored value, or the string-resource default when that is empty. Saving writes all three
 * back and updates SERVER_PATH and SERVER_PATH_1 in Constants.
 */
package com.garnevia.lingsmanager.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.ToastUtils;

/**
 * 修改服务器地址
 */

public class SetUrlActivity extends BaseActivity {

    private EditText et_iP;
    private EditText et_login_iP;
    private EditText et_rtsp_iP;

    private TextView btnsave;
    /**
     * Kept as the context for toasts shown from the click listener.
     */
    private Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_url);
        btnsave = (TextView) findViewById(R.id.btnsave);
        et_iP = (EditText) findViewById(R.id.et_iP);
        et_login_iP = (EditText) findViewById(R.id.et_login_iP);
        et_rtsp_iP = (EditText) findViewById(R.id.et_rtsp_iP);
        activity = this;

        SharedPreferences sp = getSharedPreferences(CommonFunc.CONFIG, MODE_PRIVATE); /*模式为私有*/
        String ip = sp.getString("IP", "");
        String loginIP = sp.getString("login_ip", "");
        String rtspIP = sp.getString("rtsp_ip", "");

        String defaultIP = getString(R.string.server_ip);
        String defaultLoginIP = getString(R.string.server_login_ip);
        String defaultRtspIP = getString(R.string.server_rtsp_ip);

        if (TextUtils.isEmpty(ip)) {
            et_iP.setText(defaultIP);
        } else {
            et_iP.setText(ip);
        }

        if (TextUtils.isEmpty(loginIP)) {
            et_login_iP.setText(defaultLoginIP);
        } else {
            et_login_iP.setText(loginIP);
        }

        if (TextUtils.isEmpty(rtspIP)) {
            et_rtsp_iP.setText(defaultRtspIP);
        } else {
            et_rtsp_iP.setText(rtspIP);
        }

        btnsave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!et_iP.getText().toString().trim().startsWith("http://")) {
                    ToastUtils.showToast(activity, "IP地址有误,请重新填写");
                    return;
                } else {
                    SharedPreferences.Editor sp = getSharedPreferences(CommonFunc.CONFIG, MODE_PRIVATE).edit();
                    sp.putString("IP", et_iP.getText().toString().trim());
                    sp.putString("login_ip", et_login_iP.getText().toString().trim());
                    sp.putString("rtsp_ip", et_rtsp_iP.getText().toString().trim());
                    // commit writes synchronously, so a later read of these keys sees the new
                    // values.
                    sp.commit();

                    // Login_PATH and RTSP_PATH are left as they are here; LoginActivity reloads
                    // them from preferences on the next login.
                    Constants.SERVER_PATH = et_iP.getText().toString().trim();
                    Constants.SERVER_PATH_1 = Constants.SERVER_PATH + "/";
                    if (Constants.SERVER_PATH != null) {
                        ToastUtils.showToast(activity, "保存成功");
                        finish();
                    }
                }
            }


        });
    }

}
