/*
 * Returns join-edit results: one uploaded image url, a list of urls, or a plain join success.
 */
package com.sh.hardware.huntingrock.interfaces;

import java.util.List;

public interface EditJoinInfoResultListener {
    void uploadImgSuccess(String url);

    void upLoadImgListSuccess(List<String> urls);

    void joinSuccess();
}
