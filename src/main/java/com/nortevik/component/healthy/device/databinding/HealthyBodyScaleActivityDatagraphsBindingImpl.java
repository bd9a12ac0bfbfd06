/*
 * Binds a DataGraphsViewModel's observable fields onto the views of the data graphs screen layout
 * and its included toolbar binding. Construction maps the inflated view tree into a 34-slot array,
 * hands the slots to the base class, clears tags on the bound views and marks everything dirty.
 * Setting the view model, or a change in any observed ObservableField, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, reads only the fields
 * whose bits are set, moves its listeners to them, and pushes the values to text views,
 * backgrounds and the toolbar title. mDirtyFlags may be touched from more than one thread, so
 * every read or write of it happens inside synchronized(this).
 */
package com.nortevik.component.healthy.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.component.healthy.device.BR;
import com.nortevik.component.healthy.device.R;

public class HealthyBodyScaleActivityDatagraphsBindingImpl extends HealthyBodyScaleActivityDatagraphsBinding {

    /**
     * Describes the one included layout: the toolbar layout sits under root slot 0 and its binding
     * is stored in slot 13.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor, so valid slot indices are 0 to 33.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(0, new String[] {"healthy_body_scale_toolbar_mvvm"}, new int[] {13}, new int[] {R.layout.healthy_body_scale_toolbar_mvvm});
        // Maps plain view ids to their slots (12 and 14 to 33) so mapBindings can find views that
        // carry no binding expression; slots 0 to 11 are not in this table and slot 13 is the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_view, 12);
        sViewsWithIds.put(R.id.rl_day_switch, 14);
        sViewsWithIds.put(R.id.img_shadow_dow, 15);
        sViewsWithIds.put(R.id.ll_value_change, 16);
        sViewsWithIds.put(R.id.layout_normal_value, 17);
        sViewsWithIds.put(R.id.layout_stlb_value, 18);
        sViewsWithIds.put(R.id.st_change_value_unit, 19);
        sViewsWithIds.put(R.id.lb_change_value_unit, 20);
        sViewsWithIds.put(R.id.lb_change_value, 21);
        sViewsWithIds.put(R.id.st_change_value, 22);
        sViewsWithIds.put(R.id.chart_view, 23);
        sViewsWithIds.put(R.id.chart_layout, 24);
        sViewsWithIds.put(R.id.body_scale_mark_view, 25);
        sViewsWithIds.put(R.id.body_scale_scroll_line_chart, 26);
        sViewsWithIds.put(R.id.body_scale_fixed_line_chart, 27);
        sViewsWithIds.put(R.id.empty_layout, 28);
        sViewsWithIds.put(R.id.iv_empty_view, 29);
        sViewsWithIds.put(R.id.recycler_view, 30);
        sViewsWithIds.put(R.id.rl_baby_mode_bmi_tips_container, 31);
        sViewsWithIds.put(R.id.tv_baby_mode_bmi_tips, 32);
        sViewsWithIds.put(R.id.iv_icon_note, 33);
    }
    /**
     * Root RelativeLayout from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public HealthyBodyScaleActivityDatagraphsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 34-entry array indexed by the slot numbers
        // declared in sIncludes and sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of local observable slots, matching the ids 0 to 11
     * that onFieldChange switches on and that executeBindings passes to updateRegistration.
     */
    public HealthyBodyScaleActivityDatagraphsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the slots in its own parameter order, so each index here must
        // stay consistent with the tables above, e.g. slot 13 is the toolbar binding and slots 25
        // to 27 are the mark view and the two line charts.
        super(bindingComponent, root, 12
            , (com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleLineChart) bindings[27]
            , (com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleMarkView) bindings[25]
            , (com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleLineChart) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.view.View) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Mapping is done, so the tags these twelve views held for it are cleared and left free
        // for other use.
        this.btDay.setTag(null);
        this.btMonth.setTag(null);
        this.btTimeSelect.setTag(null);
        this.btWeek.setTag(null);
        this.llLabelView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBodyIndex.setTag(null);
        this.tvChangeValue.setTag(null);
        this.tvChangeValueUnit.setTag(null);
        this.tvTotalRecord.setTag(null);
        this.tvTotalRecordUnit.setTag(null);
        this.tvWeightRecords.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets only the invalidate-all bit, so the first executeBindings runs every read and every
        // setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4000 rather than ORing drops any earlier bits; that is enough because every
        // mask tested in executeBindings includes 0x4000.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // The toolbar binding keeps its own dirty flags, so it has to be invalidated separately to
        // redraw fully.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has any dirty bit or the included toolbar still has
        // unexecuted bindings.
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
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.nortevik.component.healthy.device.bodyscale.ui.graphs.DataGraphsActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.DataGraphsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The view variable is not used by any binding expression, so nothing is stored or rebound.
    public void setView(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.graphs.DataGraphsActivity View) {
    }
    /**
     * Stores the new model and sets bit 13 (0x2000), which is part of every field mask in
     * executeBindings, so all ten view-model fields are read again and the listeners move to the
     * new model's fields. A null model is accepted: every field then reads as null and every bound
     * view gets null.
     */
    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.DataGraphsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that the viewModel variable changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included toolbar binding so both observe under
        // one owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeekSelect((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelWeightRecordDays((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBodyIndexChangeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDayTimeTypeDes((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeightRecordDaysUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding) object, fieldId);
            case 7 :
                return onChangeViewModelBodyIndexChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMonthSelect((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 9 :
                return onChangeViewModelBodyIndexRecord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDaySelect((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 11 :
                return onChangeViewModelBodyIndexUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when its value is set; it sets bit
     * 0 and returns true so a rebind follows, and any other field id is ignored with false.
     */
    public final boolean onChangeViewModelWeekSelect(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelWeekSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other handlers, here on bit 1 for the weight record day count.
     */
    public final boolean onChangeViewModelWeightRecordDays(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightRecordDays, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyIndexChangeValue(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyIndexChangeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDayTimeTypeDes(androidx.databinding.ObservableField<java.lang.String> ViewModelDayTimeTypeDes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelWeightRecordDaysUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightRecordDaysUnit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 appears in no mask that executeBindings tests, so a toolbar change reads no view-model
     * field and sets no view here; the following pass only runs executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyIndexChange(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyIndexChange, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMonthSelect(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelMonthSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyIndexRecord(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyIndexRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the day button background; the month and week selectors use bits 8 and 0 the
     * same way.
     */
    public final boolean onChangeViewModelDaySelect(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDaySelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBodyIndexUnit(androidx.databinding.ObservableField<java.lang.String> ViewModelBodyIndexUnit, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null, so a null view model or a null field leads to null being pushed
        // to the matching view.
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightRecordDays = null;
        java.lang.String viewModelWeightRecordDaysGetValue = null;
        java.lang.String viewModelBodyIndexChangeValueGetValue = null;
        java.lang.String viewModelDayTimeTypeDesGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelWeightRecordDaysUnitGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBodyIndexChange = null;
        android.graphics.drawable.Drawable viewModelMonthSelectGetValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDaySelect = null;
        java.lang.String viewModelBodyIndexUnitGetValue = null;
        java.lang.String viewModelBodyIndexChangeGetValue = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelWeekSelect = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelMonthSelect = null;
        java.lang.String viewModelBodyIndexRecordGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightRecordDaysUnit = null;
        android.graphics.drawable.Drawable viewModelWeekSelectGetValue_1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBodyIndexChangeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBodyIndexUnit = null;
        // The model is read once into a local so every read in this pass uses the same instance,
        // even if setViewModel runs meanwhile.
        com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.DataGraphsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDayTimeTypeDes = null;
        android.graphics.drawable.Drawable viewModelDaySelectGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBodyIndexRecord = null;

        // 0x6fbf covers bits 0 to 5, 7 to 11, 13 and 14, leaving out the toolbar (6) and view (12)
        // bits, so a change in either of those alone skips all field reads.
        if ((dirtyFlags & 0x6fbfL) != 0) {


            // Each block's mask is its field bit ORed with 0x2000 (model replaced) and 0x4000
            // (invalidate all), so a field is read again when its value, the model or everything
            // changes.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weekSelect
                        viewModelWeekSelect = viewModel.weekSelect;
                    }
                    // Registration runs even when the field is null, so the listener on a field
                    // from a previous model is removed rather than left attached.
                    updateRegistration(0, viewModelWeekSelect);


                    // get() runs only on a non-null field; otherwise the value stays null.
                    if (viewModelWeekSelect != null) {
                        // read viewModel.weekSelect.get()
                        viewModelWeekSelectGetValue_1 = viewModelWeekSelect.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightRecordDays
                        viewModelWeightRecordDays = viewModel.weightRecordDays;
                    }
                    updateRegistration(1, viewModelWeightRecordDays);


                    if (viewModelWeightRecordDays != null) {
                        // read viewModel.weightRecordDays.get()
                        viewModelWeightRecordDaysGetValue = viewModelWeightRecordDays.get();
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyIndexChangeValue
                        viewModelBodyIndexChangeValue = viewModel.bodyIndexChangeValue;
                    }
                    updateRegistration(2, viewModelBodyIndexChangeValue);


                    if (viewModelBodyIndexChangeValue != null) {
                        // read viewModel.bodyIndexChangeValue.get()
                        viewModelBodyIndexChangeValueGetValue = viewModelBodyIndexChangeValue.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dayTimeTypeDes
                        viewModelDayTimeTypeDes = viewModel.dayTimeTypeDes;
                    }
                    updateRegistration(3, viewModelDayTimeTypeDes);


                    if (viewModelDayTimeTypeDes != null) {
                        // read viewModel.dayTimeTypeDes.get()
                        viewModelDayTimeTypeDesGetValue = viewModelDayTimeTypeDes.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Slot 4 registers the title field; its value goes to the toolbar binding
                    // rather than to a view in this layout.
                    updateRegistration(4, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGetValue = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightRecordDaysUnit
                        viewModelWeightRecordDaysUnit = viewModel.weightRecordDaysUnit;
                    }
                    updateRegistration(5, viewModelWeightRecordDaysUnit);


                    if (viewModelWeightRecordDaysUnit != null) {
                        // read viewModel.weightRecordDaysUnit.get()
                        viewModelWeightRecordDaysUnitGetValue = viewModelWeightRecordDaysUnit.get();
                    }
            }
            // There is no block for bit 6: slot 6 belongs to the toolbar and is never registered
            // with updateRegistration in this method.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyIndexChange
                        viewModelBodyIndexChange = viewModel.bodyIndexChange;
                    }
                    updateRegistration(7, viewModelBodyIndexChange);


                    if (viewModelBodyIndexChange != null) {
                        // read viewModel.bodyIndexChange.get()
                        viewModelBodyIndexChangeGetValue = viewModelBodyIndexChange.get();
                    }
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.monthSelect
                        viewModelMonthSelect = viewModel.monthSelect;
                    }
                    updateRegistration(8, viewModelMonthSelect);


                    if (viewModelMonthSelect != null) {
                        // read viewModel.monthSelect.get()
                        viewModelMonthSelectGetValue = viewModelMonthSelect.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyIndexRecord
                        viewModelBodyIndexRecord = viewModel.bodyIndexRecord;
                    }
                    updateRegistration(9, viewModelBodyIndexRecord);


                    if (viewModelBodyIndexRecord != null) {
                        // read viewModel.bodyIndexRecord.get()
                        viewModelBodyIndexRecordGetValue = viewModelBodyIndexRecord.get();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.daySelect
                        viewModelDaySelect = viewModel.daySelect;
                    }
                    updateRegistration(10, viewModelDaySelect);


                    if (viewModelDaySelect != null) {
                        // read viewModel.daySelect.get()
                        viewModelDaySelectGetValue = viewModelDaySelect.get();
                    }
            }
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bodyIndexUnit
                        viewModelBodyIndexUnit = viewModel.bodyIndexUnit;
                    }
                    updateRegistration(11, viewModelBodyIndexUnit);


                    if (viewModelBodyIndexUnit != null) {
                        // read viewModel.bodyIndexUnit.get()
                        viewModelBodyIndexUnitGetValue = viewModelBodyIndexUnit.get();
                    }
            }
        }
        // Each setter uses exactly the same mask as the read that fills its value. If the two
        // masks drifted apart, a setter could run while its local is still null and blank a view
        // that did not change.
        if ((dirtyFlags & 0x6400L) != 0) {

            // The drawable fields control button backgrounds, so a selected range can be shown by
            // handing a different drawable to btDay, btMonth or btWeek.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDay, viewModelDaySelectGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btMonth, viewModelMonthSelectGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // Unlike the other three buttons, btTimeSelect gets text, taken from dayTimeTypeDes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btTimeSelect, viewModelDayTimeTypeDesGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btWeek, viewModelWeekSelectGetValue_1);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // The title is handed to the included toolbar binding's setter, which marks that
            // binding dirty.
            this.toolbar.setToolbarTitle(viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBodyIndex, viewModelBodyIndexChangeGetValue);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeValue, viewModelBodyIndexChangeValueGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChangeValueUnit, viewModelBodyIndexUnitGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalRecord, viewModelWeightRecordDaysGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalRecordUnit, viewModelWeightRecordDaysUnitGetValue);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeightRecords, viewModelBodyIndexRecordGetValue);
        }
        // Runs after the title has been set, so the toolbar applies the new title in this same
        // pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites this with 0x4000
     * before any bindings run; nothing in this class sets bit 12, since setView stores nothing.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.weekSelect
        flag 1 (0x2L): viewModel.weightRecordDays
        flag 2 (0x4L): viewModel.bodyIndexChangeValue
        flag 3 (0x8L): viewModel.dayTimeTypeDes
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.weightRecordDaysUnit
        flag 6 (0x40L): toolbar
        flag 7 (0x80L): viewModel.bodyIndexChange
        flag 8 (0x100L): viewModel.monthSelect
        flag 9 (0x200L): viewModel.bodyIndexRecord
        flag 10 (0x400L): viewModel.daySelect
        flag 11 (0x800L): viewModel.bodyIndexUnit
        flag 12 (0x1000L): view
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
