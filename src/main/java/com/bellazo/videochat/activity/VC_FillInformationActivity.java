/*
 * Profile form where the user picks an avatar, nickname, city, sex and birthday; the choices are
 * collected in an in-memory VC_User, which is saved before the main screen opens. FillHandler is
 * bound to the layout and routes clicks by view id. The avatar comes back through
 * onActivityResult, the nickname through onSubmit from the floating editor, and the city and
 * birthday through picker callbacks. Each path sets both the user field and its on-screen label.
 * The submit button checks every field before inserting the user.
 */
package com.bellazo.videochat.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bellazo.videochat.adapter.VC_MsgAdapter;
import com.bellazo.videochat.base.VC_BaseActivity;
import com.bellazo.videochat.databinding.VcActivityFillInformationBinding;
import com.bellazo.videochat.db.VC_User;
import com.bellazo.videochat.db.VC_UserManager;
import com.bellazo.videochat.inputUtil.EditorCallback;
import com.bellazo.videochat.inputUtil.FloatEditorActivity;
import com.bellazo.videochat.inputUtil.InputCheckRule;
import com.bellazo.videochat.tools.UserLocalTool;
import com.bellazo.videochat.tools.VC_GetCityTool;
import com.bellazo.videochat.tools.VC_TimeTool;
import com.yuwan.hetao.R;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import java.util.Date;
import java.util.List;

public class VC_FillInformationActivity extends VC_BaseActivity implements EditorCallback {

    public VcActivityFillInformationBinding fillInformationBinding;
    /**
     * Built up one field at a time; its id is fixed to the local user id and its sign starts
     * blank.
     */
    public VC_User user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fillInformationBinding = DataBindingUtil.setContentView(this, R.layout.vc_activity_fill_information);
        fillInformationBinding.setFillHandler(new FillHandler());

        user = new VC_User();
        user.setUserId(UserLocalTool.LOCAL_USER_ID);
        user.setSign("");
    }

    /**
     * Instance set on the binding in onCreate; the layout routes clicks here and the view id picks
     * the action.
     */
    public class FillHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.boyBtn:
                    fillInformationBinding.boyView.setImageResource(R.drawable.boy_s);
                    fillInformationBinding.girlView.setImageResource(R.drawable.girl_n);
                    // Sex is 1 for boy and 2 for girl. A new user starts at 0, which the submit
                    // check treats as not chosen.
                    user.setSex((byte) 1);
                    break;
                case R.id.girlBtn:
                    fillInformationBinding.boyView.setImageResource(R.drawable.boy_n);
                    fillInformationBinding.girlView.setImageResource(R.drawable.girl_s);
                    user.setSex((byte) 2);
                    break;
                case R.id.head:
                    SelectionCreator selector = Matisse.from(VC_FillInformationActivity.this).choose(MimeType.ofImage());
                    selector.countable(true);
                    selector.maxSelectable(1);
                    selector.imageEngine(new GlideEngine());
                    // Request code 666 must match the check in onActivityResult. Otherwise the
                    // picked image is never applied.
                    selector.forResult(666);
                    break;
                case R.id.nick:
                    // This activity is the EditorCallback, so the entered text comes back through
                    // onSubmit.
                    FloatEditorActivity.openDefaultEditor(getBaseContext(), VC_FillInformationActivity.this,
                            new InputCheckRule(10, 1));
                    break;
                case R.id.city:
                    checkCity(VC_GetCityTool.getINSTANCE().getCityData());
                    break;
                case R.id.birth:
                    checkBirth();
                    break;
                case R.id.btn:
                    // Checks run in order and stop at the first missing field, so only one toast
                    // shows. Sex and age are numbers, so 0 stands for unset.
                    if (user.getHead() == null) {
                        showToast("请选择头像");
                        return;
                    }
                    if (user.getNick() == null) {
                        showToast("请输入昵称");
                        return;
                    }
                    if (user.getCity() == null) {
                        showToast("请选择城市");
                        return;
                    }
                    if (user.getSex() == 0) {
                        showToast("请选择性别");
                        return;
                    }
                    if (user.getAge() == 0) {
                        showToast("请选择生日");
                        return;
                    }
                    // After the insert the main screen opens, but this activity is not finished,
                    // so going back returns to the form.
                    VC_UserManager.getINSTANCE().insert(user);
                    Intent intent = new Intent(getBaseContext(), VC_MainActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Single-column picker: only options1 is used, as an index into cityList. The other two option
     * indexes are ignored.
     */
    private void checkCity(final List<String> cityList) {
        OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                fillInformationBinding.cityView.setText(cityList.get(options1));
                user.setCity(cityList.get(options1));
            }
        });
        pvOptions.setOutSideCancelable(false);
        pvOptions.setSubmitColor(Color.BLACK);
        pvOptions.setCancelColor(Color.BLACK);
        pvOptions.setContentTextSize(20);
        OptionsPickerView pvCustomOptions = pvOptions.build();
        // A setPicker error is only logged, and the picker is still shown.
        try {
            pvCustomOptions.setPicker(cityList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvCustomOptions.show();
    }

    private void checkBirth() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Birthdays under 18 years are rejected with a toast and nothing is stored.
                // Example: a 17-year-old date leaves age at 0, so submit still asks for a
                // birthday.
                if (VC_TimeTool.getAgeByBirthday(date) < 18) {
                    showToast("年龄太小哦~");
                } else {
                    user.setBirth(VC_TimeTool.dateToLong(date));
                    user.setAge(VC_TimeTool.getAgeByBirthday(date));
                    fillInformationBinding.birthView.setText(VC_MsgAdapter.dateToString(date, "yyyy-MM-dd"));
                }
            }
        })
                .build()
                .show();
    }

    @Override
    public void onSubmit(String text) {
        // Trimmed text is used both for the stored nickname and for its label.
        user.setNick(text.trim());
        fillInformationBinding.nickView.setText(text.trim());
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onAttached(ViewGroup attachedView) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // maxSelectable(1) limits the choice to one path, so the first path is used for the
        // preview and is stored as the head.
        if (resultCode == RESULT_OK && requestCode == 666) {
            Glide.with(VC_FillInformationActivity.this)
                    .load(Matisse.obtainPathResult(data).get(0))
                    .circleCrop()
                    .into(fillInformationBinding.headView);
            user.setHead(Matisse.obtainPathResult(data).get(0));
        }
    }
}
