/*
 * Keeps the trimmed feedback text and contact in fields that the layout's text callbacks refresh
 * on every edit, so the submit click reads the last typed values without querying the views.
 * Submission goes one way: a non-empty body goes to the presenter, and only its onFeedBack
 * callback ends the screen. The other view callbacks are empty, so nothing here shows progress or
 * presenter messages.
 */
package com.bellazo.videochat.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.databinding.LwActivityFeedbackBinding;
import com.bellazo.videochat.mvp.feedback.FeedbackPresenter;
import com.bellazo.videochat.mvp.feedback.FeedbackView;
import com.yuwan.hetao.R;

/**
 * Collects feedback content and contact through data-binding callbacks and passes them to
 * FeedbackPresenter. A successful submit arrives through onFeedBack, which closes the screen.
 */
public class LW_FeedBackActivity extends VC_BaseActivity implements FeedbackView {
    public LwActivityFeedbackBinding feedbackBinding;
    public FeedbackPresenter presenter;

    public String feedbackContent = "";
    public String contact = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FeedBackHandler handler = new FeedBackHandler();

        feedbackBinding = DataBindingUtil.setContentView(this, R.layout.lw_activity_feedback);
        feedbackBinding.setFeedBackHandler(handler);

        // The presenter is created in the same onCreate pass as the binding, so it exists before
        // any click can reach onViewClick.
        presenter = new FeedbackPresenter(this);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String msg) {

    }

    @Override
    public void onFeedBack() {
        // Runs only after the presenter reports success, closing the form.
        finish();
        showToast("反馈成功，我们将跟进处理");
    }

    public class FeedBackHandler {

        public void onAfterTextChanged(Editable s) {
            feedbackContent = s.toString().trim();
        }

        public void onAfterText(Editable s) {
            contact = s.toString().trim();
        }

        public void onViewClick(View v) {
            switch (v.getId()) {
                default:
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.btn:
                    // A body of only spaces is trimmed to empty and rejected here. The contact may
                    // be empty and is still sent.
                    if (feedbackContent.equals("")) {
                        Toast toast = Toast.makeText(getBaseContext(),"请输入内容",Toast.LENGTH_SHORT);
                        //位置
                        toast.setGravity(Gravity.CENTER,0,0);
                        toast.show();
                        break;
                    }

                    // The presenter takes the contact first and the body second.
                    presenter.feedBack(contact, feedbackContent);

                    break;
            }
        }
    }
}
