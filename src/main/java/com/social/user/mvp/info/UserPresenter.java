/*
 * Builds a sayHi or getUserDetail call from the shared network service and runs both through one
 * request path that brackets the call with onBegin and onFinish. Both calls answer with a
 * UserDetailResponse, so a greeting's outcome also reaches the view as getUserSuccess or
 * getUserFailed.
 */
package com.social.user.mvp.info;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.entity.VC_BaseEntity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

import java.util.HashMap;

import io.reactivex.Observable;

/**
 * Greets a user, or asks for a user's detail, through the server; both answer with the user's
 * detail.
 */
public class UserPresenter {
    private UserView view;

    public UserPresenter(UserView view) {
        this.view = view;
    }

    public void sayHi(long userId, long toUserId) {
        request(VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class).sayHi(params(userId, toUserId)));
    }

    public void getUser(long userId, long toUserId) {
        request(VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class).getUserDetail(params(userId, toUserId)));
    }

    /**
     * Adds both ids as strings to the common parameters, e.g. 10012 and 10001 become userId=10012
     * and toUserId=10001, before setParams turns the map into the string the service takes.
     */
    private String params(long userId, long toUserId) {
        HashMap<String, String> map = CommonParams.commonParams();
        map.put("userId", String.valueOf(userId));
        map.put("toUserId", String.valueOf(toUserId));
        return VC_BaseActivity.setParams(map);
    }

    private void request(Observable<VC_BaseEntity<UserDetailResponse>> call) {
        view.onBegin();
        VC_BaseNetWork.request(call, UserDetailResponse.class, new VC_BaseNetWork.Result<UserDetailResponse>() {
            @Override
            public void onSuccess(UserDetailResponse data) {
                // onFinish comes first on both paths, so the view can end its progress state
                // before it handles the result.
                view.onFinish();
                view.getUserSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                view.onFinish();
                view.getUserFailed(msg);
            }
        });
    }
}
