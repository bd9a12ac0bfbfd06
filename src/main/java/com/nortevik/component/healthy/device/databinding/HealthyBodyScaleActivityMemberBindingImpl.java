/*
 * Binds the member screen layout and keeps the included toolbar's title in step with MemberVM's
 * observable title. The title field returned by getTitle is registered as local field 1. A change
 * to it sets a dirty bit through onFieldChange, and executeBindings then reads the string and
 * passes it to the toolbar. A new view model sets its own bit, so the next pass re-reads the title
 * and moves the registration to the new model's field. Dirty bits are read and written only under
 * the object's lock.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.healthy.device.BR;

public class HealthyBodyScaleActivityMemberBindingImpl extends HealthyBodyScaleActivityMemberBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 holds the root LinearLayout, 1 the included toolbar binding and 2 to 6
        // the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {1},
            new int[] {com.nortevik.component.healthy.device.R.layout.healthy_body_scale_toolbar_mvvm});
        // Each entry maps a view id to a bindings slot, and the constructor's casts read these
        // exact numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.recycler_view, 3);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.cl_btn_container, 4);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_dont_save, 5);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.btn_add_member, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HealthyBodyScaleActivityMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleActivityMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar and 1 is the view model's title field. Arguments
        // follow the superclass order, so bindings[6], the add-member button, comes first.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 drops earlier bits. Because 0x8 is inside the 0xe mask, the next
                // pass reads the title, or passes null when no view model is set.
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
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read this model's title field and register it in place
            // of the previous one.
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
        // Id 0 is the toolbar and id 1 the observed title field. Other ids return false, and no
        // rebind follows.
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
                    // Bit 0x1 lies outside the 0xe mask, so it only brings on a pass in which the
                    // toolbar runs its own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls inside 0xe, so the next pass re-reads and resends the title.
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
            // Clearing the flags under the lock lets a setter that runs during this pass mark bits
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // 0xe combines the title bit 0x2, the view-model bit 0x4 and the full-invalidate bit 0x8.
        // For example, flags of 0x2 after a title change give 0x2 & 0xe nonzero.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
            // A null argument removes the listener from the previously registered title field. A
            // non-null one moves observation to the current field.
            updateRegistration(1, viewModelTitle);

            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        // The title is sent only when it was read above. A pass caused by bit 0x1 alone leaves the
        // toolbar title untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            toolbar.setToolbarTitle(viewModelTitleGet);
        }
        // The toolbar's own bindings run after its title is set, so the change shows in this pass.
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
