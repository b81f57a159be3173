/*
 * Drives the main screen, the recommended list, the user info sheets and the call screen against
 * the stub server, checking what they show and the chat or call each greeting opens. signedIn
 * reaches the main screen through the splash, row waits for a list item to be laid out, and tap
 * presses an option of the greeting sheet. A call screen built by call() is kept in callScreen so
 * leaveCall can destroy it.
 */
package com.bellazo.videochat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bellazo.videochat.activity.*;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.*;
import com.bellazo.videochat.dialog.*;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.yuwan.hetao.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.List;

/** Match cards, recommended users, info sheets, greeting and the call. */
public class MatchCallTest extends AppTestBase {
    /**
     * Null until call() runs; JUnit makes a new test object per test, so it starts null in each.
     */
    private ActivityController<VC_VideoActivity> callScreen;

    /** Leaving the call stops its Timer, whose ticks would otherwise reach later tests. */
    @After
    public void leaveCall() {
        if (callScreen != null) {
            callScreen.destroy();
        }
    }

    @Test
    public void matchCardShowsTheUserGreetsAndCalls() {
        // Two server users leave two cards, at positions 0 and 1.
        VC_MainActivity main = signedIn(2);
        View card = row(main.findViewById(R.id.matchRCV), 0);
        assertEquals("小雨，22", text(card.findViewById(R.id.nickAge)));
        assertEquals("杭州", text(card.findViewById(R.id.city)));
        // The photo is cropped to the card's shape before its corners are rounded.
        ImageView photo = card.findViewById(R.id.photo);
        // The photo loads in the background, so the test waits until a bitmap is set.
        waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
        assertEquals(photo.getWidth() + "x" + photo.getHeight(), shown.getWidth() + "x" + shown.getHeight());
        // Pixel (0,0) lies in a rounded corner, so it must be fully transparent.
        assertEquals(0, Color.alpha(shown.getPixel(0, 0)));
        // Each greeting opens the greeting sheet; msg leads to the chat screen and video to the
        // call screen.
        card.findViewById(R.id.hi).performClick();
        tap(R.id.msg);
        assertChat(nextStarted(main), 10001L, "小雨");
        card.findViewById(R.id.hi).performClick();
        tap(R.id.video);
        Intent call = nextStarted(main);
        assertEquals(VC_VideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(10001L, call.getLongExtra("userId", 0));
    }

    @Test
    public void recommendedUsersOpenTheInfoSheet() {
        VC_MainActivity main = signedIn(2);
        // The message tab holds the recommended list; position 1 is the second server user.
        main.findViewById(R.id.msgTab).performClick();
        View user = row(main.findViewById(R.id.userRCV), 1);
        assertEquals("思思", text(user.findViewById(R.id.nick)));
        assertEquals("想找个人一起吃火锅", text(user.findViewById(R.id.sign)));
        user.findViewById(R.id.hi).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VC_UserInfoDialog);
        VC_RecommendUserActivity list = Robolectric.buildActivity(VC_RecommendUserActivity.class).setup().get();
        row(list.userRCV, 0).findViewById(R.id.hi).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VC_UserInfoDialog);
    }

    @Test
    public void infoSheetShowsTheUserAndGreets() {
        VC_MainActivity main = signedIn(3);
        View card = row(main.findViewById(R.id.matchRCV), 0);
        // Tapping the photo, not the hi button, opens the info sheet, which also shows the
        // signature.
        card.findViewById(R.id.photo).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("小雨，22", text(sheet.findViewById(R.id.nickAge)));
        assertEquals("杭州", text(sheet.findViewById(R.id.city)));
        assertEquals("喜欢下雨天和热奶茶", text(sheet.findViewById(R.id.sign)));
        sheet.findViewById(R.id.back).performClick();
        assertFalse(sheet.isShowing());
        card.findViewById(R.id.photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hi).performClick();
        tap(R.id.msg);
        assertChat(nextStarted(main), 10001L, "小雨");

        // The liked-user sheet gets only an id, so the user is stored locally first, and the test
        // then expects this row's nick and age 26 on it.
        VC_UserManager.getINSTANCE().insert(new VC_User(null, 10003L, "晓婷", "", (byte) 2, 26, 0L, "上海", ""));
        sheet = new VC_LikeUserInfoDialog(main, 10003L);
        sheet.show();
        assertEquals("晓婷，26", text(sheet.findViewById(R.id.nickAge)));
        sheet.findViewById(R.id.hi).performClick();
        tap(R.id.msg);
        assertChat(nextStarted(main), 10003L, "晓婷");
    }

    @Test
    public void callRingsAndTheHintCyclesEverySecond() {
        // call() stores 10001 before building the screen, which then shows that nick and starts
        // the ring.
        VC_VideoActivity call = call();
        assertEquals("小雨", text(call.findViewById(R.id.nick)));
        assertEquals("取消", text(call.findViewById(R.id.reCall)));
        // Playing holds because AppTestBase tells the shadow player the ring's real length.
        assertTrue(call.mediaPlayer.isPlaying());
        // The hint starts at one dot, as the redial test shows, so waiting for two, three, then
        // one again shows the cycle wrapping after three.
        for (String hint : new String[]{"正在连接..", "正在连接...", "正在连接."}) {
            waitUntil(() -> text(call.findViewById(R.id.stateText)).equals(hint));
        }
    }

    @Test
    public void lastCardToastsAndTheUserIsStoredOnce() {
        // Two users give two cards: next on card 0 scrolls to card 1 with no toast, and next on
        // card 1, the last, toasts.
        RecyclerView cards = signedIn(2).findViewById(R.id.matchRCV);
        row(cards, 0).findViewById(R.id.next).performClick();
        waitUntil(() -> {
            // idleFor moves the fake clock so the smooth scroll can finish; idle alone only runs
            // what is already due.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return ((LinearLayoutManager) cards.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 1;
        });
        assertNull(ShadowToast.getLatestToast());
        View last = row(cards, 1);
        last.findViewById(R.id.next).performClick();
        assertEquals("最后一张了哦", latestToast());
        // Two greetings from the card and a third from the info sheet, all by video, must still
        // store user 10002 just once.
        for (int i = 0; i < 2; i++) {
            last.findViewById(R.id.hi).performClick();
            tap(R.id.video);
        }
        last.findViewById(R.id.photo).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.hi).performClick();
        tap(R.id.video);
        List<VC_User> stored = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().loadAll();
        assertEquals(1, stored.size());
        assertEquals(10002L, (long) stored.get(0).getUserId());
    }

    @Test
    public void declinedAfterFourteenSeconds() {
        // java.util.Timer counts real time, which idleFor leaves alone, so the test posts the 14th
        // tick itself instead of waiting for it.
        VC_VideoActivity call = call();
        MediaPlayer ring = call.mediaPlayer;
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(14)); // the ring plays on through the 14 s
        call.handler.sendEmptyMessage(14); // the tick the Timer posts at 14 s
        assertEquals("对方已拒绝", latestToast());
        assertStopped(call, ring);
    }

    @Test
    public void callButtonStopsAndRedials() {
        VC_VideoActivity call = call();
        MediaPlayer ring = call.mediaPlayer;
        View button = call.findViewById(R.id.reCall);
        // A first press stops the call like the decline, but with no toast; a second press
        // redials.
        button.performClick();
        assertStopped(call, ring);
        assertNull(ShadowToast.getLatestToast());
        button.performClick();
        // Read anew: the stopped player is in END, so redialling must have made a fresh one.
        assertTrue(call.mediaPlayer.isPlaying());
        assertEquals("取消", text(button));
        TextView hint = call.findViewById(R.id.stateText);
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Redialling restarts the hint at one dot, and it steps to two on the next tick.
        assertEquals("正在连接.", text(hint));
        waitUntil(() -> text(hint).equals("正在连接.."));
    }

    /** Signs 10012 in as a login kept from an earlier start, renewed by the splash; the server keeps its first users. */
    private VC_MainActivity signedIn(int users) {
        UserVo me = new UserVo();
        me.setUserId(10012L);
        LoginResponse kept = new LoginResponse();
        kept.setUserVo(me);
        AppSession.setLoginResponse(kept);
        // With a kept login the splash goes on to the main screen; that intent, extras and all,
        // builds the main activity below.
        Intent main = nextStarted(Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get());
        // Trims from index users onward, e.g. five users with users 2 removes index 2 three times,
        // leaving the first two.
        while (server.users.size() > users) {
            server.users.remove(users);
        }
        return Robolectric.buildActivity(VC_MainActivity.class, main).setup().get();
    }

    private VC_VideoActivity call() {
        VC_UserManager.getINSTANCE().insert(new VC_User(null, 10001L, "小雨", "", (byte) 2, 22, 0L, "杭州", ""));
        // The controller is kept so leaveCall can destroy the screen and its Timer.
        callScreen = Robolectric.buildActivity(VC_VideoActivity.class, new Intent().putExtra("userId", 10001L));
        return callScreen.setup().get();
    }

    private static void assertStopped(VC_VideoActivity call, MediaPlayer ring) {
        // END means the ring was released, not just paused; the nulled timer, hidden hint and
        // relabelled button complete the stop.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ring).getState());
        assertNull(call.timer);
        assertEquals(View.GONE, call.findViewById(R.id.stateText).getVisibility());
        assertEquals("重新连接", text(call.findViewById(R.id.reCall)));
    }

    private static View row(RecyclerView list, int position) {
        // Each try moves the fake clock 20 ms so layout and scrolling can run; waitUntil fails
        // after 10 s.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps an option of the greeting sheet that is showing; it closes. */
    private static void tap(int option) {
        Dialog hi = ShadowDialog.getLatestDialog();
        // Whatever dialog is latest must be the greeting sheet, and the pressed option must close
        // it.
        assertTrue(hi instanceof VC_HiDialog);
        hi.findViewById(option).performClick();
        assertFalse(hi.isShowing());
    }

    private static void assertChat(Intent chat, long userId, String nick) {
        assertEquals(VC_ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(userId, chat.getLongExtra("toUserId", 0));
        assertEquals(nick, chat.getStringExtra("toUserName"));
        // The IM id is im followed by the user id, e.g. im10001.
        assertEquals("im" + userId, chat.getStringExtra("toUserImId"));
    }

    /**
     * Casts, so a view that is not a TextView throws ClassCastException.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
