/*
 * Checks a first start with no kept login: the splash resolves the API address to the test server,
 * stores the fetched config in AppSession, with the IM SDK app id 1400000000, and opens
 * VC_ClickLoginActivity.
 */
package com.bellazo.videochat;

import static org.junit.Assert.assertEquals;

import com.bellazo.videochat.activity.VC_ClickLoginActivity;
import com.bellazo.videochat.activity.VC_FetchSplashActivity;
import com.common.base.util.AppSession;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTestBase {

    @Test
    public void firstStartLooksTheAddressUpFetchesTheConfigAndOpensTheLoginScreen() {
        VC_FetchSplashActivity splash = Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get();
        assertEquals(VC_ClickLoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertEquals(server.baseUrl(), com.bellazo.videochat.geturl.VC_UrlValueUtils.getApiUrl());
        assertEquals(1400000000L, AppSession.getConfig().getTxImVo().getSdkappid());
    }
}
