/*
 * Concrete binding for the baby-mode weighing screen. Its static tables tell mapBindings which of
 * nine slots each view of the layout fills, with the toolbar included as a nested binding, and the
 * constructor casts those slots into the base-class fields. A long of dirty flags, guarded by
 * synchronizing on this, records what needs rebinding: invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and then rebinds only the
 * toolbar. The lifecycle owner and invalidation are forwarded to the toolbar so the nested binding
 * stays in step with the parent.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.vm.BabyModeViewModel;
import com.nortevik.vesyncbase.widget.SupportFontText;

public class HealthyBodyScaleActivityBabyModeWeighingBindingImpl extends HealthyBodyScaleActivityBabyModeWeighingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    static {
        // Nine slots cover the root (0), the toolbar include (1) and the seven views with ids (2
        // to 8). Slot 0 is registered as containing the toolbar layout, whose binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
                , new String[]{"healthy_body_scale_toolbar_mvvm"}
                , new int[]{1}
                , new int[]{R.layout.healthy_body_scale_toolbar_mvvm});
        // Maps each view id to its slot in the bindings array, which the second constructor reads
        // back by index; for example tv_weight lands in slot 4 and is cast into the weight field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_baby_mode_introduce_title, 2);
        sViewsWithIds.put(R.id.ll_baby_mode_weigh_change, 3);
        sViewsWithIds.put(R.id.tv_weight, 4);
        sViewsWithIds.put(R.id.tv_weight_unit, 5);
        sViewsWithIds.put(R.id.iv_baby_mode_img, 6);
        sViewsWithIds.put(R.id.tv_more_tips_container, 7);
        sViewsWithIds.put(R.id.tv_more_tips, 8);
    }

    public HealthyBodyScaleActivityBabyModeWeighingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once, filling a nine-element array from the two tables
        // above, then hands that array to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HealthyBodyScaleActivityBabyModeWeighingBindingImpl(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // A local field count of 1 reserves observable field 0, which onFieldChange treats as the
        // toolbar.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[6]
                , (LinearLayout) bindings[3]
                , (HealthyBodyScaleToolbarMvvmBinding) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (SupportFontText) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so a rebind is requested and the first executeBindings runs.
        invalidateAll();
    }

    // Marks every binding dirty, including the included toolbar, and requests a rebind.
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier flags; any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with writes from invalidateAll, onChangeToolbar
            // and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here too, even when this binding's
        // own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the babyModeViewModel id is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (BR.babyModeViewModel == variableId) {
            setBabyModeViewModel((BabyModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBabyModeViewModel(@Nullable BabyModeViewModel BabyModeViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as the parent, so both bindings observe
        // against one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar. Any other field id falls through to false and
                // marks nothing dirty.
                return onChangeToolbar((HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets the toolbar bit; every other field id returns
        // false.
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
        synchronized (this) {
            // Flags are cleared before the toolbar is rebound, so a change that arrives during the
            // rebind sets a fresh flag rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
