/*
 * Holds the activity used for loading views and toasts, and the listener that subclasses report
 * request results to.
 */
package com.sh.hardware.huntingrock.http;

import com.sh.hardware.huntingrock.base.BaseActivity;

public class BaseHttp<T> {
    protected BaseActivity context;
    protected T listener;

    public BaseHttp(BaseActivity context, T listener) {
        this.context = context;
        this.listener = listener;
    }
}
