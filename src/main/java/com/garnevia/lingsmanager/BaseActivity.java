/*
 * Base class for the screens, sharing one click listener that finishes the current activity, used
 * on title-bar back buttons.
 */
package com.garnevia.lingsmanager;

import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * 所有界面的基类
 */
public class BaseActivity extends AppCompatActivity {

    //标题栏返回按钮:关闭当前界面
    protected View.OnClickListener mFinishOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
}
