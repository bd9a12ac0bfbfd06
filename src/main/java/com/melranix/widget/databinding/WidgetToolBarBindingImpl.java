/*
 * Takes a layout inflated as several roots. mapBindings walks the given roots and fills a
 * nine-slot array, with the LinearLayout root at slot 0 and the eight id-bearing views at the
 * slots set in sViewsWithIds. The second constructor hands those views to WidgetToolBarBinding in
 * its own parameter order. One dirty bit stands for the whole binding: it starts as all ones,
 * invalidateAll in the constructor sets it to 1 and requests a rebind, and executeBindings clears
 * it without touching any view.
 */
package com.melranix.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melranix.widget.R;

/**
 * Layout binding with no variables and no observed fields. It only locates its views. The mapper
 * hands the inflated roots over as an array.
 */
public class WidgetToolBarBindingImpl extends WidgetToolBarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_back_container, 1);
        sViewsWithIds.put(R.id.tool_bar_iv_back, 2);
        sViewsWithIds.put(R.id.tool_bar_tv_main_title, 3);
        sViewsWithIds.put(R.id.tool_bar_right_sub_icon_container, 4);
        sViewsWithIds.put(R.id.tool_bar_right_sub_icon, 5);
        sViewsWithIds.put(R.id.tool_bar_right_icon_container, 6);
        sViewsWithIds.put(R.id.tool_bar_right_icon, 7);
        sViewsWithIds.put(R.id.tool_bar_tv_right_title, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public WidgetToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WidgetToolBarBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] is passed on as the binding's root view, so the array must hold at least
        // one view or this line throws.
        super(bindingComponent, root[0], 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The array overload is used so that every root view, not only the first, is tied to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
