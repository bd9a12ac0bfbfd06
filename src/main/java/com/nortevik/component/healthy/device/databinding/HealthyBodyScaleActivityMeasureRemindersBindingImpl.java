/*
 * Binds the measure-reminders layout and keeps the included toolbar's title in step with the view
 * model's observable title. The title field from getTitle is registered as local field 1. When
 * that field changes, onFieldChange sets a dirty bit and a rebind follows, and executeBindings
 * reads the current string and passes it to the toolbar. Setting a new view model sets its own
 * bit, so the next pass re-reads the title and moves the registration to the new model's field.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.healthy.device.BR;

public class HealthyBodyScaleActivityMeasureRemindersBindingImpl extends HealthyBodyScaleActivityMeasureRemindersBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 holds the root LinearLayout, 1 the included toolbar binding and 2 the
        // recycler view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {1},
            new int[] {com.nortevik.component.healthy.device.R.layout.healthy_body_scale_toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.recyclerView, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HealthyBodyScaleActivityMeasureRemindersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleActivityMeasureRemindersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is the toolbar binding and field 1 is the view model's title
        // field registered in executeBindings.
        super(bindingComponent, root, 2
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
        synchronized(this) {
                // 0x8 falls inside the 0xe mask, so the first pass reads the title even when no
                // view model is set. In that case it passes null to the toolbar.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.MeasureRemindersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.MeasureRemindersViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the title from this model and register its title
            // field in place of the previous one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the toolbar and id 1 the observed title field. Any other id returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0xe mask, so a toolbar change only brings on a pass
                    // that runs the toolbar's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside 0xe, so the next pass re-reads the title string and
                    // resends it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortevik.component.healthy.device.bodyscale.ui.setting.vm.MeasureRemindersViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0xe is the title bit 0x2, the view-model bit 0x4 and the full-invalidate bit 0x8
        // together. For example, after setViewModel alone the flags are 0x4, and 0x4 & 0xe is
        // nonzero.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
            // Passing null removes the listener from any previously registered title field.
            // Passing a field moves observation to it, so a replaced model's title no longer
            // triggers rebinds.
            updateRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // The toolbar title is set only when it was read above. A pass caused only by bit 0x1
        // leaves the toolbar title as it was.
        if ((dirtyFlags & 0xeL) != 0) {
            toolbar.setToolbarTitle(viewModelTitleGet);
        }
        // The toolbar's own bindings run after its title is set, so the new title shows in this
        // pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
