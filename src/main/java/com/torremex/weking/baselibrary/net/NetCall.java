package com.torremex.weking.baselibrary.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Plain GET requests: the body arrives through onNext, then onCompleted, on the main thread. A
 * failed request or a status outside 2xx reaches onError.
 */
public class NetCall {
    private volatile static NetCall netCall;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(8, TimeUnit.SECONDS)
            .readTimeout(8, TimeUnit.SECONDS)
            .build();

    private NetCall() {

    }

    public static NetCall builder() {
        if (netCall == null) {
            synchronized (NetCall.class) {
                if (netCall == null) {
                    netCall = new NetCall();
                }
            }
        }
        return netCall;
    }

    /**
     * GETs baseUrl + path on an io thread. Unsubscribing the result drops the callbacks.
     */
    public Subscription callGetString(String baseUrl, String path, Observer<String> observer) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder().url(baseUrl + path).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + baseUrl + path);
                }
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
