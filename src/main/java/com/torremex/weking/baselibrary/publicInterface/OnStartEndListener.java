package com.torremex.weking.baselibrary.publicInterface;

/**
 * Callbacks for the start and the end of a task; the throwable is null when it ended normally.
 */
public interface OnStartEndListener {
    void onStartCall();
    void onEndCall(Throwable throwable);
}
