/*
 * Runs VC_FetchSplashActivity through the branches of a start: a login kept from an earlier start,
 * a start-up ad with its countdown, skip and tap, a refusal the server reports, and the address
 * lookup over the two comma-separated addresses in AppConfig.url. Each test picks its branch
 * before the splash is built. It does so by editing server.config, by setting AppSession and
 * VC_UrlValueUtils as an earlier start would, or by pointing AppConfig.url at a local HttpServer
 * that answers every path with an empty 200. nextScreen() then reads the class of the activity the
 * splash started.
 */
package com.bellazo.videochat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.bellazo.videochat.activity.VC_ClickLoginActivity;
import com.bellazo.videochat.activity.VC_FetchSplashActivity;
import com.bellazo.videochat.activity.VC_MainActivity;
import com.bellazo.videochat.geturl.VC_UrlValueUtils;
import com.bellazo.videochat.network.GsonUtil;
import com.common.base.config.AppConfig;
import com.common.base.im.ImManager;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.base_.BaseActivity;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StartBranchesTest extends AppTestBase {
    /**
     * The screen a start without a kept login leads to.
     */
    private static final String LOGIN = VC_ClickLoginActivity.class.getName();

    /**
     * setup() runs the splash through create, start and resume; each call is a new start.
     */
    private static VC_FetchSplashActivity start() {
        return Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get();
    }

    private static String nextScreen(Activity activity) {
        return nextStarted(activity).getComponent().getClassName();
    }

    /** What an earlier start leaves behind: the address it looked up and the user it signed in. */
    private void keepEarlierLogin(long userId) {
        VC_UrlValueUtils.setApiUrl(server.baseUrl());
        // The token old lets a test check that the fresh sign-in replaces it.
        AppSession.setLoginResponse(GsonUtil.GsonToBean("{\"userVo\":{\"userId\":" + userId
                + "},\"userTokenVo\":{\"token\":\"old\"}}", LoginResponse.class));
    }

    private VC_FetchSplashActivity startWithAd(int type) {
        server.config.getAsJsonObject("startUpAdVo").addProperty("advertState", 1);
        server.config.getAsJsonObject("startUpAdVo").addProperty("type", type);
        // Cleared so the wait below ends only after this start has fetched and stored the edited
        // config.
        AppSession.config = null;
        VC_FetchSplashActivity splash = start();
        waitUntil(() -> AppSession.getConfig() != null);
        return splash;
    }

    @Test
    public void aLoginKeptFromAnEarlierStartSignsInAgainAndOpensTheMainScreen() {
        keepEarlierLogin(10003);
        // Logged out first, so the IM user checked below can only come from this start's sign-in.
        ImManager.getInstance().logout();
        VC_FetchSplashActivity splash = start();
        assertEquals(VC_MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        // The IM account is the user id with an im prefix: 10003 gives im10003.
        assertEquals("im10003", TIMManager.getInstance().getLoginUser());
        // The nick comes from the new sign-in, since the kept login carried only the user id and
        // token.
        assertEquals("晓婷", AppSession.getLoginResponse().getUserVo().getNick());
        assertNotEquals("old", AppConfig.token);
    }

    @Test
    public void theAdCountsDownOnceASecondAndSkipMovesOnAtOnceAnotherTypeAtStart() {
        VC_FetchSplashActivity other = startWithAd(1);
        // Type 1 moves on at start with no countdown label.
        assertEquals(LOGIN, nextScreen(other));
        assertEquals(View.GONE, other.start_ad_skip.getVisibility());

        VC_FetchSplashActivity splash = startWithAd(0);
        assertEquals(View.VISIBLE, splash.start_ad_skip.getVisibility());
        // Checked at 0, 1 and 2 seconds: 3s, 2s, 1s, with nothing started; the extra second below
        // brings the login screen at four seconds.
        for (String left : new String[]{"3s", "2s", "1s"}) {
            assertEquals(left, splash.start_ad_skip.getText().toString());
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LOGIN, nextScreen(splash));

        VC_FetchSplashActivity skipped = startWithAd(0);
        skipped.start_ad_skip.performClick();
        assertEquals(LOGIN, shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        // getNextStartedActivity took the first start off the queue, so null here means the
        // countdown did not start the screen a second time.
        assertNull(shadowOf(skipped).getNextStartedActivity());
    }

    @Test
    public void tappingTheAdUnpacksTheArchiveIntoMyCacheDeletesTheDownloadAndMovesOn() throws Exception {
        server.config.getAsJsonObject("startUpAdVo").addProperty("advertState", 1);
        ActivityController<VC_FetchSplashActivity> controller = Robolectric.buildActivity(VC_FetchSplashActivity.class).setup();
        VC_FetchSplashActivity splash = controller.get();
        // The tap waits until the ad is shown, using the visible skip label as the sign.
        waitUntil(() -> splash.start_ad_skip.getVisibility() == View.VISIBLE);
        splash.start_ad_iv.performClick();
        assertEquals("已跳转到后台下载", latestToast());
        assertEquals(LOGIN, nextScreen(splash));
        // The archive is saved in the cache as up and unpacked into myCache; the wait ends once
        // ad.html exists and the download is gone.
        File html = new File(splash.getCacheDir(), "myCache/ad.html");
        File download = new File(splash.getCacheDir(), "up");
        waitUntil(() -> html.exists() && !download.exists());
        // The unpacked page must match the test resource byte for byte.
        assertArrayEquals(getClass().getResourceAsStream("/stubdata/ad/ad.html").readAllBytes(),
                Files.readAllBytes(html.toPath()));
        // each resume of the splash empties myCache
        controller.pause().resume();
        assertEquals(0, html.getParentFile().list().length);
    }

    @Test
    public void aRefusedConfigOrAutoLoginToastsTheServersMessage() {
        // A packName in the config other than com.yuwan.hetao gives the 未知应用 toast, and the splash
        // starts no screen.
        server.config.addProperty("packName", "com.other.app");
        VC_FetchSplashActivity refused = start();
        waitUntil(() -> ShadowToast.showedToast("未知应用"));
        assertNull(shadowOf(refused).getNextStartedActivity());

        server.config.addProperty("packName", "com.yuwan.hetao");
        // With the package name restored, the kept user 99999 cannot sign in and the server's
        // 用户不存在 message is toasted.
        keepEarlierLogin(99999);
        start();
        waitUntil(() -> ShadowToast.showedToast("用户不存在"));
    }

    @Test
    public void theAddressLookupTriesTheOtherAddressOnEachFailureAtMostSevenTimes() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        // Port 0 picks a free port; each request's path is logged and answered 200 with no body
        // (length -1).
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", ex -> {
            asked.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        empty.start();
        String emptyBase = "http://127.0.0.1:" + empty.getAddress().getPort() + "/";
        try {
            AppConfig.url = emptyBase + "one," + server.baseUrl() + "check";
            assertEquals(LOGIN, nextScreen(start()));
            // The empty answer from /one counts as a failure, so the second address, the test
            // server's check path, is asked and its base becomes the API address.
            assertEquals(List.of("/one"), asked);
            assertEquals(server.baseUrl(), VC_UrlValueUtils.getApiUrl());

            asked.clear();
            AppConfig.url = emptyBase + "one," + emptyBase + "two";
            ActivityController<VC_FetchSplashActivity> controller = Robolectric.buildActivity(VC_FetchSplashActivity.class);
            boolean[] failed = {false};
            // Set before setup() runs the lifecycle, so the failure is reported here from the
            // first lookup on.
            controller.get().listener = new BaseActivity.CheckUrlListener() {
                public void success() {
                }

                public void fail() {
                    failed[0] = true;
                }
            };
            VC_FetchSplashActivity splash = controller.setup().get();
            waitUntil(() -> failed[0]);
            // Both addresses keep giving empty answers: the lookup alternates one and two for
            // seven requests, then calls fail() and starts no screen.
            assertEquals(List.of("/one", "/two", "/one", "/two", "/one", "/two", "/one"), asked);
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            // Stopped in any case, so the next start meets a refused connection at that port.
            empty.stop(0);
        }
        // The first address now refuses the connection: the other one is asked.
        AppConfig.url = emptyBase + "one," + server.baseUrl() + "check";
        assertEquals(LOGIN, nextScreen(start()));
    }
}
