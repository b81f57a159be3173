/*
 * Shows a page of circle posts fetched from the network and lets the user greet, like, or report
 * each post. The "type" intent extra chooses both the page title and the requested page number.
 * Liking a post stores it and its photos in the local database, and unliking deletes those rows.
 * Any child click also stores the post's author in the local user table if not already there. All
 * database work runs on the main thread inside the click handler.
 */
package com.bellazo.videochat.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellazo.videochat.adapter.VC_SquareAdapter;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.VC_PhotoList;
import com.bellazo.videochat.db.VC_PhotoListDao;
import com.bellazo.videochat.db.VC_PhotoListManager;
import com.bellazo.videochat.db.VC_Square;
import com.bellazo.videochat.db.VC_SquareDao;
import com.bellazo.videochat.db.VC_SquareManager;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.bellazo.videochat.db.VC_UserManager;
import com.bellazo.videochat.dialog.VC_ReportDialog;
import com.bellazo.videochat.dialog.VC_UserInfoDialog;
import com.bellazo.videochat.entity.VC_BaseEntity;
import com.bellazo.videochat.entity.VC_TotalCircleEntity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.GsonUtil;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.bellazo.videochat.tools.VC_RecyclerViewItemDecoration;
import com.yuwan.hetao.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_SquareActivity extends VC_BaseActivity {

    public RecyclerView recyclerView;


    public TextView title;
    public ImageView back;

    public VC_SquareAdapter squareAdapter;

    /**
     * Requests 20 items of resourceType "1" together with the common parameters. The results are
     * handled on the main thread.
     */
    private void getCircleData() {
        HashMap<String, String> map = CommonParams.commonParams();
        map.put("size","20");
        // The "type" extra, default 1, is sent as the page number. Type 3 requests page "3",
        // matching the third title in init.
        map.put("page",""+getIntent().getIntExtra("type",1));
        map.put("resourceType","1");
        VC_BaseNetWork.getInstance()
                .createService(VC_NetWorkApi.class)
                .getCircleData(setParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VC_BaseEntity<VC_TotalCircleEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(VC_BaseEntity<VC_TotalCircleEntity> base) {
                        // The adapter is installed only when the code equals 1000. Other codes
                        // leave the list empty and show no message.
                        if(base.getCode() == 1000){
                            GsonUtil.GsonToString(base);
                            final List<VC_TotalCircleEntity> circleList = GsonUtil.GsonToList(base.getData(),VC_TotalCircleEntity.class);
                            squareAdapter = new VC_SquareAdapter(R.layout.vc_recyclerview_square_item,circleList);
                            // A new item decoration is added each time a successful response
                            // arrives.
                            recyclerView.setAdapter(squareAdapter);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
                            recyclerView.addItemDecoration(new VC_RecyclerViewItemDecoration(0,12));
                            // circleList is final and captured, so the position given to the
                            // listener indexes the same list the adapter shows.
                            squareAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    switch (view.getId()){
                                        case R.id.hi :
                                            //打招呼
                                            new VC_UserInfoDialog(VC_SquareActivity.this,circleList.get(position).getUserVo()
                                            ).show();
                                            break;
                                        case R.id.like:
                                            //喜欢
                                            VC_TotalCircleEntity totalCircleEntity = circleList.get(position);
                                            // The icon is changed directly on the bound view at
                                            // that position, not by rebinding the row.
                                            ImageView imageView = (ImageView) adapter.getViewByPosition(recyclerView,position,R.id.like);
                                            // The icon and the stored like string are both chosen
                                            // from the value before the flip. "喜欢" shows like_n
                                            // and becomes "0". Any other value shows like_s and
                                            // becomes "喜欢".
                                            imageView.setImageResource(totalCircleEntity.getCircleVo().getLikesStr().equals("喜欢") ? R.drawable.like_n : R.drawable.like_s);
                                            circleList.get(position).getCircleVo().setLikesStr(totalCircleEntity.getCircleVo().getLikesStr().equals("喜欢") ? "0" : "喜欢");
                                            // After the flip the post is unliked, so its local
                                            // rows are removed. The post is looked up by its
                                            // photoListId and its photo rows by userId, both
                                            // holding the circle id it was inserted with.
                                            if(!circleList.get(position).getCircleVo().getLikesStr().equals("喜欢")){
                                                // Deletes every VC_Square row whose photoListId
                                                // equals this circle id. It deletes one row at a
                                                // time, so duplicate rows are all removed.
                                                QueryBuilder<VC_Square> squareQueryBuilder = VC_DataManager.getINSTANCE().getDaoSession()
                                                        .getVC_SquareDao().queryBuilder();
                                                squareQueryBuilder.where(VC_SquareDao.Properties.PhotoListId.eq(circleList.get(position).getCircleVo().getId()));
                                                List<VC_Square> list = squareQueryBuilder.list();
                                                for (VC_Square vc_square : list){
                                                    VC_DataManager.getINSTANCE().getDaoSession().getVC_SquareDao()
                                                            .delete(vc_square);
                                                }

                                                QueryBuilder<VC_PhotoList> photoQueryBuilder = VC_DataManager.getINSTANCE().getDaoSession()
                                                        .getVC_PhotoListDao().queryBuilder();
                                                photoQueryBuilder.where(VC_PhotoListDao.Properties.UserId.eq(circleList.get(position).getCircleVo().getId()));
                                                List<VC_PhotoList> photoLists = photoQueryBuilder.list();
                                                for (VC_PhotoList vc_photoList : photoLists){
                                                    VC_DataManager.getINSTANCE().getDaoSession().getVC_PhotoListDao()
                                                            .delete(vc_photoList);
                                                }
                                            }else{
                                                // Saves the author, content, time, and circle id as
                                                // a VC_Square row with isLike true. No check for an
                                                // existing row is made, so repeated likes can insert
                                                // duplicates.
                                                VC_Square vc_square = new VC_Square();
                                                vc_square.setUserId(circleList.get(position).getUserVo().getUserId());
                                                vc_square.setHead(circleList.get(position).getUserVo().getFace());
                                                vc_square.setNick(circleList.get(position).getUserVo().getNick());
                                                vc_square.setContent(circleList.get(position).getCircleVo().getContent());
                                                vc_square.setIsLike(true);
                                                vc_square.setTime(circleList.get(position).getCircleVo().getTimeStr());
                                                vc_square.setPhotoListId(circleList.get(position).getCircleVo().getId());
                                                VC_SquareManager.getINSTANCE().insert(vc_square);

                                                // Saves one VC_PhotoList row per entry in the
                                                // author's photo list. Each photo is converted with
                                                // String.valueOf and keyed by the circle id.
                                                for(Object photo: circleList.get(position).getUserVo().getPhotoList()){
                                                    VC_PhotoList photoList = new VC_PhotoList();
                                                    photoList.setUserId(circleList.get(position).getCircleVo().getId());
                                                    photoList.setPhotoPath(String.valueOf(photo));
                                                    VC_PhotoListManager.getINSTANCE().insert(photoList);
                                                }
                                            }
                                            break;
                                        case R.id.report:
                                            //举报
                                            VC_ReportDialog reportDialog = new VC_ReportDialog(VC_SquareActivity.this);
                                            reportDialog.show();
                                            break;
                                    }
                                    // Runs after every child click, whatever the view id. It
                                    // inserts the author into VC_User only when no row with that
                                    // userId exists, so each author is stored at most once through
                                    // this path.
                                    QueryBuilder<VC_User> queryBuilder = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder();
                                    queryBuilder.where(VC_UserDao.Properties.UserId.eq(circleList.get(position).getUserVo().getUserId()));
                                    List<VC_User> list = queryBuilder.list();
                                    if(list.size() == 0){
                                        VC_User vc_user = new VC_User();
                                        vc_user.setUserId(circleList.get(position).getUserVo().getUserId());
                                        vc_user.setNick(circleList.get(position).getUserVo().getNick());
                                        vc_user.setHead(circleList.get(position).getUserVo().getFace());
                                        vc_user.setSex(circleList.get(position).getUserVo().getSex());
                                        vc_user.setSign(circleList.get(position).getUserVo().getSign());
                                        vc_user.setCity(circleList.get(position).getUserVo().getCity());
                                        vc_user.setAge(circleList.get(position).getUserVo().getAge());
                                        vc_user.setBirth(circleList.get(position).getUserVo().getBirth());
                                        VC_UserManager.getINSTANCE().insert(vc_user);
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures only show the exception message as a toast. The list stays as
                        // it was.
                        showToast(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * Finds the views and sets the title before the request, because onNext uses recyclerView.
     */
    private void init(){
        recyclerView = findViewById(R.id.squareRCV);
        title = findViewById(R.id.title);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Type 1 gives the first title, 2 the second, and any other value the third. A missing
        // extra counts as 1.
        title.setText(getIntent().getIntExtra("type",1) == 1 ? "精选动态" :
                getIntent().getIntExtra("type",1) == 2 ? "最新动态": "历史动态");
        getCircleData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_activity_square);
        init();
    }
}
