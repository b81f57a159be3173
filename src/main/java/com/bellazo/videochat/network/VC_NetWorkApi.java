/*
 * A Retrofit interface listing the server's POST endpoints, relative to the API base address. Each
 * takes the whole request as one form field named data and returns an Observable of the reply
 * envelope. VC_BaseNetWork.request subscribes to that Observable and unwraps it.
 */
package com.bellazo.videochat.network;

import com.bellazo.videochat.entity.VC_BaseEntity;
import com.bellazo.videochat.entity.VC_TotalCircleEntity;
import com.bellazo.videochat.entity.VC_UserEntity;
import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app server's endpoints. Each takes the request map as VC_BaseActivity.setParams encodes it.
 */
public interface VC_NetWorkApi {
    @FormUrlEncoded
    @POST("api/user/list")
    Observable<VC_BaseEntity<VC_UserEntity>> getUserData(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/circle/list")
    Observable<VC_BaseEntity<VC_TotalCircleEntity>> getCircleData(@Field("data") String data);

    /**
     * Declared with a raw VC_BaseEntity, so no data type is attached to the reply.
     */
    @FormUrlEncoded
    @POST("api/report")
    Observable<VC_BaseEntity> report(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/config")
    Observable<VC_BaseEntity<ConfigResponse>> getConfig(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/user/autoLogin")
    Observable<VC_BaseEntity<LoginResponse>> autoLogin(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/feedback")
    Observable<VC_BaseEntity<Object>> feedback(@Field("data") String data);

    @FormUrlEncoded
    @POST("api/user/cancel")
    Observable<VC_BaseEntity<Object>> cancellation(@Field("data") String data);

    /**
     * FreezePresenter calls this with userId and toUserId and reads the freeze flag from the
     * reply.
     */
    @FormUrlEncoded
    @POST("api/user/detail")
    Observable<VC_BaseEntity<UserDetailResponse>> getUserDetail(@Field("data") String data);

    /**
     * Replies in the same UserDetailResponse shape as getUserDetail.
     */
    @FormUrlEncoded
    @POST("api/user/sayHi")
    Observable<VC_BaseEntity<UserDetailResponse>> sayHi(@Field("data") String data);
}
