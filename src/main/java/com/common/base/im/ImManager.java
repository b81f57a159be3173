/*
 * Keeps one shared instance around the Tencent IM SDK's TIMManager. init hands it the SDK app id,
 * and login and logout share one callback that only logs errors.
 */
package com.common.base.im;

import com.common.core.util.LogUtil;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

/**
 * Starts the IM SDK and signs the user in and out of it.
 */
public class ImManager {
    private static final ImManager INSTANCE = new ImManager();

    public static ImManager getInstance() {
        return INSTANCE;
    }

    public void init(int sdkAppId) {
        TIMManager.getInstance().init(sdkAppId);
    }

    public void login(String imId, String sig) {
        // sig is the signature for imId and is passed through unchanged.
        TIMManager.getInstance().login(imId, sig, callBack);
    }

    public void logout() {
        TIMManager.getInstance().logout(callBack);
    }

    /**
     * Errors are logged with their code and text. Success does nothing, so callers of login and
     * logout learn nothing of the result.
     */
    private final TIMCallBack callBack = new TIMCallBack() {
        @Override
        public void onError(int code, String desc) {
            LogUtil.log("im: " + code + " " + desc);
        }

        @Override
        public void onSuccess() {
        }
    };
}
