package com.dl.module_topic.network;

import com.bellazo.videochat.geturl.VC_UrlValueUtils;

/**
 * The topic module's service, on the app server's address.
 */
public interface NetWorkApi {
    class Api {
        public static String BASE_API = VC_UrlValueUtils.getApiUrl();
    }
}
