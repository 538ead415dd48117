/*
 * Shows the app's about screen. On creation it asks the AutoUpdate singleton for a version check,
 * stores the result in MyApplication, and fills the version label from the installed package's
 * versionName. isUpdate turns the stored result into a "versionName,flag" string that is split
 * into the split field, and mOnclick later reads split[1] to decide whether to offer the update
 * dialog. Accepting the dialog calls update, which asks the server for the download URL of the
 * stored id and passes it, with the stored server version, to AutoUpdate.update.
 */
package com.garnevia.lingsmanager.set;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garnevia.lingsmanager.AutoUpdate.Api.CheckVersionApi;
import com.garnevia.lingsmanager.AutoUpdate.AutoUpdate;
import com.garnevia.lingsmanager.AutoUpdate.Bean.VersionResult;
import com.garnevia.lingsmanager.AutoUpdate.UpdateDialog;
import com.garnevia.lingsmanager.BaseActivity;
import com.garnevia.lingsmanager.MyApplication;
import com.garnevia.lingsmanager.R;
import com.garnevia.lingsmanager.net.RxService;
import com.garnevia.lingsmanager.utils.LogUtil;
import com.garnevia.lingsmanager.utils.NetUtils;
import com.garnevia.lingsmanager.utils.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AboutUsActivity extends BaseActivity {
    @InjectView(R.id.iv_app_icon)
    ImageView ivAppIcon;
    @InjectView(R.id.tv_app_name)
    TextView tvAppName;
    @InjectView(R.id.tv_app_version)
    TextView tvAppVersion;
    @InjectView(R.id.btn_update)
    Button btnUpdate;
    @InjectView(R.id.tv_title_middle_text)
    TextView tvTitleMiddleText;
    private AutoUpdate autoUpdate;
    private UpdateDialog dialog;
    private String[] split;
    private boolean isNew=false;

    /**
     * isUpdate copies these from the last VersionResult and update reads them. version is the
     * server's app version, not the installed versionName.
     */
    private int version=0;
    private String url="";
    private int id=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.inject(this);
        tvTitleMiddleText.setText("关于APP");
        getVersionInfo();
    }


    private void getVersionInfo(){
        autoUpdate = AutoUpdate.getInstance();
        autoUpdate.setmActivity(this);
        autoUpdate.StartWork(new AutoUpdate.CallBack() {
            @Override
            public void sendResult(VersionResult result) {
                MyApplication.setVersionresult(result);
                Log.e("LingShouManager", "自动更新结果=" + result);
                // The callback reads the result back from MyApplication through isUpdate, so
                // setVersionresult must run first.
                String s = isUpdate();
                // An empty string means the package lookup failed. In that case split keeps its
                // previous value and the label is left unchanged.
                if (!TextUtils.isEmpty(s)) {
                    split = s.split(",");
                    // For versionName 1.2.0 with an update available, s is "1.2.0,true", split
                    // becomes {"1.2.0","true"} and the label reads 当前版本V1.2.0.
                    tvAppVersion.setText("当前版本V" + split[0]);
                }
            }});
    }

    /*
    * 判断是否有更新
    * */
    private String isUpdate(){
        // Builds "versionName,flag", where the flag is the result's isVersionUpdate value, or
        // "false" when no result is stored yet. It returns "" only if this app's own package
        // cannot be found.
        VersionResult versionresult = MyApplication.getVersionresult();
        Log.e("LingShouManager","VersionResult="+versionresult);
        if(versionresult!=null){
            isNew=versionresult.isVersionUpdate();
            url=versionresult.getUrl();
            version=versionresult.getAppVersion();
            id=versionresult.getId();
            //创建对象
            PackageManager pm = getPackageManager();
            // This local version shadows the int field, so the field keeps the server app version
            // assigned just above.
            String version = "";
            //获取包对象信息
            try {
                PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                version = pi.versionName;
                LogUtil.e("是否更新 = "+version+","+isNew);
                return version+","+isNew;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }else {
            // Without a stored result the flag is fixed to false, so the update button reports the
            // app as current.
            PackageManager pm = getPackageManager();
            String version = "";
            //获取包对象信息
            try {
                PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
                version = pi.versionName;
                return version+","+"false";
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @OnClick({R.id.btn_update, R.id.rl_title_left_icon})
    public void mOnclick(View view){
        switch (view.getId()){
            case R.id.rl_title_left_icon:
                finish();
                break;
            case R.id.btn_update:
                try {
                    // split[1] holds "true" or "false" from isUpdate. If no check result has
                    // arrived yet, split is null and the catch below only logs it.
                    if (split[1].equals("true")) {
                        if (autoUpdate != null) {
                            int downloadStatus = autoUpdate.getDownloadStatus();
                            // While AutoUpdate reports a download in progress, a toast is shown
                            // and no second dialog is opened.
                            if (downloadStatus == autoUpdate.Downloading) {
                                Toast.makeText(this, "正在下载!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                        }
                        ShowDialog();
                    } else {
                        ToastUtils.showToast(this, "已经是最新版本了");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("LingShouManager", "判断是否更新的数组为空");
                }
                break;
        }
    }



    private void ShowDialog()
    {
        // The dialog is kept in a field so that both listeners close this same instance. Showing
        // and closing are each wrapped so that a dialog failure is only logged.
        dialog=new UpdateDialog("", this);
        dialog.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    dialog.CloseDialog();
                }catch (Exception e)
                {
                    e.printStackTrace();
                }

            }
        });

        dialog.setUpdateListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // update runs before the dialog closes. Its request is asynchronous, so closing
                // does not wait for it.
                update();
                try{
                    dialog.CloseDialog();
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });

        try
        {
            dialog.ShowDialog();
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * 重新检查下载路径
     */
    private void update() {
        // Without a connection the method returns with only a toast, and no request is made.
        boolean connected = NetUtils.isConnected(this);
        if(!connected){
            Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show();
            return;
        }
        // The base URL comes from the lings.update.base system property, with a built-in default.
        // The request runs on the io scheduler and the result is delivered on the main thread.
        RxService
                .createApi(CheckVersionApi.class, System.getProperty("lings.update.base", "https://web.example/admin/"))
                .getApkUrl(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new Action1<VersionResult>() {
                               @Override
                               public void call(VersionResult versionResult) {
                                   String apkUrl = versionResult.getUrl();
                                   LogUtil.e("apkUrl = "+apkUrl);
                                   // A null URL ends the flow without a message, and the error
                                   // handler only logs, so the user sees nothing when the lookup
                                   // fails.
                                   if (apkUrl != null) {
                                       AutoUpdate.update.Update(String.valueOf(version), apkUrl);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                String message = throwable.getMessage();
                                LogUtil.e("Tag="+getClass().getSimpleName()+message);
                            }
                        }
                );
    }

    /**
     * Static entry point that starts this screen from any Context.
     */
    public static void show(Context context){
        context.startActivity(new Intent(context,AboutUsActivity.class));
    }

}
