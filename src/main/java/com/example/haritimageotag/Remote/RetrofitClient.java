package com.example.haritimageotag.Remote;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class RetrofitClient {
    private static Retrofit instance;

    /**
     * synchronized, so threads calling together still share one Retrofit built for
     * APIUtils.API_URL.
     */
    public static synchronized Retrofit getInstance() {
        if (instance == null) {
            instance = getClient(APIUtils.API_URL);
        }
        return instance;
    }

    // Replies are read as String; @Body objects are sent as JSON. Call callbacks run on the main
    // thread, as Retrofit does on a phone, also where the VM is not Dalvik (Robolectric).
    public static Retrofit getClient(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
