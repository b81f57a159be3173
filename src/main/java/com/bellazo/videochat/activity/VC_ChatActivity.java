/*
 * Shows and extends the locally stored conversation with one partner, identified by the toUserId
 * extra. init loads the partner's user row and every stored chat whose ToUserId matches. The
 * adapter renders that same list object, so sending a message inserts it into the database,
 * appends it to the shared list and refreshes the adapter. The more button opens a report dialog.
 * Closing the screen broadcasts refresh_message to any receiver listening for that action.
 */
package com.bellazo.videochat.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bellazo.videochat.adapter.VC_ChatAdapter;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.databinding.VcActivityChatBinding;
import com.bellazo.videochat.db.VC_Chat;
import com.bellazo.videochat.db.VC_ChatDao;
import com.bellazo.videochat.db.VC_ChatManager;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserDao;
import com.bellazo.videochat.dialog.VC_ReportDialog;
import com.bellazo.videochat.network.CommonParams;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.yuwan.hetao.R;

import java.util.List;

public class VC_ChatActivity extends Activity {
    public VcActivityChatBinding chatBinding;

    public VC_User toUser;

    public Long toUserId = 0L;
    public String content = "";

    public VC_User user;

    public VC_ChatAdapter chatAdapter;
    public List<VC_Chat> chatList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chatBinding = DataBindingUtil.setContentView(this,R.layout.vc_activity_chat);
        chatBinding.setChatHandler(new ChatHandler());

        chatBinding.contentEdit.setFocusable(true);
        chatBinding.contentEdit.setFocusableInTouchMode(true);
        chatBinding.contentEdit.requestFocus();

        // With no extra the id is 0, so the queries in init then match only rows stored with
        // partner id 0.
        toUserId = getIntent().getLongExtra("toUserId",0);
        init();
    }

    private void init() {
        List<VC_User> users = VC_DataManager.getINSTANCE().getDaoSession().getVC_UserDao().queryBuilder()
                .where(VC_UserDao.Properties.UserId.eq(toUserId)).list();
        // A partner with no stored user row leaves toUser null instead of throwing.
        toUser = users.isEmpty() ? null : users.get(0);
        // This list is shared with the adapter. It keeps the order the query returns, and the send
        // path treats its last element as the latest chat.
        chatList = VC_DataManager.getINSTANCE().getDaoSession().getVC_ChatDao().queryBuilder()
                .where(VC_ChatDao.Properties.ToUserId.eq(toUserId)).list();
        chatAdapter = new VC_ChatAdapter(R.layout.vc_recyclerview_chat_item, chatList);
        chatBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        chatBinding.recyclerView.setAdapter(chatAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sendBroadcast(new Intent("refresh_message"));
    }

    public class ChatHandler{

        public void onAfterTextChanged(Editable s) {
            content = s.toString().trim();
        }

        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.send:
                    // Content is trimmed on each edit, so whitespace-only input is rejected here
                    // as empty.
                    if (content.equals("")) {
                        Toast.makeText(getBaseContext(),"请输入内容", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    CommonParams.commonParams().put("sex", "0");
                    UserVo me = AppSession.getInstance().getUserVo();
                    // With no stored user, the nick and head come from the latest chat with this partner, then the extra.
                    VC_Chat last = chatList.isEmpty() ? null : chatList.get(chatList.size() - 1);
                    String toNick = toUser != null ? toUser.getNick() : last != null ? last.getToUserNick() : getIntent().getStringExtra("toUserName");
                    // The nickname can fall back to the intent extra, but the head photo has no
                    // such fallback and becomes an empty string. The timestamp is the send time in
                    // milliseconds.
                    VC_Chat chat = new VC_Chat(null, 0, me.getUserId(), me.getFace(), toUserId,
                            toUser != null ? toUser.getHead() : last != null ? last.getToUserHeadPhoto() : "", toNick != null ? toNick : "", content, 0, true, System.currentTimeMillis());
                    // Persisting first and then appending keeps the database and the adapter's
                    // list in step. notifyDataSetChanged redraws the whole list rather than one
                    // row.
                    VC_ChatManager.getINSTANCE().insert(chat);
                    chatList.add(chat);
                    chatAdapter.notifyDataSetChanged();
                    chatBinding.contentEdit.setText("");
                    break;
                case R.id.more:
                    VC_ReportDialog reportDialog = new VC_ReportDialog(VC_ChatActivity.this);
                    reportDialog.show();
                    break;
            }
        }
    }
}
