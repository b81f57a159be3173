/*
 * onBegin and onFinish bracket each UserPresenter request, then getUserSuccess or getUserFailed
 * follows.
 */
package com.social.user.mvp.info;

import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

public interface UserView {
    void onBegin();

    void onFinish();

    void onMessageShow(String message);

    void getUserSuccess(UserDetailResponse response);

    void getUserFailed(String message);
}
