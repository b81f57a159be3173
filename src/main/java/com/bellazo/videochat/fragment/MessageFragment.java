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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dasc.base_self_innovate.base_network.NetWordResult;
import com.dasc.base_self_innovate.dialog.FreezeDlg;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.bellazo.videochat.adapter.MessageAdapter;
import com.bellazo.videochat.databinding.FragmentMsgBinding;
import com.bellazo.videochat.mvp.freeze.FreezePresenter;
import com.bellazo.videochat.mvp.freeze.FreezeView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yuwan.hetao.R;
import com.yy.chat.model.MyMessage;

import com.common.core.constant.ContentType;
import com.common.core.constant.MessageType;
import com.common.base.util.AppSession;
import com.bellazo.videochat.network.GsonUtil;
import com.common.core.util.LogUtil;
import com.social.chat.mvp.message.ChatPresenter;
import com.social.chat.mvp.message.ChatView;
import com.social.user.mvp.info.UserPresenter;
import com.social.user.mvp.info.UserView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment implements UserView,ChatView,FreezeView {
    public FragmentMsgBinding messageBinding;
    public MessageAdapter messageAdapter;

    public List<TIMConversation> messageList = new ArrayList<>();

    public Activity activity;

    public UserPresenter getUserPresenter;

    public ChatPresenter chatPresenter;

    public FreezePresenter freezePresenter;

    public boolean requestUserInfo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        messageBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_msg, container, false);
        activity = getActivity();
        // 取最顶层的父 Activity
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        freezePresenter = new FreezePresenter(this);
        getUserPresenter = new UserPresenter(this);
        chatPresenter = new ChatPresenter(this);
        chatPresenter.start();
        init();
        return messageBinding.getRoot();
    }

    private void init() {
        getTIMConversationList();
    }

    private void getTIMConversationList() {
        List<TIMConversation> tmpMessageList = TIMManager.getInstance().getConversationList();
        messageList.clear();
        messageList.addAll(tmpMessageList);
        initMsgRCV();
        int len = messageList.size();
        int unreadCount = 0;
        // 倒序遍历：移除空会话和要求更新用户信息的指令会话，其余累计未读数
        for (int i = len - 1; i >= 0; i--) {
            TIMConversation conversation = messageList.get(i);
            if (conversation.getLastMsg() != null && conversation.getLastMsg().getElementCount() != 0) {
                TIMCustomElem elem = (TIMCustomElem) conversation.getLastMsg().getElement(0);
                MyMessage matchMessage = GsonUtil.GsonToBean(new String(elem.getData()), MyMessage.class);
                if (matchMessage.getMessageType() == MessageType.COMMAND.getType() && matchMessage.getContentType() == ContentType.NEED_UPDATE_USER_INFO.getType()) {
                    messageList.remove(i);
                    requestUserInfo = true;
                } else {
                    unreadCount += conversation.getUnreadMessageNum();
                }
            } else {
                messageList.remove(i);
            }
        }
        if (requestUserInfo) {
            freezePresenter.getUser(AppSession.getInstance().getUserVo().getUserId(),AppSession.getInstance().getUserVo().getUserId());
            requestUserInfo = false;
        }
        hasUnreadMsg = unreadCount > 0;
        setRedPoint();
    }

    public boolean hasUnreadMsg = false;

    private void initMsgRCV() {
        if (messageAdapter == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.gg_rcv_msg_empty, null, false);
            messageAdapter = new MessageAdapter(R.layout.gg_rcv_msg_item, messageList, activity);
            messageBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            messageBinding.recyclerView.setAdapter(messageAdapter);
            messageAdapter.setEmptyView(view);
            messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    TIMCustomElem elem = (TIMCustomElem) messageList.get(position).getLastMsg().getElement(0);
                    MyMessage message = GsonUtil.GsonToBean(new String(elem.getData()), MyMessage.class);
                    long toUserId = messageList.get(position).getLastMsg().isSelf() ? message.getToUser().getUserId() : message.getChatUser().getUserId();
                    messageList.get(position).setReadMessage(messageList.get(position).getLastMsg(), new TIMCallBack() {
                        @Override
                        public void onError(int i, String s) {
                            getUserPresenter.sayHi(AppSession.getInstance().getUserVo().getUserId(), toUserId);
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            int tmpUnreadMsgCount = 0;
                            for (TIMConversation m : messageList) {
                                tmpUnreadMsgCount += m.getUnreadMessageNum();
                            }
                            hasUnreadMsg = tmpUnreadMsgCount > 0;
                            setRedPoint();
                        }

                        @Override
                        public void onSuccess() {
                            getUserPresenter.sayHi(AppSession.getInstance().getUserVo().getUserId(), toUserId);
                            messageAdapter.notifyItemChanged(position, "refreshSelf");
                            int tmpUnreadMsgCount = 0;
                            for (TIMConversation m : messageList) {
                                tmpUnreadMsgCount += m.getUnreadMessageNum();
                            }
                            hasUnreadMsg = tmpUnreadMsgCount > 0;
                            setRedPoint();
                        }
                    });
                }
            });
        } else {
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void setRedPoint() {
        Intent intent = new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED");
        intent.putExtra("isShow", hasUnreadMsg);
        activity.sendBroadcast(intent);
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
        Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendChatSuccess(NetWordResult result) {

    }

    @Override
    public void reportSucce() {

    }

    @Override
    public void showVipDlg() {

    }

    @Override
    public void sendChatFailed(String message) {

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

    @Override
    public void updateMessage(TIMMessage message) {
        getTIMConversationList();
    }

    @Override
    public void getUserFreezeSucc(UserDetailResponse response) {
        LogUtil.log("freezeSucc:" + GsonUtil.GsonToString(response));
        if (response.isFreeze() && !AppSession.getInstance().isFreeze()) {
            FreezeDlg dlg = new FreezeDlg(getContext(), AppSession.getConfig().getConfigVo().getFreezeHint());
            dlg.show();
        }
    }

    @Override
    public void getUserFreezeFailed(String message) {

    }
}
