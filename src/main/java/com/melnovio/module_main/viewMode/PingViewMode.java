/*
 * A view model with no state and nothing to release.
 */
package com.melnovio.module_main.viewMode;

import com.torremex.weking.baselibrary.base.BaseViewMode;

public class PingViewMode extends BaseViewMode {
    public PingViewMode()
    {
    }
    @Override
    protected void onDestroy() {

    }
}
