// Stand-in for com.hyphenate.chat.EMGroupManager (Hyphenate/Easemob chat SDK), written for this
// app's callers: the in-memory client keeps no stored groups, so loading just marks them loaded.
package com.hyphenate.chat;

public class EMGroupManager {


    EMGroupManager() {
    }

    public void loadAllGroups() {
    }
}
