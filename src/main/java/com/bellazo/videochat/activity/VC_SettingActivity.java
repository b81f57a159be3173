/*
 * Settings screen with a version label, links to agreement and feedback pages, complaint info,
 * logout, and account cancellation. Clicks reach SettingHandler through data binding and are
 * routed by view id. Account cancellation asks for confirmation, then calls CancellationPresenter.
 * The presenter reports success through onCancellation. On success, onCancellation clears the
 * session the same way the exit button does.
 */
package com.bellazo.videochat.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dasc.base_self_innovate.model.LoginResponse;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.databinding.VcActivitySettingBinding;
import com.bellazo.videochat.dialog.CancellationDlg;
import com.bellazo.videochat.dialog.ComplaintDlg;
import com.bellazo.videochat.mvp.cancellation.CancellationPresenter;
import com.bellazo.videochat.mvp.cancellation.CancellationViews;
import com.yuwan.hetao.R;

import com.common.base.im.ImManager;
import com.common.base.util.AppSession;
import base.lib.common.session.SessionStore;
import com.alibaba.android.arouter.launcher.ARouter;

public class VC_SettingActivity extends VC_BaseActivity implements CancellationViews{

    //获取版本号
public static String getVersionName(Context context) {
    // Reads versionName for this app's own package. If the package lookup fails, the stack trace
    // is printed and an empty string is returned.
    PackageManager packageManager = context.getPackageManager();
    String versionName = "";
        try {
        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        versionName = packageInfo.versionName;
    } catch (PackageManager.NameNotFoundException e) {
        e.printStackTrace();
    }
    return versionName;
}
    public CancellationPresenter presenter;

    /**
     * Bound as the layout's click handler in onCreate. Each case starts a screen, shows a dialog,
     * or ends the session, depending on the clicked view's id.
     */
    public class SettingHandler {
        public void onClick(View view){
            switch (view.getId()){
                case R.id.back:
                    finish();
                break;
                case R.id.privacy:
                    //隐私政策
                    Intent intent = new Intent(getBaseContext(), AgreementTextActivity.class);
                    // The same AgreementTextActivity is used for both documents. Only the "title"
                    // extra differs between the privacy and agreement cases.
                    intent.putExtra("title","隐私政策");
                    startActivity(intent);
                    break;
                case R.id.agreement:
                    //用户协议
                    Intent agreementIntent = new Intent(getBaseContext(), AgreementTextActivity.class);
                    agreementIntent.putExtra("title","用户协议");
                    startActivity(agreementIntent);
                    break;
                case R.id.feedback:
                    //意见反馈
                    Intent feedbackIntent = new Intent(getBaseContext(), LW_FeedBackActivity.class);
                    startActivity(feedbackIntent);
                    break;
                case R.id.logout:
                    //注销账号
                    CancellationDlg cancellationDlg = new CancellationDlg(VC_SettingActivity.this, new CancellationDlg.OnClickListener() {
                        @Override
                        public void confirm() {
                            presenter.cancellation();
                        }

                    });
                    cancellationDlg.show();
                    break;
                case R.id.exit:
                    //退出
                    ARouter.getInstance().build("/login_register/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    AppSession.setLoginResponse(new LoginResponse());
                    ImManager.getInstance().logout();
                    SessionStore.clear();
                    break;
                case R.id.rl_complain:
                    //投诉
                    ComplaintDlg complaintDlg = new ComplaintDlg(VC_SettingActivity.this,
                            AppSession.getLoginResponse().getConfigVo().getComplaintTitle(),
                            AppSession.getLoginResponse().getConfigVo().getComplaintContent(),
                            new ComplaintDlg.OnClickListener() {
                                // The copy callback does nothing here, so copying in the dialog
                                // has no effect from this screen.
                                @Override
                                public void copy(String content) {
                                }
                            });
                    complaintDlg.show();
                    break;
            }
        }

    }

    public VcActivitySettingBinding settingBinding;

    private void init(){
        // Puts the version prefix in front of the versionName. If the lookup failed, only the
        // prefix is shown.
        settingBinding.versionText.setText("版本" + getVersionName(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingBinding = DataBindingUtil.setContentView(VC_SettingActivity.this,R.layout.vc_activity_setting);
        // The handler is bound before presenter is created. Both are set inside onCreate, before
        // any click can arrive.
        settingBinding.setSettingHandler(new SettingHandler());
        presenter = new CancellationPresenter(this);
        fullScreen(this, true);
        init();
    }

    /**
     * The progress and message callbacks of CancellationViews are left empty. Progress and error
     * messages from the presenter are not shown.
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

    @Override
    public void onCancellation() {
        // Runs after successful cancellation. It performs the same session teardown as the exit
        // button and then shows a success toast.
        ARouter.getInstance().build("/login_register/login").withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
        AppSession.setLoginResponse(new LoginResponse());
        ImManager.getInstance().logout();
        SessionStore.clear();
        showCustomToast("注销成功");
    }
}
