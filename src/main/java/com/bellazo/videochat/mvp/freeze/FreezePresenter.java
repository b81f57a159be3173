/*
 * Loads a user's detail from the server to learn whether the account is frozen, and reports it to
 * a FreezeView. The request carries the common fields plus userId and toUserId. onFinish always
 * comes before getUserFreezeSucc or getUserFreezeFailed.
 */
package com.bellazo.videochat.mvp.freeze;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

import java.util.HashMap;

/**
 * Asks the server whether a user is frozen. The session keeps the answer once the view has it, so
 * the view can tell a newly frozen account.
 */
public class FreezePresenter {
    private FreezeView view;

    public FreezePresenter(FreezeView view) {
        this.view = view;
    }

    public void getUser(long userId, long toUserId) {
        view.onBegin();
        HashMap<String, String> map = CommonParams.commonParams();
        // Overwrites the common userId with the one given.
        map.put("userId", String.valueOf(userId));
        map.put("toUserId", String.valueOf(toUserId));
        VC_BaseNetWork.request(VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .getUserDetail(VC_BaseActivity.setParams(map)), UserDetailResponse.class, new VC_BaseNetWork.Result<UserDetailResponse>() {
            @Override
            public void onSuccess(UserDetailResponse data) {
                view.onFinish();
                // The view runs while AppSession still holds the earlier flag. For example, stored
                // false and data.isFreeze() true means the account has just been frozen.
                view.getUserFreezeSucc(data);
                // Stored only on success, so a failed request leaves the earlier flag as it was.
                AppSession.setFreeze(data.isFreeze());
            }

            @Override
            public void onFailed(String msg) {
                view.onFinish();
                view.getUserFreezeFailed(msg);
            }
        });
    }
}
