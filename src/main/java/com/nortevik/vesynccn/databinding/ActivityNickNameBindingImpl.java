/*
 * Keeps the nickname input and the view model's nickName field in two-way sync. executeBindings
 * reads the field, writes its text into the input and shows the clear icon only for non-empty
 * text. Edits flow back through etNickNameandroidTextAttrChanged, which the first full pass
 * attaches as the input's text watcher and which sets nickName on each change. That set reports a
 * change, marks bit 0x1 and schedules another pass.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.BR;
import com.nortevik.vesynccn.R;

public class ActivityNickNameBindingImpl extends ActivityNickNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The toolbar and save button are found by id and fill slots 3 and 4. Slots 1 and 2 hold
        // the bound input and icon, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_save, 4);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNickNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityNickNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only nickName is watched, under registration id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.etNickName.setTag(null);
        this.ivEditClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the only bit that attaches the text watcher, and it also lies inside
                // mask 0x7. So an invalidate both refreshes the text and rewires the listener.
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
        // Id 26 routes to setViewModel; every other id returns false.
        if (26 == variableId) {
            setViewModel((com.nortevik.vesynccn.mine.settings.NickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.vesynccn.mine.settings.NickNameViewModel viewModel) {
        // Bit 0x2 lies in mask 0x7, so a new model makes the next pass reread nickName and move
        // the registration. It does not reattach the watcher, which reads mViewModel at each edit
        // anyway.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Only a BR._all change marks bit 0x1; other property ids are ignored.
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        boolean viewModelNickNameGetIsEmpty = false;
        int ivEditClearAndroidVisibilityViewModelNickNameGetIsEmpty = 0;
        com.nortevik.vesynccn.mine.settings.NickNameViewModel viewModel = mViewModel;

        // Any bit in 0x7 reruns the read. For example, a lone 0x4 from invalidateAll with no model
        // yet leaves the text null, and because null counts as empty, the clear icon goes GONE.
        // The text "ab" would make it VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;

                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                // A missing model gives a null observable here, which drops registration 0 until a
                // model supplies a field.
                updateRegistration(0, viewModelNickName);


                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }


                // read viewModel.nickName.get().isEmpty(), a missing name counts as empty
                viewModelNickNameGetIsEmpty = viewModelNickNameGet == null || viewModelNickNameGet.isEmpty();
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelNickNameGetIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.nickName.get().isEmpty() ? View.GONE : View.VISIBLE
                ivEditClearAndroidVisibilityViewModelNickNameGetIsEmpty = ((viewModelNickNameGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the input alone when its text already matches.
            // This keeps the value echoed back from the inverse listener from overwriting what the
            // user is typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNickNameGet);
            this.ivEditClear.setVisibility(ivEditClearAndroidVisibilityViewModelNickNameGetIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only when bit 0x4 is set, that is, on the constructor's invalidateAll and
            // any later invalidateAll, not on ordinary field or model changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.nickName.get().isEmpty() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.nickName.get().isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
    public InverseBindingListener etNickNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in the input. The edit is dropped when there is no view model
        // or its nickName field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel
            com.nortevik.vesynccn.mine.settings.NickNameViewModel viewModel = mViewModel;

            if (viewModel != null) {
                // read viewModel.nickName
                androidx.databinding.ObservableField<java.lang.String> viewModelNickName = viewModel.getNickName();

                if (viewModelNickName != null) {
                    // Setting the field fires onChangeViewModelNickName through registration 0, so
                    // each keystroke schedules a rebind with the same text.
                    viewModelNickName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
