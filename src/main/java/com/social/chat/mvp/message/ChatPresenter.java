/*
 * Once start is called, listens to the IM manager and passes each message of every delivered batch
 * to the view's updateMessage, in list order.
 */
package com.social.chat.mvp.message;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;

/**
 * Hands every new IM message to the view.
 */
public class ChatPresenter {
    private ChatView view;

    public ChatPresenter(ChatView view) {
        this.view = view;
    }

    public void start() {
        TIMManager.getInstance().addMessageListener(messages -> {
            for (TIMMessage message : messages) {
                view.updateMessage(message);
            }
            return false;
        });
    }
}
