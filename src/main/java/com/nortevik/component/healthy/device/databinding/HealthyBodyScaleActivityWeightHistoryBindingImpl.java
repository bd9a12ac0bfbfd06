/*
 * Connects the weight history layout to its title and view model and keeps the included toolbar in
 * step. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings takes and clears the bits under the lock, sends the title on when bit 0x2 or 0x8
 * is set and then flushes the toolbar's pending bindings. invalidateAll dirties both this binding
 * and the toolbar, and the constructor calls it so the first pass binds everything.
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
 * Weight history screen. toolbarTitle is passed on to the included toolbar.
 */
public class HealthyBodyScaleActivityWeightHistoryBindingImpl extends HealthyBodyScaleActivityWeightHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar include at 1 and two views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.healthy_body_scale_toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_history_data, 2);
        // The list and the empty view carry no expressions, so they are only looked up by id.
        sViewsWithIds.put(R.id.empty_view, 3);
    }

    /**
     * Every bit is set until the constructor's invalidateAll narrows the value to 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HealthyBodyScaleActivityWeightHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the include at 1 and views found by id at 2-3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HealthyBodyScaleActivityWeightHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is by slot, not by argument order: emptyView comes from slot 3 and the
        // list from slot 2.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-rebind bit and replaces any bits already set.
            mDirtyFlags = 0x8L;
        }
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
        // Bindings still waiting in the nested toolbar also count as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.toolbarTitle or BR.viewModel returns false and changes nothing.
        if (BR.toolbarTitle == variableId) {
            setToolbarTitle((java.lang.String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.weight.vm.WeightHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setToolbarTitle(@Nullable java.lang.String ToolbarTitle) {
        this.mToolbarTitle = ToolbarTitle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers are told now; the view update waits for the scheduled rebind.
        notifyPropertyChanged(BR.toolbarTitle);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.weight.vm.WeightHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 & 0xa is 0, so a view model change on its own sends nothing to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested toolbar binding shares this layout's lifecycle owner.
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
        // Only a whole-binding change (BR._all) of the toolbar sets 0x1; any other field id
        // returns false.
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
            // Zeroing the bits inside the lock keeps a bit set by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String toolbarTitle = mToolbarTitle;
        // The title goes on only for a title change (0x2) or a full rebind (0x8); with flags 0x4
        // or 0x1 alone the toolbar's title stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setToolbarTitle(toolbarTitle);
        }
        // Flushes the toolbar's pending bindings in this pass, so the title just passed shows
        // without waiting for the toolbar's own frame.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
