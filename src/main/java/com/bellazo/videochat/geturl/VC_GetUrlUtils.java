package com.bellazo.videochat.geturl;

import com.bellazo.videochat.network.GsonUtil;
import com.bellazo.videochat.network.VC_NetWorkStringUtil;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Fetches the URL from two check endpoints, alternating between them on failure. The state is
 * static, so only one check sequence runs at a time.
 */
public class VC_GetUrlUtils {

  public static GetUrlListener successListener;
  public static CheckUrlListener failListener = new CheckUrlListener() {
    @Override
    public void fail() {
      // requestTimes starts at 1. Each failure raises it, and even counts retry checkUrl2 while
      // odd counts retry checkUrl1. At 8 it stops and tells the listener, so at most 7 requests
      // are made: four to url1 and three to url2.
      requestTimes++;
      if (requestTimes >= 8) {
        successListener.fail();
        return;
      }
      if (requestTimes % 2 == 0) {
        getUrl(checkUrl2, successListener);
      } else {
        getUrl(checkUrl1, successListener);
      }
    }
  };
  public static String checkUrl1 = "";
  public static String checkUrl2 = "";

  public static int requestTimes = 0;

  public static void checkUrl(String url1, String url2, GetUrlListener listener) {
    successListener = listener;
    checkUrl1 = url1;
    checkUrl2 = url2;
    // Resets the counter so that each new check gets the full run of attempts.
    requestTimes = 1;
    getUrl(checkUrl1, successListener);
  }

  public static void getUrl(final String url, final GetUrlListener listener) {
    // Runs on a new thread, so listener.success is called off the main thread.
    new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          OkHttpClient mOkHttpClient = new OkHttpClient();
          Request.Builder builder = new Request.Builder();
          builder.url(url);
          builder.get();
          Call call = mOkHttpClient.newCall(builder.build());
          Response response = call.execute();
          String res = null;
          ResponseBody body = response.body();
          if (body != null) {
//            请求成功
            res = body.string();
          } else {
//            请求失败
            failListener.fail();
          }
          res = VC_NetWorkStringUtil.responseString(res);
          VC_GetUrlEntity entity = GsonUtil.GsonToBean(res, VC_GetUrlEntity.class);
          if (entity != null) {
            // Reports pact_url followed by domain_url.
            listener.success(entity.getPact_url() + entity.getDomain_url());
          } else {
            failListener.fail();
          }
        } catch (Exception e) {
          // An exception, such as a refused connection, is a failure too: the other URL is tried.
          e.printStackTrace();
          failListener.fail();
        }
      }
    }).start();
  }

  public interface GetUrlListener {
    void success(String url);

    void fail();
  }

  public interface CheckUrlListener {
    void fail();
  }
}
