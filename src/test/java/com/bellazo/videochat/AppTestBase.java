package com.bellazo.videochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.config.AppConfig;
import com.common.base.im.ImManager;
import com.common.base.util.AppSession;
import com.stub.server.StubServer;
import com.tencent.imsdk.TIMManager;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Header;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh stub server on this machine, with the app's settings pointing at
 * it, and starts the next test from a fresh session.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer();
        server.start();
        AppConfig.url = server.baseUrl() + "check," + server.baseUrl() + "check";
        // The only sound the app plays is the call's ring: the host is told its real length.
        Bitstream ring = new Bitstream(RuntimeEnvironment.getApplication().getAssets().open("callRing.mp3"));
        float ringMillis = 0;
        for (Header frame; (frame = ring.readFrame()) != null; ring.closeFrame()) {
            ringMillis += frame.ms_per_frame();
        }
        ring.close();
        int length = (int) ringMillis;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(length, 0));
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppSession.config = null;
        AppSession.loginResponse = null;
        AppSession.freeze = false;
        // ARouter initialises once a process; each test has a new application to route from.
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        // The IM stand-in is one for the whole run: each test starts with no conversations or listeners.
        for (String name : new String[]{"conversations", "listeners"}) {
            Field field = TIMManager.class.getDeclaredField(name);
            field.setAccessible(true);
            Object value = field.get(TIMManager.getInstance());
            if (value instanceof Map) {
                ((Map<?, ?>) value).clear();
            } else {
                ((Collection<?>) value).clear();
            }
        }
        ImManager.getInstance().logout();
    }

    /**
     * Lets the main looper and the background requests run until the condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Waits for the activity to start another one and returns its intent.
     */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String latestToast() {
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }
}
