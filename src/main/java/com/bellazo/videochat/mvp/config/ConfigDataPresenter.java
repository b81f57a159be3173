/*
 * Fetches the app's config using fields the caller supplies, and passes it to a ConfigDataView.
 * The view gets onBegin, then onFinish, then getDataSuccess with the parsed ConfigResponse or
 * getDataFailed with a message.
 */
package com.bellazo.videochat.mvp.config;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.dasc.base_self_innovate.model.ConfigResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks the server for the app's config.
 */
public class ConfigDataPresenter {
    private ConfigDataView view;

    public ConfigDataPresenter(ConfigDataView view) {
        this.view = view;
    }

    /**
     * No common fields are added here, unlike the other presenters, so the caller's map must
     * already hold whatever the server needs.
     */
    public void getConfigData(Map<String, String> map) {
        view.onBegin();
        // A HashMap copy of the map goes to setParams, so the caller's own map object is not
        // passed on.
        VC_BaseNetWork.request(VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .getConfig(VC_BaseActivity.setParams(new HashMap<>(map))), ConfigResponse.class, new VC_BaseNetWork.Result<ConfigResponse>() {
            @Override
            public void onSuccess(ConfigResponse data) {
                view.onFinish();
                view.getDataSuccess(data);
            }

            @Override
            public void onFailed(String msg) {
                view.onFinish();
                view.getDataFailed(msg);
            }
        });
    }
}
