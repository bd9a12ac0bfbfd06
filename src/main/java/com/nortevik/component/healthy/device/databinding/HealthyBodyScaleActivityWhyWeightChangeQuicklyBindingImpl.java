/*
 * Ties the weight change explanation layout to the included toolbar, which shows a title read from
 * a string resource. No variables are declared; the only inputs are full invalidation (bit 0x2)
 * and whole-binding changes of the toolbar (bit 0x1). executeBindings clears the bits under the
 * lock, sets the title only when 0x2 was set and then flushes the toolbar's pending bindings.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;

/**
 * Weight change explanation. The included toolbar shows a fixed title.
 */
public class HealthyBodyScaleActivityWhyWeightChangeQuicklyBindingImpl extends HealthyBodyScaleActivityWhyWeightChangeQuicklyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar include at 1 and the two id-found views at 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.healthy_body_scale_toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_why_weight_change, 2);
        // The text and the button carry no expressions, so they are only located by id.
        sViewsWithIds.put(R.id.btn_ok, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll leaves just 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthyBodyScaleActivityWhyWeightChangeQuicklyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the include at 1 and views found by id at 2-3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HealthyBodyScaleActivityWhyWeightChangeQuicklyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order: the button comes from
        // slot 3 and the text view from slot 2.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2, not 0x8, is the full-rebind bit, since this layout has only two flags.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes the next pass rebind it fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still waiting in the toolbar keep this binding pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares this layout's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) sets 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a bit set by a concurrent call for the next pass.
            mDirtyFlags = 0;
        }
        // Only a full rebind sets the title: flags of 0x1 alone give 0x1 & 0x2 = 0, so the title
        // stays as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            // The text is looked up from the root view's resources on each full rebind, so it
            // follows the current configuration.
            this.toolbar.setToolbarTitle(getRoot().getResources().getString(R.string.layouts_b_why_weight_title));
        }
        // Flushes the toolbar's own pending bindings in this pass, so the title appears without
        // waiting for another frame.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
