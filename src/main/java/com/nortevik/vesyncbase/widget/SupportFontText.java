/*
 * Text view that chooses its typeface from the supportFontStyle attribute at construction, and
 * again whenever setTypeface(int) is called. Styles 2 and 3 load the BEBAS assets, 4 uses the
 * system default, and every other value, including the default 1, loads Roboto Medium.
 */
package com.nortevik.vesyncbase.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevik.vesyncbase.R;

public class SupportFontText extends AppCompatTextView {
    private static final String FONT_ROBOTO_CUSTOM = "fonts/Roboto-Medium.ttf";  // 字体文件名称

    public Typeface typeFace;
    public TypedArray mTypeArray;
    public int mSupportStyle = 1;

    // 默认第一个字体:
    public SupportFontText(Context context) {
        this(context,null);
    }

    public SupportFontText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SupportFontText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTypeArray = context.obtainStyledAttributes(attrs, R.styleable.SupportFontText, defStyleAttr, 0);
        // 根据app:supportFontStyle特性设置不同的字体样式，默认使用FONT_ROBOTO_CUSTOM字体
        mSupportStyle = mTypeArray.getInt(R.styleable.SupportFontText_supportFontStyle, 1);
        // Values are read out before this recycle, after which mTypeArray must not be used.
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
        // Only stores the style and leaves the current typeface unchanged. setTypeface(int) takes
        // its own argument rather than this stored value.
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

        // Passes the resolved Typeface to the inherited setTypeface(Typeface) overload, which
        // applies it. Each call loads the asset again through createFromAsset.
        setTypeface(typeFace);
    }
}
