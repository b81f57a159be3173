/*
 * Shows a locally stored user as a bottom sheet. The user is looked up by userId in the greenDAO
 * VC_User table, and the sheet shows the rounded photo, nick with age, city and sign. The hi
 * button opens a VC_HiDialog. Choice 1 starts VC_VideoActivity with the user's id, and choice 2
 * sends sayHi through a UserPresenter that calls back into this dialog as its UserView. In those
 * callbacks, getUserSuccess opens the chat route with the response's user id, nick and IM id, and
 * getUserFailed shows a toast.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.UserDetailResponse;
import com.bellazo.videochat.activity.VC_VideoActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.bellazo.videochat.tools.VC_RoundIMGTool;
import com.yuwan.hetao.R;

import com.common.base.util.AppSession;
import com.common.base.util.ToastUtil;

import com.social.user.mvp.info.UserPresenter;
import com.social.user.mvp.info.UserView;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_LikeUserInfoDialog extends Dialog implements UserView {
    /**
     * Set by the public constructor, and read in init when onCreate runs at show time.
     */
    private Long userId;
    private ImageView photo, back;
    private TextView nickAge, city, sign;
    private LinearLayout hi;
    /**
     * The row loaded in init. Its values fill the views and supply the ids for video and sayHi.
     */
    private VC_User user;
    private UserPresenter presenter;
    /**
     * Kept so the follow-up dialog and the video activity are launched from an Activity.
     */
    private Activity activity;

    /**
     * The two-argument constructor applies NoTitleDialogTheme through the theme constructor, then
     * stores the activity and userId. The context must be an Activity or the cast throws.
     */
    public VC_LikeUserInfoDialog(@NonNull Context context, Long userId) {
        this(context, R.style.NoTitleDialogTheme);
        this.activity = (Activity) context;
        this.userId = userId;
    }

    public VC_LikeUserInfoDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    private void init() {
        // The presenter is created on every onCreate with this dialog as its view, so its results
        // come back through the UserView methods below.
        presenter = new UserPresenter(this);
        QueryBuilder<VC_User> builder = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder();
        builder.where(VC_UserDao.Properties.UserId.eq(userId));
        // The first matching row is used. An empty result throws IndexOutOfBoundsException, so the
        // user must already be stored locally before the dialog is shown.
        user = builder.list().get(0);
        photo = findViewById(R.id.photo);
        nickAge = findViewById(R.id.nickAge);
        city = findViewById(R.id.city);
        sign = findViewById(R.id.sign);
        back = findViewById(R.id.back);
        hi = findViewById(R.id.hi);

        // Glide is bound to the application context rather than the dialog, and the image passes
        // through VC_RoundIMGTool with 10.
        Glide.with(BaseApplication.getContext())
                .load(user.getHead())
                .apply(RequestOptions.bitmapTransform(new VC_RoundIMGTool(BaseApplication.getContext(), 10)))
                .into(photo);

        // Nick and age are joined with a full-width comma; for example, a nick of Anna and an age
        // of 25 show as Anna，25.
        nickAge.setText(user.getNick() + "，" + user.getAge());
        city.setText(user.getCity());
        sign.setText(user.getSign());

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        hi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap on hi builds a new VC_HiDialog on the stored activity.
                VC_HiDialog dialog = new VC_HiDialog(activity);
                dialog.setOnClickListener(new VC_HiDialog.OnClickListener() {
                    @Override
                    public void onClick(int id) {
                        switch (id) {
                            case 1://视频
                                // The intent is built from the dialog's context but started from
                                // the activity, with userId as a Long extra.
                                Intent intent = new Intent(getContext(), VC_VideoActivity.class);
                                intent.putExtra("userId", user.getUserId());
                                activity.startActivity(intent);
                                break;
                            case 2://消息
                                // The sender is the logged-in user from AppSession, and the
                                // receiver is the user shown here.
                                presenter.sayHi(AppSession.getInstance().getUserVo().getUserId(), user.getUserId());
                                break;
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vc_dialog_user_info);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.picker_view_slide_anim);//设置窗口弹出动画
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        init();
    }

    /**
     * onBegin, onFinish and onMessageShow are left empty, so no loading state or message is shown
     * for presenter calls.
     */
    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void getUserSuccess(UserDetailResponse response) {
        // Opens the ARouter route /chat/chat with toUserId, toUserName and toUserImId taken from
        // the response's user, not from the stored row.
        ARouter.getInstance().build("/chat/chat")
                .withLong("toUserId", response.getUserVo().getUserId())
                .withString("toUserName", response.getUserVo().getNick())
                .withString("toUserImId", response.getUserVo().getImId())
                .navigation(getContext());
    }

    @Override
    public void getUserFailed(String msg) {
        // The failure message from the presenter is shown as a toast.
        ToastUtil.show(getContext(), msg);
    }

    @Override
    public void onMessageShow(String msg) {

    }
}
