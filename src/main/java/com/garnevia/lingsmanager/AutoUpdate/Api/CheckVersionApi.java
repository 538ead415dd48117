/*
 * Retrofit declaration of the version lookup: a GET on Constants.ApkUrl with an id query, emitted
 * as an rx Observable of VersionResult.
 */
package com.garnevia.lingsmanager.AutoUpdate.Api;

import com.garnevia.lingsmanager.AutoUpdate.Bean.VersionResult;

import com.garnevia.lingsmanager.utils.Constants;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface CheckVersionApi {
    //获取apk下载地址:ApkUrl 已含 "admin/",从域名根起算,不与 ".../admin/" 重复
    @GET("/" + Constants.ApkUrl)
    Observable<VersionResult> getApkUrl(@Query("id") int id);
}
