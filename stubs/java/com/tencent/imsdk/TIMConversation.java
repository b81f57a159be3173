// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk).
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

// One user's conversation with one peer; TIMManager fills it.
public class TIMConversation {
    private final String peer;
    private final List<TIMMessage> messages = new ArrayList<>();
    private long unread;

    TIMConversation(String peer) {
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public synchronized long getUnreadMessageNum() {
        return unread;
    }

    /**
     * This stub ignores lastRead and zeroes the whole unread count, unlike the SDK, where lastRead
     * marks how far messages count as read.
     */
    public void setReadMessage(TIMMessage lastRead, TIMCallBack callBack) {
        synchronized (this) {
            unread = 0;
        }
        callBack.onSuccess();
    }

    synchronized void add(TIMMessage message, boolean unreadByOwner) {
        messages.add(message);
        if (unreadByOwner) {
            unread++;
        }
    }
}
