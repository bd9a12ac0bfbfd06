/*
 * Binds a home-screen layout to a HomeViewModel. Each of six observable fields on the model (air
 * quality, no-network flag, edit flag, humidity, home name, temperature) owns one bit in
 * mDirtyFlags; the model reference owns 0x40 and a full refresh owns 0x80. Change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings later snapshots and clears the
 * bits under the lock, re-reads only the affected fields, re-registers listeners on them, and
 * pushes the values into view text, visibility and clickability. The home name is two-way: edits
 * in tvHomeName are written back into the model's field.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.home.HomeViewModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeviceFragmentHomeBindingImpl extends DeviceFragmentHomeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills; slots 9 to 20 are found by
        // id, while slots 0 to 8 hold the root and the views this class writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_content, 9);
        sViewsWithIds.put(R.id.parallax, 10);
        sViewsWithIds.put(R.id.cl_outer_temperature, 11);
        sViewsWithIds.put(R.id.cl_outer_humidity, 12);
        sViewsWithIds.put(R.id.cl_outer_air_quality, 13);
        sViewsWithIds.put(R.id.appbar_layout, 14);
        sViewsWithIds.put(R.id.collapsing_toolbar, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.rl_st_bg, 17);
        sViewsWithIds.put(R.id.main_tab_layout, 18);
        sViewsWithIds.put(R.id.iv_no_network, 19);
        sViewsWithIds.put(R.id.tv_no_network, 20);
    }

    // views
    @NonNull
    public final NestedScrollView mboundView8;
    /**
     * Bit layout: 0x1 quality, 0x2 no-network, 0x4 edit, 0x8 humidity, 0x10 home name, 0x20
     * temperature, 0x40 view model, 0x80 full refresh; starting at -1 makes the binding count as
     * pending before invalidateAll narrows it to 0x80.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers
    public InverseBindingListener tvHomeNameandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of tvHomeName and stores it in viewModel.getHomeName(); if the
        // model or that field is null the edit is dropped without error, and a successful set
        // fires the field's callback, which sets 0x10 and schedules a rebind that writes the same
        // value back to the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.getHomeName()
            //         is viewModel.getHomeName().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvHomeName);
            // viewModel
            HomeViewModel viewModel = mViewModel;
            // viewModel.getHomeName() != null
            boolean viewModelGetHomeNameJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getHomeName()
            ObservableField<String> viewModelGetHomeName = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetHomeName = viewModel.getHomeName();

                // viewModel.getHomeName() != null
                viewModelGetHomeNameJavaLangObjectNull = (viewModelGetHomeName) != (null);
                if (viewModelGetHomeNameJavaLangObjectNull) {




                    viewModelGetHomeName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public DeviceFragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots is the highest slot index used, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public DeviceFragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields, matching localFieldId 0 to 5 in onFieldChange;
        // each cast fixes which slot holds which view, so a layout change must update these
        // indices and sViewsWithIds together.
        super(bindingComponent, root, 6
                , (AppBarLayout) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[3]
                , (CollapsingToolbarLayout) bindings[15]
                , (ImageView) bindings[2]
                , (ImageView) bindings[19]
                , (CoordinatorLayout) bindings[9]
                , (SlidingTabLayout) bindings[18]
                , (ImageView) bindings[10]
                , (SmartRefreshLayout) bindings[0]
                , (RelativeLayout) bindings[17]
                , (Toolbar) bindings[16]
                , (TextView) bindings[1]
                , (TextView) bindings[20]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (ViewPager2) bindings[7]
                );
        this.clWeatherInfo.setTag(null);
        this.ivAddDevice.setTag(null);
        // mboundView8 is the one bound view kept in this class rather than the base class, and its
        // visibility is driven by the no-network flag.
        this.mboundView8 = (NestedScrollView) bindings[8];
        this.mboundView8.setTag(null);
        this.refreshLayout.setTag(null);
        this.tvHomeName.setTag(null);
        this.tvOuterAirQuality.setTag(null);
        this.tvOuterHumidity.setTag(null);
        this.tvOuterTemperature.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Called last so the first executeBindings runs with every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is 0x80, the full-refresh bit; every mask in executeBindings includes it, so the
            // next pass re-reads all fields and sets all views, and only this bit attaches the
            // text watcher.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a pass is still owed; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false so the caller knows nothing
        // was set, and an object of the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Setting 0x40 makes every field block re-read from the new model, and updateRegistration
        // then moves listeners off the old model's fields; a null model leaves all texts null and
        // both flags false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these case
        // numbers must stay in step with the ids 0 to 5 used there.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelQuality((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelIsNoNetWork((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelIsEditObservable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelHumidity((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelHomeName((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelTemperature((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelQuality(ObservableField<String> ViewModelQuality, int fieldId) {
        // Only a BR._all notification, the id an observable field reports for a value change,
        // marks the field dirty; returning true asks the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsNoNetWork(ObservableBoolean ViewModelIsNoNetWork, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelIsEditObservable(ObservableBoolean ViewModelIsEditObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHumidity(ObservableField<String> ViewModelHumidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHomeName(ObservableField<String> ViewModelHomeName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTemperature(ObservableField<String> ViewModelTemperature, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsNoNetWorkViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelQuality = null;
        String viewModelQualityGet = null;
        ObservableBoolean viewModelIsNoNetWork = null;
        boolean viewModelIsNoNetWorkGet = false;
        int viewModelIsNoNetWorkViewGONEViewVISIBLE = 0;
        ObservableField<String> viewModelHumidity = null;
        String viewModelHumidityGet = null;
        ObservableField<String> viewModelTemperature = null;
        String viewModelTemperatureGet = null;
        ObservableBoolean viewModelIsEditObservable = null;
        boolean viewModelIsEditObservableGet = false;
        HomeViewModel viewModel = mViewModel;
        ObservableField<String> viewModelHomeName = null;
        String viewModelHomeNameGet = null;

        // 0xff covers all eight shared bits, so an empty snapshot skips every read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each block's mask is its own bit plus 0x40 and 0x80, e.g. quality is 0x1 | 0x40 |
            // 0x80 = 0xc1, so a new model or a full refresh re-reads it too.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quality
                        viewModelQuality = viewModel.getQuality();
                    }
                    // Registering the field in slot 0 routes its later changes to
                    // onChangeViewModelQuality; passing null drops the registration held in that
                    // slot.
                    updateRegistration(0, viewModelQuality);
                    if (viewModelQuality != null) {
                        viewModelQualityGet = viewModelQuality.get();
                    }
            }
            // A null model or null field leaves viewModelIsNoNetWorkGet false, which selects the
            // connected-state visibilities.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNoNetWork
                        viewModelIsNoNetWork = viewModel.isNoNetWork();
                    }
                    updateRegistration(1, viewModelIsNoNetWork);
                    if (viewModelIsNoNetWork != null) {
                        viewModelIsNoNetWorkGet = viewModelIsNoNetWork.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelIsNoNetWorkGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isNoNetWork.get() ? View.VISIBLE : View.GONE
                    viewModelIsNoNetWorkViewVISIBLEViewGONE = ((viewModelIsNoNetWorkGet) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.isNoNetWork.get() ? View.GONE : View.VISIBLE
                    viewModelIsNoNetWorkViewGONEViewVISIBLE = ((viewModelIsNoNetWorkGet) ? (View.GONE) : (View.VISIBLE));
            }
            // The edit flag defaults to false when the model or field is null, which keeps the
            // views below clickable.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEditObservable
                        viewModelIsEditObservable = viewModel.isEditObservable();
                    }
                    updateRegistration(2, viewModelIsEditObservable);
                    if (viewModelIsEditObservable != null) {
                        viewModelIsEditObservableGet = viewModelIsEditObservable.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidity
                        viewModelHumidity = viewModel.getHumidity();
                    }
                    updateRegistration(3, viewModelHumidity);
                    if (viewModelHumidity != null) {
                        viewModelHumidityGet = viewModelHumidity.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeName
                        viewModelHomeName = viewModel.getHomeName();
                    }
                    // Slot 4 is the home-name registration that onFieldChange routes to
                    // onChangeViewModelHomeName.
                    updateRegistration(4, viewModelHomeName);
                    if (viewModelHomeName != null) {
                        viewModelHomeNameGet = viewModelHomeName.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.getTemperature();
                    }
                    updateRegistration(5, viewModelTemperature);
                    if (viewModelTemperature != null) {
                        viewModelTemperatureGet = viewModelTemperature.get();
                    }
            }
        }
        // With the edit flag true all three views become non-clickable; with it false or absent
        // they are clickable.
        if ((dirtyFlags & 0xc4L) != 0) {
            // views are only clickable while not in edit mode
            this.clWeatherInfo.setClickable(!viewModelIsEditObservableGet);
            this.ivAddDevice.setClickable(!viewModelIsEditObservableGet);
            this.tvHomeName.setClickable(!viewModelIsEditObservableGet);
        }
        // The two visibilities are always opposite: with isNoNetWork true mboundView8 is VISIBLE
        // and viewpager GONE, otherwise viewpager is VISIBLE and mboundView8 GONE.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView8.setVisibility(viewModelIsNoNetWorkViewVISIBLEViewGONE);
            this.viewpager.setVisibility(viewModelIsNoNetWorkViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.tvHomeName, viewModelHomeNameGet);
        }
        // The watcher is attached only on a full refresh, after construction or invalidateAll,
        // rather than on every home-name change.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.tvHomeName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvHomeNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.tvOuterAirQuality, viewModelQualityGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.tvOuterHumidity, viewModelHumidityGet);
        }
        // 0xe0 is 0x20 | 0x40 | 0x80: temperature changed, new model, or full refresh.
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.tvOuterTemperature, viewModelTemperatureGet);
        }
    }
}
