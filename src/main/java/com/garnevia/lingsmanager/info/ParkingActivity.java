/*
 * Shows a fixed screen built only from the activity_parking layout, with no view binding or data
 * loading. show starts it from any Context.
 */
package com.garnevia.lingsmanager.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.R;

public class ParkingActivity extends BaseActivity {

    public static void show(Context context){
        context.startActivity(new Intent(context, ParkingActivity.class));

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking);
    }
}
