/*
 * Published-item callbacks: delete by list position and id, or edit using MinePublishData.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.MinePublishData;

public interface OnMinePublishListener {
    void onDelete(int position, String id);

    void onEdit(MinePublishData data);
}
