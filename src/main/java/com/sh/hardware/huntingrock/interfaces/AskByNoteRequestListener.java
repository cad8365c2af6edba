package com.sh.hardware.huntingrock.interfaces;

public interface AskByNoteRequestListener {

    void sendMessage(String json, String noteId, String self, boolean isPublic);

    void getAskMessage(boolean isNote, String noteId, String self);

    void getAskAllShop(String noteId);
}
