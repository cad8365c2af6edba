/*
 * Declares join-edit requests: upload one image path or a list of paths, and submit JoinInfoData.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.JoinInfoData;

import java.util.List;

public interface EditJoinInfoRequestListener {

    void uploadImg(String path);

    void uploadImgList(List<String> pathList);

    void join(JoinInfoData data);

}
