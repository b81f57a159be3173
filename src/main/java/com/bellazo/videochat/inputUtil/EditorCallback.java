package com.bellazo.videochat.inputUtil;

import android.view.ViewGroup;

/**
 * Callbacks for an input editor: attached to a root view, text submitted, or editing cancelled.
 */
public interface EditorCallback {
    /**
     * @param rootView Root View
     */
    void onAttached(ViewGroup rootView);

    /**
     * @param editString 回调输入框文本
     */
    void onSubmit(String editString);

    /**
     * 编辑取消
     */
    void onCancel();
}
