/*
 * Binds square posts from local VC_Square rows. Each bind queries the photo table for the post's
 * photos and feeds their paths into a nested horizontal image strip, then fills the avatar, like
 * icon, nick, content and time. Like, report and hi are registered as child clicks, so the host
 * screen handles them by view id and position.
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
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.VC_PhotoList;
import com.bellazo.videochat.db.VC_PhotoListDao;
import com.bellazo.videochat.db.VC_Square;
import com.bellazo.videochat.tools.VC_RecyclerViewItemDecoration;
import com.yuwan.hetao.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_LikeSquareAdapter extends BaseQuickAdapter<VC_Square, BaseViewHolder> {

    public VC_LikeSquareAdapter(int layoutResId, @Nullable List<VC_Square> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, VC_Square item) {
        RecyclerView recyclerView = helper.getView(R.id.imgRCV);
        QueryBuilder<VC_PhotoList> queryBuilder = VC_DataManager.getINSTANCE().getDaoSession().getVC_PhotoListDao().queryBuilder();
        // Picks photo rows whose UserId equals the item's photoListId; no match gives an empty
        // strip.
        queryBuilder.where(VC_PhotoListDao.Properties.UserId.eq(item.getPhotoListId()));
        List<VC_PhotoList> list = queryBuilder.list();
        List<String> stringList = new ArrayList<>();
        for (VC_PhotoList p : list) {
            stringList.add(p.getPhotoPath());
        }
        // A new inner adapter and layout manager are set on every bind, replacing whatever a
        // recycled row held.
        VC_SquareItemImgAdapter vcSquareItemImgAdapter = new VC_SquareItemImgAdapter(R.layout.vc_recyclerview_square_item_img, stringList);
        recyclerView.setAdapter(vcSquareItemImgAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getContext(), RecyclerView.HORIZONTAL, false));
        // recycled rows already carry the decoration
        if (recyclerView.getItemDecorationCount() == 0) {
            // Passes 8 and 0 to VC_RecyclerViewItemDecoration.
            recyclerView.addItemDecoration(new VC_RecyclerViewItemDecoration(8, 0));
        }

        Glide.with(BaseApplication.getContext()).load(item.getHead()).circleCrop().into((ImageView) helper.getView(R.id.head));
        // Shows the filled like icon when the item is liked and the outline icon otherwise.
        helper.setImageResource(R.id.like, item.getIsLike() ? R.drawable.like_s : R.drawable.like_n);
        helper.setText(R.id.nick, item.getNick());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.time, item.getTime());

        // These ids go to the adapter's item-child click listener together with the row position.
        helper.addOnClickListener(R.id.like);
        helper.addOnClickListener(R.id.report);
        helper.addOnClickListener(R.id.hi);
    }
}
