package com.nortevik.vesyncwidget.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Edit text that reports taps on its end-side (right) or start-side (left) compound drawable,
 * e.g. a clear or an eye icon.
 */
public class RightClickEditText extends AppCompatEditText {

    public interface RightClickListener {
        /**
         * @param isRight true for the end-side drawable, false for the start-side one
         */
        void onClick(Drawable drawable, boolean isRight);
    }

    private RightClickListener rightClickListener;

    public RightClickEditText(Context context) {
        super(context);
    }

    public RightClickEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightClickEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRightClickListener(RightClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (rightClickListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            // Index 2 is the right drawable, whether it was set as "end" or "right".
            Drawable right = getCompoundDrawables()[2];
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                rightClickListener.onClick(right, true);
                return true;
            }
            Drawable left = getCompoundDrawables()[0];
            if (left != null && event.getX() <= getPaddingLeft() + left.getBounds().width()) {
                rightClickListener.onClick(left, false);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
