/*
 * Builds the app's single Retrofit service in a static initializer, so the first use of the class
 * creates it and every caller shares it. Each request passes through the two OkHttp interceptors
 * in the order they are added: the api.url redirect first, then AuthInterceptor, so the latter
 * sees the final address. Dates in responses go through DateDeserializer. Retrofit callbacks are
 * posted to the main looper, so they run on the UI thread.
 */
package com.vallanix.activities.service;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.vallanix.BuildConfig;

import java.util.Date;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client of the app. When the system property "api.url" is set, every request,
 * absolute URLs included, goes to that server instead: scheme, host and port replaced, path kept.
 */
public class ServiceConnector {

    public static Yolcu360API yolcu360API = create();

    private static Yolcu360API create() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // The property is read on every request, so setting it after the client exists
                    // still takes effect. When it is unset, no URL parses and the request goes out
                    // unchanged.
                    HttpUrl target = HttpUrl.parse(System.getProperty("api.url", ""));
                    if (target == null) {
                        return chain.proceed(chain.request());
                    }
                    HttpUrl url = chain.request().url().newBuilder()
                            .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                    return chain.proceed(chain.request().newBuilder().url(url).build());
                })
                .addInterceptor(new AuthInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(BuildConfig.YOLCU_API)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(Yolcu360API.class);
    }
}
