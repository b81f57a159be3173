/*
 * Binds one row per conversation, where the item is that conversation's VC_Chat list. The first
 * entry supplies the peer's avatar and nick, and the last entry supplies the preview text and
 * HH:mm time. The class also holds static date formatting helpers that MessageAdapter uses.
 */
package com.bellazo.videochat.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dasc.base_self_innovate.base_.BaseApplication;
import com.bellazo.videochat.db.VC_Chat;
import com.yuwan.hetao.R;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VC_MsgAdapter extends BaseQuickAdapter<List<VC_Chat>, BaseViewHolder> {
    public VC_MsgAdapter(int layoutResId, @Nullable List<List<VC_Chat>> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, List<VC_Chat> item) {
        // The list must not be empty, because get(0) and get(size - 1) throw on an empty list.
        Glide.with(BaseApplication.getContext()).load(item.get(0).getToUserHeadPhoto()).circleCrop().into((ImageView) helper.getView(R.id.head));
        helper.setText(R.id.nick, item.get(0).getToUserNick());
        helper.setText(R.id.content, item.get(item.size() - 1).getContent());
        // getTime is treated as epoch milliseconds.
        helper.setText(R.id.time, longToString(item.get(item.size() - 1).getTime(), "HH:mm"));
    }

    /**
     * Builds a new SimpleDateFormat on each call with the default locale and time zone, so no
     * formatter instance is shared between callers.
     */
    public static String dateToString(Date date, String dateFormat) {
        return new SimpleDateFormat(dateFormat).format(date);
    }

    /**
     * Wraps the milliseconds in a Date and formats it with the given pattern.
     */
    public static String longToString(long currentTime, String dateFormat) {
        return dateToString(new Date(currentTime), dateFormat);
    }
}
