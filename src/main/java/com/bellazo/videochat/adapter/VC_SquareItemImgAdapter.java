/*
 * Binds one image per string in a post's photo strip: Glide uses each string as the image source
 * and rounds it with VC_RoundIMGTool at 5, while the avatar and card images in the other adapters
 * use 10.
 */
package com.bellazo.videochat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.bellazo.videochat.tools.VC_RoundIMGTool;
import com.yuwan.hetao.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class VC_SquareItemImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public VC_SquareItemImgAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        Glide.with(BaseApplication.getContext()).load(item).apply(RequestOptions.bitmapTransform(new VC_RoundIMGTool(BaseApplication.getContext(), 5))).into((ImageView) helper.getView(R.id.img));
    }
}
