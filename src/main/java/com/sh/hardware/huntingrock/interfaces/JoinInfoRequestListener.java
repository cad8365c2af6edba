/*
 * Declares join-info requests: upload one image path or a list of picture-library LocalMedia
 * items, submit or edit JoinInfoData, and fetch the existing join info.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.luck.picture.lib.entity.LocalMedia;
import com.sh.hardware.huntingrock.data.JoinInfoData;

import java.util.List;

public interface JoinInfoRequestListener {

    void uploadImg(String path);

    void uploadImgList(List<LocalMedia> list);

    void join(JoinInfoData data);

    void getJoinInfo();

    void editJoin(JoinInfoData data);
}
