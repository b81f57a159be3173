/*
 * Simulates an outgoing video call screen. It looks up the callee in the local database by the
 * userId extra, shows their nick and round avatar, plays a ring asset and animates a connecting
 * prompt. A Timer thread counts seconds and passes each count to the main-thread handler, which
 * cycles the prompt dots and, at count 14, stops the ring and switches to the rejected state. The
 * reCall button toggles between cancelling (state 0 to 1) and calling again through setTextState
 * (state 1 to 0). mediaPlayer, timer and timerTask are null whenever no call is running, and
 * onDestroy releases all three.
 */
package com.bellazo.videochat.activity;

import android.annotation.SuppressLint;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.databinding.VcActivityVideoChatBinding;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.yuwan.hetao.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_VideoActivity extends VC_BaseActivity {

    /**
     * Is 0 while a call is ringing and 1 after a cancel or a simulated rejection; the reCall
     * branch reads it to choose between stopping and restarting.
     */
    public int state = 0;//0表示开始，1表示止

    public VcActivityVideoChatBinding videoChatBinding;
    public MediaPlayer mediaPlayer = null;
    /**
     * timer and timerTask are created together and cleared together; setTextState schedules only
     * when both are null, so calling it during a running call does not start a second counter.
     */
    public Timer timer = null;
    public TimerTask timerTask = null;

    public VC_User user;
    public Long userId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //对View初始化
        videoChatBinding = DataBindingUtil.setContentView(this, R.layout.vc_activity_video_chat);
        videoChatBinding.setVideoHandler(new VideoHandler());

        // A missing extra gives 0, which init then uses as the query key.
        userId = getIntent().getLongExtra("userId", 0);

        // Must run after the binding is set, because it writes into the nick and head views.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pauses only a playing player, then releases it and clears the field so the handler's
        // null checks skip it; cancelling the timer stops any further ticks from being scheduled.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private void init() {
        QueryBuilder<VC_User> queryBuilder = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder();
        queryBuilder.where(VC_UserDao.Properties.UserId.eq(userId));
        // A row for userId must exist, because get(0) on an empty result throws
        // IndexOutOfBoundsException; if several rows match, the first one is shown.
        user = queryBuilder.list().get(0);
        videoChatBinding.nick.setText(user.getNick());
        Glide.with(this).load(user.getHead()).circleCrop().into(videoChatBinding.head);
        setTextState();
    }

    //设置相关提示语
    private void setTextState() {
        // Restores the cancel label and the visible prompt, which the stop paths change to the
        // reconnect label and GONE.
        videoChatBinding.reCall.setText("取消");
        videoChatBinding.stateText.setVisibility(View.VISIBLE);
        // A new player is built only when none exists, so a restart after a stop, which nulls the
        // field, always gets a fresh one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            AssetManager assetManager = this.getAssets();
            try {
                AssetFileDescriptor assetFileDescriptor = assetManager.openFd("callRing.mp3");
                // The start offset and length limit playback to this asset's bytes within the file
                // behind the descriptor.
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                assetFileDescriptor.close();
                // prepare blocks until the player is ready, so start can follow at once.
                mediaPlayer.prepare();
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    }
                });
            } catch (IOException e) {
                // On failure the trace is printed, the player stays created but unprepared, and
                // the timer below is still scheduled.
                e.printStackTrace();
            }
        }
        if (timer == null && timerTask == null) {
            // A one-element array lets the anonymous TimerTask change a counter from this scope,
            // since a captured local must be effectively final; each call makes a new array, so
            // every call starts counting from 0.
            final int[] time = {0};
            timer = new Timer();
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    time[0]++;
                    // run executes on the Timer's background thread, so it sends the count as the
                    // message's what and leaves all view changes to the handler.
                    handler.sendEmptyMessage(time[0]);
                }
            };
            // The first tick comes after 1 s and then one every 1 s, so what equals the seconds
            // elapsed.
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // The count modulo 3 picks the dots: what 1 gives two dots, 2 gives three, 3 gives
            // one, and the cycle then repeats.
            videoChatBinding.stateText.setText(msg.what % 3 == 0 ? "正在连接." : (msg.what % 3 == 1 ? "正在连接.." : "正在连接..."));
            if (msg.what == 14) {//14秒后会对方会自动挂断，模拟之。
                // The reset runs only if the ring is still playing at count 14; it does the same
                // teardown as the cancel path and also shows a toast.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    mediaPlayer.release();
                    mediaPlayer = null;
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                    videoChatBinding.stateText.setVisibility(View.GONE);
                    videoChatBinding.stateText.setText("正在连接.");
                    videoChatBinding.reCall.setText("重新连接");
                    state = 1;
                    showToast("对方已拒绝");
                }
            }
        }
    };

    public class VideoHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.reCall:
                    // In state 0 the cancel acts only while the ring is playing; it ends in state
                    // 1 with the reconnect label shown.
                    if (state == 0) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            mediaPlayer.release();
                            mediaPlayer = null;
                            videoChatBinding.stateText.setVisibility(View.GONE);
                            videoChatBinding.stateText.setText("正在连接.");
                            videoChatBinding.reCall.setText("重新连接");
                            state = 1;
                            if (timer != null) {
                                timer.cancel();
                                timer = null;
                            }
                            if (timerTask != null) {
                                timerTask.cancel();
                                timerTask = null;
                            }
                        }
                    } else if (state == 1) {
                        // setTextState runs before state is set to 0 and, because the player and
                        // timer are both null here, builds new ones.
                        setTextState();
                        state = 0;
                    }
                    break;
            }
        }
    }
}
