/*
 * Checks the update server for a newer build, then downloads the apk and opens the installer, all
 * through one shared instance. setmActivity must be called before StartWork or Update, because
 * both read that Activity for the package info, the download directory and starting the installer.
 * Each method runs a blocking OkHttp call on the io scheduler and delivers on the main thread.
 * downloadStatus becomes Downloading when Update starts and returns to NotDownload on success or
 * failure.
 */
package com.garnevia.lingsmanager.AutoUpdate;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.garnevia.lingsmanager.AutoUpdate.Bean.VersionResult;
import com.garnevia.lingsmanager.utils.Constants;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 自动更新:检查版本,下载apk并打开安装界面
 */
public class AutoUpdate {

    public static final int NotDownload = 0;
    public static final int Downloading = 1;

    /**
     * Created eagerly at class load; getInstance returns this instance.
     */
    public static final AutoUpdate update = new AutoUpdate();

    /**
     * One client serves both the version check and the apk download.
     */
    private OkHttpClient client = new OkHttpClient();
    private Activity mActivity;
    /**
     * Set in Update and reset in both of its callbacks, which run on the main thread.
     */
    private int downloadStatus = NotDownload;

    public interface CallBack {
        void sendResult(VersionResult result);
    }

    public static AutoUpdate getInstance() {
        return update;
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * 带上当前版本号去更新服务器检查,结果在主线程交给callBack;失败时交回null
     */
    public void StartWork(final CallBack callBack) {
        // Stays 0 if the package lookup fails, so the server is then asked with appVersion=0.
        int versionCode = 0;
        try {
            versionCode = mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When set, the system property lings.update.server replaces Constants.BaseUrl as the
        // host; e.g. versionCode 12 makes the url end in CheckVersionUrl + "?appVersion=12".
        final String url = System.getProperty("lings.update.server", Constants.BaseUrl) + Constants.CheckVersionUrl + "?appVersion=" + versionCode;
        Observable.fromCallable(new Callable<VersionResult>() {
            @Override
            public VersionResult call() throws Exception {
                // execute blocks, which is why the callable is subscribed on Schedulers.io()
                // below; finally closes the response even when parsing throws.
                Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                try {
                    return new Gson().fromJson(response.body().string(), VersionResult.class);
                } finally {
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VersionResult>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("检查版本失败:" + e.getMessage());
                        // A null result is how the callback learns that the check failed, so
                        // callers must handle null.
                        callBack.sendResult(null);
                    }

                    @Override
                    public void onNext(VersionResult versionResult) {
                        callBack.sendResult(versionResult);
                    }
                });
    }

    /**
     * 下载apk到应用的外部文件目录,完成后打开安装界面
     */
    public void Update(String version, final String apkUrl) {
        LogUtil.d("下载新版本 " + version + " : " + apkUrl);
        // Marks a download as running until one of the two callbacks below resets it.
        downloadStatus = Downloading;
        // The fixed file name means each download overwrites the previous apk.
        final File apk = new File(mActivity.getExternalFilesDir(null), Constants.ApkName);
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                Response response = client.newCall(new Request.Builder().url(apkUrl).build()).execute();
                try {
                    // A non-2xx status ends here before the file is opened, so an existing apk is
                    // left as it was.
                    if (!response.isSuccessful()) {
                        throw new Exception("下载失败 " + response.code());
                    }
                    FileOutputStream out = new FileOutputStream(apk);
                    try {
                        // bytes() reads the whole apk into memory before anything is written.
                        out.write(response.body().bytes());
                    } finally {
                        out.close();
                    }
                    return apk;
                } finally {
                    response.close();
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<File>() {
                    @Override
                    public void call(File file) {
                        downloadStatus = NotDownload;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A file Uri with the apk MIME type hands the file to the system package
                        // installer.
                        intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        mActivity.startActivity(intent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the status is reset and the error only logged; no callback
                        // tells the caller.
                        downloadStatus = NotDownload;
                        LogUtil.e("下载apk失败:" + throwable.getMessage());
                    }
                });
    }
}
