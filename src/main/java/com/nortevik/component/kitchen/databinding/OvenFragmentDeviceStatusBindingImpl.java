/*
 * Builds the concrete binding for the device-status screen: it maps a root FrameLayout plus twelve
 * included status layouts into an object array and hands the children to the abstract parent. Work
 * on the parent is fanned out to every child: invalidating, checking for pending work, setting the
 * lifecycle owner and executing bindings all visit the twelve includes in turn. A single long,
 * mDirtyFlags, records which include changed, with one bit per local field id and a higher bit for
 * a full refresh. Calls that touch mDirtyFlags hold this object's lock; the calls on the children
 * run outside it.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;

public class OvenFragmentDeviceStatusBindingImpl extends OvenFragmentDeviceStatusBinding {

  /**
   * Describes which layouts are included into which views, so that mapBindings can create a child
   * binding for each include.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Stays null because no view beyond the root and the includes has to be found by id.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Sized for 13 views: slot 0 is the root and slots 1 to 12 hold the included layouts.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
    // All three arrays line up by position under view 0, so for example the fourth entry puts
    // layout kitchen_item_status_preheat_end into binding slot 4; reordering one array without the
    // others would attach a layout to the wrong slot.
    sIncludes.setIncludes(0, 
        new String[] {"kitchen_item_status_standby", "kitchen_item_status_door_open", "kitchen_item_status_heating", "kitchen_item_status_preheat_end", "kitchen_item_status_preheat_stop", "kitchen_item_status_cooking", "kitchen_item_status_cook_stop", "kitchen_item_status_cook_end", "kitchen_item_status_appointing", "kitchen_item_status_lost_connection", "kitchen_item_status_error", "kitchen_item_status_normal"},
        new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
        new int[] {R.layout.kitchen_item_status_standby,
            R.layout.kitchen_item_status_door_open,
            R.layout.kitchen_item_status_heating,
            R.layout.kitchen_item_status_preheat_end,
            R.layout.kitchen_item_status_preheat_stop,
            R.layout.kitchen_item_status_cooking,
            R.layout.kitchen_item_status_cook_stop,
            R.layout.kitchen_item_status_cook_end,
            R.layout.kitchen_item_status_appointing,
            R.layout.kitchen_item_status_lost_connection,
            R.layout.kitchen_item_status_error,
            R.layout.kitchen_item_status_normal});
    sViewsWithIds = null;
  }
  /**
   * The root FrameLayout taken from binding slot 0.
   */
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  /**
   * Inflated views are walked once by mapBindings into a 13-element array, which the other
   * constructor then unpacks.
   */
  public OvenFragmentDeviceStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public OvenFragmentDeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 12 is the number of local fields tracked for changes, and the casts pick each
    // child by its layout slot, for example slot 9 for appointing and slot 1 for standby, in the
    // parameter order the parent expects.
    super(bindingComponent, root, 12
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusAppointingBinding) bindings[9]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusCookEndBinding) bindings[8]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusCookStopBinding) bindings[7]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusCookingBinding) bindings[6]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusDoorOpenBinding) bindings[2]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusErrorBinding) bindings[11]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusHeatingBinding) bindings[3]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusLostConnectionBinding) bindings[10]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusNormalBinding) bindings[12]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatEndBinding) bindings[4]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatStopBinding) bindings[5]
        , (com.nortevik.component.kitchen.databinding.KitchenItemStatusStandbyBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // The tag is cleared once the root has been mapped.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that it can be looked up from the view later.
    setRootTag(root);
    // Marks everything dirty at once so that the first binding pass refreshes all twelve children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 13 (0x2000) sits above the twelve per-include bits, so the flags become nonzero
        // without naming any single include.
        mDirtyFlags = 0x2000L;
    }
    // Each child is invalidated as well so that its own views rebind, not only this parent's.
    includeStatusStandby.invalidateAll();
    includeStatusDoorOpen.invalidateAll();
    includeStatusHeating.invalidateAll();
    includeStatusPreheatEnd.invalidateAll();
    includeStatusPreheatStop.invalidateAll();
    includeStatusCooking.invalidateAll();
    includeStatusCookStop.invalidateAll();
    includeStatusCookEnd.invalidateAll();
    includeStatusAppointing.invalidateAll();
    includeStatusLostConnection.invalidateAll();
    includeStatusError.invalidateAll();
    includeStatusNormal.invalidateAll();
    // Asks for a binding pass; the work runs later, in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked first under the lock, then each child in turn, and the method
        // returns at the first child that still has pending work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeStatusStandby.hasPendingBindings()) {
      return true;
    }
    if (includeStatusDoorOpen.hasPendingBindings()) {
      return true;
    }
    if (includeStatusHeating.hasPendingBindings()) {
      return true;
    }
    if (includeStatusPreheatEnd.hasPendingBindings()) {
      return true;
    }
    if (includeStatusPreheatStop.hasPendingBindings()) {
      return true;
    }
    if (includeStatusCooking.hasPendingBindings()) {
      return true;
    }
    if (includeStatusCookStop.hasPendingBindings()) {
      return true;
    }
    if (includeStatusCookEnd.hasPendingBindings()) {
      return true;
    }
    if (includeStatusAppointing.hasPendingBindings()) {
      return true;
    }
    if (includeStatusLostConnection.hasPendingBindings()) {
      return true;
    }
    if (includeStatusError.hasPendingBindings()) {
      return true;
    }
    if (includeStatusNormal.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.ovenViewModel is accepted; any other id returns false so the caller knows the
    // variable does not belong to this layout. A value of another type makes the cast throw
    // ClassCastException.
    boolean variableSet = true;
    if (BR.ovenViewModel == variableId) {
      setOvenViewModel((com.nortevik.component.kitchen.viewmodel.OvenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOvenViewModel(@Nullable com.nortevik.component.kitchen.viewmodel.OvenViewModel OvenViewModel) {
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The same owner is handed to every child so that each include observes with the same
    // lifecycle as the parent.
    super.setLifecycleOwner(lifecycleOwner);
    includeStatusStandby.setLifecycleOwner(lifecycleOwner);
    includeStatusDoorOpen.setLifecycleOwner(lifecycleOwner);
    includeStatusHeating.setLifecycleOwner(lifecycleOwner);
    includeStatusPreheatEnd.setLifecycleOwner(lifecycleOwner);
    includeStatusPreheatStop.setLifecycleOwner(lifecycleOwner);
    includeStatusCooking.setLifecycleOwner(lifecycleOwner);
    includeStatusCookStop.setLifecycleOwner(lifecycleOwner);
    includeStatusCookEnd.setLifecycleOwner(lifecycleOwner);
    includeStatusAppointing.setLifecycleOwner(lifecycleOwner);
    includeStatusLostConnection.setLifecycleOwner(lifecycleOwner);
    includeStatusError.setLifecycleOwner(lifecycleOwner);
    includeStatusNormal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are not the layout slot numbers, for example id 4 is the lost-connection
    // include, which sits in slot 10. Any id outside 0 to 11 returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeStatusStandby((com.nortevik.component.kitchen.databinding.KitchenItemStatusStandbyBinding) object, fieldId);
      case 1 :
        return onChangeIncludeStatusCookEnd((com.nortevik.component.kitchen.databinding.KitchenItemStatusCookEndBinding) object, fieldId);
      case 2 :
        return onChangeIncludeStatusError((com.nortevik.component.kitchen.databinding.KitchenItemStatusErrorBinding) object, fieldId);
      case 3 :
        return onChangeIncludeStatusNormal((com.nortevik.component.kitchen.databinding.KitchenItemStatusNormalBinding) object, fieldId);
      case 4 :
        return onChangeIncludeStatusLostConnection((com.nortevik.component.kitchen.databinding.KitchenItemStatusLostConnectionBinding) object, fieldId);
      case 5 :
        return onChangeIncludeStatusCookStop((com.nortevik.component.kitchen.databinding.KitchenItemStatusCookStopBinding) object, fieldId);
      case 6 :
        return onChangeIncludeStatusHeating((com.nortevik.component.kitchen.databinding.KitchenItemStatusHeatingBinding) object, fieldId);
      case 7 :
        return onChangeIncludeStatusPreheatStop((com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatStopBinding) object, fieldId);
      case 8 :
        return onChangeIncludeStatusDoorOpen((com.nortevik.component.kitchen.databinding.KitchenItemStatusDoorOpenBinding) object, fieldId);
      case 9 :
        return onChangeIncludeStatusCooking((com.nortevik.component.kitchen.databinding.KitchenItemStatusCookingBinding) object, fieldId);
      case 10 :
        return onChangeIncludeStatusPreheatEnd((com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatEndBinding) object, fieldId);
      case 11 :
        return onChangeIncludeStatusAppointing((com.nortevik.component.kitchen.databinding.KitchenItemStatusAppointingBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeIncludeStatusStandby(com.nortevik.component.kitchen.databinding.KitchenItemStatusStandbyBinding IncludeStatusStandby, int fieldId) {
    // Only a change to the whole child, BR._all, is recorded; a change to any other field id is
    // ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          // Each handler sets bit n for local field id n, so id 0 sets 0x1 here and id 11 sets
          // 0x800 in the appointing handler.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusCookEnd(com.nortevik.component.kitchen.databinding.KitchenItemStatusCookEndBinding IncludeStatusCookEnd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusError(com.nortevik.component.kitchen.databinding.KitchenItemStatusErrorBinding IncludeStatusError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusNormal(com.nortevik.component.kitchen.databinding.KitchenItemStatusNormalBinding IncludeStatusNormal, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusLostConnection(com.nortevik.component.kitchen.databinding.KitchenItemStatusLostConnectionBinding IncludeStatusLostConnection, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusCookStop(com.nortevik.component.kitchen.databinding.KitchenItemStatusCookStopBinding IncludeStatusCookStop, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusHeating(com.nortevik.component.kitchen.databinding.KitchenItemStatusHeatingBinding IncludeStatusHeating, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusPreheatStop(com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatStopBinding IncludeStatusPreheatStop, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusDoorOpen(com.nortevik.component.kitchen.databinding.KitchenItemStatusDoorOpenBinding IncludeStatusDoorOpen, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusCooking(com.nortevik.component.kitchen.databinding.KitchenItemStatusCookingBinding IncludeStatusCooking, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusPreheatEnd(com.nortevik.component.kitchen.databinding.KitchenItemStatusPreheatEndBinding IncludeStatusPreheatEnd, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeIncludeStatusAppointing(com.nortevik.component.kitchen.databinding.KitchenItemStatusAppointingBinding IncludeStatusAppointing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change that comes in while they run sets
      // fresh bits and is handled in a later pass.
      mDirtyFlags = 0;
    }
    // The children run in layout order, from slot 1 standby through slot 12 normal.
    executeBindingsOn(includeStatusStandby);
    executeBindingsOn(includeStatusDoorOpen);
    executeBindingsOn(includeStatusHeating);
    executeBindingsOn(includeStatusPreheatEnd);
    executeBindingsOn(includeStatusPreheatStop);
    executeBindingsOn(includeStatusCooking);
    executeBindingsOn(includeStatusCookStop);
    executeBindingsOn(includeStatusCookEnd);
    executeBindingsOn(includeStatusAppointing);
    executeBindingsOn(includeStatusLostConnection);
    executeBindingsOn(includeStatusError);
    executeBindingsOn(includeStatusNormal);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeStatusStandby
      flag 1 (0x2L): includeStatusCookEnd
      flag 2 (0x4L): includeStatusError
      flag 3 (0x8L): includeStatusNormal
      flag 4 (0x10L): includeStatusLostConnection
      flag 5 (0x20L): includeStatusCookStop
      flag 6 (0x40L): includeStatusHeating
      flag 7 (0x80L): includeStatusPreheatStop
      flag 8 (0x100L): includeStatusDoorOpen
      flag 9 (0x200L): includeStatusCooking
      flag 10 (0x400L): includeStatusPreheatEnd
      flag 11 (0x800L): includeStatusAppointing
    flag mapping end*/
}
