/*
 * Builds Retrofit API proxies whose calls return RxJava observables and whose JSON bodies Gson
 * converts; all proxies made here share one OkHttp client and so its connection pool.
 */
package com.garnevia.lingsmanager.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxService {

    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Retrofit needs a base ending with "/", so one is added when missing.
     */
    public static <T> T createApi(Class<T> clazz, String baseUrl) {
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Retrofit is rebuilt on every call, so each API can target its own server while still
        // sharing the client.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(clazz);
    }
}
