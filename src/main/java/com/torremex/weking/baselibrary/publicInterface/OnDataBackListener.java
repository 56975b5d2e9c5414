/*
 * Declares callbacks for a request's start, its result or error, and its end.
 */
package com.torremex.weking.baselibrary.publicInterface;

public interface OnDataBackListener<T>{
    void netStart();
    void netData(T data,Throwable error);
    void netEnd();
}
