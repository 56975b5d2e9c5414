package com.torremex.weking.baselibrary.base;

/**
 * View mode of a screen; the screen that created it calls onDestroy when it is destroyed.
 */
public abstract class BaseViewMode {
    protected abstract void onDestroy();
}
