/*
 * Sends a feedback text and a contact together with the common request fields, and reports to a
 * FeedbackView. The view gets onBegin, then onFinish, then onFeedBack when the server accepts or
 * onMessageShow with the failure message.
 */
package com.bellazo.videochat.mvp.feedback;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;

import java.util.HashMap;

/**
 * Sends the user's feedback and contact to the server.
 */
public class FeedbackPresenter {
    private FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void feedBack(String contact, String content) {
        view.onBegin();
        HashMap<String, String> map = CommonParams.commonParams();
        // HashMap accepts null values, so a null contact or content is put into the map and passed
        // on as it is.
        map.put("contact", contact);
        map.put("content", content);
        VC_BaseNetWork.request(VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .feedback(VC_BaseActivity.setParams(map)), Object.class, new VC_BaseNetWork.Result<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.onFinish();
                view.onFeedBack();
            }

            @Override
            public void onFailed(String msg) {
                view.onFinish();
                view.onMessageShow(msg);
            }
        });
    }
}
