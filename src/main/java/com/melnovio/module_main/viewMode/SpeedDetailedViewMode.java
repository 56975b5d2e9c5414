/*
 * Passes lookups of a single CeSuCacheBean.ItemBean, by position or by time string, to
 * SpeedDetailedMode, which was built with the caller's OnDataBackListener. The view model holds no
 * state of its own and releases nothing on destroy.
 */
package com.melnovio.module_main.viewMode;

import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnDataBackListener;
import com.melnovio.library_public.bean.CeSuCacheBean;
import com.melnovio.module_main.mode.SpeedDetailedMode;

public class SpeedDetailedViewMode extends BaseViewMode {
    private final SpeedDetailedMode speedDetailedMode;
    public SpeedDetailedViewMode(OnDataBackListener<CeSuCacheBean.ItemBean> onDataBackListener)
    {
        speedDetailedMode = new SpeedDetailedMode(onDataBackListener);
    }

    @Override
    protected void onDestroy() {

    }
    public void indexGetBean(int index)
    {
        speedDetailedMode.getIndexBean(index);
    }
    public void timeGetBean(String time)
    {
        speedDetailedMode.getTimeBean(time);
    }
}
