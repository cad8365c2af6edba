// Stand-in for com.hyphenate.chat.EMChatManager (Hyphenate/Easemob chat SDK), written for this
// app's callers: the in-memory client keeps no stored conversations, so loading just marks them loaded.
package com.hyphenate.chat;

public class EMChatManager {

    private boolean loaded;

    EMChatManager() {
    }

    public void loadAllConversations() {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }
}
