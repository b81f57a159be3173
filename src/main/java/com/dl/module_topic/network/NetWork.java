/*
 * Builds a Retrofit client for NetWorkApi with Gson conversion, RxJava call adaptation and
 * 10-second timeouts, and caches it in a static field on the first getApi call. Every response
 * passes through LogInterceptor. The interceptor logs the request and replaces the response body
 * with the text that VC_NetWorkStringUtil.responseString returns, before the Gson converter parses
 * it.
 */
package com.dl.module_topic.network;

import com.bellazo.videochat.network.VC_NetWorkStringUtil;

import com.common.core.util.LogUtil;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    /**
     * Public and mutable: once this holds a value, getApi returns it and never builds another
     * client.
     */
    public static NetWorkApi netWorkApi;

    /**
     * Applied in seconds to the connect, read and write timeouts alike.
     */
    public static final int DEFAULT_TIMEOUT = 10;

    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new Gson());

    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    public static NetWorkApi getApi() {
        if (netWorkApi == null) {
            Retrofit retrofit = getRetrofit(NetWorkApi.Api.BASE_API);
            netWorkApi = retrofit.create(NetWorkApi.class);
        }
        return netWorkApi;
    }


    /**
     * Each call builds a new OkHttpClient. Clients made for different base URLs share only the two
     * static factories.
     */
    public static Retrofit getRetrofit(String api) {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder okhttpBuilder = new OkHttpClient.Builder();
        okhttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.addInterceptor(new LogInterceptor());//添加请求打印
        return builder
                .client(okhttpBuilder.build())
                .baseUrl(api)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    public static class LogInterceptor implements Interceptor {
        private LogInterceptor() {}

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            LogUtil.log("request:" + chain.request().toString());
            Response response = chain.proceed(chain.request());//获取返回数据
            // Read first, so that the rebuilt body keeps the server's content type. string() below
            // drains the original body, which cannot be read a second time.
            MediaType mediaType = response.body().contentType();
            // The caller receives str, built by VC_NetWorkStringUtil.responseString, in place of
            // this content, under the original media type.
            String content = response.body().string();//获取返回内容
            String str = VC_NetWorkStringUtil.responseString(content);
            if (response.body() != null) {//判断返回数据不为空
                ResponseBody body = ResponseBody.create(mediaType, str);
                //根据我们修改过的返回数据创建body
                Response.Builder newBuilder = response.newBuilder();
                //重新构建Response
                newBuilder.body(body);
                //返回我们自己创建的Response
                return newBuilder.build();
            }
            return response;
        }
    }

}
