/*
 * Callbacks AutoLoginPresenter drives: onBegin, then onFinish, then one login result.
 */
package com.bellazo.videochat.mvp.autoLogin;

import com.dasc.base_self_innovate.model.LoginResponse;

public interface AutoLoginViews {
    void onBegin();

    void onFinish();

    void onMessageShow(String msg);

    void loginSuccess(LoginResponse loginResponse);

    void loginFailed(String error);
}
