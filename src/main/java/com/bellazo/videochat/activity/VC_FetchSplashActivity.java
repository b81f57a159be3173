/*
 * Splash screen that fetches the remote config, may show a start-up ad with a countdown, and then
 * either auto-logs the stored user in or opens the login page. With no stored token, checkUrl runs
 * first and its success callback calls getConfig; otherwise getConfig runs at once. getDataSuccess
 * saves the config in AppSession, and showYouyuAd and nextStep read it back from there, so the ad
 * path relies on that call having run first. countDown, countDownHandle and countDownRunnable form
 * a one-second timer that ends in nextStep. loginSuccess ends the flow by logging into IM, opening
 * the main screen and finishing this activity.
 */
package com.bellazo.videochat.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.base.config.AppConfig;
import com.common.base.im.ImManager;
import com.common.base.util.AppInfo;
import com.common.base.util.AppSession;
import com.common.base.util.CacheCleaner;
import com.common.base.util.ClientPlatform;
import com.common.base.util.DeviceInfo;
import com.common.base.util.ToastUtil;
import com.common.base.util.ZipExtractor;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.ConfigResponse;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.mvp.autoLogin.AutoLoginPresenter;
import com.bellazo.videochat.mvp.autoLogin.AutoLoginViews;
import com.bellazo.videochat.mvp.config.ConfigDataPresenter;
import com.bellazo.videochat.mvp.config.ConfigDataView;
import com.yuwan.hetao.R;

import lib.file.download.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import rx.Subscriber;

public class VC_FetchSplashActivity extends VC_BaseActivity implements ConfigDataView, AutoLoginViews {
    public ConfigDataPresenter presenter;
    public AutoLoginPresenter autoLoginPresenter;
    public ImageView start_ad_iv;
    public TextView start_ad_skip;

    /**
     * Handed to checkUrl. Only success moves on to getConfig; fail does nothing, so the splash
     * stays on screen with no further request.
     */
    public BaseActivity.CheckUrlListener listener = new BaseActivity.CheckUrlListener() {
        @Override
        public void success() {
            getConfig();
        }

        @Override
        public void fail() {

        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcom);
        presenter = new ConfigDataPresenter(this);
        autoLoginPresenter = new AutoLoginPresenter(this);
        start_ad_iv = findViewById(R.id.start_ad_iv);
        start_ad_skip = findViewById(R.id.start_ad_skip);
        String inviteCode = AppConfig.inviteCode;
        String url = AppConfig.url;
        // An empty token means no session yet, so the URL check has to pass before config is
        // requested.
        if (AppConfig.token.equals("")) {
            checkUrl(inviteCode, url, listener);
        } else {
            getConfig();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending countdown tick so the runnable cannot call nextStep after the
        // activity is destroyed.
        countDownHandle.removeCallbacks(countDownRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Clears the folder that ad archives are extracted into on every resume. A failure is
            // only logged and does not stop the screen.
            new CacheCleaner().clean(getCacheDir() + "/myCache");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the query map for the config request from device and app info and passes it to the
     * presenter. The answer comes back through getDataSuccess or getDataFailed.
     */
    private void getConfig() {
        String channelId = DeviceInfo.getChannel(BaseApplication.getContext());
        byte clientPlatform = ClientPlatform.ANDROID.getType();
        DeviceInfo.init();
        String appVersionName = AppInfo.getVersionName(BaseApplication.getContext());
        String mac = DeviceInfo.getMac(BaseApplication.getContext());
        // Falls back to 0 when no config is stored yet or it has no init data. Because 0 leaves
        // the uniqueId key out of the map below, a first launch sends no uniqueId.
        long uniqueId = AppSession.getConfig() != null && AppSession.getConfig().getInitDataVo() != null ? AppSession.getConfig().getInitDataVo().getUniqueId() : 0;
        String packageName = AppInfo.getPackageName(BaseApplication.getContext());
        String name = AppInfo.getAppName(BaseApplication.getContext());
        Map<String, String> map = new HashMap<>();
        map.put("packName", packageName);
        map.put("appVersion", appVersionName);
        map.put("appChannel", channelId);
        map.put("mingcheng", name);
        // The platform byte is sent as its decimal string.
        map.put("os", clientPlatform + "");
        if (uniqueId != 0) {
            map.put("uniqueId", uniqueId + "");
        }
        map.put("mac", mac);
        presenter.getConfigData(map);
    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        // Stored before anything else, because showYouyuAd and nextStep read the ad and init data
        // back from AppSession, not from this parameter.
        AppSession.setConfig(configResponse);
        ImManager.getInstance().init((int) configResponse.getTxImVo().getSdkappid());
        AppConfig.staticUrl = configResponse.getInitDataVo().getStaticUrl();
        LoginResponse loginResponse = AppSession.getLoginResponse();
        // Three outcomes: advert state 0 goes straight to login handling; a nonzero state with
        // type 0 shows the ad first; a nonzero state with any other type skips the ad and does the
        // same as state 0.
        if (configResponse.getStartUpAdVo().getAdvertState() == 0) {
            //判断是否登录 自动登录
            if (loginResponse.getUserVo() != null) {
                autoLoginPresenter.autoLogin(loginResponse.getUserVo().getUserId());
            } else {
                ARouter.getInstance().build("/login_register/login").navigation(VC_FetchSplashActivity.this);
            }
        } else {
            if (configResponse.getStartUpAdVo().getType() == 0) {
                showYouyuAd();
            } else {
                if (loginResponse.getUserVo() != null) {
                    autoLoginPresenter.autoLogin(loginResponse.getUserVo().getUserId());
                } else {
                    ARouter.getInstance().build("/login_register/login").navigation(VC_FetchSplashActivity.this);
                }
            }
        }
    }

    /**
     * Seconds left on the ad, shown in start_ad_skip as "<n>s".
     */
    public long countDown = 0;
    public Handler countDownHandle = new Handler(Looper.getMainLooper());
    /**
     * Each tick lowers countDown by one, updates the label and reposts itself one second later;
     * once countDown is 0 it calls nextStep. Example: a countdown of 3 shows 3s, then 2s, 1s and
     * 0s, and the next tick navigates, about four seconds after showYouyuAd.
     */
    public Runnable countDownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countDown > 0) {
                countDown--;
                start_ad_skip.setText(countDown + "s");
                countDownHandle.postDelayed(countDownRunnable, 1000);
            } else {
                nextStep();
            }
        }
    };

    /**
     * Shows the ad image and starts the countdown. Both the skip label and the image remove the
     * pending tick before calling nextStep, so nextStep does not run a second time when the timer
     * expires.
     */
    private void showYouyuAd() {
        Glide.with(this).load(AppSession.getConfig().getStartUpAdVo().getBackFace()).into(start_ad_iv);
        start_ad_skip.setVisibility(View.VISIBLE);
        countDown = AppSession.getConfig().getStartUpAdVo().getCountdown();
        start_ad_skip.setText(countDown + "s");
        countDownHandle.postDelayed(countDownRunnable, 1000);
        start_ad_skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownHandle.removeCallbacks(countDownRunnable);
                nextStep();
            }
        });
        start_ad_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Downloads the ad's face file. When it arrives, it is extracted into the myCache
                // folder using the config's file key, and progress messages go to zipHandler.
                // Download errors are ignored.
                FileUtils.download(AppSession.getConfig().getStartUpAdVo().getFace(), "up").subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File file) {
                        if (file != null) {
                            try {
                                ZipExtractor.extract(file, getCacheDir().getAbsolutePath() + "/myCache", AppSession.getConfig().getInitDataVo().getFileKey(), zipHandler);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                });
                // Navigation goes on at once without waiting for the download; the toast tells the
                // user the download carries on in the background.
                ToastUtil.show(VC_FetchSplashActivity.this, "已跳转到后台下载");
                countDownHandle.removeCallbacks(countDownRunnable);
                nextStep();
            }
        });
    }

    /**
     * Common end of the splash: a stored user triggers autoLogin with that user's id, otherwise
     * the login route opens. This activity is finished only in loginSuccess.
     */
    private void nextStep() {
        LoginResponse loginResponse = AppSession.getLoginResponse();
        if (loginResponse.getUserVo() != null) {
            autoLoginPresenter.autoLogin(loginResponse.getUserVo().getUserId());
        } else {
            ARouter.getInstance().build("/login_register/login").navigation(VC_FetchSplashActivity.this);
        }
    }

    @Override
    public void getDataFailed(String error) {
        // A failed config request only shows a toast; nothing retries and the splash stays open.
        showCustomToast(error);
    }

    @Override
    public void loginSuccess(LoginResponse loginResponse) {
        // Keeps the user held before this login, because the stored response is replaced on the
        // next line.
        UserVo userVo = null;
        if (AppSession.getLoginResponse() != null) {
            userVo = AppSession.getLoginResponse().getUserVo();
        }
        AppSession.setLoginResponse(loginResponse);
        // For userMode 1, the user on the stored response is set back to the one captured above,
        // and loginResponse is then stored again.
        if (loginResponse.getUserVo() != null && loginResponse.getUserVo().getUserMode() == 1) {
            AppSession.getLoginResponse().setUserVo(userVo);
            AppSession.setLoginResponse(loginResponse);
        }
        // IM login uses the id and signature from the new token. Finishing afterwards keeps the
        // back button from returning to the splash.
        ImManager.getInstance().login(loginResponse.getUserTokenVo().getImId(), loginResponse.getUserTokenVo().getImSign());
        ARouter.getInstance().build("/app/main").navigation(VC_FetchSplashActivity.this);
        finish();
    }

    @Override
    public void loginFailed(String error) {
        showCustomToast(error);
    }

    @Override
    public void onMessageShow(String msg) {
        showCustomToast(msg);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    /**
     * Receives progress messages from ZipExtractor on the thread that created the activity. Codes
     * 10002 and 10003 both clear every queued message with codes 10000 to 10003; only 10002 also
     * reads filePath, changes permissions on that file and on myCache, and deletes the file.
     */
    @SuppressLint("HandlerLeak")
    public Handler zipHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10002:
                    zipHandler.removeMessages(10000);
                    zipHandler.removeMessages(10001);
                    zipHandler.removeMessages(10002);
                    zipHandler.removeMessages(10003);
                    String fileUrl = msg.getData().getString("filePath");
                    // With no filePath in the message's bundle there is nothing to delete.
                    if (fileUrl != null) {
                        File deleteFile = new File(fileUrl);
                        Runtime runtime = Runtime.getRuntime();
                        // Adding the File to the string inserts its path.
                        String filePermission = "chmod -R 777 " + deleteFile;
                        String permission = "chmod -R 777 " + getCacheDir() + "/myCache";
                        try {
                            runtime.exec(filePermission);
                            runtime.exec(permission);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        FileUtils.deleteFile(deleteFile);
                    }
                    break;
                case 10003:
                    zipHandler.removeMessages(10000);
                    zipHandler.removeMessages(10001);
                    zipHandler.removeMessages(10002);
                    zipHandler.removeMessages(10003);
                    break;
                default:
                    break;
            }
        }
    };
}
