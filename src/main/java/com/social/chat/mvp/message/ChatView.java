/*
 * Callbacks a chat screen implements: progress begin and end, shown text, incoming IM messages,
 * send results, reportSucce and a membership prompt.
 */
package com.social.chat.mvp.message;

import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.tencent.imsdk.TIMMessage;

public interface ChatView {
    void onBegin();

    void onFinish();

    void onMessageShow(String message);

    void updateMessage(TIMMessage message);

    void sendChatSuccess(NetWordResult result);

    void sendChatFailed(String message);

    void reportSucce();

    void showVipDlg();
}
