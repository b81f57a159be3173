package com.bellazo.videochat.network;

import com.bellazo.videochat.entity.VC_BaseEntity;
import com.bellazo.videochat.geturl.VC_UrlValueUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the server's services on the API address that the address lookup kept. Every reply body
 * is turned back from Base64 before Gson reads it.
 */
public class VC_BaseNetWork {
    private static final VC_BaseNetWork INSTANCE = new VC_BaseNetWork();

    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
        Response response = chain.proceed(chain.request());
        ResponseBody body = response.body();
        return response.newBuilder()
                .body(ResponseBody.create(body.contentType(), VC_NetWorkStringUtil.responseString(body.string())))
                .build();
    }).build();

    public static VC_BaseNetWork getInstance() {
        return INSTANCE;
    }

    public <T> T createService(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(VC_UrlValueUtils.getApiUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /**
     * Runs a request off the main thread and answers on it: a code 1000 reply's data, read as cls,
     * goes to onSuccess; another reply's msg, or a failed request's message, to onFailed.
     */
    public static <T> void request(Observable<VC_BaseEntity<T>> call, final Class<T> cls, final Result<T> result) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VC_BaseEntity<T>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VC_BaseEntity<T> base) {
                        if (base.getCode() == 1000) {
                            result.onSuccess(GsonUtil.GsonToBean(GsonUtil.GsonToString(base.getData()), cls));
                        } else {
                            result.onFailed(base.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.onFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public interface Result<T> {
        void onSuccess(T data);

        void onFailed(String msg);
    }
}
