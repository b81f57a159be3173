/*
 * Bottom-anchored, full-width sheet with video, message and cancel buttons. It slides in and
 * builds its views in onCreate. A tap on video reports 1 to the registered listener, a tap on
 * message reports 2, and cancel reports nothing. Every tap dismisses the sheet. setOnClickListener
 * must be called before video or message is tapped, because the listener is used without a null
 * check.
 */
package com.bellazo.videochat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yuwan.hetao.R;

public class VC_HiDialog extends Dialog implements View.OnClickListener {
  private VC_HiDialog.OnClickListener listener;
  private TextView video, msg, cancel;

  public VC_HiDialog(@NonNull Context context) {
    // Without an explicit theme, NoTitleDialogTheme is used.
    this(context, R.style.NoTitleDialogTheme);
  }

  public VC_HiDialog(@NonNull Context context, int themeResId) {
    super(context, themeResId);
  }

  private void init() {
    video = findViewById(R.id.video);
    msg = findViewById(R.id.msg);
    cancel = findViewById(R.id.cancel);

    video.setOnClickListener(this);
    msg.setOnClickListener(this);
    cancel.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Cancel matches no case, so it falls through to dismiss without calling the listener.
    switch (v.getId()) {
      case R.id.video:
        listener.onClick(1);
        break;
      case R.id.msg:
        listener.onClick(2);
        break;
    }
    // Dismiss runs after the listener, so the listener's work starts while the sheet is still
    // showing.
    dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vc_dialog_hi);
    Window window = getWindow();
    if (window != null) {
      window.setWindowAnimations(R.style.picker_view_slide_anim);//设置窗口弹出动画
      WindowManager.LayoutParams attributes = window.getAttributes();
      attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
      attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
      attributes.gravity = Gravity.BOTTOM;
    }
    init();
  }

  public void setOnClickListener(VC_HiDialog.OnClickListener listener) {
    this.listener = listener;
  }

  /**
   * The id passed is 1 for video and 2 for message.
   */
  public interface OnClickListener {
    void onClick(int id);
  }
}
