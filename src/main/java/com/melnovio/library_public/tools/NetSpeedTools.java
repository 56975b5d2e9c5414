/*
 * Measures download speed by fetching a test file while sampling received bytes every 100 ms, for
 * at most 8 seconds. startTestSpeed starts the download first, then an RxJava interval that turns
 * each counter change into a rate on the main thread, keeps the peak in speedSize and reports both
 * through OnNetSpeedListener.onSpeed. The test ends on download completion, download error or the
 * 8-second timeout posted to a Handler, and each of these calls stopTestSpeed and then onSpeedEnd
 * with the peak. stopTestSpeed cancels the download, the sampler and the pending timeout together.
 */
package com.melnovio.library_public.tools;

import android.content.Context;
import android.net.TrafficStats;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.torremex.weking.baselibrary.net.NetDownFile;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 实时测算网络瞬时速度
 */
public class NetSpeedTools {
    private Context context;
    private String downloadUri;//下载地址
    private long lastTotalRxBytes = 0;//只保存最新的一份网络使用总量
    private long lastTimeStamp = 0;//最新网络使用总量的获取时刻
    private Subscription subscribe;
    private OnNetSpeedListener onNetSpeedListener;
    /**
     * Peak of every rate computed since construction. Nothing resets it, so a second
     * startTestSpeed on the same instance starts from the earlier peak.
     */
    private long speedSize = 0;//网速最大速度
    private Call downloadCall;//下载任务
    /**
     * Bound to the looper of the thread that constructs the object, so the timeout runnable runs
     * on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable;
    //测速回调
    public interface OnNetSpeedListener {
        /**
         * speed and maxSpeed are in KB per second. Called on the main thread once per sample.
         */
        void onSpeed(long speed, long maxSpeed);
        /**
         * Receives the peak when the test ends by completion, error or timeout.
         */
        void onSpeedEnd(long maxSpeed);
    }

    /**
     * Only stores the arguments; no download or sampling starts until startTestSpeed.
     */
    public NetSpeedTools(Context context, String uri) {
        this.context = context;
        this.downloadUri = uri;
        init();
    }

    private void init() {
    }

    /**
     * Returns this for chaining. The listener may stay null, and every callback site checks for
     * that.
     */
    public NetSpeedTools setOnNetSpeedListener(OnNetSpeedListener onNetSpeedListener) {
        this.onNetSpeedListener = onNetSpeedListener;
        return this;
    }

    /**
     * 开始测速
     */
    public void startTestSpeed() {
        //开始下载测试包
        testDownload();
        //每100毫秒计算一次速度
        subscribe = Observable.interval(100, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    //获取当前总流量值
                    long totalBytes = getTotalRxBytes();
                    // totalBytes comes from getTotalRxBytes: 0 when per-app counting reports
                    // UNSUPPORTED, otherwise device-wide received bytes divided by 1024, so it is
                    // in KB.
                    long thisTimeStamp = System.currentTimeMillis();
                    // A tick in the same millisecond as the last has no time to divide by; the next
                    // one measures over both.
                    if (thisTimeStamp == lastTimeStamp) return;
                    // KB received since the previous tick, times 1000, divided by the elapsed ms
                    // gives KB per second: 50 KB over 100 ms gives 50*1000/100 = 500. Multiplying
                    // before dividing keeps precision that integer division would drop.
                    long speed = (totalBytes - lastTotalRxBytes) * 1000 / (thisTimeStamp - lastTimeStamp);
                    // speedSize only grows, so it holds the highest rate of any tick.
                    if (speed > speedSize) {
                        speedSize = speed;
                    }
                    // Both are updated only after the rate is computed, so the next tick measures
                    // from this sample.
                    lastTimeStamp = thisTimeStamp;
                    lastTotalRxBytes = totalBytes;
                    if (onNetSpeedListener != null) {
                        onNetSpeedListener.onSpeed(speed, speedSize);
                    }
                });
        //8秒后停止 测速
        runnable = () -> {
            // The timeout acts only when neither part has stopped yet; it ends the test like a
            // finished download, with the peak so far.
            if (!subscribe.isUnsubscribed()&&!downloadCall.isCanceled()) {
                stopTestSpeed();
                if (onNetSpeedListener != null) {
                    onNetSpeedListener.onSpeedEnd(speedSize);
                }
            }
        };
        // Posted after subscribe is assigned, and testDownload ran before that, so the runnable
        // reads both fields set by this call.
        handler.postDelayed(runnable, 8000);
    }

    /**
     * 下载测试包
     */
    private void testDownload() {
        // The file is saved under the external storage directory. Its content is not read; the
        // test depends only on the bytes it adds to the traffic counter.
        downloadCall = NetDownFile.builder().download(downloadUri, "testSpeed.config", Environment.getExternalStorageDirectory() + "/加速器", new NetDownFile.OnDownloadListener() {
            @Override
            public void onDownloadComplete() {
                // Completion before 8 seconds ends the test early; stopTestSpeed also removes the
                // pending timeout, so onSpeedEnd is not sent again by it.
                stopTestSpeed();
                if (onNetSpeedListener != null) {
                    onNetSpeedListener.onSpeedEnd(speedSize);
                }
            }

            @Override
            public void onDownLoadErr(Throwable throwable) {
                // An error ends the test like completion, so the listener still gets onSpeedEnd
                // with whatever peak was seen before the failure.
                stopTestSpeed();
                if (onNetSpeedListener != null) {
                    onNetSpeedListener.onSpeedEnd(speedSize);
                }
                Log.i("网络测速", "正在下载测试包err: " + throwable.toString());
            }

            // Progress is ignored: speed comes from the traffic counter, not from consumed and
            // total.
            @Override
            public void onDownloadProgress(long consumed, long total) {

            }
        });
    }

    /**
     * 停止测速 关闭下载任务
     */
    public void stopTestSpeed() {
        // The null checks let this run before startTestSpeed or more than once. Each step stops
        // one of the three parts started in startTestSpeed.
        if (downloadCall != null) {
            downloadCall.cancel();
        }
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        Log.i("网络测速", "测速停止了.......");
    }


    /*
    * 获取总的接受字节数，包含Mobile和WiFi等
    */
    private long getTotalRxBytes() {
        //转为KB
        return TrafficStats.getUidRxBytes(context.getApplicationInfo().uid) == TrafficStats.UNSUPPORTED ? 0 : (TrafficStats.getTotalRxBytes() / 1024);
    }
}
