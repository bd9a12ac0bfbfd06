/*
 * Keeps the toolbar title in step with the view model through a dirty-flag cycle. setViewModel and
 * changes to the observed title set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and, if any is set, rereads the title and
 * pushes it to the toolbar. The title field is watched through observer slot 0, which
 * executeBindings moves to each new view model's field.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.CustomerToolbar;
import com.nortevik.vesynccn.BR;
import com.nortevik.vesynccn.R;
import com.nortevik.vesynccn.message.inbox.InboxDeviceMessageListViewModel;

/**
 * Binds viewModel.title to the toolbar title. The list is only looked up; the activity fills it.
 */
public class InboxActivityDeviceMessageListBindingImpl extends InboxActivityDeviceMessageListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the toolbar, found by its binding tag; the list fills slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public InboxActivityDeviceMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root (0), toolbar (1) and list (2); mapBindings fills them from the
        // inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public InboxActivityDeviceMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: viewModel.title.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (CustomerToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The layout's binding tags are cleared once the views are found, and setRootTag then
        // stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, so the first pass reads whatever view model is
                // set by then.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, so the caller knows this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((InboxDeviceMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable InboxDeviceMessageListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, not run here, so setting the view model twice before it runs
        // costs one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Only a whole-field change counts; returning true marks the binding for a rebind, which
        // then reads the new text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Because the flags are taken and cleared together, a change made during this pass
            // sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        InboxDeviceMessageListViewModel viewModel = mViewModel;

        // 0x7 = 0x1 title | 0x2 view model | 0x4 full rebind.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelTitle = null;
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Slot 0 now watches the new view model's title; with no view model it is emptied, so
            // the old field stops triggering rebinds. For example, title.set("Kitchen") sets 0x1,
            // and the next pass shows Kitchen.
            updateRegistration(0, viewModelTitle);

            if (viewModelTitle != null) {
                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // customerTitle does not take null, so a missing title shows as empty.
            this.toolbar.setCustomerTitle(viewModelTitleGet != null ? viewModelTitleGet : "");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
