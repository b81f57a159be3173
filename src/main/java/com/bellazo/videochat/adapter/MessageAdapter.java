/*
 * Binds a conversation list in which each row is a TIM conversation whose last message carries a
 * custom element holding JSON, which Gson turns into MyMessage. The row shows the other side,
 * toUser when the last message was sent by self and chatUser otherwise, plus an unread badge, an
 * HH:mm time and a preview chosen by content type. convert does full binds; convertPayloads
 * handles payload refreshes and reloads the avatar only when payloads is empty. Time formatting
 * reuses VC_MsgAdapter.longToString.
 */
package com.bellazo.videochat.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;
import com.yuwan.hetao.R;
import com.yy.chat.model.MyMessage;
import com.yy.chat.model.chat.TextTipChat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bellazo.videochat.tools.VC_RoundIMGTool;
import com.bellazo.videochat.network.GsonUtil;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<TIMConversation, BaseViewHolder> {
    /**
     * Holds the same list reference passed to super, so it is the adapter's own data list.
     */
    public List<TIMConversation> messageList;

    public Context context;

    //文本类型
    public static final int CONTENT_TEXT_TYPE = 0;
    //图片类型
    public static final int CONTENT_IMG_TYPE = 2;
    //语音类型
    public static final int CONTENT_VOICE_TYPE = 3;
    //提示类型
    public static final int CONTENT_TIP_TYPE = 5;
    //文本提示类型
    public static final int CONTENT_TEXT_TIP_TYPE = 6;

    public MessageAdapter(int layoutResId, @Nullable List<TIMConversation> data, Context context) {
        super(layoutResId, data);

        this.messageList = data;
        this.context = context;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, TIMConversation item) {
        TIMMessage timMessage = item.getLastMsg();
        //获取自定义消息Element
        TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
        // The bytes are decoded with the platform default charset before Gson parses them.
        String json = new String(elem.getData());
        MyMessage myMessage = GsonUtil.GsonToBean(json, MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            setNickAndHead(helper, myMessage.getToUser().getFace(), myMessage.getToUser().getNick());
        } else {
            setNickAndHead(helper, myMessage.getChatUser().getFace(), myMessage.getChatUser().getNick());
        }
        // setGone's second argument is visibility, so the badge shows only for a non-zero count: 3
        // shows "3", while 0 hides the view.
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0L);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        // timestamp() is in seconds and is multiplied as a long to get milliseconds: 90 s becomes
        // 90,000 ms.
        helper.setText(R.id.time, VC_MsgAdapter.longToString(item.getLastMsg().timestamp() * 1000, "HH:mm"));
        int contentType = myMessage.getContentType();
        switch (contentType) {
            case CONTENT_TEXT_TYPE:
                helper.setText(R.id.content, myMessage.getContent());
                break;
            case CONTENT_IMG_TYPE:
                helper.setText(R.id.content, "[图片]");
                break;
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content, "[语音]");
                break;
            case CONTENT_TIP_TYPE:
                helper.setText(R.id.content, myMessage.getContent());
                break;
            case CONTENT_TEXT_TIP_TYPE:
                // For this type the content field is itself JSON, so it is parsed a second time to
                // reach the text.
                TextTipChat textTipChat = GsonUtil.GsonToBean(myMessage.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                // Types unknown to this version show an upgrade prompt instead of the raw content.
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Runs for payload-carrying notifications; it repeats convert's binding, except that avatar
     * loading depends on the payloads.
     */
    @Override
    public void convertPayloads(@NonNull BaseViewHolder helper, TIMConversation item, @NonNull List<Object> payloads) {
        super.convertPayloads(helper, item, payloads);
        TIMMessage timMessage = item.getLastMsg();
        //获取自定义消息Element
        TIMCustomElem elem = (TIMCustomElem) timMessage.getElement(0);
        String json = new String(elem.getData());
        MyMessage myMessage = GsonUtil.GsonToBean(json, MyMessage.class);
        if (item.getLastMsg().isSelf()) {
            // An empty payloads list means a full rebind, including the avatar; a non-empty one
            // only resets the nick and leaves the bound image as it is.
            if (payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getToUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new VC_RoundIMGTool(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            } else {
                helper.setText(R.id.nick, myMessage.getToUser().getNick());
            }
        } else {
            if (payloads.isEmpty()) {
                Glide.with(context).load(myMessage.getChatUser().getFace()).skipMemoryCache(false).apply(RequestOptions.bitmapTransform(new VC_RoundIMGTool(context, 10))).into((ImageView) helper.getView(R.id.head_photo));
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            } else {
                helper.setText(R.id.nick, myMessage.getChatUser().getNick());
            }
        }
        helper.setGone(R.id.new_msg_num, item.getUnreadMessageNum() != 0L);
        helper.setText(R.id.new_msg_num, String.valueOf(item.getUnreadMessageNum()));
        helper.setText(R.id.time, VC_MsgAdapter.longToString(item.getLastMsg().timestamp() * 1000, "HH:mm"));
        int contentType = myMessage.getContentType();
        switch (contentType) {
            case CONTENT_TEXT_TYPE:
                helper.setText(R.id.content, myMessage.getContent());
                break;
            case CONTENT_IMG_TYPE:
                helper.setText(R.id.content, "[图片]");
                break;
            case CONTENT_VOICE_TYPE:
                helper.setText(R.id.content, "[语音]");
                break;
            case CONTENT_TIP_TYPE:
                helper.setText(R.id.content, myMessage.getContent());
                break;
            case CONTENT_TEXT_TIP_TYPE:
                TextTipChat textTipChat = GsonUtil.GsonToBean(myMessage.getContent(), TextTipChat.class);
                helper.setText(R.id.content, textTipChat.getContent());
                break;
            default:
                helper.setText(R.id.content, "请升级新版本查看");
                break;
        }
    }

    /**
     * Loads face into head_photo with Glide, with the memory cache left enabled and
     * VC_RoundIMGTool applied with 10, then sets the nick.
     */
    private void setNickAndHead(BaseViewHolder helper, String face, String nick) {
        Glide.with(context)
                .load(face)
                .skipMemoryCache(false)
                .apply(RequestOptions.bitmapTransform(new VC_RoundIMGTool(context, 10))) // 设置图片圆角角度
                .into((ImageView) helper.getView(R.id.head_photo));
        helper.setText(R.id.nick, nick);
    }
}
