/*
 * Runs a five-step network diagnosis in which every step passes or fails on one check: whether the
 * device is on WiFi or mobile data. The constructor and each startDiagonsisi() call build the five
 * rows and hand them to OnAddDataListener. A one-second RxJava interval on the main thread then
 * reports one row per tick through OnScanBackListener and raises the progress ratio by 20 each
 * time. On the tick after the last row it calls end(). The subscribe field is the only handle to
 * the running interval, so the owner calls onDestroy() when it goes away.
 */
package com.melnovio.module_main.mode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.melnovio.module_main.bean.DiagonsisBean;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 开始诊断扫描接口
 * 诊断进度回调接口
 *
 */
public class DiagonsisMode {
    private OnScanBackListener onScanBackListener;
    private OnAddDataListener onAddDataListener;
    /**
     * Rows in tick order: the interval's tick number is used as the row index, and the list size
     * decides which tick ends the scan.
     */
    private ArrayList<DiagonsisBean.ScanItem> data;
    private Subscription subscribe;
    /**
     * Progress percentage, reset to 0 on each start and raised by 20 per reported row, so five
     * rows reach 100.
     */
    private int ratio = 0;

    public DiagonsisMode(OnScanBackListener onScanBackListener, OnAddDataListener onAddDataListener){
        this.onScanBackListener = onScanBackListener;
        this.onAddDataListener = onAddDataListener;
        init();
    }

    /**
     * Builds a new list on every call, so the first title shows the network at that moment and the
     * listener gets a fresh list each time.
     */
    private void init(){
        data = new ArrayList<>();
        data.add(new DiagonsisBean.ScanItem().setTitle(getWorkNet()));
        data.add(new DiagonsisBean.ScanItem().setTitle("信号强度"));
        data.add(new DiagonsisBean.ScanItem().setTitle("DNS状态"));
        data.add(new DiagonsisBean.ScanItem().setTitle("网络连通性"));
        data.add(new DiagonsisBean.ScanItem().setTitle("服务器通讯"));
        if (onAddDataListener != null){
            onAddDataListener.data(data);
        }
    }

    /**
     * 开始诊断
     */
    public void startDiagonsisi(){
        if (onScanBackListener != null){
            onScanBackListener.start();
        }
        // Rebuilds the rows so the first title matches the current network before any tick reports
        // on it.
        init();
        ratio = 0;
        if (onScanBackListener != null){
            onScanBackListener.scanRatio(ratio);
        }
        // A scan still running stops first, so its ticks neither add to the ratio nor end this one.
        onDestroy();
        // The first tick comes after 1000 ms. Ticks 0 to 4 report rows and tick 5 ends the scan,
        // so end() fires about 6 s after the start.
        subscribe = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (aLong < data.size()){
                        String workNet = getWorkNet();
                        // Read again on every tick, so a connection lost mid-scan turns only the
                        // later rows to failed.
                        boolean netState = !TextUtils.equals(workNet,"未连接");
                        if (aLong == 0){
                            if (onScanBackListener != null){
                                onScanBackListener.scanIndex(
                                        0,
                                        netState,
                                        netState?getWorkNet():"未连接");
                            }
                        }else if (aLong == 1){
                            if (onScanBackListener != null){
                                onScanBackListener.scanIndex(
                                        1,
                                        netState,
                                        netState?"信号强度: 正常":"信号强度: 异常");
                            }
                        }else if (aLong == 2){
                            if (onScanBackListener != null){
                                onScanBackListener.scanIndex(
                                        2,
                                        netState,
                                        netState?"DNS状态: 正常":"DNS状态: 异常");
                            }
                        }else if (aLong == 3){
                            if (onScanBackListener != null){
                                onScanBackListener.scanIndex(
                                        3,
                                        netState,
                                        netState?"网络连通性：正常":"网络连通性：异常");
                            }
                        }else if (aLong == 4){
                            if (onScanBackListener != null){
                                onScanBackListener.scanIndex(
                                        4,
                                        netState,
                                        netState?"服务器通讯：正常":"服务器通讯：异常");
                            }
                        }
                        // Traced: ratio goes 20, 40, 60, 80, 100 over ticks 0 to 4.
                        ratio = ratio+20;
                        if (onScanBackListener != null){
                            onScanBackListener.scanRatio(ratio);
                        }
                    }else{
                        // Reached at tick 5, when aLong equals data.size(). The interval stops
                        // itself here, so end() is called once.
                        subscribe.unsubscribe();
                        if (onScanBackListener != null){
                            onScanBackListener.end();
                        }
                    }
                });
    }

    /**
     * Returns "WiFi：" plus the active network's extra info, "数据网络：" plus the operator name, or
     * "未连接". Callers compare against "未连接" to decide pass or fail.
     */
    private String getWorkNet(){
        if (NetworkUtils.isWifiConnected()){
            ConnectivityManager systemService = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            return "WiFi："+systemService.getActiveNetworkInfo().getExtraInfo();
        }else if (NetworkUtils.isMobileData()){
            return "数据网络："+NetworkUtils.getNetworkOperatorName();
        }else{
            return "未连接";
        }
    }

    public interface OnAddDataListener{
        void data(ArrayList<DiagonsisBean.ScanItem> data);
    }

    /**
     * Call order per run: start(), scanRatio(0), then scanIndex and scanRatio for each row, then
     * end().
     */
    public interface OnScanBackListener{
        void start();
        void scanIndex(int index, boolean state, String msg);
        void scanRatio(int ratio);
        void end();
    }

    /**
     * Stops the interval without calling end(). It does nothing when no scan has started.
     */
    public void onDestroy(){
        if (subscribe != null){
            subscribe.unsubscribe();
        }
    }
}
