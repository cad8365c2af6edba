/*
 * Reports join-info results; a single upload pairs the original path with its url, while a list
 * upload returns urls only.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.LookJoinInfoData;

import java.util.List;

public interface JoinInfoResultListener {
    void uploadImgSuccess(String oriPath, String url);

    void upLoadImgListSuccess(List<String> urls);

    void joinSuccess();

    void joinInfo(LookJoinInfoData info);

    void editJoinSuccess();
}
