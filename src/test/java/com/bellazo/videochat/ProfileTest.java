/*
 * Robolectric tests for the profile flow: splash, login screen, the fill-in form, the main
 * screen's five tabs, and my tab's entries (edit, settings, logout, exit, feedback). Navigation is
 * followed by taking the next started intent and building that activity with start, which first
 * checks the intent's target class. There are two sign-in paths. The local account (a VC_User with
 * LOCAL_USER_ID) goes through the login button. A server user goes through the splash with a
 * stored LoginResponse. Helpers keep the login screen and the main controller in fields so tests
 * can use them later.
 */
package com.bellazo.videochat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bellazo.videochat.activity.*;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserManager;
import com.bellazo.videochat.fragment.VC_MyFragment;
import com.bellazo.videochat.inputUtil.FloatEditorActivity;
import com.bellazo.videochat.tools.UserLocalTool;
import com.bellazo.videochat.tools.VC_GetCityTool;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.tencent.imsdk.TIMManager;
import com.vip.VipActivity;
import com.yuwan.hetao.R;

import base.lib.common.session.SessionStore;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProfileTest extends AppTestBase {
    /**
     * The login screen last opened by loginScreen. Later clicks and opened(login) use it after the
     * fill-in flow moves on.
     */
    private VC_ClickLoginActivity login;
    /**
     * Controller of the main screen built by myTab; kept so a test can pause and resume it to make
     * my tab show edited values.
     */
    private ActivityController<VC_MainActivity> main;

    @Test
    public void loginFillInThenMainWithEveryTab() {
        // fillIn submits a complete form, so the next activity it starts must be the main screen.
        VC_MainActivity main = start(nextStarted(fillIn()), VC_MainActivity.class);
        // The tab order matches the fragments array indices 0 to 4.
        int[] tabs = {R.id.matchTab, R.id.squareTab, R.id.msgTab, R.id.messageTab, R.id.myTab};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            assertTrue(main.fragments[i].isVisible());
        }
        VC_MyFragment my = (VC_MyFragment) main.fragments[4];
        assertEquals("小明", text(my.myBinding.nick));
        assertEquals("女生·" + UserLocalTool.getUserAge() + "岁·" + UserLocalTool.getUserCity(), text(my.myBinding.sexAge));
        // Only a local account exists: no server sign-in has been stored.
        assertNull(SessionStore.load().getUserVo());
        // The local account is stored now: login goes straight to the main screen.
        click(login, R.id.loginBtn);
        assertEquals(VC_MainActivity.class.getName(), opened(login));
    }

    @Test
    public void fillInAsksForTheFirstMissingFieldAndRefusesAgesUnder18() {
        VC_FillInformationActivity fill = Robolectric.buildActivity(VC_FillInformationActivity.class).setup().get();
        // Validation order: each click must report the next missing field. Fields 0 to 3 are
        // filled after their message, and the birthday is left for last.
        String[] missing = {"请选择头像", "请输入昵称", "请选择城市", "请选择性别", "请选择生日"};
        for (int i = 0; i < missing.length; i++) {
            click(fill, R.id.btn);
            assertEquals(missing[i], latestToast());
            if (i < 4) {
                fillField(fill, i);
            }
        }
        Calendar birth = Calendar.getInstance();
        // Adding -18*12+2 months gives a birth date 17 years 10 months ago. That is under 18, so
        // it is refused and the field stays empty.
        birth.add(Calendar.MONTH, -18 * 12 + 2);
        pickBirth(fill, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
        assertEquals("年龄太小哦~", latestToast());
        assertEquals("", text(fill.fillInformationBinding.birthView));
        click(fill, R.id.btn);
        assertEquals("请选择生日", latestToast());

        // Four more months back makes the date 18 years 2 months ago, which is accepted and shown
        // as yyyy-MM-dd.
        birth.add(Calendar.MONTH, -4);
        pickBirth(fill, birth.get(Calendar.YEAR), birth.get(Calendar.MONTH), birth.get(Calendar.DAY_OF_MONTH));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(birth.getTime()), text(fill.fillInformationBinding.birthView));
        click(fill, R.id.btn);
        assertEquals(VC_MainActivity.class.getName(), opened(fill));
        assertEquals("小明", UserLocalTool.getUser().getNick());
        // Sex 2 comes from the girl button that fillField clicks for field 3.
        assertEquals(2, UserLocalTool.getUser().getSex());
    }

    @Test
    public void deniedPermissionsAskToGrantThemInSettings() {
        VC_ClickLoginActivity login = loginScreen();
        // The login screen asks for permissions when it starts; the same array is passed back in
        // the simulated results.
        String[] asked = shadowOf(login).getLastRequestedPermission().requestedPermissions;
        // This consumes the prompt's intent, so the later null check sees only what the dialog
        // starts.
        shadowOf(login).getNextStartedActivity(); // the system's permission prompt
        // Request code 100 with results 0 (granted) and -1 (denied): a single denial is enough to
        // show the dialog.
        login.onRequestPermissionsResult(100, asked, new int[]{0, -1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("已禁用权限，请手动授予", text(dialog.findViewById(android.R.id.message)));
        dialog.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> !dialog.isShowing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // A second denial. The positive button of the dialog captured above opens this package's
        // app-details settings and dismisses the dialog.
        login.onRequestPermissionsResult(100, asked, new int[]{-1, -1});
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        Intent settings = nextStarted(login);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + login.getPackageName(), settings.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreementScreenShowsOnlyTheChosenPane() {
        VC_ClickLoginActivity login = loginScreen();
        click(login, R.id.privacyBtn);
        assertPane(nextStarted(login), "隐私政策");
        click(login, R.id.agreementBtn);
        assertPane(nextStarted(login), "用户协议");
    }

    @Test
    public void myTabShowsTheUserAndOpensItsEntries() {
        // Signs in with the local account 阿花 (25, 北京, sign 你好), which myTab inserts.
        VC_MyFragment my = myTab(0);
        assertEquals("阿花", text(my.myBinding.nick));
        assertEquals("女生·25岁·北京", text(my.myBinding.sexAge));
        assertEquals("你好", text(my.myBinding.sign));
        assertEquals("未开通", text(my.myBinding.vipStatus));
        assertEquals(View.VISIBLE, my.myBinding.vipEntrance.getVisibility());
        // Entries and screens are paired by index; each click's started intent is consumed before
        // the next click.
        int[] entries = {R.id.edit, R.id.setting, R.id.message, R.id.likeSquare, R.id.vip};
        Class<?>[] screens = {VC_EditActivity.class, VC_SettingActivity.class, VC_MessageActivity.class,
                VC_LikeSquareActivity.class, VipActivity.class};
        Intent next = null;
        for (int i = 0; i < entries.length; i++) {
            my.getView().findViewById(entries[i]).performClick();
            next = nextStarted(my.getActivity());
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // next is the VIP intent from the last entry; the first child of its content root shows
        // the membership status.
        ViewGroup vip = start(next, VipActivity.class).findViewById(android.R.id.content);
        assertEquals("会员：未开通", text(vip.getChildAt(0)));
    }

    @Test
    public void vipStatusShowsTheEndDateOfAMemberAndTheEntranceFollowsTheSwitch() {
        // The entrance switch is turned off in the server config before the app starts. User 10001
        // is a member whose end date the fixture gives.
        server.config.getAsJsonObject("switchVo").addProperty("hasVipEntrance", false);
        VC_MyFragment my = myTab(10001);
        String end = new SimpleDateFormat("yyyy-MM-dd").format(new Date(1830211200000L));
        assertEquals(end + "到期", text(my.myBinding.vipStatus));
        assertEquals(View.GONE, my.myBinding.vipEntrance.getVisibility());
    }

    @Test
    public void editingKeepsAgeCityAndTrimmedSign() {
        VC_MyFragment my = myTab(0);
        my.getView().findViewById(R.id.edit).performClick();
        VC_EditActivity edit = start(nextStarted(my.getActivity()), VC_EditActivity.class);
        assertEquals("阿花|女|25岁", text(edit.editBinding.nickText) + "|" + text(edit.editBinding.sexText) + "|" + text(edit.editBinding.ageText));
        click(edit, R.id.ageRl);
        // The item at index 3 of the age list is shown as 21岁.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        assertEquals("21岁", text(edit.editBinding.ageText));
        click(edit, R.id.cityRl);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // The expected city is read from the same list the dialog offers.
        String city = VC_GetCityTool.getINSTANCE().getCityData().get(1);
        assertEquals(city, text(edit.editBinding.cityText));
        click(edit, R.id.signRl);
        submitEditor("  天天开心 ");
        assertEquals("天天开心", text(edit.editBinding.signText));
        click(edit, R.id.back);
        assertTrue(edit.isFinishing());

        // The edits happened in another activity; pausing and resuming the main screen makes my
        // tab show them.
        main.pause().resume();
        assertEquals("女生·21岁·" + city, text(my.myBinding.sexAge));
        assertEquals("天天开心", text(my.myBinding.sign));
    }

    @Test
    public void settingsShowVersionTextsAndComplaint() {
        VC_SettingActivity setting = settings(0);
        assertEquals("版本1.0.0", text(setting.settingBinding.versionText));
        click(setting, R.id.privacy);
        assertPane(nextStarted(setting), "隐私政策");
        click(setting, R.id.agreement);
        assertPane(nextStarted(setting), "用户协议");

        // The complaint dialog shows the content from the loaded config, and its close button
        // dismisses it.
        click(setting, R.id.rl_complain);
        Dialog complaint = ShadowDialog.getLatestDialog();
        assertEquals("投诉", text(complaint.findViewById(R.id.tv_title)));
        assertEquals(AppSession.getConfig().getConfigVo().getComplaintContent(), text(complaint.findViewById(R.id.tv_content)));
        complaint.findViewById(R.id.img_close).performClick();
        assertFalse(complaint.isShowing());
    }

    @Test
    public void logoutCancelsTheAccountAtTheServerAndLeavesNoSession() {
        VC_SettingActivity setting = settings(10007);
        // Signing in as a server user also logs the IM side in as im10007.
        assertEquals("im10007", TIMManager.getInstance().getLoginUser());
        click(setting, R.id.logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("注销成功", latestToast());
        assertSignedOut();
        // Cancelling the account removes the user from the server fixture.
        assertFalse(server.users.toString().contains("\"userId\":10007"));
    }

    @Test
    public void exitLeavesNoSessionAndKeepsTheAccount() {
        // Exit signs out without a toast and leaves the server account in place.
        click(settings(10008), R.id.exit);
        assertSignedOut();
        assertNull(ShadowToast.getLatestToast());
        assertTrue(server.users.toString().contains("\"userId\":10008"));
    }

    @Test
    public void feedbackRefusesBlankContentThenSendsAndCloses() {
        VC_SettingActivity setting = settings(0);
        click(setting, R.id.feedback);
        LW_FeedBackActivity feedback = start(nextStarted(setting), LW_FeedBackActivity.class);
        EditText content = feedback.findViewById(R.id.content);
        content.setText("   ");
        click(feedback, R.id.btn);
        assertEquals("请输入内容", latestToast());
        // The blank-content toast is centered.
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());

        content.setText(" 很好用 ");
        click(feedback, R.id.btn);
        waitUntil(feedback::isFinishing);
        assertEquals("反馈成功，我们将跟进处理", latestToast());
        assertEquals(1, server.feedback.size());
        assertEquals("很好用", server.feedback.get(0).get("content").getAsString());
        // The content is sent trimmed; contact is sent as an empty string.
        assertEquals("", server.feedback.get(0).get("contact").getAsString());
    }

    private VC_ClickLoginActivity loginScreen() {
        // With no stored login, the splash starts the login screen, which is kept in the login
        // field.
        VC_FetchSplashActivity splash = Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get();
        return login = start(nextStarted(splash), VC_ClickLoginActivity.class);
    }

    private VC_FillInformationActivity fillIn() {
        click(loginScreen(), R.id.loginBtn);
        VC_FillInformationActivity fill = start(nextStarted(login), VC_FillInformationActivity.class);
        for (int i = 0; i < 4; i++) {
            fillField(fill, i);
        }
        // DatePicker months are zero-based, so 5 is June.
        pickBirth(fill, 1990, 5, 15);
        click(fill, R.id.btn);
        return fill;
    }

    private static void fillField(VC_FillInformationActivity fill, int field) {
        // Field index maps to the view clicked: 0 head, 1 nick, 2 city, 3 the girl button, which
        // needs no further step.
        int[] views = {R.id.head, R.id.nick, R.id.city, R.id.girlBtn};
        fill.findViewById(views[field]).performClick();
        if (field == 0) {
            // The head picker must be started for result with request code 666. Its result is a
            // file URI, which the screen receives as the chosen image.
            assertEquals(666, shadowOf(fill).getNextStartedActivityForResult().requestCode);
            Intent picker = shadowOf(fill).getNextStartedActivity();
            shadowOf(fill).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/head.png")));
        } else if (field == 1) {
            submitEditor(" 小明 ");
            assertEquals("小明", text(fill.fillInformationBinding.nickView));
        } else if (field == 2) {
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
            assertEquals(VC_GetCityTool.getINSTANCE().getCityData().get(2), text(fill.fillInformationBinding.cityView));
        }
    }

    private static void submitEditor(String typed) {
        // The editor is taken from the application's started activities; callers check that the
        // typed text comes back trimmed.
        Intent editor = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FloatEditorActivity floating = start(editor, FloatEditorActivity.class);
        ((EditText) floating.findViewById(R.id.et_content)).setText(typed);
        click(floating, R.id.tv_submit);
    }

    private static void pickBirth(Activity screen, int year, int month, int day) {
        click(screen, R.id.birth);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the positive click, such as the toast and the birth text, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertPane(Intent intent, String title) {
        AgreementTextActivity text = start(intent, AgreementTextActivity.class);
        assertEquals(title, text(text.title));
        // Exactly the pane named by the title is visible; the other is gone.
        assertEquals("隐私政策".equals(title) ? View.VISIBLE : View.GONE, text.privacy.getVisibility());
        assertEquals("用户协议".equals(title) ? View.VISIBLE : View.GONE, text.agreement.getVisibility());
        text.back.performClick();
        assertTrue(text.isFinishing());
    }

    // With the local account stored, through the login screen, or with a server user's stored sign-in, through the splash.
    private VC_MyFragment myTab(long serverUserId) {
        // The local user is inserted on both paths; on the server path, the stored LoginResponse
        // carries only the user id.
        VC_UserManager.getINSTANCE().insert(new VC_User(null, UserLocalTool.LOCAL_USER_ID, "阿花",
                "/sdcard/head.png", (byte) 2, 25, 0L, "北京", "你好"));
        Intent next;
        if (serverUserId == 0) {
            click(loginScreen(), R.id.loginBtn);
            next = nextStarted(login);
        } else {
            LoginResponse stored = new LoginResponse();
            stored.setUserVo(new UserVo());
            stored.getUserVo().setUserId(serverUserId);
            AppSession.setLoginResponse(stored);
            next = nextStarted(Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get());
        }
        main = Robolectric.buildActivity(VC_MainActivity.class, next).setup();
        // Index 4 holds my tab's fragment, matching the tab order.
        click(main.get(), R.id.myTab);
        return (VC_MyFragment) main.get().fragments[4];
    }

    private VC_SettingActivity settings(long serverUserId) {
        VC_MyFragment my = myTab(serverUserId);
        my.getView().findViewById(R.id.setting).performClick();
        return start(nextStarted(my.getActivity()), VC_SettingActivity.class);
    }

    private void assertSignedOut() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VC_ClickLoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen replaces the signed-in screens: nothing is left to go back to.
        int newTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Both NEW_TASK and CLEAR_TASK must be set.
        assertEquals(newTask, next.getFlags() & newTask);
        // The in-memory session, the IM login and the stored session are all cleared.
        assertNull(AppSession.getInstance().getUserVo());
        assertEquals("", TIMManager.getInstance().getLoginUser());
        assertNull(SessionStore.load().getUserVo());
        loginScreen(); // the next start opens the login screen
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Checks the target class first, so a wrong navigation fails on the class name instead of
        // building the wrong activity.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String opened(Activity screen) {
        // Consumes the screen's next started intent and returns only its target class name.
        return nextStarted(screen).getComponent().getClassName();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
