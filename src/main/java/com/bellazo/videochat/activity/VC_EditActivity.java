/*
 * Profile editor that fills its rows from the session user and from the values kept by
 * UserLocalTool. Age and city are changed through a single-column options picker and written to
 * UserLocalTool as soon as an entry is chosen. The signature goes through FloatEditorActivity,
 * which reports back through the EditorCallback methods. inputType records which row opened the
 * editor, so onSubmit knows where the returned text belongs. Nickname, sex and photo are shown
 * from the session user.
 */
package com.bellazo.videochat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dasc.base_self_innovate.base_.BaseApplication;
import com.dasc.base_self_innovate.model.vo.UserVo;
import com.common.base.util.AppSession;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.databinding.VcActivityEditBinding;
import com.bellazo.videochat.inputUtil.EditorCallback;
import com.bellazo.videochat.inputUtil.FloatEditorActivity;
import com.bellazo.videochat.inputUtil.InputCheckRule;
import com.bellazo.videochat.tools.UserLocalTool;
import com.bellazo.videochat.tools.VC_GetCityTool;
import com.bellazo.videochat.tools.VC_TimeTool;
import com.yuwan.hetao.R;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class VC_EditActivity extends VC_BaseActivity implements EditorCallback {
    public VcActivityEditBinding editBinding;

    /**
     * Read once in init. Edits made on this screen go to UserLocalTool, not to this object.
     */
    public UserVo user;

    public int inputType = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        editBinding = DataBindingUtil.setContentView(this,R.layout.vc_activity_edit);
        editBinding.setEditHandler(new EditHandler());

        init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void init() {
        user = AppSession.getInstance().getUserVo();
        editBinding.nickText.setText(user.getNick());
        // A sex value of 1 shows one label and any other value shows the other.
        editBinding.sexText.setText(user.getSex() == 1 ? "男" : "女");
        editBinding.cityText.setText(UserLocalTool.getUserCity());
        // The stored age is shown with a year suffix, and the age picker adds the same suffix when
        // it updates this row.
        editBinding.ageText.setText(UserLocalTool.getUserAge()+"岁");
        editBinding.signText.setText(UserLocalTool.getUserSign());
        Glide.with(getBaseContext()).load(user.getFace()).circleCrop().into(editBinding.headPhotoView);
    }

    public class EditHandler{
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.ageRl:
                    // Age choices come from the string-array resource. The chosen string is stored
                    // exactly as listed.
                    String[] ageArr = BaseApplication.getInstance().getResources().getStringArray(R.array.age);
                    List<String> ageList = Arrays.asList(ageArr);
                    select(ageList, editBinding.ageText);
                    break;
                case R.id.cityRl:
                    List<String> citys = VC_GetCityTool.getINSTANCE().getCityData();
                    selectCity(citys);
                    break;
                case R.id.signRl:
                    inputType = 1;
                    // Setting inputType before opening the editor tags the text that onSubmit
                    // later receives as the signature. The rule's numeric arguments are passed
                    // through unchanged.
                    FloatEditorActivity.openDefaultEditor(getBaseContext(), VC_EditActivity.this, new InputCheckRule(50, 1));
                    break;
            }
        }
    }

    /**
     * Reusable single-column picker. options1 is the chosen index into list, and the other two
     * levels stay unused because only one list is set.
     */
    private void select(List<String> list, TextView textView) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                textView.setText(list.get(options1));
                // The chosen string first goes into textView unchanged. The textView's id then
                // picks any extra handling, and ids other than R.id.age and R.id.sex get none.
                switch (textView.getId()) {
                    default:
                        break;
                    case R.id.age:
                        editBinding.ageText.setText(list.get(options1)+"岁");
                        UserLocalTool.setUserAge(list.get(options1));
                        break;
                    case R.id.sex:
                        // options1 is zero-based, so the first entry gives 1 and shows the same
                        // label that init uses for sex value 1.
                        editBinding.sexText.setText(options1 + 1 == 1 ? "男" : "女");
                        break;
                }
            }
        });
        builder.setOutSideCancelable(false);
        builder.setSubmitColor(Color.BLACK);
        builder.setCancelColor(Color.BLACK);
        builder.setLabels("", "", "");
        builder.setOutSideCancelable(true);
        builder.setContentTextSize(20);

        OptionsPickerView optionsPickerView = builder.build();
        // If setPicker throws, the stack trace is printed and the picker is still shown.
        try {
            optionsPickerView.setPicker(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        optionsPickerView.show();
    }

    /**
     * Same picker setup as select, except that the chosen city is always shown in cityText and
     * saved to UserLocalTool.
     */
    private void selectCity(List<String> cityList) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                editBinding.cityText.setText(cityList.get(options1));
                UserLocalTool.setUserCity(cityList.get(options1));
            }
        });
        builder.setOutSideCancelable(false);
        builder.setSubmitColor(Color.BLACK);
        builder.setCancelColor(Color.BLACK);
        builder.setContentTextSize(20);

        OptionsPickerView optionsPickerView = builder.build();
        try {
            optionsPickerView.setPicker(cityList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        optionsPickerView.show();
    }


    private void checkBirth() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            // VC_TimeTool derives the age from the chosen birth date. It is recomputed separately
            // for the check, the saved value and the displayed text.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Ages under 18 are rejected and nothing is saved. For example, a birthday
                // giving 17 is refused and one giving 18 is stored.
                if (VC_TimeTool.getAgeByBirthday(date) < 18) {
                    showToast("年龄太小哦~");
                    return;
                } else {
                    UserLocalTool.setUserAge(""+VC_TimeTool.getAgeByBirthday(date));
                    editBinding.ageText.setText(""+VC_TimeTool.getAgeByBirthday(date));
                }
            }
        }).build().show();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onSubmit(String content) {
        // Only the signature row sets inputType to 1, and any other value ignores the submitted
        // text. The text is trimmed before it is shown and stored.
        if (inputType == 1) {
            editBinding.signText.setText(content.trim());
            UserLocalTool.setUserSign(content.trim());
        }
    }

    @Override
    public void onAttached(ViewGroup rootView) {

    }
}
