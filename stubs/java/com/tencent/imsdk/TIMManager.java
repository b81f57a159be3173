// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk).
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

// An in-memory IM service: it keeps every user's conversations and plays the server through deliver.
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private int sdkAppId;
    private String loginUser;
    private long nextSeq;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    /**
     * userSig is never checked here, so any non-empty identifier signs in, unlike the SDK, which
     * has the server verify the signature before reporting success.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            callBack.onError(6017, "invalid identifier");
            return;
        }
        synchronized (this) {
            loginUser = identifier;
        }
        callBack.onSuccess();
    }

    /**
     * Logout always succeeds and keeps the stored conversations, so signing back in shows the same
     * history.
     */
    public void logout(TIMCallBack callBack) {
        synchronized (this) {
            loginUser = null;
        }
        callBack.onSuccess();
    }

    // The signed-in user's id, or "" when nobody is signed in.
    public synchronized String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        if (loginUser == null || !conversations.containsKey(loginUser)) {
            return list;
        }
        list.addAll(conversations.get(loginUser).values());
        Collections.sort(list, new Comparator<TIMConversation>() {
            @Override
            public int compare(TIMConversation a, TIMConversation b) {
                return Long.compare(seqOf(b), seqOf(a));
            }
        });
        return list;
    }

    private static long seqOf(TIMConversation conversation) {
        TIMMessage last = conversation.getLastMsg();
        return last == null ? -1 : last.seq;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    // The server side: stores a custom message in both users' conversations and returns the sender's copy.
    public TIMMessage deliver(String fromId, String toId, byte[] customData) {
        final TIMMessage received;
        TIMMessage sent;
        boolean toSignedInUser;
        synchronized (this) {
            long now = System.currentTimeMillis() / 1000;
            long seq = nextSeq++;
            sent = newMessage(customData, true, now, seq);
            received = newMessage(customData, false, now, seq);
            conversation(fromId, toId).add(sent, false);
            conversation(toId, fromId).add(received, true);
            toSignedInUser = toId.equals(loginUser);
        }
        if (toSignedInUser) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (TIMMessageListener listener : listeners) {
                        List<TIMMessage> msgs = new ArrayList<>();
                        msgs.add(received);
                        listener.onNewMessages(msgs);
                    }
                }
            });
        }
        return sent;
    }

    private static TIMMessage newMessage(byte[] customData, boolean self, long timestamp, long seq) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(customData.clone());
        TIMMessage message = new TIMMessage();
        message.addElement(elem);
        message.self = self;
        message.timestamp = timestamp;
        message.seq = seq;
        return message;
    }

    private TIMConversation conversation(String owner, String peer) {
        Map<String, TIMConversation> byPeer = conversations.get(owner);
        if (byPeer == null) {
            byPeer = new HashMap<>();
            conversations.put(owner, byPeer);
        }
        TIMConversation conversation = byPeer.get(peer);
        if (conversation == null) {
            conversation = new TIMConversation(peer);
            byPeer.put(peer, conversation);
        }
        return conversation;
    }
}
