// Stand-in for com.rishabhharit.roundedimageview.RoundedImageView (not served by the registry): an
// ImageView that clips its content to rounded corners. The radius comes from the cornerRadius
// attribute of the app's attrs.xml, looked up by name since the stand-in has no R.
package com.rishabhharit.roundedimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int attrId = context.getResources().getIdentifier("cornerRadius", "attr", context.getPackageName());
        if (attrs != null && attrId != 0) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attrId});
            cornerRadius = a.getDimension(0, 0f);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (cornerRadius <= 0f) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
