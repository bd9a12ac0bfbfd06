/*
 * Binds the main screen's layout to a MainViewModel. It finds the layout's views once, then keeps
 * the selection controls in step with six observable fields on the view model: the group
 * visibility, the enabled state of delete, move and rename, the select-all label and the
 * selected-count text. setViewModel and onFieldChange only set a bit in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * were set. Bits 6 and 7 (a new view model, or invalidateAll) sit in every section mask, so either
 * one refreshes every bound view.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.BR;
import com.nortevik.vesynccn.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that are found by id to their slots in the bindings array. Slots 7 to 11 are
        // filled this way, while slot 0 is the root and slots 1 to 6 are the views that receive
        // bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.group_home, 9);
        // This entry uses a literal id instead of an R.id constant. It fills slot 10, which the
        // constructor passes on as a TextView.
        sViewsWithIds.put(2131429143, 10);
        sViewsWithIds.put(R.id.group_mine, 11);
    }

    /**
     * The root ConstraintLayout taken from slot 0; the base class does not expose it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds a 12-slot bindings array from the inflated root. Twelve is one more than the highest
     * slot used (11), and every slot is cast and handed on by the next constructor.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to the base class is the number of observable fields this binding watches. It
     * matches the registration ids 0 to 5 used in executeBindings and the six cases of
     * onFieldChange.
     */
    public ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.nortevik.vesyncbase.widget.tablayout.AnimTabLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Tags are cleared on the root and the views that receive values, then the root is tagged
        // with this binding by setRootTag. Views in slots 7 to 11 keep their tags.
        this.groupSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDelete.setTag(null);
        this.tvMove.setTag(null);
        this.tvRename.setTag(null);
        this.tvSelectAll.setTag(null);
        this.tvSelectCounts.setTag(null);
        setRootTag(root);
        // Schedules a full pass at once, so the first executeBindings fills every bound view even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns bit 7 alone instead of OR-ing it in. Nothing is lost by dropping the other bits,
        // because 0x80 is part of every section mask and already forces each section to run.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a single field bit. The check takes the same
        // lock the writers use, so it sees their marks.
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
        // Only variable id 26 is recognised, and it is routed to setViewModel. Any other id
        // returns false so the caller can tell the value was not taken.
        if (26 == variableId) {
            setViewModel((com.nortevik.vesynccn.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.vesynccn.main.MainViewModel viewModel) {
        // Sets bit 6 and schedules a rebind. Because 0x40 is in every section mask, a new view
        // model rereads all six fields and moves each registration onto the new model's
        // observables. A null model leaves every value at its default.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id given to updateRegistration in executeBindings: 0 rename, 1
        // count, 2 editing, 3 move, 4 select all, 5 delete. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRenameEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSelectCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsEditing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsMoveEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsSelectAll((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsDeleteEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsRenameEnable(androidx.databinding.ObservableBoolean ViewModelIsRenameEnable, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other property id returns false
        // and leaves the flags untouched. Bit 0x1 later reruns just the rename section (mask
        // 0xc1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectCount(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectCount, int fieldId) {
        // Bit 0x2 reruns only the count-text section (mask 0xc2).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEditing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEditing, int fieldId) {
        // Bit 0x4 reruns only the group-visibility section (mask 0xc4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsMoveEnable(androidx.databinding.ObservableBoolean ViewModelIsMoveEnable, int fieldId) {
        // Bit 0x8 reruns only the move-enabled section (mask 0xc8).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsSelectAll(androidx.databinding.ObservableBoolean ViewModelIsSelectAll, int fieldId) {
        // Bit 0x10 reruns only the select-all label section (mask 0xd0).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsDeleteEnable(androidx.databinding.ObservableBoolean ViewModelIsDeleteEnable, int fieldId) {
        // Bit 0x20 reruns only the delete-enabled section (mask 0xe0).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears the field in one locked step. A change that arrives
        // while views are being written then sets a fresh bit for the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringFormatSelectCountGetResourcesGetStringR_string_se = null;
        java.lang.String viewModelSelectAllViewTvSelectAllGetResourcesGetStringR_string_se_conTvSelectAllAndroidStringSelectAllTvSelectAllAndroidStringCancel = null;
        int groupSelectAndroidVisibilityViewModelIsEditingGetValue = 0;
        boolean viewModelIsMoveEnable = false;
        boolean viewModelIsRenameEnable = false;
        boolean viewModelIsSelectAll = false;
        boolean viewModelIsEditingGetValue = false;
        boolean viewModelIsDeleteEnable = false;
        java.lang.Integer viewModelSelectCountGet = null;
        // Read once into a local, so every section in this pass works from the same view model
        // even if setViewModel runs meanwhile.
        com.nortevik.vesynccn.main.MainViewModel viewModel = mViewModel;

        // 0xff covers bits 0 to 7, every bit a section below tests. Each section mask is its own
        // field bit plus 0xc0; for example 0xc4 = 0x80 | 0x40 | 0x04. So a change to isEditing
        // alone reruns only the first section, while a new model or invalidateAll reruns all six.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEditing = null;
                if (viewModel != null) {
                    // read viewModel.isEditing
                    viewModelIsEditing = viewModel.isEditing();
                }
                // Registering on every pass keeps the listener on whatever observable the current
                // model returns, and a null observable drops registration 2. The value read next
                // goes through safeUnbox, so a missing model or a null Boolean counts as false and
                // the group ends up GONE; TRUE gives VISIBLE.
                updateRegistration(2, viewModelIsEditing);

                // read viewModel.isEditing.get()
                viewModelIsEditingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditing != null ? viewModelIsEditing.get() : null);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelIsEditingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isEditing.get() ? View.VISIBLE : View.GONE
                groupSelectAndroidVisibilityViewModelIsEditingGetValue = ((viewModelIsEditingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableBoolean viewModelMoveEnable = null;
                if (viewModel != null) {
                    // read viewModel.isMoveEnable
                    viewModelMoveEnable = viewModel.isMoveEnable();
                }
                // Without a model or an isMoveEnable field, viewModelIsMoveEnable keeps its
                // default of false and the move view is disabled.
                updateRegistration(3, viewModelMoveEnable);

                if (viewModelMoveEnable != null) {
                    // read viewModel.isMoveEnable.get()
                    viewModelIsMoveEnable = viewModelMoveEnable.get();
                }
            }
            if((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelSelectAll = null;
                if (viewModel != null) {
                    // read viewModel.isSelectAll
                    viewModelSelectAll = viewModel.isSelectAll();
                }
                // With no model or field, viewModelIsSelectAll stays false, so the label takes the
                // string from the false branch.
                updateRegistration(4, viewModelSelectAll);

                if (viewModelSelectAll != null) {
                    // read viewModel.isSelectAll.get()
                    viewModelIsSelectAll = viewModelSelectAll.get();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsSelectAll) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // pick the select-all label from viewModel.isSelectAll.get()
                viewModelSelectAllViewTvSelectAllGetResourcesGetStringR_string_se_conTvSelectAllAndroidStringSelectAllTvSelectAllAndroidStringCancel = ((viewModelIsSelectAll) ? (tvSelectAll.getResources().getString(2132018031)) : (tvSelectAll.getResources().getString(2132018020)));
            }
            if((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDeleteEnable = null;
                if (viewModel != null) {
                    // read viewModel.isDeleteEnable
                    viewModelDeleteEnable = viewModel.isDeleteEnable();
                }
                // As with move, a missing model or field leaves delete disabled.
                updateRegistration(5, viewModelDeleteEnable);

                if (viewModelDeleteEnable != null) {
                    // read viewModel.isDeleteEnable.get()
                    viewModelIsDeleteEnable = viewModelDeleteEnable.get();
                }
            }
            // The count goes to getString as a format argument without unboxing. When the model or
            // the field is missing, the resource is formatted with a null argument, not with 0.
            if((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectCount = null;
                if (viewModel != null) {
                    // read viewModel.selectCount
                    viewModelSelectCount = viewModel.getSelectCount();
                }
                updateRegistration(1, viewModelSelectCount);

                if (viewModelSelectCount != null) {
                    // read viewModel.selectCount.get()
                    viewModelSelectCountGet = viewModelSelectCount.get();
                }
                // format the selection count text
                stringFormatSelectCountGetResourcesGetStringR_string_se = tvSelectCounts.getResources().getString(2132018021, viewModelSelectCountGet);
            }
            if((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableBoolean viewModelRenameEnable = null;
                if (viewModel != null) {
                    // read viewModel.isRenameEnable
                    viewModelRenameEnable = viewModel.isRenameEnable();
                }
                // Registration 0 follows the same rule; rename is disabled whenever the observable
                // or model is absent.
                updateRegistration(0, viewModelRenameEnable);

                if (viewModelRenameEnable != null) {
                    // read viewModel.isRenameEnable.get()
                    viewModelIsRenameEnable = viewModelRenameEnable.get();
                }
            }
        }
        // Each view is written only under the same mask that guarded the computation of its value.
        // So the defaults declared at the top never reach a view whose section was skipped.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.groupSelect.setVisibility(groupSelectAndroidVisibilityViewModelIsEditingGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.tvDelete.setEnabled(viewModelIsDeleteEnable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.tvMove.setEnabled(viewModelIsMoveEnable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.tvRename.setEnabled(viewModelIsRenameEnable);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectAll, viewModelSelectAllViewTvSelectAllGetResourcesGetStringR_string_se_conTvSelectAllAndroidStringSelectAllTvSelectAllAndroidStringCancel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectCounts, stringFormatSelectCountGetResourcesGetStringR_string_se);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRenameEnable
        flag 1 (0x2L): viewModel.selectCount
        flag 2 (0x4L): viewModel.isEditing
        flag 3 (0x8L): viewModel.isMoveEnable
        flag 4 (0x10L): viewModel.isSelectAll
        flag 5 (0x20L): viewModel.isDeleteEnable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isSelectAll.get()
        flag 9 (0x200L): viewModel.isSelectAll.get()
        flag 10 (0x400L): viewModel.isEditing.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isEditing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
