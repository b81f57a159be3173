package com.yy.chat.model.chat;

/**
 * The JSON content of a text-tip message.
 */
public class TextTipChat {
    public String content;

    public String getContent() {
        return content;
    }
}
