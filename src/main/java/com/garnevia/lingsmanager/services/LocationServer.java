/*
 * Runs a started service that asks the LocationUtils singleton for a position through a
 * BDLocationListener and reports the outcome with a broadcast on Action that carries a boolean
 * "status" extra. Each onStartCommand first registers an SDKReceiver for the Baidu SDK key-check
 * and network broadcasts, and a key-check failure sends status false. When a location arrives, its
 * latitude, longitude and the whole BDLocation are stored on LocationUtils, status true is
 * broadcast, and the receiver is unregistered. The start path, the location callback and onDestroy
 * share mReceiver and isRegister, so the receiver is unregistered at most once.
 */
package com.garnevia.lingsmanager.services;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.garnevia.lingsmanager.utils.LocationUtils;
import com.garnevia.lingsmanager.utils.LogUtil;

public class LocationServer extends Service{


    /**
     * Both sendSucessReceiver and sendFailReceiver use this action, so listeners tell success from
     * failure by the boolean "status" extra, not by the action.
     */
    public static String Action="www.zjcommon.location.status";

    /**
     * 构造广播监听类，监听 SDK key 验证以及网络异常广播
     */
    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Only the key-check failure notifies listeners. The success and network-error cases
            // are only logged, so a network error sends no status broadcast.
            if (action.equals("permission check error")) {
                LogUtil.d("百度SDK key 验证出错! 错误码 :" + intent.getIntExtra("error_code", 0) + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
                sendFailReceiver();
            } else if (action.equals("permission check ok")) {
                LogUtil.d("百度SDK key 验证成功! 功能可以正常使用");
            } else if (action.equals("network error")) {
                LogUtil.e("百度SDK网络出错");
            }
        }
    }

    /**
     * True while mReceiver is registered. Each unregister path checks this flag so that
     * unregisterReceiver is not called for a receiver that is no longer registered.
     */
    private boolean isRegister;
    private SDKReceiver mReceiver;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.d("服务启动了");
        // The receiver is registered before the location request starts, so key-check broadcasts
        // sent while the request runs can reach it.
        listenerBaiduSDKError();
        final LocationUtils utils=LocationUtils.getInstance();
        utils.getLocation(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {

                utils.setLat(bdLocation.getLatitude());
                utils.setLon(bdLocation.getLongitude());
                utils.setLatlng(bdLocation);
                sendSucessReceiver();
                // Once a fix has arrived the SDK receiver is no longer needed. The flag is cleared
                // first, and the try/catch only logs an unregister failure, so the callback still
                // completes.
                if(mReceiver!=null&&isRegister){
                    isRegister=false;
                    try{
                        unregisterReceiver(mReceiver);
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            }
        }, getBaseContext());
        return super.onStartCommand(intent, flags, startId);
    }

    private void listenerBaiduSDKError() {
        // 注册 SDK 广播监听者
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        // A later start replaces the receiver of an earlier one that is still registered.
        if (mReceiver != null && isRegister) {
            unregisterReceiver(mReceiver);
        }
        mReceiver = new SDKReceiver();
        this.isRegister = true;
        registerReceiver(mReceiver, iFilter);
    }

    public void sendSucessReceiver(){
        Intent intent=new Intent();
        intent.setAction(Action);
        intent.putExtra("status",true);
        sendBroadcast(intent);
    }
    public void sendFailReceiver(){
        Intent intent=new Intent();
        intent.setAction(Action);
        intent.putExtra("status",false);
        sendBroadcast(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the flag before unregistering, so a location callback that arrives later does not
        // try to unregister the receiver again.
        if (mReceiver != null && isRegister) {
            isRegister = false;
            unregisterReceiver(mReceiver);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
