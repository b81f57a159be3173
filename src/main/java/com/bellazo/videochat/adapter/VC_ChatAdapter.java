/*
 * Binds one chat bubble per VC_Chat: isSend decides which of the two row layouts is visible and
 * which content view gets the text, while both avatars are loaded every time.
 */
package com.bellazo.videochat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.bellazo.videochat.db.VC_Chat;
import com.yuwan.hetao.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class VC_ChatAdapter extends BaseQuickAdapter<VC_Chat, BaseViewHolder> {

    public VC_ChatAdapter(int layoutResId, @Nullable List<VC_Chat> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VC_Chat item) {
        // to_rl shows for received messages and my_rl for sent ones, so exactly one side is
        // visible.
        helper.setGone(R.id.to_rl, !item.getIsSend());
        helper.setGone(R.id.my_rl, item.getIsSend());
        Glide.with(BaseApplication.getContext()).load(item.getUserHeadPhoto()).circleCrop().into((ImageView) helper.getView(R.id.myHead));
        Glide.with(BaseApplication.getContext()).load(item.getToUserHeadPhoto()).circleCrop().into((ImageView) helper.getView(R.id.toHead));
        // Only the visible side gets the text; the hidden side keeps whatever a recycled row left
        // there.
        helper.setText(item.getIsSend() ? R.id.myContent : R.id.toContent, item.getContent());
    }
}
