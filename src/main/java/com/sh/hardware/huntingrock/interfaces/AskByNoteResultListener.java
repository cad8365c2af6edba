/*
 * Receives ask-note results: a BaseData message list, a ChooseShopData shop list, confirmation
 * that a message was added, or an error that carries no detail.
 */
package com.sh.hardware.huntingrock.interfaces;

import com.sh.hardware.huntingrock.data.BaseData;
import com.sh.hardware.huntingrock.data.ChooseShopData;

import java.util.List;

public interface AskByNoteResultListener {

    void askMessage(List<BaseData> list);

    void askAllShop(List<ChooseShopData> list);

    void addMessageSuccess(String result);

    void error();
}
