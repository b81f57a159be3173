/*
 * Robolectric tests for the app's message screens. Incoming IM messages are built as MyMessage
 * objects, serialized to UTF-8 JSON and handed to TIMManager.deliver. The main screen is reached
 * through the splash with a stored login, and the message tab's rows, unread badges and red point
 * are checked. Stored chats are inserted straight into VC_ChatDao, then read back through
 * VC_MessageActivity and VC_ChatActivity, whose sends add new VC_Chat rows. Nicks and faces come
 * from the shared server fixture. A session must be set with signIn or startMain before a screen
 * that reads AppSession is opened.
 */
package com.bellazo.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellazo.videochat.activity.VC_ChatActivity;
import com.bellazo.videochat.activity.VC_FetchSplashActivity;
import com.bellazo.videochat.activity.VC_MainActivity;
import com.bellazo.videochat.activity.VC_MessageActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.db.VC_Chat;
import com.bellazo.videochat.db.VC_ChatDao;
import com.bellazo.videochat.dialog.VC_ReportDialog;
import com.bellazo.videochat.fragment.MessageFragment;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.LoginResponse;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.yuwan.hetao.R;
import com.yy.chat.model.MyMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/** The IM conversations (MessageFragment), the stored chats (VC_MessageActivity) and the chat screen. */
public class MessagesTest extends AppTestBase {

    @Test
    public void listsConversationsRefreshesOnNewMessageAndOpensTheChatOnTap() {
        // fromSisi is kept because row 1's time must equal its timestamp as HH:mm. The second
        // delivery is sent by 10007 itself, so once 10007 is signed in it is the newest
        // conversation (row 0) and has no unread count.
        TIMMessage fromSisi = deliver(10002, 10007, 1, 0, "你好");
        deliver(10007, 10003, 1, 0, "在吗");
        VC_MainActivity main = startMain(10007);
        MessageFragment fragment = messageTab(main);
        RecyclerView list = fragment.messageBinding.recyclerView;
        // One row per peer: two peers, two rows.
        assertEquals(2, list.getAdapter().getItemCount());
        assertRow(list, 0, "晓婷", "在吗");
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.new_msg_num).getVisibility());
        assertRow(list, 1, "思思", "你好");
        assertEquals("1", text(row(list, 1), R.id.new_msg_num));
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.new_msg_num).getVisibility());
        // timestamp() is in seconds, so it is multiplied by 1000 to get the milliseconds Date
        // expects.
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(fromSisi.timestamp() * 1000)), text(row(list, 1), R.id.time));
        // The unread message from 10002 is enough to show the tab's red point.
        assertEquals(View.VISIBLE, main.mainBinding.redPoint.getVisibility());

        // This arrives after the list is built, so the refresh is awaited rather than expected at
        // once; the new conversation goes to the top.
        deliver(10005, 10007, 1, 0, "新消息");
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertRow(list, 0, "欣怡", "新消息");

        // Tapping opens the chat with the partner's id, nick and IM id ("im" + id), and clears
        // that row's badge.
        row(list, 0).performClick();
        Intent[] next = new Intent[1];
        // The array lets the lambda store the intent, since lambdas capture only effectively final
        // locals. getNextStartedActivity removes the intent it returns, so the intent is kept the
        // moment it is non-null.
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Intent chat = next[0];
        assertEquals(VC_ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(10005L, chat.getLongExtra("toUserId", 0));
        assertEquals("欣怡", chat.getStringExtra("toUserName"));
        assertEquals("im10005", chat.getStringExtra("toUserImId"));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.new_msg_num).getVisibility());
        // The red point stays because 思思's row, now at index 2, is still unread.
        assertEquals(View.VISIBLE, main.mainBinding.redPoint.getVisibility());
        row(list, 2).performClick();
        // Reading the last unread conversation hides the red point.
        waitUntil(() -> main.mainBinding.redPoint.getVisibility() == View.GONE);
    }

    @Test
    public void aMessageBeforeTheMessageTabWasEverChosenShowsTheRedPoint() {
        // The main screen is up, but the message tab has never been selected.
        VC_MainActivity main = startMain(10007);
        deliver(10002, 10007, 1, 0, "你好");
        waitUntil(() -> main.mainBinding.redPoint.getVisibility() == View.VISIBLE);
    }

    @Test
    public void rowsShowTheContentByType() {
        // Content types as the rows render them: 2 shows [图片], 3 shows [语音], 5 shows the text as
        // is, 6 shows the JSON's content field, and 4 shows the upgrade hint. Rows come out newest
        // first, the reverse of delivery order.
        deliver(10001, 10008, 1, 2, "a.png");
        deliver(10002, 10008, 1, 3, "a.aac");
        deliver(10003, 10008, 1, 5, "对方已查看了你的资料");
        deliver(10005, 10008, 1, 6, "{\"content\":\"你们已互相喜欢\"}");
        deliver(10006, 10008, 1, 4, "?");
        RecyclerView list = messageTab(startMain(10008)).messageBinding.recyclerView;
        assertRow(list, 0, "雅静", "请升级新版本查看");
        assertRow(list, 1, "欣怡", "你们已互相喜欢");
        assertRow(list, 2, "晓婷", "对方已查看了你的资料");
        assertRow(list, 3, "思思", "[语音]");
        assertRow(list, 4, "小雨", "[图片]");
    }

    @Test
    public void emptyAndCommandConversationsAreLeftOutAndAFrozenUserIsTold() throws Exception {
        // A messageType 2, contentType 7 message gets no row. The assertions below tie it to the
        // freeze: the freeze-hint dialog shows and the session reports isFreeze.
        deliver(10002, 10009, 2, 7, "");
        // Adds a conversation with 10003 that holds no messages; it gets no row either.
        emptyConversation("im10009", "im10003");
        RecyclerView list = messageTab(startMain(10009)).messageBinding.recyclerView;
        // The single item is the no-message placeholder, a bare TextView, not a conversation row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_message), ((TextView) row(list, 0)).getText().toString());
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(AppSession.getConfig().getConfigVo().getFreezeHint(),
                text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_content));
        assertTrue(AppSession.getInstance().isFreeze());
    }

    @Test
    public void storedChatsShowOneRowPerPartnerAndATapOpensTheChat() {
        store(10002, "思思", "早", false, 0);
        // Same partner, later time: this chat supplies the row's content and its time of 1000 ms.
        store(10002, "思思", "晚安", true, 1000);
        VC_MainActivity main = startMain(10007);
        main.mainBinding.myTab.performClick();
        main.findViewById(R.id.message).performClick();
        // My tab's message entry starts VC_MessageActivity; the activity is built from that
        // started intent.
        VC_MessageActivity messages = Robolectric.buildActivity(VC_MessageActivity.class, nextStarted(main)).setup().get();
        RecyclerView list = messages.msgBinding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, messages.msgBinding.noMessageText.getVisibility());
        assertEquals("思思", text(row(list, 0), R.id.nick));
        assertEquals("晚安", text(row(list, 0), R.id.content));
        assertEquals(new SimpleDateFormat("HH:mm").format(new Date(1000)), text(row(list, 0), R.id.time));
        row(list, 0).performClick();
        Intent chat = nextStarted(messages);
        assertEquals(VC_ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(10002L, chat.getLongExtra("toUserId", 0));
        messages.findViewById(R.id.back).performClick();
        assertTrue(messages.isFinishing());

        // A message sent from the reopened chat keeps the partner's nick and head: still one row.
        VC_ChatActivity reopened = Robolectric.buildActivity(VC_ChatActivity.class, chat).setup().get();
        reopened.chatBinding.contentEdit.setText("在吗");
        reopened.chatBinding.send.performClick();
        // The intent carries no head photo, so to.png here is the partner head copied from the
        // stored chats.
        assertEquals("to.png", chats().queryBuilder().where(VC_ChatDao.Properties.Content.eq("在吗")).unique().getToUserHeadPhoto());
        // Built without an intent, the activity reads the database again; the sent chat joins the
        // existing partner row.
        list = Robolectric.buildActivity(VC_MessageActivity.class).setup().get().msgBinding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("思思", text(row(list, 0), R.id.nick));
    }

    @Test
    public void storedChatsGroupByNickNewestConversationFirstAndNoChatsShowNoMessage() {
        VC_MessageActivity empty = Robolectric.buildActivity(VC_MessageActivity.class).setup().get();
        // With no stored chats, the list is hidden and the no-message text is shown.
        assertEquals(View.GONE, empty.msgBinding.recyclerView.getVisibility());
        assertEquals(View.VISIBLE, empty.msgBinding.noMessageText.getVisibility());
        // Every time is 0, so order follows insertion: rows come out in reverse (欣怡, 晓婷, 思思), and
        // 思思's row shows 二, the later of its two chats.
        store(10002, "思思", "一", true, 0);
        store(10002, "思思", "二", false, 0);
        store(10003, "晓婷", "三", true, 0);
        store(10005, "欣怡", "四", false, 0);
        RecyclerView list = Robolectric.buildActivity(VC_MessageActivity.class).setup().get().msgBinding.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("欣怡", text(row(list, 0), R.id.nick));
        assertEquals("晓婷", text(row(list, 1), R.id.nick));
        assertEquals("思思", text(row(list, 2), R.id.nick));
        assertEquals("二", text(row(list, 2), R.id.content));
    }

    @Test
    public void chatListsStoredChatsSendsToAnyPartnerReportsAndClosesWithARefresh() {
        // The chat screen takes the sender from the session, so the session is set before the
        // screen opens.
        signIn(10007);
        store(10002, "思思", "在吗", false, 0);
        store(10002, "思思", "在", true, 0);
        // A chat with another partner; it must not appear in the chat with 10002.
        store(10003, "晓婷", "别人", true, 0);
        ActivityController<VC_ChatActivity> controller = openChat();
        VC_ChatActivity chat = controller.get();
        RecyclerView list = chat.chatBinding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // A received chat (isSend false) fills only the partner side, so my_rl is hidden; a sent
        // chat is the reverse.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.my_rl).getVisibility());
        assertEquals("在吗", text(row(list, 0), R.id.toContent));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.to_rl).getVisibility());
        assertEquals("在", text(row(list, 1), R.id.myContent));

        // Captured before the send to bound the stored time from below.
        long before = System.currentTimeMillis();
        // The surrounding spaces are trimmed: the row and the stored chat both hold 你好.
        chat.chatBinding.contentEdit.setText(" 你好 ");
        chat.chatBinding.send.performClick();
        assertEquals("你好", text(row(list, 2), R.id.myContent));
        VC_Chat sent = chats().queryBuilder().where(VC_ChatDao.Properties.Content.eq("你好")).unique();
        assertEquals(10007L, (long) sent.getUserId());
        assertEquals(10002L, (long) sent.getToUserId());
        assertEquals("思思", sent.getToUserNick());
        assertTrue(sent.getIsSend());
        assertTrue(sent.getTime() >= before && sent.getTime() <= System.currentTimeMillis());

        chat.chatBinding.more.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VC_ReportDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        chat.chatBinding.back.performClick();
        assertTrue(chat.isFinishing());
        // destroy runs the teardown, so a broadcast sent there is counted; the last broadcast's
        // action must be refresh_message.
        controller.destroy();
        assertEquals("refresh_message", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()
                .get(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size() - 1).getAction());
    }

    @Test
    public void blankTextIsNotSent() {
        signIn(10007);
        VC_ChatActivity chat = openChat().get();
        // Whitespace only counts as blank: a toast is shown, and nothing is stored or listed.
        chat.chatBinding.contentEdit.setText("   ");
        chat.chatBinding.send.performClick();
        assertEquals("请输入内容", latestToast());
        assertEquals(0, chats().count());
        assertEquals(0, chat.chatBinding.recyclerView.getAdapter().getItemCount());
    }

    private void signIn(long userId) {
        // Only the UserVo is set, with the nick and face found for that id in the server fixture.
        LoginResponse login = new LoginResponse();
        login.setUserVo(user(userId));
        AppSession.setLoginResponse(login);
    }

    /** Opens the chat the way the greeting does, for a partner not stored locally. */
    private static ActivityController<VC_ChatActivity> openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VC_ChatActivity.class)
                .putExtra("toUserId", 10002L).putExtra("toUserName", "思思").putExtra("toUserImId", "im10002");
        return Robolectric.buildActivity(VC_ChatActivity.class, intent).setup();
    }

    private static VC_ChatDao chats() {
        // The DAO reached through VC_DataManager; every test here reads and writes chats through
        // it.
        return VC_DataManager.getINSTANCE().getDaoSession().getVC_ChatDao();
    }

    private static void store(long toUserId, String nick, String content, boolean isSend, long time) {
        // Each stored chat belongs to user 10007, with fixed head photos me.png and to.png; the
        // check on the sent chat's head relies on to.png.
        chats().insert(new VC_Chat(null, 0, 10007L, "me.png", toUserId, "to.png", nick, content, 0, isSend, time));
    }

    @SuppressWarnings("unchecked")
    private static void emptyConversation(String owner, String peer) throws Exception {
        // TIMManager keeps a private map from owner IM id to a map from peer IM id to
        // conversation. A conversation built through the private String constructor is put there,
        // so it exists with no messages; computeIfAbsent creates the owner's map on first use.
        Field field = TIMManager.class.getDeclaredField("conversations");
        field.setAccessible(true);
        Constructor<TIMConversation> conversation = TIMConversation.class.getDeclaredConstructor(String.class);
        conversation.setAccessible(true);
        ((Map<String, Map<String, TIMConversation>>) field.get(TIMManager.getInstance()))
                .computeIfAbsent(owner, k -> new HashMap<>()).put(peer, conversation.newInstance(peer));
    }

    /** Starts the app with a stored login of the user; auto login opens the main screen. */
    private VC_MainActivity startMain(long userId) {
        signIn(userId);
        // With the stored login, the splash starts the main screen; that started intent builds
        // VC_MainActivity.
        Intent main = nextStarted(Robolectric.buildActivity(VC_FetchSplashActivity.class).setup().get());
        return Robolectric.buildActivity(VC_MainActivity.class, main).setup().get();
    }

    private static MessageFragment messageTab(VC_MainActivity main) {
        main.mainBinding.messageTab.performClick();
        // Index 3 holds the message tab's fragment; the tab is clicked first so that it is shown.
        return (MessageFragment) main.fragments[3];
    }

    /**
     * Ids are prefixed with "im" to form IM ids. The TIMMessage is returned so a caller can read
     * its timestamp.
     */
    private TIMMessage deliver(long from, long to, int messageType, int contentType, String content) {
        MyMessage message = new MyMessage();
        message.messageType = messageType;
        message.contentType = contentType;
        message.content = content;
        message.chatUser = user(from);
        message.toUser = user(to);
        return TIMManager.getInstance().deliver("im" + from, "im" + to,
                new Gson().toJson(message).getBytes(StandardCharsets.UTF_8));
    }

    private UserVo user(long userId) {
        UserVo user = new UserVo();
        user.setUserId(userId);
        // Scans the fixture's users. A matching entry sets the nick, and the face with its {base}
        // placeholder replaced by the server's base URL. An id with no match keeps only the
        // userId.
        for (JsonElement u : server.users) {
            if (u.getAsJsonObject().get("userId").getAsLong() == userId) {
                user.setNick(u.getAsJsonObject().get("nick").getAsString());
                user.setFace(u.getAsJsonObject().get("face").getAsString().replace("{base}", server.baseUrl()));
            }
        }
        return user;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds holders only for laid-out positions, and layout follows the scroll
        // later, so the lookup is retried until it is non-null.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertRow(RecyclerView list, int position, String nick, String content) {
        assertEquals(nick, text(row(list, position), R.id.nick));
        assertEquals(content, text(row(list, position), R.id.content));
    }
}
