/*
 * Concrete binding for the baby-mode introduction screen. Its one data path copies the view
 * model's observable title into the included toolbar's title. Setting the view model, a title
 * change or invalidateAll sets dirty bits and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-registers the title observer, pushes the string to the
 * toolbar, and runs the toolbar's own pending bindings.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.bodyscale.ui.babymode.vm.BabyModeViewModel;

public class HealthyBodyScaleActivityBabyModeIntroduceBindingImpl extends HealthyBodyScaleActivityBabyModeIntroduceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 10 is the slot count: root 0, the included toolbar 1, and the eight id'd views 2 to
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar layout is included under the root (view index 0), and its binding is stored
        // in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {1},
            new int[] {R.layout.healthy_body_scale_toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_baby_mode_introduce_title, 2);
        sViewsWithIds.put(R.id.tv_baby_mode_des, 3);
        sViewsWithIds.put(R.id.tv_baby_mode_note, 4);
        sViewsWithIds.put(R.id.iv_baby_mode_img, 5);
        sViewsWithIds.put(R.id.tv_more_tips_container, 6);
        sViewsWithIds.put(R.id.tv_more_tips, 7);
        sViewsWithIds.put(R.id.icon_note, 8);
        sViewsWithIds.put(R.id.bt_enter_baby_mode, 9);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public HealthyBodyScaleActivityBabyModeIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleActivityBabyModeIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: field 0 watches the toolbar binding and field 1 the view
        // model's title, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (HealthyBodyScaleToolbarMvvmBinding) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; it falls inside the 0xe mask, so a full rebind
                // reapplies the title.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar is invalidated as well, so its bindings are redone along with this
        // one.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.babyModeViewModel == variableId) {
            setBabyModeViewModel((BabyModeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBabyModeViewModel(@Nullable BabyModeViewModel babyModeViewModel) {
        this.mBabyModeViewModel = babyModeViewModel;
        synchronized(this) {
            // 0x4 marks the view model itself as replaced, which makes the next execute read and
            // re-register its title field.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.babyModeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeBabyModeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(HealthyBodyScaleToolbarMvvmBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 lies outside the 0xe mask, so a toolbar change alone does not reapply
                    // the title.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBabyModeViewModelTitle(ObservableField<String> babyModeViewModelTitle, int fieldId) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BabyModeViewModel babyModeViewModel = mBabyModeViewModel;
        String babyModeViewModelTitleGet = null;
        ObservableField<String> babyModeViewModelTitle = null;

        // 0xe covers the title (0x2), view model (0x4) and invalidate-all (0x8) bits. For example,
        // setting a new view model gives 0x4 & 0xe = 0x4, so the title is read.
        if ((dirtyFlags & 0xeL) != 0) {

                if (babyModeViewModel != null) {
                    // read babyModeViewModel.title
                    babyModeViewModelTitle = babyModeViewModel.getTitle();
                }
                // Called even when the title field is null, so an earlier title field stops being
                // observed; otherwise it starts listening on local field 1.
                updateRegistration(1, babyModeViewModelTitle);

                if (babyModeViewModelTitle != null) {
                    // read babyModeViewModel.title.get()
                    babyModeViewModelTitleGet = babyModeViewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.toolbar.setToolbarTitle(babyModeViewModelTitleGet);
        }
        // Runs the included toolbar's own pending bindings after its title has been set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): babyModeViewModel.title
        flag 2 (0x4L): babyModeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
