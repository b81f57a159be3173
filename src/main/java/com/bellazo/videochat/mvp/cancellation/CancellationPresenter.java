/*
 * Asks the server to cancel the account that the common request fields name, and tells a
 * CancellationViews how it went. The view sees onBegin, then onFinish, then onCancellation on
 * success or onMessageShow with the failure message.
 */
package com.bellazo.videochat.mvp.cancellation;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;

/**
 * Cancels the signed-in user's account at the server.
 */
public class CancellationPresenter {
    private CancellationViews view;

    public CancellationPresenter(CancellationViews view) {
        this.view = view;
    }

    public void cancellation() {
        view.onBegin();
        // The reply's data is read as a plain Object and then ignored, so only the reply code
        // decides success.
        VC_BaseNetWork.request(VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .cancellation(VC_BaseActivity.setParams(CommonParams.commonParams())), Object.class, new VC_BaseNetWork.Result<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.onFinish();
                view.onCancellation();
            }

            @Override
            public void onFailed(String msg) {
                view.onFinish();
                view.onMessageShow(msg);
            }
        });
    }
}
