/*
 * Declares ask-note requests: sending a message, loading messages, and loading all shops for one
 * ask id.
 */
package com.sh.hardware.huntingrock.interfaces;

public interface AskByNoteRequestListener {

    void sendMessage(String content, String askbuyId, String shopId, boolean isShop);

    void getAskMessage(boolean isShop, String askbuyId, String shopId);

    void getAskAllShop(String askbuyId);
}
