/*
 * Entry screen that, on Android 6.0 and above, asks for storage read and write access, opens the
 * two legal texts and routes login. A denial in the permission result shows a dialog, built once
 * and reused, that either closes or opens this app's system settings page. The login button picks
 * the next screen only by whether a user row with the local user id exists in the database. With
 * one it starts VC_MainActivity, otherwise VC_FillInformationActivity. This screen does not finish
 * itself when it starts either one.
 */
package com.bellazo.videochat.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.databinding.VcActivityClickLoginBinding;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.bellazo.videochat.tools.UserLocalTool;
import com.yuwan.hetao.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_ClickLoginActivity extends VC_BaseActivity{
    public VcActivityClickLoginBinding clickBinding;

    /**
     * Both entries are checked and, if either is missing, requested together under mRequestCode.
     */
    public String[] permissions = {
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    /**
     * Rebuilt on each check to hold only the permissions not yet granted. It decides whether a
     * request is made but is not itself what gets requested.
     */
    public List<String> mPermissionList = new ArrayList<>();
    /**
     * Results carrying any other request code are ignored by onRequestPermissionsResult.
     */
    public final int mRequestCode = 100;//权限请求码
    public AlertDialog mPermissionDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickBinding = DataBindingUtil.setContentView(this, R.layout.vc_activity_click_login);
        clickBinding.setClickLoginHandler(new ClickLoginHandler());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {   //target 23 才需要申请权限
            checkPermission();
        }

        init();
    }

    private void init() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (mRequestCode == requestCode) {
            boolean hasPermissionDismiss = false;
            for (int i = 0; i < grantResults.length; i++) {
                // A single denial shows one dialog for the whole batch. An empty result array shows
                // no dialog.
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    hasPermissionDismiss = true;
                }
            }
            if (hasPermissionDismiss) {//如果有没有被允许的权限
                showPermissionDialog();
            }
        }
    }

    private void checkPermission() {
        mPermissionList.clear();
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this,permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (mPermissionList.size() > 0) {
            // The full permissions array is passed rather than mPermissionList, so grantResults
            // covers both permissions in array order.
            ActivityCompat.requestPermissions(this,permissions, mRequestCode);
        }
    }

    private void showPermissionDialog() {
        // The dialog is built on the first denial and reused afterwards, so repeated denials show
        // the same instance instead of stacking new ones.
        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(this)
                    .setMessage("已禁用权限，请手动授予")
                    .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        @Override//设置
                        public void onClick(DialogInterface dialog, int which) {
                            cancelPermissionDialog();
                            // The package URI names this app, so the settings action opens its own
                            // details page, where the permissions can be switched on.
                            Uri packageUri = Uri.parse("package:" + getBaseContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//取消
                            cancelPermissionDialog();
                        }
                    }).create();
        }
        mPermissionDialog.show();
    }

    //关闭对话框
    private void cancelPermissionDialog() {
        // Only the dialog's own buttons call this, after the dialog has been built, so
        // mPermissionDialog is set by then.
        mPermissionDialog.cancel();
    }

    public class ClickLoginHandler{

        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
                case R.id.privacyBtn:
                    // Both legal buttons start the same activity. The title extra alone selects
                    // which text appears, so these strings must match the ones
                    // AgreementTextActivity compares against.
                    Intent privacyIntent = new Intent(getBaseContext(), AgreementTextActivity.class);
                    privacyIntent.putExtra("title", "隐私政策");
                    startActivity(privacyIntent);
                    break;
                case R.id.agreementBtn:
                    Intent agreementIntent = new Intent(getBaseContext(), AgreementTextActivity.class);
                    agreementIntent.putExtra("title", "用户协议");
                    startActivity(agreementIntent);
                    break;
                case R.id.loginBtn:
                    QueryBuilder<VC_User> userQueryBuilder = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder();
                    // Only rows carrying the fixed local user id count. Any non-empty result sends
                    // the user to the main screen, however many rows match.
                    userQueryBuilder.where(VC_UserDao.Properties.UserId.eq(UserLocalTool.LOCAL_USER_ID));

                    // list() runs the query synchronously on the click thread before either screen
                    // starts.
                    if (userQueryBuilder.list().size() > 0) {
                        Intent intent = new Intent(getBaseContext(), VC_MainActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getBaseContext(), VC_FillInformationActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }
    }
}
