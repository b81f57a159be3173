/*
 * Shows another user's profile as a bottom sheet and offers two follow-ups through a greeting
 * dialog. The constructor stores the user entity and the hosting activity. onCreate inflates the
 * layout, configures the window and then calls init, which binds the views, loads the avatar and
 * wires the two buttons. Choosing type 1 in VC_HiDialog saves the user to the local greenDAO table
 * if no row exists and opens VC_VideoActivity. Choosing type 2 asks UserPresenter for the user's
 * detail, and getUserSuccess then routes to the chat screen with the returned ids.
 */
package com.bellazo.videochat.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.bellazo.videochat.activity.VC_VideoActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.bellazo.videochat.db.VC_UserManager;
import com.bellazo.videochat.entity.VC_UserEntity;
import com.bellazo.videochat.tools.VC_RoundIMGTool;
import com.yuwan.hetao.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.base.util.AppSession;
import com.common.base.util.ToastUtil;
import com.social.user.mvp.info.UserPresenter;
import com.social.user.mvp.info.UserView;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 个人信息展示
 */
public class VC_UserInfoDialog extends Dialog implements UserView {

    /**
     * Created in init, so it is null until onCreate has run; it reports back through the UserView
     * callbacks at the end of this class.
     */
    public UserPresenter presenter;
    public ImageView photo;
    public TextView nickAge, city, sign;
    public ImageView back;
    public LinearLayout hi;
    public VC_UserEntity user;
    public Activity activity;

    /**
     * The context must be an Activity, because it is cast here and later used to start
     * VC_VideoActivity; any other Context throws ClassCastException at this line.
     */
    public VC_UserInfoDialog(@NonNull Context context, VC_UserEntity user) {
        this(context, R.style.NoTitleDialogTheme);
        activity = (Activity) context;
        this.user = user;
    }

    /**
     * Sets neither user nor activity. init dereferences user, so a dialog built only through this
     * constructor needs both fields assigned before it is shown.
     */
    public VC_UserInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        presenter = new UserPresenter(this);
        photo = findViewById(R.id.photo);
        nickAge = findViewById(R.id.nickAge);
        city = findViewById(R.id.city);
        sign = findViewById(R.id.sign);
        back = findViewById(R.id.back);
        hi = findViewById(R.id.hi);

        // Uses the application context, so the avatar request is not tied to this dialog's
        // lifetime; the face URL passes through VC_RoundIMGTool before it reaches photo.
        Glide.with(BaseApplication.getContext())
                .load(user.getFace())
                .apply(RequestOptions.bitmapTransform(new VC_RoundIMGTool(BaseApplication.getContext(), 10)))
                .into(photo);
        // Joins nick and age with a full-width comma, so nick Lily and age 22 give "Lily，22"; a
        // null nick is printed as the text null.
        nickAge.setText(user.getNick() + "，" + user.getAge());
        city.setText(user.getCity());
        sign.setText(user.getSign());
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        hi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final VC_HiDialog hiDialog = new VC_HiDialog(activity);
                hiDialog.setOnClickListener(new VC_HiDialog.OnClickListener() {
                    @Override
                    public void onClick(int type) {
                        switch (type) {
                            case 1:
                                // Looks up stored VC_User rows with the same userId and inserts
                                // one only when none is found, so repeated greetings add no
                                // duplicates.
                                QueryBuilder<VC_User> builder = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder();
                                builder.where(VC_UserDao.Properties.UserId.eq(user.getUserId()));
                                if (builder.list().size() == 0) {
                                    VC_User us = new VC_User();
                                    us.setUserId(user.getUserId());
                                    us.setNick(user.getNick());
                                    us.setHead(user.getFace());
                                    us.setSex(user.getSex());
                                    us.setSign(user.getSign());
                                    us.setCity(user.getCity());
                                    us.setAge(user.getAge());
                                    us.setBirth(user.getBirth());
                                    VC_UserManager.getINSTANCE().insert(us);
                                }
                                // Runs whether or not a row was just inserted; the target activity
                                // receives the id under the key userId.
                                Intent intent = new Intent(getContext(), VC_VideoActivity.class);
                                intent.putExtra("userId", user.getUserId());
                                activity.startActivity(intent);
                                break;
                            case 2:
                                // Sends the signed-in user's id and the viewed user's id. The
                                // answer arrives later in getUserSuccess or getUserFailed. Type
                                // values other than 1 and 2 do nothing.
                                presenter.getUser(AppSession.getUserDetail().getUserVo().getUserId(),user.getUserId());
                                break;
                        }
                    }
                });
                hiDialog.show();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before init, because the findViewById calls there only find views once this
        // layout is inflated.
        setContentView(R.layout.vc_dialog_user_info);
        Window window = this.getWindow();
        if (window != null) {
            //添加动画
            window.setWindowAnimations(R.style.picker_view_slide_anim);
            // Edits the window's attributes object in place: anchored to the bottom, full screen
            // width, and height fitted to the content.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        init();
    }

    @Override
    public void getUserFailed(String msg) {
        ToastUtil.show(getContext(),msg);
    }

    @Override
    public void getUserSuccess(UserDetailResponse response) {
        ARouter.getInstance()
                .build("/chat/chat")
                .withLong("toUserId",response.getUserVo().getUserId())
                .withString("toUserName",response.getUserVo().getNick())
                .withString("toUserImId",response.getUserVo().getImId())
                .navigation(getContext());
    }

    /**
     * The progress and message callbacks do nothing, so no loading indicator appears while getUser
     * runs.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {
        
    }
}
