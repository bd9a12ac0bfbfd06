/*
 * Binds the inbox main screen's layout. The root LinearLayout and four views located by id (an
 * ImageView, a SlidingTabLayout, a CustomerToolbar and a ViewPager2) are passed to the base class,
 * and no expression ties them to the view model. The constructor fills the slot array with
 * mapBindings and then marks the binding dirty so a pass is scheduled. executeBindings only clears
 * the flags, so that pass does no view work, and hasPendingBindings reports false afterwards until
 * invalidateAll runs again.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesynccn.message.inbox.InboxViewModel;
import com.flyco.tablayout.SlidingTabLayout;

public class InboxActivityMainBindingImpl extends InboxActivityMainBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings reads each key as a view id, and the value is the slot in the five-entry
        // bindings array where that view is stored. Slot 0 holds the root, so numbering here
        // starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428852, 1);
        sViewsWithIds.put(2131428774, 2);
        sViewsWithIds.put(2131429260, 3);
        sViewsWithIds.put(2131427994, 4);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public InboxActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public InboxActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields, so onFieldChange is never given
        // work to do.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (SlidingTabLayout) bindings[2]
            , (CustomerToolbar) bindings[1]
            , (ViewPager2) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them. The field initializer has
                // already set all ones before the constructor body runs, and this narrows that to
                // the single bit the binding uses.
                mDirtyFlags = 0x2L;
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
        if (26 == variableId) {
            setViewModel((InboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InboxViewModel ViewModel) {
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
}
