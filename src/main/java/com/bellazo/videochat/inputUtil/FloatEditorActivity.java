/*
 * Lets a caller collect one piece of text. openDefaultEditor puts the callback and length rule in
 * static fields, then starts the screen, and onCreate and the click handlers read them from there.
 * Both must be set before the activity starts, and each new call replaces them for any editor
 * still open.
 */
package com.bellazo.videochat.inputUtil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import com.yuwan.hetao.R;

/**
 * A screen with one text field. Submit checks the text's length against the rule, hands the text
 * to the callback and closes; cancel or back tells the callback so.
 */
public class FloatEditorActivity extends Activity {
    /**
     * Shared by all instances, so the submit, cancel and back paths all report to whichever
     * callback was set last.
     */
    public static EditorCallback editorCallback;
    public static InputCheckRule checkRule;

    public static void openDefaultEditor(Context context, EditorCallback callback, InputCheckRule rule) {
        editorCallback = callback;
        checkRule = rule;
        // NEW_TASK lets a non-activity context, such as the application, start the screen.
        context.startActivity(new Intent(context, FloatEditorActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.float_editor);
        EditText content = findViewById(R.id.et_content);
        // Hands the content root to the callback before any input, so it can add its own views.
        editorCallback.onAttached((ViewGroup) findViewById(android.R.id.content));
        findViewById(R.id.tv_cancel).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String text = content.getText().toString();
            // With minLength 2 and maxLength 10, "a" shows the minimum, 11 characters show the
            // maximum, and "ab" is submitted.
            if (text.length() < checkRule.minLength) {
                Toast.makeText(this, "至少输入" + checkRule.minLength + "个字", Toast.LENGTH_SHORT).show();
            } else if (text.length() > checkRule.maxLength) {
                Toast.makeText(this, "最多输入" + checkRule.maxLength + "个字", Toast.LENGTH_SHORT).show();
            } else {
                editorCallback.onSubmit(text);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        editorCallback.onCancel();
        super.onBackPressed();
    }
}
