/*
 * Wraps a text view in a FrameLayout, and setText passes the given text straight to mText.
 */
package com.nortevik.component.healthy.device.bodyscale.view.wheel;

import android.widget.FrameLayout;
import android.widget.TextView;

public class WheelTextItem extends FrameLayout {
    public TextView mText;


    public void setText(CharSequence text) {
        mText.setText(text);
    }

    protected WheelTextItem() {
        super(null);
    }
}
