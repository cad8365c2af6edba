// Stand-in for com.hyphenate.chat.EMMessage (Hyphenate/Easemob chat SDK), written for this app's
// callers: a text message between two users, with string attributes.
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    private final Map<String, String> attributes = new HashMap<>();
    private String from;
    private String to;
    private EMTextMessageBody body;

    public EMMessage() {
    }

    /** A text message from the signed-in user to the given user. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage message = new EMMessage();
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = to;
        message.body = new EMTextMessageBody(content);
        return message;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public EMTextMessageBody getBody() {
        return body;
    }

    /** The attribute's value, or defaultValue when the message has none. */
    public String getStringAttribute(String name, String defaultValue) {
        String value = attributes.get(name);
        return value != null ? value : defaultValue;
    }
}
