package com.nortevik.vesyncwidget.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel used by the date, time and body scale pickers; it behaves as WheelPicker.
 */
public class WheelPickerNew<T> extends WheelPicker<T> {

    public WheelPickerNew(Context context) {
        super(context);
    }

    public WheelPickerNew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelPickerNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
