/*
 * Lists the squares marked as liked in the local greenDAO database and lets the user report one,
 * open a user dialog, or unlike an entry. init loads the list once and gives that same List to the
 * adapter, so removing from squareList and then notifying the adapter keeps the screen and the
 * data in step.
 */
package com.bellazo.videochat.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellazo.videochat.adapter.VC_LikeSquareAdapter;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.databinding.VcActivityLikeSquareBinding;
import com.bellazo.videochat.db.VC_PhotoList;
import com.bellazo.videochat.db.VC_PhotoListDao;
import com.bellazo.videochat.db.VC_Square;
import com.bellazo.videochat.db.VC_SquareDao;
import com.bellazo.videochat.dialog.VC_LikeUserInfoDialog;
import com.bellazo.videochat.dialog.VC_ReportDialog;
import com.bellazo.videochat.tools.VC_RecyclerViewItemDecoration;
import com.yuwan.hetao.R;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_LikeSquareActivity extends VC_BaseActivity {

    public VcActivityLikeSquareBinding likeSquareBinding;
    public VC_LikeSquareAdapter adapter;
    public List<VC_Square> squareList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        likeSquareBinding = DataBindingUtil.setContentView(this, R.layout.vc_activity_like_square);
        likeSquareBinding.setLikeHandler(new LikeHandler());
        init();
    }

    private void init() {
        QueryBuilder<VC_Square> squareQuery = VC_DataManager.getINSTANCE().getDaoSession().getVC_SquareDao().queryBuilder();
        // Only rows with IsLike true are loaded. The query runs once in onCreate, so changes made
        // elsewhere show only after reopening.
        squareQuery.where(VC_SquareDao.Properties.IsLike.eq(true));
        squareList = squareQuery.list();
        adapter = new VC_LikeSquareAdapter(R.layout.vc_recyclerview_square_item, squareList);
        likeSquareBinding.likeSquareList.setAdapter(adapter);
        likeSquareBinding.likeSquareList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        likeSquareBinding.likeSquareList.addItemDecoration(new VC_RecyclerViewItemDecoration(0, 12));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.report:
                        new VC_ReportDialog(VC_LikeSquareActivity.this).show();
                        break;
                    case R.id.hi:
                        // position indexes squareList, which is the list the adapter shows.
                        new VC_LikeUserInfoDialog(VC_LikeSquareActivity.this, squareList.get(position).getUserId()).show();
                        break;
                    case R.id.like:
                        // Unliking deletes every square that shares this item's photoListId, then
                        // the photo-list rows matched by that id, and then removes the item from
                        // the list.
                        QueryBuilder<VC_Square> squareQuery = VC_DataManager.getINSTANCE().getDaoSession().getVC_SquareDao().queryBuilder();
                        squareQuery.where(VC_SquareDao.Properties.PhotoListId.eq(squareList.get(position).getPhotoListId()));
                        for (VC_Square square : squareQuery.list()) {
                            VC_DataManager.getINSTANCE().getDaoSession().getVC_SquareDao().delete(square);
                        }
                        QueryBuilder<VC_PhotoList> photoQuery = VC_DataManager.getINSTANCE().getDaoSession().getVC_PhotoListDao().queryBuilder();
                        photoQuery.where(VC_PhotoListDao.Properties.UserId.eq(squareList.get(position).getPhotoListId()));
                        for (VC_PhotoList photoList : photoQuery.list()) {
                            VC_DataManager.getINSTANCE().getDaoSession().getVC_PhotoListDao().delete(photoList);
                        }
                        // Removes by object, then redraws the whole list.
                        squareList.remove(squareList.get(position));
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    /**
     * Bound through setLikeHandler; every click routed here closes the screen.
     */
    public class LikeHandler {
        public void onClick(View view) {
            finish();
        }
    }
}
