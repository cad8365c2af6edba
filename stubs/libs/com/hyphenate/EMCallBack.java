// Stand-in for com.hyphenate.EMCallBack (Hyphenate/Easemob chat SDK), written for this app's callers.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
