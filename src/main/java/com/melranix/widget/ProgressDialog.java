/*
 * A dialog that shows the base module's progress layout in the customDialog style, with a builder
 * that removes the background dim and can make the dialog non-cancelable.
 */
package com.melranix.widget;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

public class ProgressDialog extends AppCompatDialog {

    public ProgressDialog(Context context) {
        this(context, com.melranix.base.R.style.customDialog);
    }

    public ProgressDialog(Context context, int theme) {
        super(context, theme);
        setContentView(com.melranix.base.R.layout.base_dialog_progress_lottie);
    }

    public static class Builder {
        public ProgressDialog dialog;

        public Builder(Context context) {
            dialog = new ProgressDialog(context);
            // A dim amount of 0 leaves the screen behind the dialog undarkened.
            dialog.getWindow().setDimAmount(0);
        }

        public Builder noClose() {
            // Stops the back key from closing the dialog, so only a dismiss call hides it.
            dialog.setCancelable(false);
            return this;
        }


        public ProgressDialog get() {
            return dialog;
        }
    }
}
