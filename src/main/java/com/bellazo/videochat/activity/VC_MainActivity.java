/*
 * Fills the session with the local account when it has no user, listens for a broadcast that shows
 * or hides the message red dot, and wires each tab to select by its index. The fragments array,
 * the tabs array and current all use the same index, so the two arrays must list the tabs in the
 * same order. select hides the fragment that is shown and shows the chosen one in one transaction.
 * The receiver is registered in onCreate and unregistered in onDestroy.
 */
package com.bellazo.videochat.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.databinding.VcActivityMainBinding;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.fragment.MessageFragment;
import com.bellazo.videochat.fragment.VC_MSGFragment;
import com.bellazo.videochat.fragment.VC_MatchFragment;
import com.bellazo.videochat.fragment.VC_MyFragment;
import com.bellazo.videochat.fragment.VC_SquareFragment;
import com.bellazo.videochat.tools.UserLocalTool;
import com.common.base.util.AppSession;
import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * The main screen: a tab bar over the match, square, recommended, message and my tabs. All five
 * fragments are made when the screen opens, so the message tab hears new messages from the start.
 */
public class VC_MainActivity extends VC_BaseActivity {
    public VcActivityMainBinding mainBinding;
    public TextView[] tabs;
    /**
     * Order must match tabs in onCreate: index i in both arrays names the same tab.
     */
    public Fragment[] fragments = {new VC_MatchFragment(), new VC_SquareFragment(), new VC_MSGFragment(), new MessageFragment(), new VC_MyFragment()};
    /**
     * -1 means nothing is shown yet, so the first select has nothing to hide.
     */
    public int current = -1;

    public BroadcastReceiver redPointReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as false and hides the dot.
            mainBinding.redPoint.setVisibility(intent.getBooleanExtra("isShow", false) ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mainBinding = DataBindingUtil.setContentView(this, com.yuwan.hetao.R.layout.vc_activity_main);
        // This runs before the fragments are added below, so the session has a user by the time
        // they are created.
        if (AppSession.getInstance().getUserVo() == null) {
            useLocalAccount();
        }
        // The action must match the broadcast that toggles the dot. It stays registered until
        // onDestroy.
        registerReceiver(redPointReceiver, new IntentFilter("com.tongda.tcrl.SHOW_MESSAGE_RED"));
        tabs = new TextView[]{mainBinding.matchTab, mainBinding.squareTab, mainBinding.msgTab, mainBinding.messageTab, mainBinding.myTab};
        for (int i = 0; i < tabs.length; i++) {
            // A final copy of i is needed because the lambda cannot capture the loop variable.
            final int index = i;
            tabs[i].setOnClickListener(v -> select(index));
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Every fragment goes into the same container, hidden, and select then shows one at a
            // time.
            transaction.add(com.yuwan.hetao.R.id.container, fragment).hide(fragment);
        }
        // commitNow applies the adds at once, so select(0) can hide and show them in its own
        // transaction straight after.
        transaction.commitNow();
        select(0);
    }

    /**
     * Signed in through the login screen there is no server sign-in: the local account is the
     * session's user for this run, with the settings of the config fetched at start.
     */
    private void useLocalAccount() {
        // A stored local user is needed here, because a null from getUser throws on the first
        // getter.
        VC_User local = UserLocalTool.getUser();
        UserVo userVo = new UserVo();
        userVo.setUserId(local.getUserId());
        userVo.setNick(local.getNick());
        // The local head value becomes the session user's face.
        userVo.setFace(local.getHead());
        userVo.setSex(local.getSex());
        userVo.setAge(local.getAge());
        userVo.setBirth(local.getBirth());
        userVo.setCity(local.getCity());
        userVo.setSign(local.getSign());
        AppSession.getLoginResponse().setUserVo(userVo);
        AppSession.getLoginResponse().setConfigVo(AppSession.getConfig().getConfigVo());
    }

    public void select(int index) {
        // Tapping the shown tab again does nothing, so no empty transaction is committed.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Example: going from tab 0 to tab 3 hides fragment 0, clears tab 0's selected state,
        // shows fragment 3, marks tab 3 and sets current to 3.
        if (current >= 0) {
            transaction.hide(fragments[current]);
            tabs[current].setSelected(false);
        }
        transaction.show(fragments[index]);
        tabs[index].setSelected(true);
        current = index;
        transaction.commitNow();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(redPointReceiver);
    }
}
