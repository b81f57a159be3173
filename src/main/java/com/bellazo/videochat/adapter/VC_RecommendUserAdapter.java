/*
 * Binds recommended-user rows with a circular avatar, the nick and the signature, and registers hi
 * as a child click so the host handles greetings by position.
 */
package com.bellazo.videochat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.bellazo.videochat.entity.VC_UserEntity;
import com.yuwan.hetao.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class VC_RecommendUserAdapter extends BaseQuickAdapter<VC_UserEntity, BaseViewHolder> {

    public VC_RecommendUserAdapter(int layoutResId, @Nullable List<VC_UserEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VC_UserEntity item) {
        Glide.with(BaseApplication.getContext()).load(item.getFace()).circleCrop().into((ImageView) helper.getView(R.id.head));
        helper.setText(R.id.nick, item.getNick());
        helper.setText(R.id.sign, item.getSign());
        helper.addOnClickListener(R.id.hi);
    }
}
