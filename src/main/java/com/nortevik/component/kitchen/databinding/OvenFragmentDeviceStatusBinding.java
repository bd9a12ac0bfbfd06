/*
 * Declares the binding type for an oven device-status screen whose root holds twelve included
 * status layouts, one per device state such as standby, heating, preheat end, cooking, door open,
 * error or lost connection. Each included layout gets its own child binding, held in a final
 * field, so callers can reach the views of any state panel directly. The concrete subclass builds
 * the children from the inflated views and passes them up through the constructor, which wires
 * each child to this parent binding.
 */
package com.nortevik.component.kitchen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Every field is assigned exactly once, in the constructor, and each holds one included status
 * layout's binding.
 */
public abstract class OvenFragmentDeviceStatusBinding extends ViewDataBinding {
  @NonNull
  public final KitchenItemStatusAppointingBinding includeStatusAppointing;

  @NonNull
  public final KitchenItemStatusCookEndBinding includeStatusCookEnd;

  @NonNull
  public final KitchenItemStatusCookStopBinding includeStatusCookStop;

  @NonNull
  public final KitchenItemStatusCookingBinding includeStatusCooking;

  @NonNull
  public final KitchenItemStatusDoorOpenBinding includeStatusDoorOpen;

  @NonNull
  public final KitchenItemStatusErrorBinding includeStatusError;

  @NonNull
  public final KitchenItemStatusHeatingBinding includeStatusHeating;

  @NonNull
  public final KitchenItemStatusLostConnectionBinding includeStatusLostConnection;

  @NonNull
  public final KitchenItemStatusNormalBinding includeStatusNormal;

  @NonNull
  public final KitchenItemStatusPreheatEndBinding includeStatusPreheatEnd;

  @NonNull
  public final KitchenItemStatusPreheatStopBinding includeStatusPreheatStop;

  @NonNull
  public final KitchenItemStatusStandbyBinding includeStatusStandby;

  /**
   * The parameters run in alphabetical order of the include names, not in the order the layouts
   * appear, so a subclass must pass each child in this exact position.
   */
  public OvenFragmentDeviceStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KitchenItemStatusAppointingBinding includeStatusAppointing,
      KitchenItemStatusCookEndBinding includeStatusCookEnd,
      KitchenItemStatusCookStopBinding includeStatusCookStop,
      KitchenItemStatusCookingBinding includeStatusCooking,
      KitchenItemStatusDoorOpenBinding includeStatusDoorOpen,
      KitchenItemStatusErrorBinding includeStatusError,
      KitchenItemStatusHeatingBinding includeStatusHeating,
      KitchenItemStatusLostConnectionBinding includeStatusLostConnection,
      KitchenItemStatusNormalBinding includeStatusNormal,
      KitchenItemStatusPreheatEndBinding includeStatusPreheatEnd,
      KitchenItemStatusPreheatStopBinding includeStatusPreheatStop,
      KitchenItemStatusStandbyBinding includeStatusStandby) {
    // The local field count tells the base class how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeStatusAppointing = includeStatusAppointing;
    // Each include is assigned and then marked as contained in this binding, so that a rebind the
    // child requests is routed through this parent instead of being scheduled on its own.
    setContainedBinding(this.includeStatusAppointing);
    this.includeStatusCookEnd = includeStatusCookEnd;
    setContainedBinding(this.includeStatusCookEnd);
    this.includeStatusCookStop = includeStatusCookStop;
    setContainedBinding(this.includeStatusCookStop);
    this.includeStatusCooking = includeStatusCooking;
    setContainedBinding(this.includeStatusCooking);
    this.includeStatusDoorOpen = includeStatusDoorOpen;
    setContainedBinding(this.includeStatusDoorOpen);
    this.includeStatusError = includeStatusError;
    setContainedBinding(this.includeStatusError);
    this.includeStatusHeating = includeStatusHeating;
    setContainedBinding(this.includeStatusHeating);
    this.includeStatusLostConnection = includeStatusLostConnection;
    setContainedBinding(this.includeStatusLostConnection);
    this.includeStatusNormal = includeStatusNormal;
    setContainedBinding(this.includeStatusNormal);
    this.includeStatusPreheatEnd = includeStatusPreheatEnd;
    setContainedBinding(this.includeStatusPreheatEnd);
    this.includeStatusPreheatStop = includeStatusPreheatStop;
    setContainedBinding(this.includeStatusPreheatStop);
    this.includeStatusStandby = includeStatusStandby;
    setContainedBinding(this.includeStatusStandby);
  }
}
