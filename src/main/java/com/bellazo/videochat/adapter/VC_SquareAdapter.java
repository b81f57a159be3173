/*
 * Binds square posts from VC_TotalCircleEntity. userVo supplies the photos, avatar and nick, and
 * circleVo supplies the like label, content and time. It uses the same row ids and child clicks as
 * VC_LikeSquareAdapter, but takes the photo list straight from the entity instead of querying the
 * database.
 */
package com.bellazo.videochat.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.bellazo.videochat.entity.VC_TotalCircleEntity;
import com.bellazo.videochat.tools.VC_RecyclerViewItemDecoration;
import com.yuwan.hetao.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class VC_SquareAdapter extends BaseQuickAdapter<VC_TotalCircleEntity, BaseViewHolder> {

    public VC_SquareAdapter(int layoutResId, @Nullable List<VC_TotalCircleEntity> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VC_TotalCircleEntity item) {
        RecyclerView recyclerView = helper.getView(R.id.imgRCV);
        // The entity's photo list becomes the inner adapter's data, with no copy made here.
        VC_SquareItemImgAdapter vcSquareItemImgAdapter = new VC_SquareItemImgAdapter(R.layout.vc_recyclerview_square_item_img, item.getUserVo().getPhotoList());
        recyclerView.setAdapter(vcSquareItemImgAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(), RecyclerView.HORIZONTAL, false));
        // recycled rows already carry the decoration
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new VC_RecyclerViewItemDecoration(8, 0));
        }

        Glide.with(BaseApplication.getContext()).load(item.getUserVo().getFace()).circleCrop().into((ImageView) helper.getView(R.id.head));
        // The filled icon shows only when likesStr equals that exact label; any other value,
        // including an empty string, gives the outline icon.
        helper.setImageResource(R.id.like, item.getCircleVo().getLikesStr().equals("喜欢") ? R.drawable.like_s : R.drawable.like_n);
        helper.setText(R.id.nick, item.getUserVo().getNick());
        helper.setText(R.id.content, item.getCircleVo().getContent());
        helper.setText(R.id.time, item.getCircleVo().getTimeStr());

        // like, report and hi are passed to the item-child click listener with the row position.
        helper.addOnClickListener(R.id.like);
        helper.addOnClickListener(R.id.report);
        helper.addOnClickListener(R.id.hi);
    }
}
