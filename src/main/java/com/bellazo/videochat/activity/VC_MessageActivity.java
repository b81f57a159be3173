/*
 * Shows the user's stored chats as one list row per conversation partner. onCreate binds the
 * layout and then calls init, which reads up to 100 chat rows from the local database.
 * getMessageListGroup groups those rows by the partner's nickname, and the groups are ordered
 * newest first. Tapping a row opens the chat screen for that partner. The list is built once per
 * activity instance.
 */
package com.bellazo.videochat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bellazo.videochat.adapter.VC_MsgAdapter;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.base.VC_DataManager;
import com.bellazo.videochat.databinding.VcFragmentMsgBinding;
import com.bellazo.videochat.db.VC_Chat;
import com.bellazo.videochat.db.VC_ChatDao;
import com.bellazo.videochat.tools.VC_RecyclerViewItemDecoration;
import com.yuwan.hetao.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;

public class VC_MessageActivity extends VC_BaseActivity {

    public VcFragmentMsgBinding msgBinding;

    public List<VC_Chat> allChatData;

    public Map<String, List<VC_Chat>> messageMap;
    public ArrayList<List<VC_Chat>> adapterMsgList = new ArrayList<>();

    public VC_MsgAdapter messageAdapter;
    public ImageView back;


    //获取会话列表
    public static Map<String, List<VC_Chat>> getMessageListGroup(List<VC_Chat> mDataList) {
        //根据对方的昵称进行分组
        Map<String, List<VC_Chat>> result = new HashMap<>();
        // Builds one list per distinct getToUserNick value, keeping the input order inside each
        // list. Two partners with the same nickname end up in one group. An empty input gives an
        // empty map.
        for (int i = 0; i < mDataList.size(); i++) {
            VC_Chat chat = mDataList.get(i);
            if (!result.containsKey(chat.getToUserNick())) {
                List<VC_Chat> tempList = new ArrayList<>();
                tempList.add(chat);
                result.put(chat.getToUserNick(), tempList);
            } else {
                List<VC_Chat> tempList = result.get(chat.getToUserNick());
                tempList.add(chat);
            }
        }
        return result;
    }

    /**
     * Depends on msgBinding already being set, so it must run after setContentView in onCreate.
     */
    private void init() {
        QueryBuilder<VC_Chat> queryBuilder = VC_DataManager.getINSTANCE().getDaoSession().getVC_ChatDao().queryBuilder();
        // Reads the first 100 rows in ascending id order. Because of that order, element 0 of
        // every group is that group's lowest-id chat.
        queryBuilder.offset(0);
        queryBuilder.limit(100);
        queryBuilder.orderAsc(VC_ChatDao.Properties.Id);
        allChatData = queryBuilder.list();

        // With no rows, the list is hidden and the empty-state text is shown instead. The adapter
        // is still created with an empty list.
        msgBinding.recyclerView.setVisibility(allChatData.size() == 0 ? View.GONE : View.VISIBLE);
        msgBinding.noMessageText.setVisibility(allChatData.size() == 0 ? View.VISIBLE : View.GONE);

        //消息分组
        messageMap = getMessageListGroup(allChatData);
        for (Map.Entry<String, List<VC_Chat>> chatList : messageMap.entrySet()) {
            adapterMsgList.add(chatList.getValue());
        }
        // Orders groups by the id of their first chat. Example: rows 1(A), 2(B), 3(A) give groups
        // A=[1,3] and B=[2]. Sorting gives A, B.
        Collections.sort(adapterMsgList, new Comparator<List<VC_Chat>>() {
            @Override
            public int compare(List<VC_Chat> vc_chats, List<VC_Chat> t1) {
                return vc_chats.get(0).getId().compareTo(t1.get(0).getId());
            }
        });
        // Reversing makes the order descending. The A, B example becomes B, A, so the group whose
        // first chat is newest comes first.
        Collections.reverse(adapterMsgList);

        messageAdapter = new VC_MsgAdapter(R.layout.vc_recyclerview_msg_item, adapterMsgList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
        msgBinding.recyclerView.setLayoutManager(layoutManager);
        msgBinding.recyclerView.setAdapter(messageAdapter);
        msgBinding.recyclerView.addItemDecoration(new VC_RecyclerViewItemDecoration(0, 25));
        messageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getBaseContext(), VC_ChatActivity.class);
                // Uses the partner id from the group's first chat. The position indexes
                // adapterMsgList, which is the same list the adapter was given.
                intent.putExtra("toUserId", adapterMsgList.get(position).get(0).getToUserId());
                startActivity(intent);
            }
        });

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the binding that init reads, so this must happen before init runs.
        msgBinding = DataBindingUtil.setContentView(VC_MessageActivity.this, R.layout.vc_fragment_msg);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        init();
    }
}
