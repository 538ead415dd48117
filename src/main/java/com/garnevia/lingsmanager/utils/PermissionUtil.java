package com.garnevia.lingsmanager.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

public class PermissionUtil {

    // 权限请求码
    public static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * onRequestPermissionsResult must compare against these codes to tell the requests apart.
     */
    public static final int REQUEST_FINE_LOCATION = 2;
    public static final int REQUEST_CALL_PHONE = 3;
    //先声明需要验证的权限
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Both location permissions are requested, but only the fine one is checked.
     */
    private static String[] PERMISSIONS_LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static String[] PERMISSIONS_CALL_PHONE = {
            Manifest.permission.CALL_PHONE};

    /**
     * Exactly one method runs per verify call; a null callback throws.
     */
    public interface Callback {

        void True();

        void False();
    }


    /**
     * Checks if the app has permission to write to device storage
     *
     * If the app does not has permission then the user will be prompted to grant permissions
     *
     * @param activity
     */
    public static void verifyStoragePermissions(Activity activity) {
        // Check if we have write permission 检查我们是否具有写入权限
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        /*
          如果我们没有权限，请请求。
         */
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }

    }

    /**
     * 验证位置权限
     *
     * @param activity
     */
    public static void verifyLocationPermissions(Activity activity, Callback callback) {
        // Check if we have location permission
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION);

        // The request dialog is asynchronous, and the user's answer arrives later in
        // onRequestPermissionsResult.
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_LOCATION,
                    REQUEST_FINE_LOCATION
            );
            // False() runs immediately after the request, before the user answers; it does not
            // mean a denial.
            callback.False();
        } else {
            // True() runs only when the permission was already granted.
            callback.True();
            LogUtil.e("已经有了授权");
        }

    }

    public static void verifyCallPhonePermissions(Activity activity, Callback callback) {
        // Check if we have call phone permission
        int permission = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.CALL_PHONE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSIONS_CALL_PHONE,
                    REQUEST_CALL_PHONE
            );
            // As with location, False() means a request was just sent, not that it was refused.
            callback.False();
        } else {
            callback.True();
            LogUtil.e("已经有了授权");
        }

    }

}
