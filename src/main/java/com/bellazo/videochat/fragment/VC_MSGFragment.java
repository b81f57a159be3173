package com.bellazo.videochat.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.databinding.VcActiivtyRecommendUserBinding;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VC_MSGFragment extends Fragment {
    public VcActiivtyRecommendUserBinding userBinding;

    public List<VC_UserEntity> userList;

    public VC_RecommendUserAdapter adapter;

    public Activity activity;
    public Disposable disposable;

    public VC_MSGFragment() {
        userList = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        userBinding = DataBindingUtil.inflate(inflater, R.layout.vc_actiivty_recommend_user, container, false);

        activity = getActivity();
        // 取最顶层的父 Activity
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        init();
        return userBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running would reach this view after it is gone.
        disposable.dispose();
    }

    private void init() {
        getUserData();
    }


    private void getUserData() {
        HashMap<String, String> params = CommonParams.commonParams();
        params.put("sex", "0");
        params.put("size", "20");
        VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .getUserData(VC_BaseActivity.setParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VC_BaseEntity<VC_UserEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(VC_BaseEntity<VC_UserEntity> base) {
                        if (base.getCode() == 1000) {
                            List<VC_UserEntity> users = GsonUtil.GsonToList(base.getData(), VC_UserEntity.class);
                            userList.clear();
                            userList.addAll(users);
                            adapter = new VC_RecommendUserAdapter(userList);
                            userBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                            userBinding.recyclerView.setAdapter(adapter);

                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public class VC_RecommendUserAdapter extends RecyclerView.Adapter<VC_RecommendUserAdapter.BroadcastHolder> {

        public static final int TYPE_DATA = 0;

        public static final int TYPE_AD = 1;

        public List<Object> data;

        public VC_RecommendUserAdapter(List data) {
            this.data = data;
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public void onBindViewHolder(@NonNull BroadcastHolder holder, int position) {
            if (getItemViewType(position) != TYPE_AD) {
                Glide.with(getContext()).load(userList.get(position).getFace()).circleCrop().into(holder.head);
                holder.nick.setText(userList.get(position).getNick());
                holder.sign.setText(userList.get(position).getSign());
                holder.hi.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VC_UserInfoDialog dialog = new VC_UserInfoDialog(activity, userList.get(position));
                        dialog.show();
                    }
                });
            }
        }

        @NonNull
        @Override
        public BroadcastHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int resId;
            if (TYPE_AD == viewType) {
                resId = R.layout.rcv_express_ad_item;
            } else {
                resId = R.layout.vc_recyclerview_recommend_user_item;
            }
            return new BroadcastHolder(View.inflate(getContext(), resId, null));

        }

        @Override
        public int getItemViewType(int position) {
            return TYPE_DATA;
        }


        public class BroadcastHolder extends RecyclerView.ViewHolder {
            public ViewGroup container;
            public ImageView head;
            public TextView nick;
            public TextView sign;
            public ImageView hi;

            public BroadcastHolder(@NonNull View view) {
                super(view);
                container = view.findViewById(R.id.express_ad_container);
                head = view.findViewById(R.id.head);
                nick = view.findViewById(R.id.nick);
                sign = view.findViewById(R.id.sign);
                hi = view.findViewById(R.id.hi);

            }
        }

    }

}
