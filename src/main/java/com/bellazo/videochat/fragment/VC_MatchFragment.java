package com.bellazo.videochat.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.bellazo.videochat.activity.VC_VideoActivity;
import com.bellazo.videochat.adapter.VC_MatchAdapter;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.databinding.VcFragmentMatchBinding;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.bellazo.videochat.db.VC_UserManager;
import com.bellazo.videochat.dialog.VC_HiDialog;
import com.bellazo.videochat.dialog.VC_UserInfoDialog;
import com.bellazo.videochat.entity.VC_BaseEntity;
import com.bellazo.videochat.entity.VC_UserEntity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.GsonUtil;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.bellazo.videochat.tools.VC_RecyclerViewItemDecoration;
import com.leochuan.CenterSnapHelper;
import com.leochuan.ScaleLayoutManager;
import com.yuwan.hetao.R;

import com.common.base.util.AppSession;
import com.common.base.util.ToastUtil;
import com.social.user.mvp.info.UserPresenter;
import com.social.user.mvp.info.UserView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_MatchFragment extends Fragment implements UserView {
    public VcFragmentMatchBinding matchBinding;
    public VC_MatchAdapter matchAdapter;
    public Activity activity;
    public UserPresenter presenter;
    public Disposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        matchBinding = DataBindingUtil.inflate(inflater, R.layout.vc_fragment_match, container, false);
        activity = getActivity();
        // 取最顶层的父 Activity
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        init();
        presenter = new UserPresenter(this);

        return matchBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running would reach this view after it is gone.
        disposable.dispose();
    }


    private void init() {
        HashMap<String, String> params = CommonParams.commonParams();
        params.put("sex", "0");
        params.put("page", "" + new Random().nextInt(5));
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
                            List<VC_UserEntity> userList = GsonUtil.GsonToList(base.getData(), VC_UserEntity.class);
                            matchAdapter = new VC_MatchAdapter(R.layout.vc_recyclerview_match_item, userList);
                            matchBinding.recyclerView.setAdapter(matchAdapter);
                            ScaleLayoutManager.Builder builder = new ScaleLayoutManager.Builder(getContext(), 15);
                            builder.setMinScale(0.98f);
                            matchBinding.recyclerView.setLayoutManager(new ScaleLayoutManager(builder));
                            matchBinding.recyclerView.addItemDecoration(new VC_RecyclerViewItemDecoration(0x00, 60));
                            CenterSnapHelper centerSnapHelper = new CenterSnapHelper();
                            centerSnapHelper.attachToRecyclerView(matchBinding.recyclerView);
                            matchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()) {
                                        //打招呼按钮
                                        case R.id.hi:
                                            VC_HiDialog dialog = new VC_HiDialog(activity);
                                            dialog.setOnClickListener(new VC_HiDialog.OnClickListener() {
                                                @Override
                                                public void onClick(int index) {
                                                    switch (index) {
                                                        case 2:
                                                            presenter.sayHi(AppSession.getInstance().getUserVo().getUserId(), userList.get(position).getUserId());
                                                            break;
                                                        case 1:
                                                            // 本地库中没有该用户时先保存，再进入视频页
                                                            QueryBuilder<VC_User> builder = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder();
                                                            builder.where(VC_UserDao.Properties.UserId.eq(userList.get(position).getUserId()));
                                                            List<VC_User> users = builder.list();
                                                            if (users.size() == 0) {
                                                                VC_User user = new VC_User();
                                                                user.setUserId(userList.get(position).getUserId());
                                                                user.setNick(userList.get(position).getNick());
                                                                user.setHead(userList.get(position).getFace());
                                                                user.setSex(userList.get(position).getSex());
                                                                user.setSign(userList.get(position).getSign());
                                                                user.setCity(userList.get(position).getCity());
                                                                user.setAge(userList.get(position).getAge());
                                                                user.setBirth(userList.get(position).getBirth());
                                                                VC_UserManager.getINSTANCE().insert(user);
                                                            }

                                                            Intent videoIntent = new Intent(getContext(), VC_VideoActivity.class);
                                                            videoIntent.putExtra("userId", userList.get(position).getUserId());
                                                            startActivity(videoIntent);
                                                            break;
                                                    }

                                                }
                                            });
                                            dialog.show();
                                            break;
                                        //下一位用户按钮
                                        case R.id.next:
                                            int nextPosition = (position + 1);
                                            if (nextPosition < userList.size()) {
                                                matchBinding.recyclerView.smoothScrollToPosition(nextPosition);
                                            } else {
                                                Toast.makeText(getContext(), "最后一张了哦", Toast.LENGTH_SHORT).show();
                                            }
                                            break;
                                        //用户详情
                                        case R.id.photo:
                                            VC_UserInfoDialog userInfoDialog = new VC_UserInfoDialog(activity, userList.get(position));
                                            userInfoDialog.show();
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void getUserSuccess(UserDetailResponse response) {
        ARouter.getInstance()
                .build("/chat/chat")
                .withLong("toUserId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation();
    }

    @Override
    public void getUserFailed(String message) {
        ToastUtil.show(getContext(), message);
    }

    @Override
    public void onMessageShow(String message) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }
}
