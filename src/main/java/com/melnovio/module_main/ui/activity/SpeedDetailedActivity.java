/*
 * Shows the details of one cached speed test. Callers choose the record by its position or by its
 * time string through the two start overloads. initViewMode builds a SpeedDetailedViewMode whose
 * netData callback fills the screen, and initData reads the extra and asks the view model to look
 * up the record.
 */
package com.melnovio.module_main.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.torremex.weking.baselibrary.base.BaseActivity;
import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnDataBackListener;
import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.R;
import com.melnovio.module_main.databinding.ActivitySpeedDetailedBinding;
import com.melnovio.module_main.viewMode.SpeedDetailedViewMode;

public class SpeedDetailedActivity extends BaseActivity<ActivitySpeedDetailedBinding>{

    private SpeedDetailedViewMode viewMode;
    private int speedCacheIndex;
    private String speedCacheTime;


    /**
     * Puts only the time extra, so initData falls back to its default index of -1 and takes the
     * time lookup.
     */
    public static void start(Context context,String time){
        Intent starter = new Intent(context, SpeedDetailedActivity.class);
        starter.putExtra("speed_cache_time",time);
        context.startActivity(starter);
    }
    /**
     * An index of 0 or more takes priority in initData. A negative index gives the same result as
     * passing no index.
     */
    public static void start(Context context, int index){
        Intent starter = new Intent(context,SpeedDetailedActivity.class);
        starter.putExtra("speed_cache_index",index);
        context.startActivity(starter);
    }

    @Override
    protected int setContent() {
        return R.layout.activity_speed_detailed;
    }

    @Override
    protected BaseViewMode initViewMode() {
        viewMode = new SpeedDetailedViewMode(new OnDataBackListener<CeSuCacheBean.ItemBean>() {
            @Override
            public void netData(CeSuCacheBean.ItemBean bean, Throwable throwable) {
                // The throwable is ignored and bean is used directly, so this path expects the
                // view model to deliver a non-null bean.
                bind.judgeView.setEnter(bean.getSpeedSize());
                bind.setInfo(bean);
            }
            @Override
            public void netStart() {

            }
            @Override
            public void netEnd() {

            }
        });
        return viewMode;
    }

    @Override
    protected void initData() {


        Intent intent = getIntent();
        speedCacheIndex =  intent.getIntExtra("speed_cache_index",-1);
        speedCacheTime =  intent.getStringExtra("speed_cache_time");
        // Example: start(ctx, 3) gives index 3 and calls indexGetBean(3). start(ctx, time) leaves
        // the index at -1, so the time path runs. With neither extra, or an empty time, nothing is
        // loaded and the screen keeps its layout defaults.
        if (speedCacheIndex>-1) viewMode.indexGetBean(speedCacheIndex);
        else if (!TextUtils.isEmpty(speedCacheTime)) viewMode.timeGetBean(speedCacheTime);

    }

    @Override
    protected void setListener() {
        bind.ivClose.setOnClickListener(view->onBackPressed());
    }
}
