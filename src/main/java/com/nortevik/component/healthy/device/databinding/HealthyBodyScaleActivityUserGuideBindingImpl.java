/*
 * Concrete binding for the user guide layout that copies view model observables onto the views:
 * text for the birthday, height and weight rows, and colors, top drawables and backgrounds for the
 * two gender panels. Each observable is registered in its own slot. A change sets that slot's bit
 * in mDirtyFlags, requestRebind schedules executeBindings, and only the views whose bits are set
 * are rewritten. Setting a new view model or calling invalidateAll sets bits that cover every
 * expression, so all values are read again. The included toolbar binding is invalidated, given the
 * lifecycle owner and executed together with this binding.
 */
package com.nortevik.component.healthy.device.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.bodyscale.ui.guide.vm.BodyScaleUserGuideVM;
import com.nortevik.vesyncbase.widget.SupportFontText;

public class HealthyBodyScaleActivityUserGuideBindingImpl extends HealthyBodyScaleActivityUserGuideBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // The root (index 0) contains one included toolbar layout, stored at bindings index 8; 21 is
    // the total number of binding slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_toolbar_mvvm"},
            new int[] {8},
            new int[] {R.layout.healthy_body_scale_toolbar_mvvm});
    // Indices 1 to 7 are not listed because those views carry binding expressions and are found by
    // their binding tags instead of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tips, 9);
    sViewsWithIds.put(R.id.rl_birthday, 10);
    sViewsWithIds.put(R.id.tv_icon_birthday, 11);
    sViewsWithIds.put(R.id.iv_arrow_birthday, 12);
    sViewsWithIds.put(R.id.rl_height, 13);
    sViewsWithIds.put(R.id.tv_icon_height, 14);
    sViewsWithIds.put(R.id.iv_arrow_height, 15);
    sViewsWithIds.put(R.id.rl_weight, 16);
    sViewsWithIds.put(R.id.tv_icon_weight, 17);
    sViewsWithIds.put(R.id.iv_arrow, 18);
    sViewsWithIds.put(R.id.tv_low_age_tip, 19);
    sViewsWithIds.put(R.id.tv_next_step, 20);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Bits 0x1 to 0x200 follow observable slots 0 to 9, since slot n sets bit 1<<n. Starting at -1
   * keeps every bit set until the constructor's invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public HealthyBodyScaleActivityUserGuideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  public HealthyBodyScaleActivityUserGuideBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 10 passed as local field count sizes the observable slots handled by onFieldChange cases
    // 0 to 9; bindings[8] holds the included toolbar binding, not a plain view.
    super(bindingComponent, root, 10, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[15], (RelativeLayout) bindings[10], (RelativeLayout) bindings[13], (RelativeLayout) bindings[16], (HealthyBodyScaleToolbarMvvmBinding) bindings[8], (AppCompatTextView) bindings[5], (SupportFontText) bindings[2], (AppCompatTextView) bindings[6], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[17], (AppCompatTextView) bindings[19], (SupportFontText) bindings[4], (TextView) bindings[20], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]);
    // Clears the binding tags used to find the expression-bound views during mapping; the views
    // stay reachable through the fields.
    this.clFemale.setTag(null);
    this.clMale.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBirthday.setTag(null);
    this.tvFemale.setTag(null);
    this.tvHeight.setTag(null);
    this.tvMale.setTag(null);
    this.tvWeight.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  // Bit 0x800 requests the one-time bindings (toolbar title), bit 0x400 marks a new view model.
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x800L;
    }
    // The included toolbar keeps its own dirty flags, so it must be invalidated separately for a
    // full refresh to reach it.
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
    // Pending work in the toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BodyScaleUserGuideVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable BodyScaleUserGuideVM viewModel) {
    // The field is written before the bit is set, so the next executeBindings reads the new model.
    // 0x400 is part of every per-expression mask, so all nine view model values are re-read and
    // their registrations move to the new observables.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    // Tells observers of this binding that its viewModel property changed, then schedules a
    // rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included toolbar binding uses the same lifecycle owner as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings. Each case casts to
    // the type stored in that slot and sets its own dirty bit. An unknown slot returns false, so
    // no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelFemaleTextDrawable((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelMaleTextDrawable((ObservableInt) object, fieldId);
      case 2 :
        return onChangeToolbar((HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
      case 3 :
        return onChangeViewModelBirthdayText((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelHeightText((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeViewModelWeightText((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeViewModelMaleTextColor((ObservableInt) object, fieldId);
      case 7 :
        return onChangeViewModelFemaleTextColor((ObservableInt) object, fieldId);
      case 8 :
        return onChangeViewModelMaleBg((ObservableInt) object, fieldId);
      case 9 :
        return onChangeViewModelFemaleBg((ObservableInt) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change marks the slot dirty; that is BR._all, which ObservableInt and
   * ObservableField send from set. Returning true makes the framework schedule a rebind, while
   * other field ids are ignored.
   */
  public final boolean onChangeViewModelFemaleTextDrawable(
      ObservableInt viewModelFemaleTextDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMaleTextDrawable(
      ObservableInt viewModelMaleTextDrawable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Slot 2 belongs to the toolbar binding. Its bit 0x4 is left out of the 0xffb mask, so it
   * triggers no view model reads.
   */
  public final boolean onChangeToolbar(
      HealthyBodyScaleToolbarMvvmBinding toolbar,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelBirthdayText(
      ObservableField<String> viewModelBirthdayText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelHeightText(
      ObservableField<String> viewModelHeightText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelWeightText(
      ObservableField<String> viewModelWeightText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMaleTextColor(
      ObservableInt viewModelMaleTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelFemaleTextColor(
      ObservableInt viewModelFemaleTextColor, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMaleBg(
      ObservableInt viewModelMaleBg, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelFemaleBg(
      ObservableInt viewModelFemaleBg, int fieldId) {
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
    // Copies and clears the flags under the lock. Changes that arrive while the views are written
    // set fresh bits and lead to another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so every expression in this pass uses the same view model instance.
    BodyScaleUserGuideVM viewModel = mViewModel;
    ObservableInt viewModelFemaleTextDrawable = null;
    int viewModelFemaleTextDrawableGet = 0;
    Drawable femaleTextDrawable = null;
    ObservableInt viewModelMaleTextDrawable = null;
    int viewModelMaleTextDrawableGet = 0;
    Drawable maleTextDrawable = null;
    ObservableField<String> viewModelBirthdayText = null;
    String viewModelBirthdayTextGet = null;
    ObservableField<String> viewModelHeightText = null;
    String viewModelHeightTextGet = null;
    ObservableField<String> viewModelWeightText = null;
    String viewModelWeightTextGet = null;
    ObservableInt viewModelMaleTextColor = null;
    int viewModelMaleTextColorGet = 0;
    int maleTextColor = 0;
    ObservableInt viewModelFemaleTextColor = null;
    int viewModelFemaleTextColorGet = 0;
    int femaleTextColor = 0;
    ObservableInt viewModelMaleBg = null;
    int viewModelMaleBgGet = 0;
    Drawable maleBg = null;
    ObservableInt viewModelFemaleBg = null;
    int viewModelFemaleBgGet = 0;
    Drawable femaleBg = null;

    // 0xffb is every bit except the toolbar's 0x4. Each inner mask combines 0xc00 (new model or
    // full refresh) with one observable's own bit. For example, a height change sets 0x10, so only
    // the 0xc10 block re-reads the height text and only tvHeight is rewritten.
    if ((dirtyFlags & 0xffbL) != 0) {
        if ((dirtyFlags & 0xc01L) != 0) {
            if (viewModel != null) {
                viewModelFemaleTextDrawable = viewModel.getFemaleTextDrawable();
            }
            // Registering replaces whatever observable slot 0 watched before, so a new view
            // model's observable is tracked and the old one no longer triggers rebinds; a null
            // value clears the slot.
            updateRegistration(0, viewModelFemaleTextDrawable);
            if (viewModelFemaleTextDrawable != null) {
                viewModelFemaleTextDrawableGet = viewModelFemaleTextDrawable.get();
            }
            // The observable holds a drawable resource id, resolved against the root view's
            // context; without a view model the id stays 0.
            femaleTextDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelFemaleTextDrawableGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            if (viewModel != null) {
                viewModelMaleTextDrawable = viewModel.getMaleTextDrawable();
            }
            updateRegistration(1, viewModelMaleTextDrawable);
            if (viewModelMaleTextDrawable != null) {
                viewModelMaleTextDrawableGet = viewModelMaleTextDrawable.get();
            }
            maleTextDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelMaleTextDrawableGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            if (viewModel != null) {
                viewModelBirthdayText = viewModel.getBirthdayText();
            }
            // Text values are passed through unchanged, so a missing model or a null observable
            // value leaves null for setText.
            updateRegistration(3, viewModelBirthdayText);
            if (viewModelBirthdayText != null) {
                viewModelBirthdayTextGet = viewModelBirthdayText.get();
            }
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            if (viewModel != null) {
                viewModelHeightText = viewModel.getHeightText();
            }
            updateRegistration(4, viewModelHeightText);
            if (viewModelHeightText != null) {
                viewModelHeightTextGet = viewModelHeightText.get();
            }
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            if (viewModel != null) {
                viewModelWeightText = viewModel.getWeightText();
            }
            updateRegistration(5, viewModelWeightText);
            if (viewModelWeightText != null) {
                viewModelWeightTextGet = viewModelWeightText.get();
            }
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            if (viewModel != null) {
                viewModelMaleTextColor = viewModel.getMaleTextColor();
            }
            updateRegistration(6, viewModelMaleTextColor);
            if (viewModelMaleTextColor != null) {
                viewModelMaleTextColorGet = viewModelMaleTextColor.get();
            }
            // Here the observable holds a color resource id, which ContextCompat.getColor turns
            // into a color value.
            maleTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelMaleTextColorGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            if (viewModel != null) {
                viewModelFemaleTextColor = viewModel.getFemaleTextColor();
            }
            updateRegistration(7, viewModelFemaleTextColor);
            if (viewModelFemaleTextColor != null) {
                viewModelFemaleTextColorGet = viewModelFemaleTextColor.get();
            }
            femaleTextColor = ContextCompat.getColor(getRoot().getContext(), viewModelFemaleTextColorGet);
        }
        // 0xd00 is 0xc00 plus the male background bit 0x100; the female background below uses
        // 0xe00, which is 0xc00 plus 0x200.
        if ((dirtyFlags & 0xd00L) != 0) {
            if (viewModel != null) {
                viewModelMaleBg = viewModel.getMaleBg();
            }
            updateRegistration(8, viewModelMaleBg);
            if (viewModelMaleBg != null) {
                viewModelMaleBgGet = viewModelMaleBg.get();
            }
            maleBg = ContextCompat.getDrawable(getRoot().getContext(), viewModelMaleBgGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            if (viewModel != null) {
                viewModelFemaleBg = viewModel.getFemaleBg();
            }
            updateRegistration(9, viewModelFemaleBg);
            if (viewModelFemaleBg != null) {
                viewModelFemaleBgGet = viewModelFemaleBg.get();
            }
            femaleBg = ContextCompat.getDrawable(getRoot().getContext(), viewModelFemaleBgGet);
        }
    }
    // Each write below is guarded by the same mask that computed its value, so a view is touched
    // only when its value was just recomputed; otherwise the local still holds its default.
    if ((dirtyFlags & 0xe00L) != 0) {
        ViewBindingAdapter.setBackground(this.clFemale, femaleBg);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        ViewBindingAdapter.setBackground(this.clMale, maleBg);
    }
    if ((dirtyFlags & 0xc08L) != 0) {
        TextViewBindingAdapter.setText(this.tvBirthday, viewModelBirthdayTextGet);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        this.tvFemale.setTextColor(femaleTextColor);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        // The drawable is placed above the text of the gender label.
        TextViewBindingAdapter.setDrawableTop(this.tvFemale, femaleTextDrawable);
    }
    if ((dirtyFlags & 0xc10L) != 0) {
        TextViewBindingAdapter.setText(this.tvHeight, viewModelHeightTextGet);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        this.tvMale.setTextColor(maleTextColor);
    }
    if ((dirtyFlags & 0xc02L) != 0) {
        TextViewBindingAdapter.setDrawableTop(this.tvMale, maleTextDrawable);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightTextGet);
    }
    // The title depends on no observable, so a view model change alone never sets it again.
    if ((dirtyFlags & 0x800L) != 0) {
        this.toolbar.setToolbarTitle(getRoot().getResources().getString(R.string.healthy_about_me));
    }
    // Runs the toolbar's pending bindings after its title is set, so the title change is applied
    // in this same pass.
    executeBindingsOn(toolbar);
  }
}
