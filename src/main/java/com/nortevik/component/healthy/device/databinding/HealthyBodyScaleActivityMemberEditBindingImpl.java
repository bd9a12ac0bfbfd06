/*
 * Connects a MemberEditVM to the member-edit layout: it finds the views once, watches the view
 * model's observable fields and pushes their values into those views whenever they change. Each
 * change source owns one bit in mDirtyFlags. setViewModel, invalidateAll and the onChange handlers
 * only set bits and ask for a rebind; executeBindings later takes the bits, re-reads the view
 * model and updates just the views whose bits are set. The included toolbar is a nested binding
 * whose title comes from the view model, and invalidation, pending checks, the lifecycle owner and
 * the binding pass are all forwarded to it.
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;

public class HealthyBodyScaleActivityMemberEditBindingImpl extends HealthyBodyScaleActivityMemberEditBinding {

    /**
     * Describes the one include in this layout: the toolbar layout nested under the root (slot 0),
     * whose binding is stored in slot 9 of the bindings array that the constructor casts to the
     * toolbar binding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 is the total slot count and matches the size passed to mapBindings. Slots 1 to 8 are
        // views tagged for bound expressions, slot 9 is the toolbar, and slots 10 to 24 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {9},
            new int[] {com.nortevik.component.healthy.device.R.layout.healthy_body_scale_toolbar_mvvm});
        // Views that carry an id but no bound expression are found by id and placed at fixed slots
        // 10 to 24. The constructor's casts rely on these numbers, so changing a slot here means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_tips, 10);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_photo, 11);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_avatar, 12);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_avatar, 13);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_name, 14);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_name, 15);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_gender, 16);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_birthday, 17);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow_birthday, 18);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_height, 19);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow_height, 20);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_weight, 21);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow, 22);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_low_age_tip, 23);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_save, 24);
    }
    /**
     * The layout root in slot 0, a ConstraintLayout whose tag is cleared once mapping is done.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HealthyBodyScaleActivityMemberEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 25-slot array from view tags,
        // the include table and the id table; that array is then handed to the main constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleActivityMemberEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (0 to 9) that onFieldChange and updateRegistration
        // use. Each argument is cast from a fixed array slot in the order the parent constructor
        // declares; for example, slot 2 is clFemale and slot 4 is clMale. A mismatched slot either
        // throws ClassCastException here or silently binds the wrong view.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The tags on slots 1 to 8 served only to locate those views during mapping; clearing them
        // leaves the views with no leftover tag.
        this.clFemale.setTag(null);
        this.clMale.setTag(null);
        this.etName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBirthday.setTag(null);
        this.tvFemale.setTag(null);
        this.tvHeight.setTag(null);
        this.tvMale.setTag(null);
        this.tvWeight.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full binding pass, so every bound view is written at least once even
        // if no field ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 11 alone stands for "everything" because every mask
                // tested in executeBindings includes 0x800, so the next pass re-reads the whole
                // view model and rewrites every view.
                mDirtyFlags = 0x800L;
        }
        // The nested toolbar has its own dirty bits, so it must be invalidated separately for its
        // bindings to be redone as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's own bits is set or if the nested toolbar
        // still has unbound changes.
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
        // Accepts only the viewModel variable id and returns false for any other id, so the caller
        // knows the value was ignored. A value of another type throws ClassCastException at the
        // cast; null is accepted.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditVM ViewModel) {
        // Setting bit 10 (0x400) marks a new view model. That bit appears in every mask in
        // executeBindings, so all fields of the new model are read and re-registered and every
        // view is refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding itself, which extends BaseObservable, that its
        // viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on to the toolbar binding so the nested layout observes with the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered observable fires. localFieldId is the slot
        // given to updateRegistration in executeBindings, so the case numbers here and there must
        // match. A true result marks the change as needing a rebind; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFemaleTextDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMaleBg((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelFemaleBg((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMaleTextDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
            case 6 :
                return onChangeViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBirthdayText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelWeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id that an ObservableInt or ObservableField
     * sends when its value is set. It records the change by OR-ing its single bit into mDirtyFlags
     * under the lock; any other id returns false and causes no rebind. This one owns bit 0 (0x1).
     */
    public final boolean onChangeViewModelFemaleTextDrawable(androidx.databinding.ObservableInt ViewModelFemaleTextDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMaleBg(androidx.databinding.ObservableInt ViewModelMaleBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFemaleBg(androidx.databinding.ObservableInt ViewModelFemaleBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMaleTextDrawable(androidx.databinding.ObservableInt ViewModelMaleTextDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) is left out of mask 0xfdf in executeBindings, so a change reported for the
     * toolbar alone skips all view model reads; the toolbar's own work happens in
     * executeBindingsOn.
     */
    public final boolean onChangeToolbar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) feeds only the name field's hint, through mask 0xc40.
     */
    public final boolean onChangeViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBirthdayText(androidx.databinding.ObservableField<java.lang.String> ViewModelBirthdayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock. A change that arrives while views are being
        // written then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or 0. Without a view model they keep those values, so the text
        // views are given null.
        java.lang.String viewModelWeightTextGet = null;
        androidx.databinding.ObservableInt viewModelFemaleTextDrawable = null;
        android.graphics.drawable.Drawable viewModelMaleBgGetDrawable = null;
        com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditVM viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelMaleBg = null;
        int viewModelFemaleBgGet = 0;
        androidx.databinding.ObservableInt viewModelMaleTextDrawable = null;
        java.lang.String viewModelHeightTextGet = null;
        android.graphics.drawable.Drawable viewModelFemaleTextDrawableGetDrawable = null;
        androidx.databinding.ObservableInt viewModelFemaleBg = null;
        java.lang.String viewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameText = null;
        android.graphics.drawable.Drawable viewModelFemaleBgGetDrawable = null;
        java.lang.String viewModelBirthdayTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBirthdayText = null;
        int viewModelMaleTextDrawableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightText = null;
        int viewModelMaleBgGet = 0;
        android.graphics.drawable.Drawable viewModelMaleTextDrawableGetDrawable = null;
        int viewModelFemaleTextDrawableGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightText = null;

        // 0xfdf is every bit except bit 5 (the toolbar). Any view model or field change re-reads
        // all nine observables, not only the one that fired, because the same reads feed the
        // re-registration below.
        if ((dirtyFlags & 0xfdfL) != 0) {


                // With a null view model every observable stays null, so the registrations below
                // drop the listeners they held before.
                if (viewModel != null) {
                    // read viewModel.femaleTextDrawable
                    viewModelFemaleTextDrawable = viewModel.getFemaleTextDrawable();
                    // read viewModel.maleBg
                    viewModelMaleBg = viewModel.getMaleBg();
                    // read viewModel.femaleBg
                    viewModelFemaleBg = viewModel.getFemaleBg();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.maleTextDrawable
                    viewModelMaleTextDrawable = viewModel.getMaleTextDrawable();
                    // read viewModel.nameText
                    viewModelNameText = viewModel.getNameText();
                    // read viewModel.birthdayText
                    viewModelBirthdayText = viewModel.getBirthdayText();
                    // read viewModel.heightText
                    viewModelHeightText = viewModel.getHeightText();
                    // read viewModel.weightText
                    viewModelWeightText = viewModel.getWeightText();
                }
                // Each call attaches a listener to the observable at its slot and detaches it from
                // whatever was registered there before. After a view model swap, the old model's
                // fields therefore no longer trigger rebinds.
                updateRegistration(0, viewModelFemaleTextDrawable);
                updateRegistration(1, viewModelMaleBg);
                updateRegistration(2, viewModelFemaleBg);
                updateRegistration(3, viewModelTitle);
                updateRegistration(4, viewModelMaleTextDrawable);
                updateRegistration(6, viewModelNameText);
                updateRegistration(7, viewModelBirthdayText);
                updateRegistration(8, viewModelHeightText);
                updateRegistration(9, viewModelWeightText);


                // Unwraps the current values; a missing observable leaves its int at 0 and its
                // string at null.
                if (viewModelFemaleTextDrawable != null) {
                    // read viewModel.femaleTextDrawable.get()
                    viewModelFemaleTextDrawableGet = viewModelFemaleTextDrawable.get();
                }
                if (viewModelMaleBg != null) {
                    // read viewModel.maleBg.get()
                    viewModelMaleBgGet = viewModelMaleBg.get();
                }
                if (viewModelFemaleBg != null) {
                    // read viewModel.femaleBg.get()
                    viewModelFemaleBgGet = viewModelFemaleBg.get();
                }
                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelMaleTextDrawable != null) {
                    // read viewModel.maleTextDrawable.get()
                    viewModelMaleTextDrawableGet = viewModelMaleTextDrawable.get();
                }
                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = viewModelNameText.get();
                }
                if (viewModelBirthdayText != null) {
                    // read viewModel.birthdayText.get()
                    viewModelBirthdayTextGet = viewModelBirthdayText.get();
                }
                if (viewModelHeightText != null) {
                    // read viewModel.heightText.get()
                    viewModelHeightTextGet = viewModelHeightText.get();
                }
                if (viewModelWeightText != null) {
                    // read viewModel.weightText.get()
                    viewModelWeightTextGet = viewModelWeightText.get();
                }

            // The int values are drawable resource ids resolved against the root view's context.
            // Each lookup runs only for its own bit plus 0x400 or 0x800. For example, if femaleBg
            // fired, dirtyFlags is 0x4 and 0x4 & 0xc01 is 0, so this lookup is skipped while the
            // 0xc04 lookup runs.
            if((dirtyFlags & 0xc01L) != 0) {


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModel.femaleTextDrawable.get())
                    viewModelFemaleTextDrawableGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelFemaleTextDrawableGet);
            }
            if((dirtyFlags & 0xc02L) != 0) {


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModel.maleBg.get())
                    viewModelMaleBgGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelMaleBgGet);
            }
            if((dirtyFlags & 0xc04L) != 0) {


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModel.femaleBg.get())
                    viewModelFemaleBgGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelFemaleBgGet);
            }
            if((dirtyFlags & 0xc10L) != 0) {


                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModel.maleTextDrawable.get())
                    viewModelMaleTextDrawableGetDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), viewModelMaleTextDrawableGet);
            }
        }
        // Every write is gated by the same pattern: the field's own bit, plus 0x400 for a new view
        // model and 0x800 for full invalidation. For example, if weightText fires, dirtyFlags is
        // 0x200, and only 0xe00 matches, so only tvWeight is rewritten.
        if ((dirtyFlags & 0xc01L) != 0) {

            // tvFemale is an image view, so the drawable becomes its image; clMale and clFemale
            // below get theirs as a background instead.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvFemale, viewModelFemaleTextDrawableGetDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMale, viewModelMaleBgGetDrawable);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clFemale, viewModelFemaleBgGetDrawable);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // nameText becomes the edit field's hint, so whatever the user has typed is left
            // untouched.
            this.etName.setHint(viewModelNameTextGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.tvMale, viewModelMaleTextDrawableGetDrawable);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Birthday, height and weight go through the text adapter, which writes the string
            // (null included) to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayTextGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightTextGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightTextGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // The title is pushed into the toolbar binding before the toolbar's pass below runs,
            // so the new title is applied in this same pass.
            this.toolbar.setToolbarTitle(viewModelTitleGet);
        }
        // Runs the toolbar's pending bindings after this binding's own writes; the toolbar clears
        // its own dirty state.
        executeBindingsOn(toolbar);
    }
    /**
     * One bit per change source, as listed below. The field starts with all bits set, but the
     * constructor's invalidateAll replaces that with 0x800 before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.femaleTextDrawable
        flag 1 (0x2L): viewModel.maleBg
        flag 2 (0x4L): viewModel.femaleBg
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.maleTextDrawable
        flag 5 (0x20L): toolbar
        flag 6 (0x40L): viewModel.nameText
        flag 7 (0x80L): viewModel.birthdayText
        flag 8 (0x100L): viewModel.heightText
        flag 9 (0x200L): viewModel.weightText
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
