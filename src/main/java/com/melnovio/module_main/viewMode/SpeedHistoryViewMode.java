/*
 * Keeps a SpeedHistoryBean filled with the CeSuCacheBean.ItemBean lists loaded by
 * SpeedDetailedMode. The constructor registers this view model as the mode's list listener before
 * it asks for the list, so the first result has somewhere to go. clearData empties both the bean
 * and the mode, and netStart and netEnd do nothing.
 */
package com.melnovio.module_main.viewMode;

import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnDataBackListener;
import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.bean.SpeedHistoryBean;
import com.melnovio.module_main.mode.SpeedDetailedMode;

import java.util.ArrayList;

public class SpeedHistoryViewMode extends BaseViewMode
    implements OnDataBackListener<ArrayList<CeSuCacheBean.ItemBean>>
{
    private SpeedHistoryBean speedHistoryBean;
    private final SpeedDetailedMode speedDetailedMode;
    public SpeedHistoryViewMode()
    {
        speedHistoryBean = new SpeedHistoryBean();
        speedDetailedMode = new SpeedDetailedMode();
        speedDetailedMode.setListOnDataBackListener(this);
        speedDetailedMode.getDataList();
    }

    @Override
    protected void onDestroy() {

    }
    public void getData()
    {
        // The stored records replace what the bean holds.
        speedDetailedMode.getDataList();
    }
    public void clearData()
    {
        speedHistoryBean.clear();
        speedDetailedMode.clear();
    }
    public SpeedHistoryBean getSpeedHistoryBean() {
        return speedHistoryBean;
    }

    @Override
    public void netData(ArrayList<CeSuCacheBean.ItemBean> data, Throwable throwable)
    {
        // A null list is skipped and the throwable is never examined.
        if(data!=null)
            speedHistoryBean.addData(data);
    }

    @Override
    public void netStart() {

    }

    @Override
    public void netEnd() {

    }
}
