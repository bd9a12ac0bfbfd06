/*
 * Drives the app upgrade layout from an AppUpgradeViewModel using one long of dirty bits. Bits 0x1
 * to 0x10 stand for the five observables read from the view model (title, button text,
 * force-upgrade flag, content, version), 0x20 for a new view model and 0x40 for a full refresh. An
 * observable change reaches onFieldChange with the slot id given to updateRegistration, sets its
 * bit and returns true so a rebind is scheduled. executeBindings then takes and clears the bits,
 * re-reads only the observables whose mask is hit and writes the results into the views.
 */
package com.nortevik.vesyncbase.databinding;

import android.view.View;

import com.nortevik.vesyncbase.BR;
import com.nortevik.vesyncbase.R;

public class ActivityAppUpgradeBindingImpl extends ActivityAppUpgradeBinding {

    /**
     * No included layouts, so mapBindings has nothing to attach from other layout files.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no bound expression to their slot in the bindings array. The
     * views with expressions, slots 1 to 5, are found by tag instead.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_view, 6);
        sViewsWithIds.put(R.id.iv_bg, 7);
        sViewsWithIds.put(R.id.cl_content_view, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here because the abstract class has no field for it.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set and stays that way until the constructor's invalidateAll narrows
     * it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityAppUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 is the bindings array size: root at 0, bound views 1 to 5, id-only views 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityAppUpgradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, matching cases 0 to 4 in onFieldChange and the ids passed to
        // updateRegistration.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.nortevik.vesyncwidget.view.MaxHeightNestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the bound views. This must come after the super call that
        // assigns these fields.
        this.btnUpgrade.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewVersion.setTag(null);
        this.tvUpgradeContent.setTag(null);
        this.tvUpgradeTitle.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill every view, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x40 is in every group mask, so this bit alone
                // makes all five groups run.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable on this layout. Any other id returns false, so the caller
        // can tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.vesyncbase.upgrade.AppUpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.nortevik.vesyncbase.upgrade.AppUpgradeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every group mask, so the next pass re-reads all five observables from the
            // new model and moves each registration onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is always the title
        // field, 1 the button text, and so on. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppUpgradeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDownLoadBtnStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsForceUpgrade((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelAppUpgradeContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAppUpgradeVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAppUpgradeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelAppUpgradeTitle, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set sends) marks the title
        // dirty. Other field ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDownLoadBtnStr(androidx.databinding.ObservableField<java.lang.String> ViewModelDownLoadBtnStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsForceUpgrade(androidx.databinding.ObservableBoolean ViewModelIsForceUpgrade, int fieldId) {
        // Bit 0x4 also reruns the close icon's visibility, since both come from the same group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppUpgradeContent(androidx.databinding.ObservableField<java.lang.String> ViewModelAppUpgradeContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAppUpgradeVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelAppUpgradeVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null view model or observable: texts become null and the force flag
        // false, which leaves the close icon VISIBLE.
        java.lang.String androidxDatabindingObservableFieldGetViewModelAppUpgradeTitleViewModelAppUpgra = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsForceUpgradeGetVisibility = 0;
        java.lang.String androidxDatabindingObservableFieldGetViewModelDownLoadBtnStrViewModelDownLoadB = null;
        boolean viewModelIsForceUpgradeGet = false;
        java.lang.String androidxDatabindingObservableFieldGetViewModelAppUpgradeVersionViewModelAppUpgra = null;
        java.lang.String androidxDatabindingObservableFieldGetViewModelAppUpgradeContentViewModelAppUpgra = null;
        // Read once, so every group in this pass uses the same view model even if setViewModel
        // runs meanwhile.
        com.nortevik.vesyncbase.upgrade.AppUpgradeViewModel viewModel = mViewModel;

        // 0x7f is the union of bits 0x1 to 0x40. With none of them set, nothing is read or
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is title (0x1) plus new model (0x20) plus full refresh (0x40), and each later
            // group pairs its own bit with the same two. Example: a title change alone gives 0x1,
            // so only this group and the tvUpgradeTitle write run.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAppUpgradeTitle = null;
                    if (viewModel != null) {
                        // read viewModel.appUpgradeTitle
                        viewModelAppUpgradeTitle = viewModel.getAppUpgradeTitle();
                    }
                    // Registering slot 0 even with a null field drops the listener on the old
                    // model's field, so a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelAppUpgradeTitle);


                    if (viewModelAppUpgradeTitle != null) {
                        // read viewModel.appUpgradeTitle.get()
                        androidxDatabindingObservableFieldGetViewModelAppUpgradeTitleViewModelAppUpgra = viewModelAppUpgradeTitle.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDownLoadBtnStr = null;
                    if (viewModel != null) {
                        // read viewModel.downLoadBtnStr
                        viewModelDownLoadBtnStr = viewModel.getDownLoadBtnStr();
                    }
                    updateRegistration(1, viewModelDownLoadBtnStr);


                    if (viewModelDownLoadBtnStr != null) {
                        // read viewModel.downLoadBtnStr.get()
                        androidxDatabindingObservableFieldGetViewModelDownLoadBtnStrViewModelDownLoadB = viewModelDownLoadBtnStr.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsForceUpgrade = null;
                    if (viewModel != null) {
                        // read viewModel.isForceUpgrade
                        viewModelIsForceUpgrade = viewModel.isForceUpgrade();
                    }
                    // With no view model this registers null, and the flag stays false.
                    updateRegistration(2, viewModelIsForceUpgrade);


                    if (viewModelIsForceUpgrade != null) {
                        // read viewModel.isForceUpgrade.get()
                        viewModelIsForceUpgradeGet = viewModelIsForceUpgrade.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelIsForceUpgradeGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // the close button is hidden for a forced upgrade
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsForceUpgradeGetVisibility = ((viewModelIsForceUpgradeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAppUpgradeContent = null;
                    if (viewModel != null) {
                        // read viewModel.appUpgradeContent
                        viewModelAppUpgradeContent = viewModel.getAppUpgradeContent();
                    }
                    updateRegistration(3, viewModelAppUpgradeContent);


                    if (viewModelAppUpgradeContent != null) {
                        // read viewModel.appUpgradeContent.get()
                        androidxDatabindingObservableFieldGetViewModelAppUpgradeContentViewModelAppUpgra = viewModelAppUpgradeContent.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelAppUpgradeVersion = null;
                    if (viewModel != null) {
                        // read viewModel.appUpgradeVersion
                        viewModelAppUpgradeVersion = viewModel.getAppUpgradeVersion();
                    }
                    updateRegistration(4, viewModelAppUpgradeVersion);


                    if (viewModelAppUpgradeVersion != null) {
                        // read viewModel.appUpgradeVersion.get()
                        androidxDatabindingObservableFieldGetViewModelAppUpgradeVersionViewModelAppUpgra = viewModelAppUpgradeVersion.get();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is only touched when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpgrade, androidxDatabindingObservableFieldGetViewModelDownLoadBtnStrViewModelDownLoadB);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // With the mask hit and no view model, this sets VISIBLE from the false default.
            this.ivClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsForceUpgradeGetVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVersion, androidxDatabindingObservableFieldGetViewModelAppUpgradeVersionViewModelAppUpgra);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeContent, androidxDatabindingObservableFieldGetViewModelAppUpgradeContentViewModelAppUpgra);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpgradeTitle, androidxDatabindingObservableFieldGetViewModelAppUpgradeTitleViewModelAppUpgra);
        }
    }
}
