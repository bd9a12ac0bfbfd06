// Part of the FlycoTabLayout stand-in (the fork is not served by the registry): reads the tl_*
// attributes that the app's own attrs.xml declares, looked up by name since the stand-in has no R.
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

final class TabAttrs {

    private final Context context;
    private final AttributeSet attrs;

    TabAttrs(Context context, AttributeSet attrs) {
        this.context = context;
        this.attrs = attrs;
    }

    int color(String name, int defValue) {
        TypedArray a = obtain(name);
        if (a == null) {
            return defValue;
        }
        try {
            return a.getColor(0, defValue);
        } finally {
            a.recycle();
        }
    }

    float dimen(String name, float defValue) {
        TypedArray a = obtain(name);
        if (a == null) {
            return defValue;
        }
        try {
            return a.getDimension(0, defValue);
        } finally {
            a.recycle();
        }
    }

    boolean bool(String name, boolean defValue) {
        TypedArray a = obtain(name);
        if (a == null) {
            return defValue;
        }
        try {
            return a.getBoolean(0, defValue);
        } finally {
            a.recycle();
        }
    }

    private TypedArray obtain(String name) {
        if (attrs == null) {
            return null;
        }
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }
}
