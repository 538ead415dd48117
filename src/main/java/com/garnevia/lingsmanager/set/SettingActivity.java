/*
 * Settings screen: it sets its title, closes through the base class's listener on the left title
 * icon, and opens the change-password or about-us screen from its two rows, handling both row
 * clicks in its own onClick.
 */
package com.garnevia.lingsmanager.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;

/**
 * 设置:修改密码、关于我们
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    public static void show(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ((TextView) findViewById(R.id.tv_title_middle_text)).setText("设置");
        findViewById(R.id.rl_title_left_icon).setOnClickListener(mFinishOnClickListener);
        findViewById(R.id.ll_change_pwd).setOnClickListener(this);
        findViewById(R.id.ll_about_us).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two row ids are handled; any other id does nothing, since the title icon has
        // its own listener.
        switch (view.getId()) {
            case R.id.ll_change_pwd://修改密码
                ChangePwdActivity.show(this);
                break;
            case R.id.ll_about_us://关于我们
                AboutUsActivity.show(this);
                break;
        }
    }
}
