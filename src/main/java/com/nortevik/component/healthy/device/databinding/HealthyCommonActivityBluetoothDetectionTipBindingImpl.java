/*
 * Binds the Bluetooth check tip screen, whose layout includes a toolbar layout. Two fields are
 * observed: slot 0 stands for the included toolbar binding and slot 1 for the view model's
 * tipTitle field. A notice on either sets a dirty bit. executeBindings rebinds the tip title when
 * the model, tipTitle or a full invalidate changed. It sets the toolbar title only on a full
 * invalidate, then runs the toolbar's own pending bindings. Invalidation, pending checks and the
 * lifecycle owner are all forwarded to the toolbar.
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
 * Bluetooth check tip screen. The tip title follows viewModel.tipTitle and the included
 * toolbar shows a fixed title.
 */
public class HealthyCommonActivityBluetoothDetectionTipBindingImpl extends HealthyCommonActivityBluetoothDetectionTipBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all. The toolbar layout is included under the root (index 0), and its
        // binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {2},
            new int[] {R.layout.healthy_body_scale_toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.humidity_container, 3);
        sViewsWithIds.put(R.id.humidity_container_content, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.bt_start_test, 7);
    }

    /**
     * setViewModel and the change handlers OR bits into this word, and executeBindings clears it
     * in one step. The constructor's invalidateAll replaces the all-ones start value.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthyCommonActivityBluetoothDetectionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the tagged view at 1, the include at 2 and views found by id at 3-7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public HealthyCommonActivityBluetoothDetectionTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tip title is found by its layout tag rather than by id, so its tag is cleared after
        // mapping, just as the root's is.
        this.tvTipTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidating the included toolbar as well makes the next pass redo both layouts. For the
        // same reason, hasPendingBindings below also reports the toolbar's pending work.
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.common.vm.BluetoothDetectionTipVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.common.vm.BluetoothDetectionTipVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included toolbar observe with the same lifecycle as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from registration. Slot 1 is registered again in executeBindings each time
        // the tipTitle expression is recomputed.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
            case 1:
                return onChangeViewModelTipTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeToolbar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelTipTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTipTitle, int fieldId) {
        // An ObservableField reports its change with BR._all, so any set on tipTitle marks bit
        // 0x2. Other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTipTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTipTitle = null;
        com.nortevik.component.healthy.device.common.vm.BluetoothDetectionTipVM viewModel = mViewModel;

        // 0xe covers bits 0x2, 0x4 and 0x8. For example, setViewModel sets 0x4, and 0x4 & 0xe is
        // 0x4, so the title is read again. A toolbar-only change (0x1) skips this block.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.tipTitle
                viewModelTipTitle = viewModel.getTipTitle();
            }
            // Moves the slot-1 listener from any earlier field to the current one. If the model or
            // its field is null, the old listener is dropped and the title text becomes null.
            updateRegistration(1, viewModelTipTitle);
            if (viewModelTipTitle != null) {
                viewModelTipTitleGet = viewModelTipTitle.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTipTitle, viewModelTipTitleGet);
        }
        // Only a full invalidate sets 0x8, so the fixed string is applied on the first pass and
        // after invalidateAll, not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setToolbarTitle(getRoot().getResources().getString(R.string.layouts_b_bluetooth_detection));
        }
        // Runs the toolbar binding's pending work in the same pass, after its title has been set.
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.tipTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
