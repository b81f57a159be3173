/*
 * Callbacks FeedbackPresenter calls around one feedback request.
 */
package com.bellazo.videochat.mvp.feedback;

public interface FeedbackView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void onFeedBack();
}
