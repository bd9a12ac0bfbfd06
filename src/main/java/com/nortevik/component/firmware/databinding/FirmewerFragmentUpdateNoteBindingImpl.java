/*
 * Binds a NoteViewModel's three observable strings to two text views. The release note goes
 * straight into tvFirmwareReleaseNote, while the last and current versions are formatted together
 * into tvFirmwareVersionCompare. setViewModel, invalidateAll and the change callbacks of
 * registered ObservableFields set bits in mDirtyFlags. A requested rebind later runs
 * executeBindings, which takes and clears those bits under the object's lock. It then refreshes
 * only the views whose inputs changed.
 */
package com.nortevik.component.firmware.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.firmware.BR;
import com.nortevik.component.firmware.R;

public class FirmewerFragmentUpdateNoteBindingImpl extends FirmewerFragmentUpdateNoteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views bound to no expression are looked up by id and stored at these indexes of the
        // bindings array the three-argument constructor receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_firmware_update_firmware, 4);
        sViewsWithIds.put(R.id.tv_firmware_release_note_title, 5);
        sViewsWithIds.put(R.id.btn_firmware_update, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FirmewerFragmentUpdateNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a seven-slot array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FirmewerFragmentUpdateNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: currentVersion, releaseNote and lastVersion. These
        // match local field ids 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Index 0 is the root ConstraintLayout. Indexes 1 and 2, the version-compare and
        // release-note views, went to the superclass above.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirmwareReleaseNote.setTag(null);
        this.tvFirmwareVersionCompare.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit, and it lies inside both masks 0x1d and 0x1a. Both
                // text views are therefore recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit still waits for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.firmware.fragment.viewmodel.NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.firmware.fragment.viewmodel.NoteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x1d and 0x1a, so replacing the model re-reads, re-registers and
            // redisplays all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes ViewDataBinding request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReleaseNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLastVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelCurrentVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableField.set reports, marks the bit.
        // Other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelReleaseNote(androidx.databinding.ObservableField<java.lang.String> ViewModelReleaseNote, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds only mask 0x1a, the release-note text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLastVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelLastVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x4 and 0x1 both feed mask 0x1d, since the compare text needs both
                    // versions.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. Changes that arrive during this
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelReleaseNoteGet = null;
        java.lang.String viewModelReleaseNoteJavaLangStringViewModelCurrentVersionViewModelLastVersion = null;
        com.nortevik.component.firmware.fragment.viewmodel.NoteViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentVersionGet = null;
        java.lang.String viewModelLastVersionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReleaseNote = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastVersion = null;

        // 0x1f covers bits 0 to 4, every bit this binding uses. If none is set, nothing is read or
        // written.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d is bits 0, 2, 3 and 4: currentVersion, lastVersion, the model, or a full
                // invalidate.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.currentVersion
                            viewModelCurrentVersion = viewModel.getCurrentVersion();
                            // read viewModel.lastVersion
                            viewModelLastVersion = viewModel.getLastVersion();
                        }
                        // updateRegistration moves this binding's listener to the field now held,
                        // or drops it when the field is null. Later set calls on the field then
                        // reach onFieldChange with this slot id.
                        updateRegistration(0, viewModelCurrentVersion);
                        updateRegistration(2, viewModelLastVersion);

                        if (viewModelCurrentVersion != null) {
                            // read viewModel.currentVersion.get()
                            viewModelCurrentVersionGet = viewModelCurrentVersion.get();
                        }
                        // A null model or field leaves its string null. Both strings still go to
                        // the format resource, lastVersion first and currentVersion second.
                        if (viewModelLastVersion != null) {
                            // read viewModel.lastVersion.get()
                            viewModelLastVersionGet = viewModelLastVersion.get();
                        }
                        // read @string/firmware_version_compare
                        viewModelReleaseNoteJavaLangStringViewModelCurrentVersionViewModelLastVersion = tvFirmwareVersionCompare.getResources().getString(R.string.firmware_version_compare, viewModelLastVersionGet, viewModelCurrentVersionGet);
                }
                // 0x1a is bits 1, 3 and 4: releaseNote, the model, or a full invalidate.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.releaseNote
                            viewModelReleaseNote = viewModel.getReleaseNote();
                        }
                        updateRegistration(1, viewModelReleaseNote);

                        if (viewModelReleaseNote != null) {
                            // read viewModel.releaseNote.get()
                            viewModelReleaseNoteGet = viewModelReleaseNote.get();
                        }
                }
        }
        // View writes retest the same masks, so a view changes only when one of its inputs did.
        // With a null model, the text is set to null.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmwareReleaseNote, viewModelReleaseNoteGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirmwareVersionCompare, viewModelReleaseNoteJavaLangStringViewModelCurrentVersionViewModelLastVersion);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentVersion
        flag 1 (0x2L): viewModel.releaseNote
        flag 2 (0x4L): viewModel.lastVersion
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
