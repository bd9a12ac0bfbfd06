/*
 * Connects the BLE device-connecting screen's views to two view models, an AddDeviceMainViewModel
 * and an AddDeviceViewModel. It reads their ObservableInt values and writes them into view
 * visibilities and image resources. A 64-bit dirty mask records what has changed: setters and
 * observable callbacks set bits and request a rebind, and executeBindings later takes and clears
 * the mask, then updates only the views whose bits are set. Each observable that executeBindings
 * reads is registered under a local field id equal to its dirty bit number, so a notification
 * arriving through onFieldChange sets the matching bit. The constructor must map the views before
 * invalidateAll schedules the first full pass.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

/**
 * Holds the bound views that are not handed to the superclass: the root LinearLayout at slot 0 and
 * ten ConstraintLayouts at slots 5 to 14. It also holds the dirty-flag logic that decides which of
 * all the bound views a pass touches.
 */
public class DeviceFragmentAddDeviceBleConnectingBindingImpl extends DeviceFragmentAddDeviceBleConnectingBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this root.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 15 to 55 follow the tagged views at 0 to 14, which gives the 56 slots
     * passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load. Each value is an array index, so each must stay unique and
        // below the 56 passed to mapBindings, or two views would compete for one slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar takes slot 15, the first of the id-only slots.
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.title_text, 16);
        sViewsWithIds.put(R.id.connect_text, 17);
        // The four Lottie animation views sit in slots 18 to 21; the superclass constructor
        // receives them in the order 20, 19, 21, 18, not in slot order.
        sViewsWithIds.put(R.id.animation_phone_wave, 18);
        sViewsWithIds.put(R.id.animation_device_wave, 19);
        sViewsWithIds.put(R.id.animation_connecting, 20);
        sViewsWithIds.put(R.id.animation_done, 21);
        sViewsWithIds.put(R.id.failed_tip_layout, 22);
        // From slot 23 onward the tip rows repeat a three-slot pattern of icon, text and dummy
        // text. The row numbers run 1 to 6 and then 8 to 11.
        sViewsWithIds.put(R.id.iv_tip1, 23);
        sViewsWithIds.put(R.id.tv_tip1, 24);
        sViewsWithIds.put(R.id.tv_dummy1, 25);
        sViewsWithIds.put(R.id.iv_tip2, 26);
        sViewsWithIds.put(R.id.tv_tip2, 27);
        sViewsWithIds.put(R.id.tv_dummy2, 28);
        sViewsWithIds.put(R.id.iv_tip3, 29);
        sViewsWithIds.put(R.id.tv_tip3, 30);
        sViewsWithIds.put(R.id.tv_dummy3, 31);
        sViewsWithIds.put(R.id.iv_tip4, 32);
        sViewsWithIds.put(R.id.tv_tip4, 33);
        sViewsWithIds.put(R.id.tv_dummy4, 34);
        sViewsWithIds.put(R.id.iv_tip5, 35);
        sViewsWithIds.put(R.id.tv_tip5, 36);
        sViewsWithIds.put(R.id.tv_dummy5, 37);
        sViewsWithIds.put(R.id.iv_tip6, 38);
        sViewsWithIds.put(R.id.tv_tip6, 39);
        sViewsWithIds.put(R.id.tv_dummy6, 40);
        sViewsWithIds.put(R.id.iv_tip8, 41);
        sViewsWithIds.put(R.id.tv_tip8, 42);
        sViewsWithIds.put(R.id.tv_dummy8, 43);
        sViewsWithIds.put(R.id.iv_tip9, 44);
        sViewsWithIds.put(R.id.tv_tip9, 45);
        sViewsWithIds.put(R.id.tv_dummy9, 46);
        sViewsWithIds.put(R.id.iv_tip10, 47);
        sViewsWithIds.put(R.id.tv_tip10, 48);
        sViewsWithIds.put(R.id.tv_dummy10, 49);
        sViewsWithIds.put(R.id.iv_tip11, 50);
        sViewsWithIds.put(R.id.tv_tip11, 51);
        sViewsWithIds.put(R.id.tv_dummy11, 52);
        // The exit and restart buttons and the support text take the last three slots, 53 to 55,
        // so the array size of 56 ends with slot 55.
        sViewsWithIds.put(R.id.bt_exit, 53);
        sViewsWithIds.put(R.id.bt_restart, 54);
        sViewsWithIds.put(R.id.tv_get_support, 55);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * mboundView5 to mboundView14 are tip containers whose visibility is set only by
     * executeBindings from the pairedFailedTip observables.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView13;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView14;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * Used for an inflated view. mapBindings walks root once and fills a 56-entry array: tagged
     * views go in by their tag index and id-only views go in through sViewsWithIds. The second
     * constructor then casts the entries.
     */
    public DeviceFragmentAddDeviceBleConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 56 here must equal one more than the highest slot in use, 55, or the array would be
        // too short for some view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to a fixed view type. If the layout's tag numbers or sViewsWithIds change
     * without this list changing, a cast would throw ClassCastException or hand over the wrong
     * view.
     */
    public DeviceFragmentAddDeviceBleConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of local field ids for observables, matching cases 0 to
        // 13 in onFieldChange. The remaining arguments are views taken from fixed slots.
        super(bindingComponent, root, 14
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[53]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            );
        // mapBindings located the bound views by their tags, so the tags are cleared once the
        // views are in fields, leaving each View's tag free for other use.
        this.connectingLayout.setTag(null);
        this.failedLayout.setTag(null);
        this.iconDevice.setTag(null);
        this.iconPhone.setTag(null);
        // Slot 0 holds the layout's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 5 to 14 hold the tip containers; each is cast, stored and has its tag cleared in
        // the same way.
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // Schedules the first full pass. Until that pass runs, the views keep the values the
        // layout gives them.
        invalidateAll();
    }

    /**
     * Assigns bit 17 rather than ORing it in, which replaces the all-ones starting value. Every
     * group test in executeBindings includes 0x20000, so the next pass reads and applies every
     * observable, and no pending bit is lost by the overwrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock as every other access to mDirtyFlags, so a bit set on
                // another thread is not dropped between read and write.
                mDirtyFlags = 0x20000L;
        }
        // Requests a rebind rather than binding at once, so several changes made in a row can
        // share one executeBindings pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. No included bindings exist whose state
     * would also have to be checked.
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
     * Lets generic code set layout variables by BR id. Each known id goes to its typed setter,
     * whose cast throws ClassCastException for an object of another type; null passes the cast. An
     * unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mainViewModel == variableId) {
            setMainViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel) variable);
        }
        else if (BR.addDeviceViewModel == variableId) {
            setAddDeviceViewModel((com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and then sets bit 14. Every mainViewModel group mask includes 0x4000, so a
     * new model, or null, makes the next pass read all twelve of its observables again and move
     * their registrations.
     */
    @Override
    public void setMainViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells any observers of this binding about the new model before asking for the pass that
        // updates the views.
        notifyPropertyChanged(BR.mainViewModel);
        super.requestRebind();
    }
    /**
     * Follows the same steps as setMainViewModel, but with bit 15. Only the 0x2a200 group and its
     * two inner masks include that bit, so only the connecting and failed layout visibilities are
     * recomputed.
     */
    public void setAddDeviceViewModel(@Nullable com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel AddDeviceViewModel) {
        this.mAddDeviceViewModel = AddDeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.addDeviceViewModel);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
    }

    /**
     * Called when a registered observable notifies. localFieldId is the id that executeBindings
     * gave to updateRegistration, and each case sends it to the handler that sets bit 1 <<
     * localFieldId. An id outside 0 to 13 returns false, which requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainViewModelPairedFailedTip10Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMainViewModelPairedFailedTip9Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMainViewModelPairedFailedTip11Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeMainViewModelPairedFailedTip8Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeMainViewModelPairedFailedTip5Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeMainViewModelConnectingPhoneImageResource((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeMainViewModelPairedFailedTip6Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeMainViewModelPairedFailedTip1Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeMainViewModelPairedFailedTip3Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeAddDeviceViewModelBleConnectFailedVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeMainViewModelPairedFailedTip4Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeMainViewModelPairedFailedTip2Visibility((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeMainViewModelConnectingImageResource((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeAddDeviceViewModelBleConnectingVisibility((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for a BR._all notification, the id an ObservableInt sends when its value is
     * set; any other field id is ignored and returns false. A true return tells the base class to
     * request a rebind, and executeBindings then re-reads this one value.
     */
    public final boolean onChangeMainViewModelPairedFailedTip10Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip10Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip9Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip9Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip11Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip11Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip8Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip8Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip5Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip5Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds the phone icon's image resource rather than a visibility, but the handler
     * follows the same BR._all rule.
     */
    public final boolean onChangeMainViewModelConnectingPhoneImageResource(androidx.databinding.ObservableInt MainViewModelConnectingPhoneImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip6Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip6Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip1Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip1Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip3Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip3Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 9 belongs to the second view model. Its bit, 0x200, is tested only inside the 0x2a200
     * group and never in the mainViewModel group.
     */
    public final boolean onChangeAddDeviceViewModelBleConnectFailedVisibility(androidx.databinding.ObservableInt AddDeviceViewModelBleConnectFailedVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip4Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip4Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelPairedFailedTip2Visibility(androidx.databinding.ObservableInt MainViewModelPairedFailedTip2Visibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMainViewModelConnectingImageResource(androidx.databinding.ObservableInt MainViewModelConnectingImageResource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 drives the connecting layout's visibility through the 0x2a000 test and through
     * nothing else.
     */
    public final boolean onChangeAddDeviceViewModelBleConnectingVisibility(androidx.databinding.ObservableInt AddDeviceViewModelBleConnectingVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock. A change that arrives while the views are
        // being updated then sets a fresh bit and leads to another pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays 0 when its model or observable is null. As a visibility, 0 is
        // View.VISIBLE; as an image resource, 0 names no resource.
        int mainViewModelPairedFailedTip10VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip10Visibility = null;
        int mainViewModelPairedFailedTip9VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip9Visibility = null;
        int mainViewModelPairedFailedTip11VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip11Visibility = null;
        int addDeviceViewModelBleConnectFailedVisibilityGet = 0;
        int mainViewModelPairedFailedTip8VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip8Visibility = null;
        int mainViewModelPairedFailedTip5VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip5Visibility = null;
        int mainViewModelConnectingPhoneImageResourceGet = 0;
        androidx.databinding.ObservableInt mainViewModelConnectingPhoneImageResource = null;
        int mainViewModelPairedFailedTip6VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip6Visibility = null;
        androidx.databinding.ObservableInt addDeviceViewModelBleConnectFailedVisibility = null;
        int mainViewModelConnectingImageResourceGet = 0;
        androidx.databinding.ObservableInt mainViewModelConnectingImageResource = null;
        androidx.databinding.ObservableInt addDeviceViewModelBleConnectingVisibility = null;
        int mainViewModelPairedFailedTip1VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip1Visibility = null;
        int mainViewModelPairedFailedTip3VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip3Visibility = null;
        int mainViewModelPairedFailedTip4VisibilityGet = 0;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip4Visibility = null;
        int mainViewModelPairedFailedTip2VisibilityGet = 0;
        // The model fields are read once into locals, so every group in this pass reads from the
        // same model even if a setter replaces it meanwhile.
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel mainViewModel = mMainViewModel;
        int addDeviceViewModelBleConnectingVisibilityGet = 0;
        com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel addDeviceViewModel = mAddDeviceViewModel;
        androidx.databinding.ObservableInt mainViewModelPairedFailedTip2Visibility = null;

        // 0x25dff is the union of every mainViewModel group below: bits 0 to 8, 10 to 12, 14 and
        // 17. A pass that touched only addDeviceViewModel skips them all.
        if ((dirtyFlags & 0x25dffL) != 0) {


            // Each inner mask combines bit 17, bit 14 and one observable's bit. For example, if
            // only pairedFailedTip3Visibility is set to View.GONE, the pass sees 0x100. That
            // matches 0x25dff and 0x24100 but no other mask, so only mboundView7 receives
            // setVisibility(GONE).
            if ((dirtyFlags & 0x24001L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip10Visibility
                        mainViewModelPairedFailedTip10Visibility = mainViewModel.getPairedFailedTip10Visibility();
                    }
                    // Runs even when the observable is null, so the listener on an old model's
                    // observable is dropped when the model changes or is cleared. The id 0 must
                    // match case 0 in onFieldChange.
                    updateRegistration(0, mainViewModelPairedFailedTip10Visibility);


                    // get() is called only on a non-null observable; otherwise the 0 default above
                    // is applied.
                    if (mainViewModelPairedFailedTip10Visibility != null) {
                        // read mainViewModel.pairedFailedTip10Visibility.get()
                        mainViewModelPairedFailedTip10VisibilityGet = mainViewModelPairedFailedTip10Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24002L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip9Visibility
                        mainViewModelPairedFailedTip9Visibility = mainViewModel.getPairedFailedTip9Visibility();
                    }
                    updateRegistration(1, mainViewModelPairedFailedTip9Visibility);


                    if (mainViewModelPairedFailedTip9Visibility != null) {
                        // read mainViewModel.pairedFailedTip9Visibility.get()
                        mainViewModelPairedFailedTip9VisibilityGet = mainViewModelPairedFailedTip9Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24004L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip11Visibility
                        mainViewModelPairedFailedTip11Visibility = mainViewModel.getPairedFailedTip11Visibility();
                    }
                    updateRegistration(2, mainViewModelPairedFailedTip11Visibility);


                    if (mainViewModelPairedFailedTip11Visibility != null) {
                        // read mainViewModel.pairedFailedTip11Visibility.get()
                        mainViewModelPairedFailedTip11VisibilityGet = mainViewModelPairedFailedTip11Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24008L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip8Visibility
                        mainViewModelPairedFailedTip8Visibility = mainViewModel.getPairedFailedTip8Visibility();
                    }
                    updateRegistration(3, mainViewModelPairedFailedTip8Visibility);


                    if (mainViewModelPairedFailedTip8Visibility != null) {
                        // read mainViewModel.pairedFailedTip8Visibility.get()
                        mainViewModelPairedFailedTip8VisibilityGet = mainViewModelPairedFailedTip8Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24010L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip5Visibility
                        mainViewModelPairedFailedTip5Visibility = mainViewModel.getPairedFailedTip5Visibility();
                    }
                    updateRegistration(4, mainViewModelPairedFailedTip5Visibility);


                    if (mainViewModelPairedFailedTip5Visibility != null) {
                        // read mainViewModel.pairedFailedTip5Visibility.get()
                        mainViewModelPairedFailedTip5VisibilityGet = mainViewModelPairedFailedTip5Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24020L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.connectingPhoneImageResource
                        mainViewModelConnectingPhoneImageResource = mainViewModel.getConnectingPhoneImageResource();
                    }
                    updateRegistration(5, mainViewModelConnectingPhoneImageResource);


                    if (mainViewModelConnectingPhoneImageResource != null) {
                        // read mainViewModel.connectingPhoneImageResource.get()
                        mainViewModelConnectingPhoneImageResourceGet = mainViewModelConnectingPhoneImageResource.get();
                    }
            }
            if ((dirtyFlags & 0x24040L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip6Visibility
                        mainViewModelPairedFailedTip6Visibility = mainViewModel.getPairedFailedTip6Visibility();
                    }
                    updateRegistration(6, mainViewModelPairedFailedTip6Visibility);


                    if (mainViewModelPairedFailedTip6Visibility != null) {
                        // read mainViewModel.pairedFailedTip6Visibility.get()
                        mainViewModelPairedFailedTip6VisibilityGet = mainViewModelPairedFailedTip6Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24080L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip1Visibility
                        mainViewModelPairedFailedTip1Visibility = mainViewModel.getPairedFailedTip1Visibility();
                    }
                    updateRegistration(7, mainViewModelPairedFailedTip1Visibility);


                    if (mainViewModelPairedFailedTip1Visibility != null) {
                        // read mainViewModel.pairedFailedTip1Visibility.get()
                        mainViewModelPairedFailedTip1VisibilityGet = mainViewModelPairedFailedTip1Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24100L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip3Visibility
                        mainViewModelPairedFailedTip3Visibility = mainViewModel.getPairedFailedTip3Visibility();
                    }
                    updateRegistration(8, mainViewModelPairedFailedTip3Visibility);


                    if (mainViewModelPairedFailedTip3Visibility != null) {
                        // read mainViewModel.pairedFailedTip3Visibility.get()
                        mainViewModelPairedFailedTip3VisibilityGet = mainViewModelPairedFailedTip3Visibility.get();
                    }
            }
            // Registered under id 10, because id 9 belongs to the second view model's
            // bleConnectFailedVisibility.
            if ((dirtyFlags & 0x24400L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip4Visibility
                        mainViewModelPairedFailedTip4Visibility = mainViewModel.getPairedFailedTip4Visibility();
                    }
                    updateRegistration(10, mainViewModelPairedFailedTip4Visibility);


                    if (mainViewModelPairedFailedTip4Visibility != null) {
                        // read mainViewModel.pairedFailedTip4Visibility.get()
                        mainViewModelPairedFailedTip4VisibilityGet = mainViewModelPairedFailedTip4Visibility.get();
                    }
            }
            if ((dirtyFlags & 0x24800L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.pairedFailedTip2Visibility
                        mainViewModelPairedFailedTip2Visibility = mainViewModel.getPairedFailedTip2Visibility();
                    }
                    updateRegistration(11, mainViewModelPairedFailedTip2Visibility);


                    if (mainViewModelPairedFailedTip2Visibility != null) {
                        // read mainViewModel.pairedFailedTip2Visibility.get()
                        mainViewModelPairedFailedTip2VisibilityGet = mainViewModelPairedFailedTip2Visibility.get();
                    }
            }
            // Bit 12 alone selects this group, whose value becomes the device icon's image
            // resource.
            if ((dirtyFlags & 0x25000L) != 0) {

                    if (mainViewModel != null) {
                        // read mainViewModel.connectingImageResource
                        mainViewModelConnectingImageResource = mainViewModel.getConnectingImageResource();
                    }
                    updateRegistration(12, mainViewModelConnectingImageResource);


                    if (mainViewModelConnectingImageResource != null) {
                        // read mainViewModel.connectingImageResource.get()
                        mainViewModelConnectingImageResourceGet = mainViewModelConnectingImageResource.get();
                    }
            }
        }
        // 0x2a200 covers bits 9, 13, 15 and 17: the two addDeviceViewModel observables, its setter
        // bit and invalidateAll.
        if ((dirtyFlags & 0x2a200L) != 0) {


            if ((dirtyFlags & 0x28200L) != 0) {

                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.bleConnectFailedVisibility
                        addDeviceViewModelBleConnectFailedVisibility = addDeviceViewModel.getBleConnectFailedVisibility();
                    }
                    // Registered under id 9 here and id 13 below, the ids that onFieldChange sends
                    // to the two addDeviceViewModel handlers.
                    updateRegistration(9, addDeviceViewModelBleConnectFailedVisibility);


                    if (addDeviceViewModelBleConnectFailedVisibility != null) {
                        // read addDeviceViewModel.bleConnectFailedVisibility.get()
                        addDeviceViewModelBleConnectFailedVisibilityGet = addDeviceViewModelBleConnectFailedVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x2a000L) != 0) {

                    if (addDeviceViewModel != null) {
                        // read addDeviceViewModel.bleConnectingVisibility
                        addDeviceViewModelBleConnectingVisibility = addDeviceViewModel.getBleConnectingVisibility();
                    }
                    updateRegistration(13, addDeviceViewModelBleConnectingVisibility);


                    if (addDeviceViewModelBleConnectingVisibility != null) {
                        // read addDeviceViewModel.bleConnectingVisibility.get()
                        addDeviceViewModelBleConnectingVisibilityGet = addDeviceViewModelBleConnectingVisibility.get();
                    }
            }
        }
        // Views are written only after all reads, and each write uses the same mask as its read,
        // so a view is never set from a value this pass did not read.
        if ((dirtyFlags & 0x2a000L) != 0) {

            this.connectingLayout.setVisibility(addDeviceViewModelBleConnectingVisibilityGet);
        }
        if ((dirtyFlags & 0x28200L) != 0) {

            this.failedLayout.setVisibility(addDeviceViewModelBleConnectFailedVisibilityGet);
        }
        if ((dirtyFlags & 0x25000L) != 0) {

            // iconDevice takes connectingImageResource and iconPhone takes
            // connectingPhoneImageResource.
            this.iconDevice.setImageResource(mainViewModelConnectingImageResourceGet);
        }
        if ((dirtyFlags & 0x24020L) != 0) {

            this.iconPhone.setImageResource(mainViewModelConnectingPhoneImageResourceGet);
        }
        // The tip containers follow the observables out of numeric order: tip6 goes to
        // mboundView10, and tips 8 to 11 go to mboundView11 to 14. Tips 1 to 5 go to mboundView5
        // to 9.
        if ((dirtyFlags & 0x24040L) != 0) {

            this.mboundView10.setVisibility(mainViewModelPairedFailedTip6VisibilityGet);
        }
        if ((dirtyFlags & 0x24008L) != 0) {

            this.mboundView11.setVisibility(mainViewModelPairedFailedTip8VisibilityGet);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            this.mboundView12.setVisibility(mainViewModelPairedFailedTip9VisibilityGet);
        }
        if ((dirtyFlags & 0x24001L) != 0) {

            this.mboundView13.setVisibility(mainViewModelPairedFailedTip10VisibilityGet);
        }
        if ((dirtyFlags & 0x24004L) != 0) {

            this.mboundView14.setVisibility(mainViewModelPairedFailedTip11VisibilityGet);
        }
        if ((dirtyFlags & 0x24080L) != 0) {

            this.mboundView5.setVisibility(mainViewModelPairedFailedTip1VisibilityGet);
        }
        if ((dirtyFlags & 0x24800L) != 0) {

            this.mboundView6.setVisibility(mainViewModelPairedFailedTip2VisibilityGet);
        }
        if ((dirtyFlags & 0x24100L) != 0) {

            this.mboundView7.setVisibility(mainViewModelPairedFailedTip3VisibilityGet);
        }
        if ((dirtyFlags & 0x24400L) != 0) {

            this.mboundView8.setVisibility(mainViewModelPairedFailedTip4VisibilityGet);
        }
        // The last group, tip5 to mboundView9, finishes the pass. The mask is already zero, so any
        // bit set from now on triggers a fresh rebind.
        if ((dirtyFlags & 0x24010L) != 0) {

            this.mboundView9.setVisibility(mainViewModelPairedFailedTip5VisibilityGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mainViewModel.pairedFailedTip10Visibility
        flag 1 (0x2L): mainViewModel.pairedFailedTip9Visibility
        flag 2 (0x4L): mainViewModel.pairedFailedTip11Visibility
        flag 3 (0x8L): mainViewModel.pairedFailedTip8Visibility
        flag 4 (0x10L): mainViewModel.pairedFailedTip5Visibility
        flag 5 (0x20L): mainViewModel.connectingPhoneImageResource
        flag 6 (0x40L): mainViewModel.pairedFailedTip6Visibility
        flag 7 (0x80L): mainViewModel.pairedFailedTip1Visibility
        flag 8 (0x100L): mainViewModel.pairedFailedTip3Visibility
        flag 9 (0x200L): addDeviceViewModel.bleConnectFailedVisibility
        flag 10 (0x400L): mainViewModel.pairedFailedTip4Visibility
        flag 11 (0x800L): mainViewModel.pairedFailedTip2Visibility
        flag 12 (0x1000L): mainViewModel.connectingImageResource
        flag 13 (0x2000L): addDeviceViewModel.bleConnectingVisibility
        flag 14 (0x4000L): mainViewModel
        flag 15 (0x8000L): addDeviceViewModel
        flag 17 (0x20000L): invalidateAll
    flag mapping end*/
}
