/*
 * Binds the unconfirmed weighing sheet. The only bound value is the select-all mark, whose image
 * follows the view model's isSelectAll ObservableBoolean. setViewModel marks the view model dirty.
 * executeBindings then reads isSelectAll, registers it as observed field 0 and picks the radio
 * image. When that boolean later changes, onFieldChange marks field 0 dirty, so the base rebinds
 * and the image is redrawn. Every change to the dirty mask happens under the binding's lock.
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
 * Unconfirmed weighing sheet. The select-all mark follows viewModel.isSelectAll.
 */
public class HealthyBodyScaleFragmentUnconfirmedWeightDialogBindingImpl extends HealthyBodyScaleFragmentUnconfirmedWeightDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slot 1 is the select-all image. mapBindings finds that
        // view by its binding tag, not by id.
        sViewsWithIds.put(R.id.ll_unconfirmed_title, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_unconfirmed_title, 4);
        sViewsWithIds.put(R.id.tv_save, 5);
        sViewsWithIds.put(R.id.cl_all, 6);
        sViewsWithIds.put(R.id.tv_select_all, 7);
        sViewsWithIds.put(R.id.list, 8);
    }

    /**
     * All bits set until invalidateAll in the constructor assigns 0x4.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HealthyBodyScaleFragmentUnconfirmedWeightDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0, the tagged view at 1 and views found by id at 2-8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HealthyBodyScaleFragmentUnconfirmedWeightDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields: the isSelectAll boolean at index 0, used by
        // updateRegistration below.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The select-all image held a binding tag for mapBindings; clearing it frees the view's
        // tag.
        this.ivSelectAll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 means everything. Because executeBindings tests mask 0x7, it also redraws the
            // mark.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; null is allowed and leads to the unselected image on
        // the next bind.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm.UnconfirmedVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm.UnconfirmedVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is the viewModel bit. ORing keeps a pending 0x4 or 0x1: 0x4 becomes 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the isSelectAll boolean registered in executeBindings; no other index is
        // registered.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelIsSelectAll(androidx.databinding.ObservableBoolean ViewModelIsSelectAll, int fieldId) {
        // ObservableBoolean reports a set with BR._all. Returning true tells the base the binding
        // is dirty, so it schedules a rebind.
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
            mDirtyFlags = 0;
        }
        boolean viewModelIsSelectAllGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSelectAll = null;
        com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm.UnconfirmedVM viewModel = mViewModel;

        // 0x7 covers the isSelectAll, viewModel and everything bits, so any change leads to a
        // fresh read.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no view model, isSelectAll stays null and the mark shows unselected.
            if (viewModel != null) {
                // read viewModel.isSelectAll
                viewModelIsSelectAll = viewModel.isSelectAll();
            }
            // Moves the listener for field 0 to the current boolean, or removes it when null. A
            // boolean from a replaced view model then no longer triggers rebinds.
            updateRegistration(0, viewModelIsSelectAll);
            if (viewModelIsSelectAll != null) {
                // A null boolean leaves the value false. For example, a view model whose
                // isSelectAll holds true gives radio_sel, and false or null gives radio_nor.
                viewModelIsSelectAllGet = viewModelIsSelectAll.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivSelectAll.setImageResource(viewModelIsSelectAllGet ? R.drawable.radio_sel : R.drawable.radio_nor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSelectAll
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
