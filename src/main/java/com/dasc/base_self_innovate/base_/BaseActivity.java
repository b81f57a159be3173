package com.dasc.base_self_innovate.base_;

import androidx.appcompat.app.AppCompatActivity;

import com.bellazo.videochat.geturl.VC_GetUrlUtils;
import com.bellazo.videochat.geturl.VC_UrlValueUtils;

/**
 * Base screen. checkUrl looks the API address up before anything talks to the server.
 */
public class BaseActivity extends AppCompatActivity {

    public interface CheckUrlListener {
        void success();

        void fail();
    }

    /**
     * url holds the two check addresses, separated by a comma. The address found is kept by
     * VC_UrlValueUtils and the listener hears of it on the main thread.
     */
    public void checkUrl(String inviteCode, String url, final CheckUrlListener listener) {
        String[] urls = url.split(",");
        VC_GetUrlUtils.checkUrl(urls[0] + "?inviteCode=" + inviteCode, urls[urls.length - 1] + "?inviteCode=" + inviteCode,
                new VC_GetUrlUtils.GetUrlListener() {
                    @Override
                    public void success(String apiUrl) {
                        VC_UrlValueUtils.setApiUrl(apiUrl);
                        runOnUiThread(listener::success);
                    }

                    @Override
                    public void fail() {
                        runOnUiThread(listener::fail);
                    }
                });
    }
}
