/*
 * Text view that picks its typeface from the supportFontStyle attribute. When a right-hand
 * compound drawable is set, it draws the text and that drawable as one centred block. Styles 2 and
 * 3 load the BEBAS assets, 4 uses the system default, and any other value, including the default
 * 1, loads Roboto Medium. setTypeface(int) reapplies this choice at runtime, while setFontType
 * only stores the value.
 */
package com.nortevik.vesyncbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevik.vesyncbase.R;

public class SupportFontDrawableCenterText extends AppCompatTextView {

    private static final String FONT_ROBOTO_CUSTOM = "fonts/Roboto-Medium.ttf";  // 字体文件名称

    public Typeface typeFace;
    public TypedArray mTypeArray;
    public int mSupportStyle = 1;

    // 默认第一个字体:
    public SupportFontDrawableCenterText(Context context) {
        this(context,null);
    }

    public SupportFontDrawableCenterText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SupportFontDrawableCenterText(Context context, AttributeSet attrs,  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init sets right gravity first; onDraw depends on that alignment for its centring shift.
        init();

        mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.SupportFontText, defStyleAttr, 0);
        // 根据app:supportFontStyle特性设置不同的字体样式，默认使用FONT_ROBOTO_CUSTOM字体
        mSupportStyle = mTypeArray.getInt(R.styleable.SupportFontText_supportFontStyle, 1);
        // Attribute values are read out before this recycle, and mTypeArray must not be read after
        // it.
        mTypeArray.recycle();
        if (mSupportStyle == 2) {
            typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/BEBAS.ttf");
        } else if(mSupportStyle == 3){
            typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/BEBAS_s.ttf");
        } else if(mSupportStyle == 4){
            typeFace = Typeface.DEFAULT;
        } else {
            typeFace = Typeface.createFromAsset(getContext().getAssets(), FONT_ROBOTO_CUSTOM);
        }

        setTypeface(typeFace);
    }

    public void setFontType(int font_type) {
        mSupportStyle = font_type;
    }

    public void setTypeface(int font_type){
        mSupportStyle = font_type;
        if (mSupportStyle == 2) {
            typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/BEBAS.ttf");
        } else if(mSupportStyle == 3){
            typeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/BEBAS_s.ttf");
        } else if(mSupportStyle == 4){
            typeFace = Typeface.DEFAULT;
        }  else {
            typeFace = Typeface.createFromAsset(getContext().getAssets(), FONT_ROBOTO_CUSTOM);
        }

        // Hands the resolved Typeface to the inherited setTypeface(Typeface) overload, which
        // applies it.
        setTypeface(typeFace);
    }

    public final void init() {
        setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Index 2 of getCompoundDrawables is the right drawable; left, top and bottom drawables
        // never trigger the shift.
        Drawable drawableRight = getCompoundDrawables()[2];
        if (drawableRight != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableRight.getMinimumWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding + getPaddingLeft() + getPaddingRight();
            // With right gravity the block ends at the right edge, so moving it left by half the
            // empty width centres it. Example: text 100, drawable 24, drawable padding 8 and side
            // paddings of 16 each give a body of 164. In a 300-wide view the canvas then moves by
            // (164 - 300) / 2 = -68.
            canvas.translate((bodyWidth - getWidth()) / 2, 0);
        }
        super.onDraw(canvas);
    }

}
