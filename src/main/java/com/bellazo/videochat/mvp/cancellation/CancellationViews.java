/*
 * Callbacks CancellationPresenter calls around one account cancellation request.
 */
package com.bellazo.videochat.mvp.cancellation;

public interface CancellationViews {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void onCancellation();
}
