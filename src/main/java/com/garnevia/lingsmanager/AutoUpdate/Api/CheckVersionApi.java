package com.garnevia.lingsmanager.AutoUpdate.Api;

import com.garnevia.lingsmanager.AutoUpdate.Bean.VersionResult;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface CheckVersionApi {
    //获取apk下载地址(相对于 ".../admin/")
    @GET("version/getApk/getVersionUrl.jhtml")
    Observable<VersionResult> getApkUrl(@Query("id") int id);
}
