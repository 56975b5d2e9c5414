/*
 * Runs a speed test in three chained stages: latency, download, then a simulated upload. It stores
 * the result as a new record in the "speed_cache" preference. Each stage starts the next from its
 * completion callback, and when a URI is empty a stage falls back to a 4 s handler delay with "8s"
 * or "err" text. The upload figure is made up from the download result with random noise, not
 * measured. Results go into the shared SpeedBean, which the listener reads when onEndCall fires;
 * saveCesu() then scores the run and prepends it to the cache.
 */
package com.melnovio.module_main.mode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.torremex.weking.baselibrary.net.NetCall;
import com.torremex.weking.baselibrary.publicInterface.OnStartEndListener;
import com.torremex.weking.baselibrary.tools.PreferencesTools;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.library_public.tools.NetSpeedTools;
import com.melnovio.module_main.R;
import com.melnovio.module_main.bean.SpeedBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 测速
 * 开始测速方法
 * 开始测速接口回调
 * 结束测速接口回调
 *
 */
public class SpeedMode {
    private SpeedBean speedBean;
    private OnStartEndListener onStartEndListener;
    /**
     * The latency request.
     */
    private Subscription subscription;
    /**
     * The upload interval.
     */
    private Subscription subscribe;
    private Handler handler;
    /**
     * Last upload and final download values. saveCesu() scores them after the run.
     */
    private long uploadSpeed,speedSize;
    /**
     * Counts upload ticks, reset to 0 on each upload run.
     */
    private int index = 0;
    private NetSpeedTools speedTools;

    public SpeedMode(OnStartEndListener onStartEndListener){
        // Bound to the constructing thread's Looper, so that thread needs one, and the 4 s
        // fallbacks run on it.
        handler = new Handler(Looper.myLooper());
        this.onStartEndListener = onStartEndListener;
        speedBean = SpeedBean.builder()
                .setSpeedYanciUri("https://www.baidu.com")
                .setSpeedDownloadUri("http://gdown.baidu.com/data/wisegame/bde4cabfa9e77f17/yingyongbao_7372130.apk")
                .setServiceName("中国")
                .setServiceIcon(R.drawable.zhongguo);
    }

    /**
     * 开始测速，延迟--下载--上传
     */
    public void startSpeed(){
        delaySpeed();
    }

    private void delaySpeed(){
        if (onStartEndListener != null){
            onStartEndListener.onStartCall();
        }
        speedBean.setSpeedYanciText("--");
        long startTime = System.currentTimeMillis();
        String speedYanciUri = speedBean.getSpeedYanciUri();
        if (!TextUtils.isEmpty(speedYanciUri)){
            subscription = NetCall.builder().callGetString(speedYanciUri, "", new Observer<String>() {
                @Override
                public void onCompleted() {
                    // Elapsed time covers the whole GET request. Example: 350 ms becomes the text
                    // "35" after the division by 10.
                    long endTime = System.currentTimeMillis();
                    long diffTime = endTime - startTime;
                    diffTime = diffTime/10;
                    speedBean.setSpeedYanciText(diffTime+"");
                    if (subscription != null){
                        subscription.unsubscribe();
                    }
                    // Download starts whether latency succeeded or failed, so one failure does not
                    // stop the run.
                    downloadSpeed();
                }

                @Override
                public void onError(Throwable e) {
                    Log.i("测速","延迟测试回去结果过onNext: "+e.toString());
                    speedBean.setSpeedYanciText("8s");
                    if (subscription != null){
                        subscription.unsubscribe();
                    }
                    downloadSpeed();
                }

                @Override
                public void onNext(String s) {
                    Log.i("测速","延迟测试回去结果过onNext: "+s);
                }
            });
        }else{
            //没有可用的ping地址，按模拟规则走
            handler.postDelayed(()->{
                speedBean.setSpeedYanciText("8s");
                if (subscription != null){
                    subscription.unsubscribe();
                }
                downloadSpeed();
            },4000);
        }
    }

    private void downloadSpeed(){
        // Cancels any upload interval left from an earlier run before the new download begins.
        if (subscribe != null){subscribe.unsubscribe();}
        speedBean.setSpeedDownloadText("--");
        String speedDownloadUri = speedBean.getSpeedDownloadUri();
        if (!TextUtils.isEmpty(speedDownloadUri)){
            speedTools = new NetSpeedTools(Utils.getApp(),speedDownloadUri);
            speedTools.setOnNetSpeedListener(new NetSpeedTools.OnNetSpeedListener() {
                @Override
                public void onSpeed(long speed, long maxSpeed) {
                    Log.i("测试","下载速度测试中 : "+speed);
                    speedBean.setSpeedDownloadText(speed+"");
                }
                @Override
                public void onSpeedEnd(long speed) {
                    speedSize = speed;
                    speedBean.setSpeedDownloadText(speedSize+"");
                    // The download's final value becomes the base for the simulated upload.
                    uploadSpeed(speedSize);
                }
            });
            speedTools.startTestSpeed();
        }else{
            //没有可用的测速文件地址，按模拟方式走
            handler.postDelayed(()->{
                speedBean.setSpeedDownloadText("err");
                speedSize = 0;
                // Passing -1 sends uploadSpeed() into its failure branch.
                uploadSpeed(-1);
            },4000);
        }
    }

    /**
     * 模拟上传
     * @param size 下载的文件大小
     */
    private void uploadSpeed(long size){//模拟上传
        if (size > 0){
            index = 0;
            speedBean.setSpeedUploadText("--");
            subscribe = Observable.interval(100, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // index runs 0 to 10, giving 11 values over ticks 0 to 10. Tick 11
                        // finishes, about 1.2 s after the start.
                        if (index <= 10){
                            index++;
                            long average = (size / 3);
                            // Math.random()*average+1 truncates to 1..average, so the result lies
                            // in average+1..2*average. Example: size 9000 gives average 3000 and
                            // an upload between 3001 and 6000.
                            uploadSpeed = average+(int) (Math.random()*(average-1+1)+1);
                            Log.i("测试","上传速度测试中 : "+uploadSpeed);
                            speedBean.setSpeedUploadText(uploadSpeed+"");
                        }else{
                            subscribe.unsubscribe();
                            speedBean.setSpeedUploadText(uploadSpeed+"");
                            saveCesu();
                            if (onStartEndListener != null){
                                onStartEndListener.onEndCall(null);
                            }
                        }
                    });
        }else{
            speedBean.setSpeedUploadText("--");
            handler.postDelayed(()->{
                uploadSpeed = 0;
                speedBean.setSpeedUploadText("err");
                if (subscribe != null){
                    subscribe.unsubscribe();
                }
                saveCesu();
                if (onStartEndListener != null){
                    onStartEndListener.onEndCall(null);
                }
            },4000);
        }
    }

    //存储测速记录
    @SuppressLint("SimpleDateFormat")
    private void saveCesu(){
        // Stops the download tool, both subscriptions and any pending handler callbacks before the
        // record is written.
        onDestroy();
        String speed_cache = PreferencesTools.getString("speed_cache", "");
        CeSuCacheBean ceSuCacheBean = null;

        if (!TextUtils.isEmpty(speed_cache)){
            Log.i("测速","历史缓存记录: "+speed_cache);
            ceSuCacheBean = new Gson().fromJson(speed_cache, CeSuCacheBean.class);
            // Drops the oldest record when more than 20 are stored; the new record is then added,
            // so the list never exceeds 21.
            if (ceSuCacheBean.getItem() != null && ceSuCacheBean.getItem().size() > 20){
                ceSuCacheBean.getItem().remove(ceSuCacheBean.getItem().size()-1);
            }
        }
        if (ceSuCacheBean == null){
            ceSuCacheBean = new CeSuCacheBean();
            ceSuCacheBean.setItem(new ArrayList<CeSuCacheBean.ItemBean>());
        }
        //存入记录
        //100分 10M
        int v = (int) (speedSize /10240f*100f);
        int tvScore = v > 100 ? 100 : v;
        //100分 12M
        v = (int) (speedSize /12288f*100f);
        int playGames = v > 100 ? 100 : v;
        //100分 8M
        v = (int) (uploadSpeed /8192f*100f);
        int uploadImage = v > 100 ? 100 : v;
        // This date string is the key SpeedDetailedMode.getTimeBean() matches against.
        SimpleDateFormat simple = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<CeSuCacheBean.ItemBean> item = ceSuCacheBean.getItem();
        // Inserted at index 0, so the list stays newest first.
        item.add(0, new CeSuCacheBean.ItemBean()
                .setDate(simple.format(new Date(System.currentTimeMillis())))
                .setDownload(speedBean.getSpeedDownloadText())
                .setSpeed(speedBean.getSpeedYanciText())
                .setUpload(speedBean.getSpeedUploadText())
                .setIp(NetworkUtils.getIPAddress(true))
                .setSpeedSize(speedSize < 0?0:speedSize)
                .setPhoneName(getNetType())
                .setSSID(getSSID())
                .setTvScore(tvScore)
                .setPlayGames(playGames)
                .setUploadImage(uploadImage));

        String json = new Gson().toJson(ceSuCacheBean);
        PreferencesTools.putString("speed_cache",json);
        Log.i("测速","测速完成缓存记录: "+json);
        handler.removeMessages(0);
    }

    private String getSSID(){
        if (NetworkUtils.isWifiConnected()){
            ConnectivityManager systemService = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            return systemService.getActiveNetworkInfo().getExtraInfo();
        }else{
            return NetworkUtils.getNetworkOperatorName();
        }
    }

    /**
     * Returns "WIFI", a 2G/3G/4G label or "未连接" for mobile data, and "未知" for any other type or
     * when neither WiFi nor mobile data is active.
     */
    private String getNetType(){
        if (NetworkUtils.isWifiConnected()){
            return "WIFI";
        }else if (NetworkUtils.isMobileData()){
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            switch (networkType){
                case NETWORK_2G:
                    return "2G";
                case NETWORK_3G:
                    return "3G";
                case NETWORK_4G:
                    return "4G";
                case NETWORK_NO:
                    return "未连接";
            }
        }
        return "未知";
    }

    /**
     * Safe to call more than once. The pending 4 s handler callbacks are removed too.
     */
    public void onDestroy(){
        // Stops every stage but does not call onEndCall, so a cancelled run leaves no record and
        // sends no end callback.
        handler.removeCallbacksAndMessages(null);
        if (speedTools != null){
            speedTools.stopTestSpeed();
        }
        if (subscription != null){
            subscription.unsubscribe();
        }
        if (subscribe != null){
            subscribe.unsubscribe();
        }
    }
}
