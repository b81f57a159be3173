/*
 * Shows the signed-in user's profile: avatar, nickname, a "sex·age·city" line, signature, VIP
 * status and an optional VIP entrance. onCreateView inflates the data-bound layout, attaches the
 * click handler, registers a "refreshUser" receiver on the outermost activity and fills the views
 * through init(). onResume fills them again from the session user each time the fragment returns
 * to view. The receiver redraws the same views, but reads age, city and signature from the user
 * object, where init() reads them through UserLocalTool. Buttons open the edit, setting, message,
 * like-square and VIP screens.
 */
package com.bellazo.videochat.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.dasc.base_self_innovate.model.vo.UserVo;
import com.bellazo.videochat.activity.VC_EditActivity;
import com.bellazo.videochat.activity.VC_LikeSquareActivity;
import com.bellazo.videochat.activity.VC_MessageActivity;
import com.bellazo.videochat.activity.VC_SettingActivity;
import com.bellazo.videochat.databinding.VcFragmentMyBinding;
import com.bellazo.videochat.tools.UserLocalTool;
import com.yuwan.hetao.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.base.util.AppSession;
import com.bellazo.videochat.adapter.VC_MsgAdapter;

import java.util.Objects;

/**
 * 我的Fragment
 */
public class VC_MyFragment extends Fragment {

  // 数据绑定 My
  public VcFragmentMyBinding myBinding;
  // 用户对象
  public UserVo user;
  public Activity activity;

  public VC_MyFragment() {
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    myBinding = DataBindingUtil.inflate(inflater, R.layout.vc_fragment_my, container, false);
    myBinding.setMyHandler(new MyHandler());
    activity = getActivity();
    while (activity.getParent() != null) activity = activity.getParent();
    // This receiver must be unregistered from this same activity object, which onDestroy does
    // through the field.
    activity.registerReceiver(broadcastReceiver, new IntentFilter("refreshUser"));
    init();
    return myBinding.getRoot();
  }

  private void init() {
    this.user = AppSession.getInstance().getUserVo();
    Glide.with(activity).load(user.getFace()).circleCrop().into(myBinding.avatar);
    myBinding.nick.setText(user.getNick());
    // A sex of 1 gives "男生" and any other value gives "女生"; for example sex 1, age 25, city X
    // builds "男生·25岁·X".
    String info = user.getSex() == 1 ? "男生" : "女生";
    info += "·" + UserLocalTool.getUserAge() + "岁" + "·" + UserLocalTool.getUserCity();
    myBinding.sexAge.setText(info);
    myBinding.sign.setText(UserLocalTool.getUserSign());
    // The VIP entrance is shown only when the session switch flag allows it; otherwise it is GONE,
    // so it takes no layout space.
    myBinding.vipEntrance.setVisibility(AppSession.getInstance().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters from the outermost activity found in onCreateView, so the receiver is removed
    // from the activity it was registered on.
    activity.unregisterReceiver(broadcastReceiver);
  }

  @Override
  public void onResume() {
    super.onResume();
    // A vip value of 0 shows "未开通"; any other value shows the end time as yyyy-MM-dd followed by
    // "到期". init() then reloads the rest of the profile, so edits made in other screens appear on
    // return.
    myBinding.vipStatus.setText(AppSession.getInstance().getUserVo().getVip() == 0 ? "未开通" : VC_MsgAdapter.longToString(AppSession.getInstance().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
    init();
  }

  public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Acts only on the "refreshUser" action, which matches the filter used at registration.
      if (Objects.equals(intent.getAction(), "refreshUser")) {
        user = AppSession.getInstance().getUserVo();
        Glide.with(activity).load(user.getFace()).circleCrop().into(myBinding.avatar);
        myBinding.nick.setText(user.getNick());
        String info = user.getSex() == 1 ? "男生" : "女生";
        info += "·" + user.getAge() + "岁" + "·" + user.getCity();
        myBinding.sexAge.setText(info);
        myBinding.sign.setText(user.getSign());
      }
    }
  };

  public class MyHandler {
    public void onClick(View v) {
      // Each layout button id opens its own screen; any other id does nothing.
      switch (v.getId()) {
        case R.id.edit:
          Intent intent = new Intent(getContext(), VC_EditActivity.class);
          startActivity(intent);
          break;
        case R.id.setting:
          intent = new Intent(getContext(), VC_SettingActivity.class);
          startActivity(intent);
          break;
        case R.id.message:
          intent = new Intent(getContext(), VC_MessageActivity.class);
          startActivity(intent);
          break;
        case R.id.likeSquare:
          intent = new Intent(getContext(), VC_LikeSquareActivity.class);
          startActivity(intent);
          break;
        case R.id.vip:
          // The VIP screen is reached by ARouter path rather than by class, with the outermost
          // activity as context.
          ARouter.getInstance().build("/vip/vip").navigation(activity);
          break;
      }
    }
  }
}
