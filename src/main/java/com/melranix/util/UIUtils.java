/*
 * Shows a message in a centered custom toast and reuses one Toast object through a weak reference,
 * so a call made while the toast is still held updates its text and duration and shows it again
 * instead of building another.
 */
package com.melranix.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.melranix.base.R;

import java.lang.ref.WeakReference;

public class UIUtils {

    /**
     * Weak, so the toast and the context it was built with can be garbage collected; a cleared
     * reference makes the next call build a new toast.
     */
    public static WeakReference<Toast> mWeakToast = new WeakReference<>(null);

    /**
     * Defaults to 0, the same value as Toast.LENGTH_SHORT, and is used by the two-argument
     * overload.
     */
    public static int LENGTH_SHORT;
    public static void showToast(Context context, String msg) {
        showToast(context, msg, LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration) {

        Toast t = mWeakToast.get();
        if (t == null) {
            View view = LayoutInflater.from(context).inflate(R.layout.base_custrom_toast, null);
            t = new Toast(context);
            mWeakToast = new WeakReference<>(t);
            TextView textView = view.findViewById(R.id.tv_toast);
            textView.setText(msg);
            //居中显示
            t.setGravity(Gravity.CENTER, 0, 0);
            // Gravity is set only when the toast is built. Duration is set on every call, including
            // when the toast is reused.
            t.setDuration(duration);
            t.setView(view);
        } else {
            // A reused toast keeps the view set when it was built, so only the text needs
            // replacing.
            View view =t.getView();
            TextView textView = view.findViewById(R.id.tv_toast);
            textView.setText(msg);
            t.setDuration(duration);
        }
        t.show();
    }

}
