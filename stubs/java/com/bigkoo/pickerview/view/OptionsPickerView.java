// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

// Shows the options as a platform list dialog instead of a wheel.
public class OptionsPickerView<T> {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private final boolean outSideCancelable;
    private final String label;
    private List<T> options;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, boolean outSideCancelable, String label) {
        this.context = context;
        this.listener = listener;
        this.outSideCancelable = outSideCancelable;
        this.label = label;
    }

    public void setPicker(List<T> options) {
        this.options = options;
    }

    public void show() {
        CharSequence[] items = new CharSequence[options.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = label == null ? String.valueOf(options.get(i)) : options.get(i) + label;
        }
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A tap reports the pick at once, with columns 2 and 3 as 0; the library
                        // reports it when its confirm button is pressed.
                        listener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.show();
    }
}
