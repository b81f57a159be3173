/*
 * A bottom, full-width report sheet whose whole setup runs in the constructor through init, not in
 * onCreate. Tapping the report text sends a report request built from the common parameters plus
 * sex "0". The request runs on the RxJava io scheduler, and its result is delivered on the main
 * thread. Result code 1000 shows a success toast and any other code shows a failure toast. A
 * network error shows the exception message. All three cases dismiss the sheet.
 */
package com.bellazo.videochat.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.entity.VC_BaseEntity;
import com.bellazo.videochat.network.CommonParams;
import com.bellazo.videochat.network.VC_BaseNetWork;
import com.bellazo.videochat.network.VC_NetWorkApi;
import com.yuwan.hetao.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class VC_ReportDialog extends Dialog {

  public VC_ReportDialog(@NonNull Context context) {
    super(context);
    init();
  }

  private void init() {
    // Window features must be requested before content is set, so this comes before
    // setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    // Inflating with a null parent means the root layout's own layout parameters are not applied;
    // the window attributes below set the size instead.
    View contentView = LayoutInflater.from(getContext()).inflate(R.layout.vc_dialog_report, null);
    TextView report = contentView.findViewById(R.id.tv_report);
    setContentView(contentView);
    Window dialogWindow = getWindow();
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();
    lp.alpha = 1f;
    dialogWindow.setAttributes(lp);
    dialogWindow.setWindowAnimations(R.style.picker_view_scale_anim);//设置窗口弹出动画
    if (lp != null) {
      lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
      lp.width = WindowManager.LayoutParams.MATCH_PARENT;
      lp.gravity = Gravity.BOTTOM;
    }
    report.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The common parameter map is extended with sex set to "0" and then passed through
        // VC_BaseActivity.setParams before the report call.
        HashMap<String, String> map = CommonParams.commonParams();
        map.put("sex", "0");
        VC_BaseNetWork.getInstance().createService(VC_NetWorkApi.class)
                .report(VC_BaseActivity.setParams(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VC_BaseEntity>() {
                  @Override
                  public void onSubscribe(Disposable d) {

                  }

                  @Override
                  public void onNext(VC_BaseEntity baseEntity) {
                    // Only code 1000 counts as a successful report; every other code shows the
                    // failure toast.
                    if (baseEntity.getCode() == 1000) {
                      Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                    } else {
                      Toast.makeText(getContext(), "举报失败", Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                  }

                  @Override
                  public void onError(Throwable e) {
                    // The toast shows the exception's message text, and the sheet closes just as
                    // it does after a response.
                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                    dismiss();
                  }

                  @Override
                  public void onComplete() {

                  }
                });
      }
    });
  }
}
