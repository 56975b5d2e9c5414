/*
 * Measures round-trip time by running the system ping binary 80 times, one start every 100 ms, and
 * reports each result as an int through OnDataBackListener. ping() drives an RxJava interval on
 * the main thread. Each tick calls pingCall(), which runs one ping on the io scheduler and adds
 * its subscription to pingSubs. freed() cancels both the interval and any pings still running, and
 * it runs before a new series starts and again when the series ends.
 */
package com.melnovio.module_main.mode;

import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.publicInterface.OnDataBackListener;
import com.blankj.utilcode.util.NetworkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class PingMode {
    private OnDataBackListener<Integer> onDataBackListener;

    public PingMode(OnDataBackListener<Integer> onDataBackListener){
        this.onDataBackListener = onDataBackListener;
    }

    /**
     * 开始ping值，间隔100ms调用ping，总共ping80次
     * @param uri ping 的地址
     */
    public void ping(String uri){
        freed();
        if (onDataBackListener != null){
            onDataBackListener.netStart();
        }
        // Ticks 0 to 79 each start one ping and tick 80 ends the series, about 8.1 s after the
        // call. A ping can outlast the 100 ms gap, so several may run at once and their results
        // arrive in completion order.
        subscription = Observable.interval(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < 80){
                        pingCall(uri);
                    }else{
                        Log.i("Avalible","完成 Process:"+aLong);
                        // Runs before netEnd(), so pings still running at tick 80 are cancelled
                        // and no netData arrives after netEnd().
                        freed();
                        if (onDataBackListener != null){
                            onDataBackListener.netEnd();
                        }
                    }
                });
    }

    /**
     * Each ping joins pingSubs, so freed() cancels every ping still in flight.
     */
    private void pingCall(String uri){
        pingSubs.add(Observable.<String>create(subscriber -> {
                    Process process = null;
                    Runtime runtime = Runtime.getRuntime();
                    // When this check fails, no process is started and the result is "0".
                    if (NetworkUtils.isAvailableByPing()){
                        try {
                            //-c 1 参数是ping的次数，这里设置的是ping1次
                            process = runtime.exec(new String[]{"/system/bin/ping", "-c", "1", uri});
                            // Only standard output is read. A run that prints no line containing
                            // "rtt", "=" and "/" emits nothing, so that ping produces no netData
                            // call.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                            //用于存放ping结果的输出结果
                            String line;
                            //遍历ping产生的log日志
                            while ((line = reader.readLine()) != null){
                                //判断null 或者 ""
                                if (!TextUtils.isEmpty(line)){
                                    //rtt 行中取 "=" 之后第一个 "/" 前的值
                                    if (line.contains("rtt")){
                                        int equalsIndex = line.indexOf("=");
                                        if (equalsIndex > -1){
                                            // Example: "rtt min/avg/max/mdev = 12.8/13.1/13.5/0.2
                                            // ms" gives values "12.8/13.1/13.5/0.2 ms".
                                            String values = line.substring(equalsIndex+1).trim();
                                            if (!TextUtils.isEmpty(values)){
                                                int slashIndex = values.indexOf("/");
                                                if (slashIndex>-1){
                                                    // Emits the text before the first slash, "12.8" in
                                                    // the example, which is the first of the listed
                                                    // figures.
                                                    subscriber.onNext(values.substring(0,slashIndex));
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        } catch (IOException e) {
                            Log.i("Avalible","ProcessErr:"+e.toString());
                            e.printStackTrace();
                        }finally {
                            // Done in finally so the process is destroyed even when reading its
                            // output throws.
                            if (process != null){
                                process.destroy();
                            }
                            runtime.gc();
                        }
                    }else{
                        //网络不可用时返回0
                        subscriber.onNext("0");
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors report 0, the same value as the unavailable-network case.
                        Log.i("Avalible","ping结果err:" + e.toString());
                        if (onDataBackListener != null){
                            onDataBackListener.netData(0,null);
                        }
                    }
                    @Override
                    public void onNext(String s) {
                        Log.i("Avalible","ping结果:" + s);
                        // Parsed as a double and then truncated, so "12.8" is reported as 12.
                        double d = Double.valueOf(s);
                        if (onDataBackListener != null){
                            onDataBackListener.netData((int) d,null);
                        }
                    }
                }));
    }

    private Subscription subscription;
    /**
     * clear() unsubscribes and removes the pings but leaves the composite usable for the next
     * ping() run. unsubscribe() would instead make every later add cancel at once.
     */
    private final CompositeSubscription pingSubs = new CompositeSubscription();

    /**
     * 释放
     */
    public void freed(){
        if (subscription != null){
            subscription.unsubscribe();
        }
        pingSubs.clear();
    }
}
