/*
 * Binds the curVersion and newVersion string fields of an AboutViewModel to tvCurVersion and
 * tvNewVersion in both directions. Model changes arrive through onFieldChange or setViewModel,
 * which set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits, rereads only the affected fields, re-registers observers on them and writes their text.
 * Typing in either TextView flows back through the two InverseBindingListeners, which are attached
 * as text watchers only on a full invalidation.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 3 to 7 of the bindings array built by mapBindings. Slot 0 (the root)
     * and slots 1 and 2 (the two version TextViews) have no entry here and are found through their
     * view tags, which the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131428852, 3);
        sViewsWithIds.put(2131427547, 4);
        sViewsWithIds.put(2131428109, 5);
        sViewsWithIds.put(2131428910, 6);
        sViewsWithIds.put(2131428933, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener tvCurVersionandroidTextAttrChanged = new InverseBindingListener() {
        // Fires once the watcher from executeBindings is attached and copies tvCurVersion's
        // current text into viewModel.curVersion. When mViewModel or its curVersion field is null,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.curVersion.get()
            //         is viewModel.curVersion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCurVersion);
            // localize variables for thread safety
            // viewModel.curVersion
            androidx.databinding.ObservableField<java.lang.String> viewModelCurVersion = null;
            // viewModel
            com.nortevik.vesynccn.mine.settings.AboutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.curVersion != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurVersion = viewModel.getCurVersion();

                viewModelJavaLangObjectNull1 = (viewModelCurVersion) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // This binding observes the field after updateRegistration(1, ...), so the
                    // write returns as onFieldChange with slot 1 and schedules a refresh of
                    // tvCurVersion.
                    viewModelCurVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the curVersion listener for tvNewVersion and viewModel.newVersion; its write
     * returns as onFieldChange with slot 0.
     */
    public InverseBindingListener tvNewVersionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newVersion.get()
            //         is viewModel.newVersion.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNewVersion);
            // localize variables for thread safety
            // viewModel.newVersion
            androidx.databinding.ObservableField<java.lang.String> viewModelNewVersion = null;
            // viewModel
            com.nortevik.vesynccn.mine.settings.AboutViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newVersion != null
            boolean viewModelJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewVersion = viewModel.getNewVersion();

                viewModelJavaLangObjectNull1 = (viewModelNewVersion) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModelNewVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds an 8-slot bindings array: 0 is the root ConstraintLayout, 1 and 2 are the bound
     * TextViews, and 3 to 7 are the views listed in sViewsWithIds.
     */
    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 2 is the count of observable slots, matching ids 0 (newVersion) and 1 (curVersion).
        // Indices must follow the base constructor's parameter order, so bindings[3] is the
        // toolbar and bindings[1] is tvCurVersion; a wrong index casts the wrong view.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that let mapBindings locate the root and the two bound TextViews.
        this.mboundView0.setTag(null);
        this.tvCurVersion.setTag(null);
        this.tvNewVersion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, but that bit sits in both read masks (0xd for newVersion, 0xe for
     * curVersion), so both fields are reread. It is also the only bit that reattaches the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports work pending whenever any bit is set, including bits left by onFieldChange before
     * the scheduled pass runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 26 is recognised, and it routes to setViewModel. Any other id returns
     * false, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setViewModel((com.nortevik.vesynccn.mine.settings.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which both read masks contain, so the next pass rereads both fields from the
     * new model and moves the observers onto them. Null leaves both TextViews with null text, and
     * the watchers stay as they are.
     */
    public void setViewModel(@Nullable com.nortevik.vesynccn.mine.settings.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A return of true means a bit was set
     * and a rebind is wanted; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts and sets bit 0x1, which only mask 0xd holds, so just tvNewVersion is
     * refreshed. Any other id returns false with no flag change.
     */
    public final boolean onChangeViewModelNewVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelNewVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the newVersion handler but with bit 0x2. For example, 0x2 & 0xd is 0 and 0x2 & 0xe
     * is 2, so only tvCurVersion is refreshed.
     */
    public final boolean onChangeViewModelCurVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelCurVersion, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshots and clears the bits under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.curVersion
        androidx.databinding.ObservableField<java.lang.String> viewModelCurVersion = null;
        // viewModel.curVersion.get()
        java.lang.String viewModelCurVersionGet = null;
        // viewModel.newVersion
        androidx.databinding.ObservableField<java.lang.String> viewModelNewVersion = null;
        // viewModel
        com.nortevik.vesynccn.mine.settings.AboutViewModel viewModel = mViewModel;
        // viewModel.newVersion.get()
        java.lang.String viewModelNewVersionGet = null;



        if ((dirtyFlags & 0xfL) != 0) {


            // Bits 0x1, 0x4 or 0x8 mean newVersion must be reread: its own change, a new model, or
            // a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newVersion
                        viewModelNewVersion = viewModel.getNewVersion();
                    }
                    // Runs even when the field is null, so the observer on a previous model's
                    // field is dropped and stale changes stop arriving.
                    updateRegistration(0, viewModelNewVersion);


                    if (viewModelNewVersion != null) {
                        // read viewModel.newVersion.get()
                        viewModelNewVersionGet = viewModelNewVersion.get();
                    }
            }
            // Bits 0x2, 0x4 or 0x8 select curVersion in the same way.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.curVersion
                        viewModelCurVersion = viewModel.getCurVersion();
                    }
                    updateRegistration(1, viewModelCurVersion);


                    if (viewModelCurVersion != null) {
                        // read viewModel.curVersion.get()
                        viewModelCurVersionGet = viewModelCurVersion.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // Text is written only for a field that was reread, so a change to one version leaves
            // the other TextView untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurVersion, viewModelCurVersionGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener objects are fixed fields of this binding, so attaching them once per
            // full invalidation is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCurVersion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCurVersionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNewVersion, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNewVersionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersion, viewModelNewVersionGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newVersion
        flag 1 (0x2L): viewModel.curVersion
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
