package com.nortevik.component.healthy.device.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenUtils {

    /**
     * Draws a laid-out view into a new bitmap of its size. A view not yet measured (0 wide or
     * high) gives null.
     */
    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
