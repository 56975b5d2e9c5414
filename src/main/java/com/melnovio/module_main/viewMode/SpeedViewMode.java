/*
 * Starts a speed test through SpeedMode, which receives the caller's OnStartEndListener, and
 * passes onDestroy to it. The view model keeps no state of its own.
 */
package com.melnovio.module_main.viewMode;

import com.torremex.weking.baselibrary.base.BaseViewMode;
import com.torremex.weking.baselibrary.publicInterface.OnStartEndListener;
import com.melnovio.module_main.mode.SpeedMode;

public class SpeedViewMode extends BaseViewMode
{
    private final SpeedMode speedMode;
    public SpeedViewMode(OnStartEndListener onStartEndListener)
    {
        speedMode = new SpeedMode(onStartEndListener);
    }

    @Override
    protected void onDestroy()
    {
        speedMode.onDestroy();
    }
    public void speed()
    {
        speedMode.startSpeed();
    }
}
