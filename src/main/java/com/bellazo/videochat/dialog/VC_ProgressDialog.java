/*
 * A progress dialog that shows an animated VC_ProgressCanvasDrawable in colour #e58b5a with 5f.
 * Outside touches never close it. Whether the back button cancels it is set by the constructor's
 * cancel flag.
 */
package com.bellazo.videochat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.yuwan.hetao.R;

public class VC_ProgressDialog extends Dialog{
  private Context context;
  /**
   * false keeps the dialog open on a back press. The constructor overwrites this value.
   */
  private boolean cancel=false;
  public VC_ProgressDialog(Context context,int themeResId,boolean cancel) {
    super(context, themeResId);
    this.context=context;
    this.cancel=cancel;
  }
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.vc_dialog_progress);
    setCanceledOnTouchOutside(false);
    setCancelable(cancel);
    ImageView imageView = findViewById(R.id.progress_dialog);
    getWindow().setWindowAnimations(R.style.picker_view_scale_anim);
    VC_ProgressCanvasDrawable drawable = new VC_ProgressCanvasDrawable(Color.parseColor("#e58b5a"), 5f);
    imageView.setImageDrawable(drawable);
    // The drawable is started only after it is attached to the image view, so the animation runs
    // while the dialog shows.
    drawable.start();
  }
}
