/*
 * Sends an auto-login request for a given user id and reports the outcome to an AutoLoginViews.
 * The view sees onBegin, then onFinish, then either loginSuccess with the parsed LoginResponse or
 * loginFailed with the message.
 */
package com.bellazo.videochat.mvp.autoLogin;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.dasc.base_self_innovate.model.LoginResponse;

import java.util.HashMap;

/**
 * Signs a user kept from an earlier start in again, by id.
 */
public class AutoLoginPresenter {
    private AutoLoginViews view;

    public AutoLoginPresenter(AutoLoginViews view) {
        this.view = view;
    }

    public void autoLogin(long userId) {
        view.onBegin();
        HashMap<String, String> map = CommonParams.commonParams();
        // Overwrites any userId the common fields added, so the given id is sent even when another
        // user, or none, is in the session.
        map.put("userId", String.valueOf(userId));
        // Callbacks arrive on the main thread, so the view may update its UI in them.
        VC_BaseNetWork.request(VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .autoLogin(VC_BaseActivity.setParams(map)), LoginResponse.class, new VC_BaseNetWork.Result<LoginResponse>() {
            @Override
            public void onSuccess(LoginResponse data) {
                view.onFinish();
                view.loginSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                view.onFinish();
                view.loginFailed(msg);
            }
        });
    }
}
