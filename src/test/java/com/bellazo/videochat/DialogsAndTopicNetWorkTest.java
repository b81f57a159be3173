/*
 * Checks four pieces against live Robolectric screens: the agreement dialog hands off to the
 * privacy dialog, SayHelloDialog binds its two buttons, VC_ProgressDialog turns and obeys its
 * cancel flag, and the topic module's NetWork logs its requests and caches the service it builds.
 * Each dialog gets a freshly set-up host activity, and the network test calls the stub server from
 * AppTestBase.
 */
package com.bellazo.videochat;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellazo.videochat.activity.AgreementTextActivity;
import com.bellazo.videochat.dialog.AgreementTermsDialog;
import com.bellazo.videochat.dialog.PrivacyTermsDialog;
import com.bellazo.videochat.dialog.SayHelloDialog;
import com.bellazo.videochat.dialog.VC_ProgressCanvasDrawable;
import com.bellazo.videochat.dialog.VC_ProgressDialog;
import com.bellazo.videochat.geturl.VC_GetUrlEntity;
import com.dl.module_topic.network.NetWork;
import com.dl.module_topic.network.NetWorkApi;
import com.yuwan.hetao.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.time.Duration;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public class DialogsAndTopicNetWorkTest extends AppTestBase {

    /**
     * A one-method Retrofit service, declared here so the topic module's Retrofit can be driven
     * against the stub's check endpoint.
     */
    interface AddressLookup {
        @GET("check")
        Observable<VC_GetUrlEntity> check(@Query("inviteCode") String inviteCode);
    }

    /**
     * Builds and fully sets up a new activity on each call, giving each dialog a live window to
     * attach to.
     */
    private static Activity host() {
        return Robolectric.buildActivity(AgreementTextActivity.class).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void agreementOkClosesItAndOpensThePrivacyTermsWhoseOkEndsTheChain() {
        AgreementTermsDialog agreement = new AgreementTermsDialog(host(), 1);
        agreement.show();
        assertEquals("用户协议", text(agreement, R.id.title));
        assertEquals(View.VISIBLE, agreement.findViewById(R.id.agreement).getVisibility());
        assertEquals(View.GONE, agreement.findViewById(R.id.privacy).getVisibility());
        // OK must both close this dialog and open the privacy one, which then is the latest dialog
        // shown.
        agreement.findViewById(R.id.OK).performClick();
        assertFalse(agreement.isShowing());

        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyTermsDialog && privacy.isShowing());
        assertEquals("隐私政策", text(privacy, R.id.title));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.privacy).getVisibility());
        assertEquals(View.GONE, privacy.findViewById(R.id.agreement).getVisibility());
        privacy.findViewById(R.id.OK).performClick();
        assertFalse(privacy.isShowing());
        // Still the latest after its OK, so the privacy dialog opens nothing further.
        assertSame(privacy, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sayHelloViewInflatesItsLayoutAndBindsItsTwoButtons() throws Exception {
        SayHelloDialog view = new SayHelloDialog(host());
        for (String name : new String[]{"dismissTv", "sendTv"}) {
            // Read by reflection, so a renamed field fails here with NoSuchFieldException instead
            // of passing unnoticed.
            Field field = SayHelloDialog.class.getDeclaredField(name);
            field.setAccessible(true);
            int id = name.equals("sendTv") ? R.id.sendTv : R.id.dismissTv;
            assertSame(view.findViewById(id), field.get(view));
        }
        assertEquals("发送", ((TextView) view.findViewById(R.id.sendTv)).getText().toString());
    }

    @Test
    public void progressDialogTurnsAndClosesOnBackOnlyWhenCancelableNeverOnAnOutsideTap() {
        Activity host = host();
        VC_ProgressDialog cancelable = new VC_ProgressDialog(host, R.style.NoTitleDialogTheme, true);
        cancelable.show();
        // The spinner image holds the turning drawable, whose angle field is read directly before
        // and after the clock moves.
        VC_ProgressCanvasDrawable turning = (VC_ProgressCanvasDrawable)
                ((ImageView) cancelable.findViewById(R.id.progress_dialog)).getDrawable();
        float angle = turning.angle;
        // Advancing only the main looper's clock by 100 ms must change the angle, so the turning
        // runs on main-looper time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotEquals(angle, turning.angle, 0f);

        // ACTION_OUTSIDE at -50,-50 falls outside the window; even the cancelable dialog must stay
        // open.
        cancelable.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -50, -50, 0));
        assertTrue(cancelable.isShowing());
        cancelable.onBackPressed();
        assertFalse(cancelable.isShowing());

        // With false, back must leave this one showing.
        VC_ProgressDialog fixed = new VC_ProgressDialog(host, R.style.NoTitleDialogTheme, false);
        fixed.show();
        fixed.onBackPressed();
        assertTrue(fixed.isShowing());
    }

    @Test
    public void topicNetWorkLogsTheRequestAndReadsTheReplyRewrittenFromBase64() {
        // toBlocking().first() waits for the reply, so the checks below see a finished call.
        VC_GetUrlEntity address = NetWork.getRetrofit(server.baseUrl()).create(AddressLookup.class)
                .check("videochat").toBlocking().first();
        assertEquals(server.baseUrl(), address.getPact_url() + address.getDomain_url());
        // NetWork logs through LogUtil's videochat tag; one line must start with request: and hold
        // the path and query.
        assertTrue(ShadowLog.getLogsForTag("videochat").stream()
                .anyMatch(log -> log.msg.startsWith("request:") && log.msg.contains("check?inviteCode=videochat")));

        // Clearing the cached service makes the next getApi build one from BASE_API; the later
        // call, after BASE_API turns into an unusable address, must return that same instance.
        String base = NetWorkApi.Api.BASE_API;
        NetWork.netWorkApi = null;
        NetWorkApi.Api.BASE_API = server.baseUrl();
        NetWorkApi api = NetWork.getApi();
        NetWorkApi.Api.BASE_API = "no address";
        assertSame(api, NetWork.getApi());
        // Both statics are restored so nothing after this test sees the stub's address or the
        // cached service.
        NetWorkApi.Api.BASE_API = base;
        NetWork.netWorkApi = null;
    }
}
