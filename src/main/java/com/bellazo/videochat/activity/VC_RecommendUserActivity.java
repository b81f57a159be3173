/*
 * Loads a list of users from the network and shows them in a RecyclerView. onCreate sets the
 * layout, and init looks up the RecyclerView before starting the request. The adapter is built in
 * the response callback. Tapping a child view of a row opens a profile dialog for that user.
 */
package com.bellazo.videochat.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellazo.videochat.adapter.VC_RecommendUserAdapter;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.dialog.VC_UserInfoDialog;
import com.bellazo.videochat.entity.VC_BaseEntity;
import com.bellazo.videochat.entity.VC_UserEntity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.GsonUtil;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.yuwan.hetao.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class VC_RecommendUserActivity extends VC_BaseActivity {

    public RecyclerView userRCV;
    public VC_RecommendUserAdapter adapter;
    /**
     * Sends the common request parameters plus sex "0" and size "20". The map is passed through
     * the base class's setParams before the call.
     */
    private void getUserData(){
        HashMap<String, String> map = CommonParams.commonParams();
        map.put("sex","0");
        map.put("size","20");
        // The request runs on the IO scheduler, and the results are delivered on the main thread
        // so the callbacks can touch views.
        VC_BaseNetWork.getInstance()
                .createService(VC_NetWorkApi.class)
                .getUserData(setParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VC_BaseEntity<VC_UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(final VC_BaseEntity<VC_UserEntity> base) {
                        // The list is built only when the code equals 1000. Any other code leaves
                        // the RecyclerView empty and shows no message.
                        if(base.getCode() == 1000){
                            final List<VC_UserEntity> userList = GsonUtil.GsonToList(base.getData(),VC_UserEntity.class);
                            adapter = new VC_RecommendUserAdapter(R.layout.vc_recyclerview_recommend_user_item,userList);
                            userRCV.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            userRCV.setAdapter(adapter);

                            // Child-view clicks open a dialog for the user at that position. The
                            // position indexes the same userList that was handed to the adapter.
                            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    new VC_UserInfoDialog(VC_RecommendUserActivity.this,userList.get(position)).show();
                                }
                            });
                        }
                    }

                    // A network or parsing failure only shows the exception message as a toast.
                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void init(){
        // The view must be found before the request starts, because onNext uses userRCV.
        userRCV = findViewById(R.id.userRCV);
        getUserData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_actiivty_recommend_user);
        init();
    }
}
