/*
 * Binds a MemberEditSelectVM to a layout whose only bound value is the toolbar title: the title
 * observable is watched and its text is pushed into the nested toolbar binding. Bits in
 * mDirtyFlags record what changed. setViewModel, invalidateAll and the two onChange handlers set
 * bits and request a rebind, and executeBindings consumes them. The RecyclerView is only located
 * by id; nothing here writes to it.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;

public class HealthyBodyScaleActivityMemberEditSelectBindingImpl extends HealthyBodyScaleActivityMemberEditSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root LinearLayout at 0, the toolbar include at 1 and the recycler view,
        // found by id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {1},
            new int[] {com.nortevik.component.healthy.device.R.layout.healthy_body_scale_toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.recycler_view, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HealthyBodyScaleActivityMemberEditSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 3-slot array once from the view tree, and the main constructor
        // casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleActivityMemberEditSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the toolbar and 1 for the title, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the toolbar title is written once even before any change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 (bit 3) is inside mask 0xe, so the next pass re-reads the title; the toolbar
                // is invalidated separately on the next line.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if any own bit is set or the toolbar has unbound changes.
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
        // Only the viewModel id is accepted; other ids return false, and a value of the wrong type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditSelectVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditSelectVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 (0x4) is inside mask 0xe, so the new model's title is read, registered at slot
            // 1 and pushed to the toolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        // Only BR._all counts as a change. The toolbar's bit 0 lies outside mask 0xe, so it leads
        // to a pass that only runs the toolbar's own bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Taking and clearing the bits under the lock keeps changes made during the pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditSelectVM viewModel = mViewModel;

        // 0xe covers the title, the view model and full invalidation. With a null view model, slot
        // 1 is unregistered and the toolbar title becomes null.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        // The write uses the same mask as the read, so the title sent is always the one just read.
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbar.setToolbarTitle(viewModelTitleGet);
        }
        // Runs the toolbar's pending bindings after its title has been set.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
