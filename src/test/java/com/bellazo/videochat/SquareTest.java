/*
 * Drives the square feature under Robolectric against the test server and the local database
 * reached through VC_DataManager's DaoSession. The main screen's square tab leads to three entries
 * that open VC_SquareActivity with types 1 to 3. Rows of that list carry the like, hi and report
 * controls, and VC_LikeSquareActivity lists the liked posts kept in the database. splash() stores
 * a kept login when asked and runs the splash first, and square() then opens a type 1 list. row()
 * idles the main looper until a row is laid out, so views are read and clicked only after the list
 * has bound them.
 */
package com.bellazo.videochat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellazo.videochat.activity.*;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.*;
import com.bellazo.videochat.dialog.*;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.yuwan.hetao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.*;

import java.time.Duration;
import java.util.List;

/** The square, its posts, liked posts and reports. */
public class SquareTest extends AppTestBase {

    @Test
    public void squareEntriesOpenTheirPosts() {
        // The main screen is built from the very intent the signed-in splash starts, so it gets
        // whatever extras the splash put there.
        VC_MainActivity main = Robolectric.buildActivity(VC_MainActivity.class, splash(true)).setup().get();
        main.findViewById(R.id.squareTab).performClick();
        // Entry i must start the square with type i + 1 and show titles[i]: chosen_square gives
        // type 1, new_square type 2, and recommend_user type 3 with the third title.
        int[] entries = {R.id.chosen_square, R.id.new_square, R.id.recommend_user};
        String[] titles = {"精选动态", "最新动态", "历史动态"};
        VC_SquareActivity square = null;
        for (int i = 0; i < 3; i++) {
            main.findViewById(entries[i]).performClick();
            Intent intent = nextStarted(main);
            assertEquals(i + 1, intent.getIntExtra("type", 0));
            // Each pass replaces square, so the row checks below run on the list opened by the
            // third entry, type 3.
            square = Robolectric.buildActivity(VC_SquareActivity.class, intent).setup().get();
            assertEquals(titles[i], text(square.findViewById(R.id.title)));
        }
        // Row 0 must show the filled like icon and row 1 the empty one, so each post's liked state
        // reaches its row.
        View post = row(square.recyclerView, 0);
        assertEquals("小雨", text(post.findViewById(R.id.nick)));
        assertEquals("今天的晚霞好美，有人一起看吗", text(post.findViewById(R.id.content)));
        assertEquals("2小时前", text(post.findViewById(R.id.time)));
        assertEquals(R.drawable.like_s, icon(post));
        assertEquals(3, ((RecyclerView) post.findViewById(R.id.imgRCV)).getAdapter().getItemCount());
        assertEquals(R.drawable.like_n, icon(row(square.recyclerView, 1)));
    }

    @Test
    public void likedListShowsStoredPostsAndDropsUnliked() {
        db().getVC_SquareDao().insert(new VC_Square(null, 10002L, "", "思思", "火锅", "3小时前", true, 2L));
        // The photo rows' UserId column holds the post's photoListId, 2 here, not an author id;
        // these two rows are the two images checked below.
        db().getVC_PhotoListDao().insert(new VC_PhotoList(null, 2L, "a"));
        db().getVC_PhotoListDao().insert(new VC_PhotoList(null, 2L, "b"));
        db().getVC_UserDao().insert(new VC_User(null, 10002L, "思思", "", (byte) 2, 24, 0L, "成都", ""));
        // Built with no intent, so everything it lists comes from the rows inserted above.
        RecyclerView list = Robolectric.buildActivity(VC_LikeSquareActivity.class).setup().get().likeSquareBinding.likeSquareList;
        View post = row(list, 0);
        assertEquals("思思", text(post.findViewById(R.id.nick)));
        assertEquals("火锅", text(post.findViewById(R.id.content)));
        assertEquals(R.drawable.like_s, icon(post));
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.imgRCV)).getAdapter().getItemCount());
        post.findViewById(R.id.hi).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VC_LikeUserInfoDialog);
        post.findViewById(R.id.report).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VC_ReportDialog);
        // Unliking in this list drops the row at once and deletes the post together with its photo
        // rows, so both counts add up to 0.
        post.findViewById(R.id.like).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, db().getVC_SquareDao().count() + db().getVC_PhotoListDao().count());
    }

    @Test
    public void reportIsSent() {
        // Signed in, the report is accepted; refusedAndFailedReportsSayWhy makes the same tap
        // signed out.
        Dialog report = report(square(true), 0);
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("举报成功", latestToast());
        assertFalse(report.isShowing());
        assertEquals(1, server.reports.size());
    }

    @Test
    public void likeStoresThePostAndUnlikeRemovesIt() {
        VC_SquareActivity square = square(false);
        View post = row(square.recyclerView, 1);
        // The first tap likes row 1 and the second unlikes it, each checked through the icon and
        // the database.
        post.findViewById(R.id.like).performClick();
        assertEquals(R.drawable.like_s, icon(post));
        List<VC_Square> liked = db().getVC_SquareDao().loadAll();
        assertEquals(1, liked.size());
        // Liking keeps the post with author 10002 and photoListId 2, and its two photos are stored
        // under UserId 2, the same key the liked-list test inserts them with.
        assertEquals(2L, (long) liked.get(0).getPhotoListId());
        assertEquals(10002L, (long) liked.get(0).getUserId());
        assertEquals(2, db().getVC_PhotoListDao().queryBuilder().where(VC_PhotoListDao.Properties.UserId.eq(2L)).count());
        post.findViewById(R.id.like).performClick();
        assertEquals(R.drawable.like_n, icon(post));
        assertEquals(0, db().getVC_SquareDao().count() + db().getVC_PhotoListDao().count());
        // every tap on a row's child keeps its author, once
        post.findViewById(R.id.hi).performClick();
        row(square.recyclerView, 0).findViewById(R.id.report).performClick();
        // With the in() query: row 1's author is 10002 and row 0's is 10001, and no author is
        // stored twice, so exactly two user rows exist.
        assertEquals(2, db().getVC_UserDao().count());
        assertEquals(2, db().getVC_UserDao().queryBuilder().where(VC_UserDao.Properties.UserId.in(10001L, 10002L)).count());
    }

    @Test
    public void refusedAndFailedReportsSayWhy() {
        VC_SquareActivity square = square(false);
        Dialog report = report(square, 0);
        // Signed out, the report fails: the toast says 举报失败, the dialog closes and the server's
        // reports list stays empty.
        report.findViewById(R.id.tv_report).performClick();
        assertEquals("举报失败", latestToast());
        assertFalse(report.isShowing());
        assertTrue(server.reports.isEmpty());
        Dialog again = report(square, 1);
        // Stopping the server before the tap makes the request fail on the network rather than be
        // refused.
        server.stop();
        again.findViewById(R.id.tv_report).performClick();
        // The failure arrives later, so the test waits for the dialog to close before reading the
        // toast.
        waitUntil(() -> !again.isShowing());
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.contains(server.baseUrl().substring(7).replace("/", "")));
    }

    /** Runs the splash, signed in (10012, a login kept from an earlier start) or not; returns the screen it opens. */
    private Intent splash(boolean signedIn) {
        if (signedIn) {
            UserVo me = new UserVo();
            me.setUserId(10012L);
            LoginResponse kept = new LoginResponse();
            kept.setUserVo(me);
            AppSession.setLoginResponse(kept);
        }
        // Returns the intent the splash starts next; square() ignores it and uses the splash only
        // for the address and config it sets.
        return nextStarted(Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get());
    }

    /**
     * Type 1 is the list the chosen_square entry opens.
     */
    private VC_SquareActivity square(boolean signedIn) {
        splash(signedIn);
        return Robolectric.buildActivity(VC_SquareActivity.class, new Intent().putExtra("type", 1)).setup().get();
    }

    /**
     * Fails the test unless the tap on the row's report control opened a VC_ReportDialog.
     */
    private static Dialog report(VC_SquareActivity square, int position) {
        row(square.recyclerView, position).findViewById(R.id.report).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        assertTrue(report instanceof VC_ReportDialog);
        return report;
    }

    private static View row(RecyclerView list, int position) {
        // Each poll advances the main looper by 20 ms so posted loading and layout can run; the
        // row exists only once a holder is bound at that adapter position.
        waitUntil(() -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * One shared session, so rows written by one activity are visible to the next and to these
     * checks.
     */
    private static DaoSession db() {
        return VC_DataManager.getINSTANCE().getDaoSession();
    }

    /**
     * Tells liked from unliked by the resource id Robolectric records for the like ImageView's
     * drawable: like_s means liked, like_n not.
     */
    private static int icon(View post) {
        return shadowOf(((ImageView) post.findViewById(R.id.like)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
