/*
 * Callbacks ConfigDataPresenter calls: onBegin, onFinish, then one of the two config results.
 */
package com.bellazo.videochat.mvp.config;

import com.dasc.base_self_innovate.model.ConfigResponse;

public interface ConfigDataView {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void getDataSuccess(ConfigResponse configResponse);

    void getDataFailed(String error);
}
