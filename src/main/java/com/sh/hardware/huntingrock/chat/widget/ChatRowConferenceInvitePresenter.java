/*
 * Builds the chat row for conference-invite messages and handles taps on their bubble. A tap reads
 * the conference id, password and extension from the message attributes and hands them to
 * DemoHelper.goConference.
 */
package com.sh.hardware.huntingrock.chat.widget;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.sh.hardware.huntingrock.chat.DemoHelper;

/**
 * chat row view presenter
 *
 */
public class ChatRowConferenceInvitePresenter extends EaseChatRowPresenter {
    @Override
    protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        return new ChatRowConferenceInvite(cxt, message, position, adapter);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        // A missing attribute falls back to an empty string, so goConference gets an empty value
        // rather than null for any absent key.
        String confId = message.getStringAttribute("conferenceId", "");
        String confPassword = message.getStringAttribute("password", "");
        String ext = message.getStringAttribute("msg_extension", "");
        DemoHelper.getInstance().goConference(confId, confPassword, ext);
    }
}
