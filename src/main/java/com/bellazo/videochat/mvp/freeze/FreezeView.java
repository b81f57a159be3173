/*
 * Callbacks FreezePresenter calls; the success one receives the user detail, freeze flag included.
 */
package com.bellazo.videochat.mvp.freeze;

import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface FreezeView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void getUserFreezeSucc(UserDetailResponse response);

    void getUserFreezeFailed(String message);
}
