/*
 * Generic HTTP callback with start and end hooks, a failure message, or a success code with typed
 * data.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface OnRequestHttpListener<T> {

    void onRequestStart();

    void onRequestFail(String msg);

    void onRequestSuccess(int code, T data);

    void onRequestEnd();
}
