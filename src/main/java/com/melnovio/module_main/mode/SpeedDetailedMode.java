/*
 * Reads speed-test records that SpeedMode saves as JSON under the "speed_cache" preference key. It
 * returns them directly or through one of two listeners: a single item by position or date, or the
 * whole list. Every lookup re-reads and re-parses the stored string, so results always reflect the
 * latest save or clear().
 */
package com.melnovio.module_main.mode;

import android.text.TextUtils;

import com.torremex.weking.baselibrary.publicInterface.OnDataBackListener;
import com.torremex.weking.baselibrary.tools.PreferencesTools;
import com.google.gson.Gson;
import com.melnovio.library_public.bean.CeSuCacheBean;

import java.util.ArrayList;

/**
 * 加载测速详情数据
 */
public class SpeedDetailedMode {
    private OnDataBackListener<CeSuCacheBean.ItemBean> onDataBackListener;
    private OnDataBackListener<ArrayList<CeSuCacheBean.ItemBean>> listOnDataBackListener;

    public SpeedDetailedMode(OnDataBackListener<CeSuCacheBean.ItemBean> onDataBackListener){
        this.onDataBackListener = onDataBackListener;
    }

    public SpeedDetailedMode(){

    }

    public SpeedDetailedMode setListOnDataBackListener(OnDataBackListener<ArrayList<CeSuCacheBean.ItemBean>> listOnDataBackListener) {
        this.listOnDataBackListener = listOnDataBackListener;
        return this;
    }

    /**
     * Returns a new list, empty when the key is empty or holds no items. Index 0 is the newest
     * record, because SpeedMode inserts at the front.
     */
    public ArrayList<CeSuCacheBean.ItemBean> getData(){
        ArrayList<CeSuCacheBean.ItemBean> data = new ArrayList<>();
        String speed_cache = PreferencesTools.getString("speed_cache", "");
        if (!TextUtils.isEmpty(speed_cache)){
            CeSuCacheBean ceSuCacheBean = new Gson().fromJson(speed_cache, CeSuCacheBean.class);
            if (ceSuCacheBean != null && ceSuCacheBean.getItem() != null && ceSuCacheBean.getItem().size() > 0){
                data.addAll(ceSuCacheBean.getItem());
            }
        }
        return data;
    }

    /**
     * Parses the cache twice, once for the bounds check and once for the lookup. An index at or
     * past the size gives no callback.
     */
    public void getIndexBean(int index){
        if (index < getData().size()){
            if (onDataBackListener != null){
                onDataBackListener.netData(getData().get(index),null);
            }
        }
    }

    /**
     * Delivers the first record whose date string matches exactly, in SpeedMode's "yyyy-MM-dd
     * HH:mm:ss" form. No match gives no callback.
     */
    public void getTimeBean(String time){
        for (CeSuCacheBean.ItemBean item: getData()) {
            if (TextUtils.equals(time,item.getDate())){
                if (onDataBackListener != null){
                    onDataBackListener.netData(item,null);
                }
                break;
            }
        }
    }

    public void getDataList(){
        if (listOnDataBackListener != null){
            listOnDataBackListener.netData(getData(),null);
        }
    }

    /**
     * Stores an empty string, which getData() reads back as an empty list.
     */
    public void clear(){
        PreferencesTools.putString("speed_cache","");
    }
}
