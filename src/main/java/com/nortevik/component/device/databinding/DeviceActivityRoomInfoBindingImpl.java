/*
 * Keeps the room screen's name text and empty hint in step with two observable fields of the view
 * model. A new view model, a change in either field or a full invalidation sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings takes and clears the bits under the lock and
 * refreshes only the views whose mask is hit. Each rebind re-registers listeners on the fields the
 * current view model holds.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

/**
 * Room screen. The room name follows viewModel.roomName and the empty hint follows
 * viewModel.isShowEmptyView.
 */
public class DeviceActivityRoomInfoBindingImpl extends DeviceActivityRoomInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot here must match a bindings[n] cast in the constructor, e.g.
        // R.id.recyclerView_other at 10 becomes recyclerViewOther.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.cl_room_name, 5);
        sViewsWithIds.put(R.id.nsv_room_info, 6);
        sViewsWithIds.put(R.id.tv_this_room_title, 7);
        sViewsWithIds.put(R.id.recyclerView_this, 8);
        sViewsWithIds.put(R.id.tv_other_room_title, 9);
        sViewsWithIds.put(R.id.recyclerView_other, 10);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x8, the
     * full-invalidate bit, which hits both masks in executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DeviceActivityRoomInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, tagged views at 1-2 and views found by id at 3-10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DeviceActivityRoomInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields watched, matching local ids 0 and 1 in
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tags that let mapBindings find these views, leaving getTag free for
        // other code.
        this.mboundView0.setTag(null);
        this.tvRoomName.setTag(null);
        this.tvRoomEmpty.setTag(null);
        setRootTag(root);
        // The first full bind runs with no view model, so the name is emptied and the hint hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only viewModel is known; any other id returns false so the caller can tell the layout
        // lacks it.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.homemanager.RoomInfoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.device.homemanager.RoomInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 hits both 0xd and 0xe, so a new view model refreshes the name and hint and moves
            // both listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids come from updateRegistration: 0 is roomName, 1 is isShowEmptyView; a true
        // result makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRoomName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelIsShowEmptyView((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelRoomName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoomName, int fieldId) {
        // ObservableField.set reports BR._all, so that is the change that marks the name dirty;
        // other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsShowEmptyView(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowEmptyView, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change landing mid-update sets
        // fresh bits and a new rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoomNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoomName = null;
        java.lang.Boolean viewModelIsShowEmptyViewGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowEmptyView = null;
        com.nortevik.component.device.homemanager.RoomInfoViewModel viewModel = mViewModel;

        // 0xd is the roomName, viewModel and full-invalidate bits. Example: only roomName changed
        // gives flags 0x1; 0x1 & 0xd is 1 and 0x1 & 0xe is 0, so only the name is re-read and set.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.roomName
                viewModelRoomName = viewModel.getRoomName();
            }
            // Listens to the field now held, or with null drops the old listener, so a replaced
            // view model stops driving this view.
            updateRegistration(0, viewModelRoomName);
            if (viewModelRoomName != null) {
                viewModelRoomNameGet = viewModelRoomName.get();
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.isShowEmptyView
                viewModelIsShowEmptyView = viewModel.isShowEmptyView();
            }
            updateRegistration(1, viewModelIsShowEmptyView);
            if (viewModelIsShowEmptyView != null) {
                viewModelIsShowEmptyViewGet = viewModelIsShowEmptyView.get();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, viewModelRoomNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null value counts as false, so the view is gone until the flag is set.
            this.tvRoomEmpty.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowEmptyViewGet) ? View.VISIBLE : View.GONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.roomName
        flag 1 (0x2L): viewModel.isShowEmptyView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
