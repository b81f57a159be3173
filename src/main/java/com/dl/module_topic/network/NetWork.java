package com.dl.module_topic.network;

import com.dasc.base_self_innovate.base_network.NetWorkStringUtil;

import e.g.a.e.h_2;
import e.i.a.e_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import k.c0;
import k.d0;
import k.v;
import k.w;
import k.y;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetWork {

    /**
     * Created on the first getApi call and reused afterwards.
     */
    public static NetWorkApi tngouApi;

    /**
     * In seconds; getRetrofit applies it to three separate timeout settings.
     */
    public static final int DEFAULT_TIMEOUT = 10;

    /**
     * Both factories are shared by every Retrofit instance getRetrofit builds.
     */
    public static final Converter.Factory gsonConverterFactory = GsonConverterFactory.create(new e_2());

    public static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Always built against NetWorkApi.Api.BASE_API; other base URLs need getRetrofit directly.
     */
    public static NetWorkApi getApi() {
        if (tngouApi == null) {
            Retrofit retrofit = getRetrofit(NetWorkApi.Api.BASE_API);
            tngouApi = retrofit.create(NetWorkApi.class);
        }
        return tngouApi;
    }


    /**
     * Each call builds a new Retrofit instance with its own client; nothing is cached here.
     */
    public static Retrofit getRetrofit(String api) {
        Retrofit.Builder builder = new Retrofit.Builder();
        y.a okhttpBuilder = new y.a();
        okhttpBuilder.a(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.c(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.b(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        okhttpBuilder.a(new LogInterceptor());//添加请求打印
        return builder
                .client(okhttpBuilder.a())
                .baseUrl(api)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .build();
    }

    public static class LogInterceptor implements v {
        /**
         * Private, so only NetWork creates these interceptors.
         */
        private LogInterceptor() {}

        @Override
        public c0 intercept(v.a chain) throws IOException {
            h_2.c("request:" + chain.request().toString());
            c0 response = chain.proceed(chain.request());//获取返回数据
            w mediaType = response.j().contentType();
            // The caller receives str, built by NetWorkStringUtil.responseString, in place of this
            // content, under the original media type.
            String content = response.j().string();//获取返回内容
            String str = NetWorkStringUtil.responseString(content);
            if (response.j() != null) {//判断返回数据不为空
                d0 body = d0.create(mediaType, str);
                //根据我们修改过的返回数据创建body
                c0.a newBuilder = response.t();
                //重新构建Response
                newBuilder.a(body);
                //返回我们自己创建的Response
                return newBuilder.a();
            }
            return response;
        }
    }

}
