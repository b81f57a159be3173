/*
 * Binds match cards from VC_UserEntity: a rounded photo, nick and age on one line, the city, and
 * three clickable child views.
 */
package com.bellazo.videochat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.bellazo.videochat.entity.VC_UserEntity;
import com.bellazo.videochat.tools.VC_RoundIMGTool;
import com.yuwan.hetao.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VC_MatchAdapter extends BaseQuickAdapter<VC_UserEntity, BaseViewHolder> {


    public VC_MatchAdapter(int layoutResId, @Nullable List<VC_UserEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VC_UserEntity item) {
        // The photo is rounded by VC_RoundIMGTool with the application context and 10.
        Glide.with(BaseApplication.getContext()).load(item.getFace()).apply(RequestOptions.bitmapTransform(new VC_RoundIMGTool(BaseApplication.getContext(), 10))).into((ImageView) helper.getView(R.id.photo));
        // Nick and age are joined with a full-width comma: nick "abc" and age 22 give "abc，22".
        helper.setText(R.id.nickAge, item.getNick() + "，" + item.getAge());
        helper.setText(R.id.city, item.getCity());
        // hi, photo and next are reported through the child click listener, where the caller tells
        // them apart by view id.
        helper.addOnClickListener(R.id.hi);
        helper.addOnClickListener(R.id.photo);
        helper.addOnClickListener(R.id.next);
    }
}
