/*
 * Binds a KettleMainViewModel to the kettle main screen, keeping fourteen of its ObservableFields
 * in step with the text, colours, images and visibility of the views. Changes come in through
 * onFieldChange or setKettleMainViewModel. Each of these only ORs a bit into mDirtyFlags under the
 * object lock and asks for a rebind. executeBindings later takes and clears all bits in one step,
 * re-reads and re-registers only the fields whose bits are set, and pushes their values to the
 * matching views. Bits 14 (new view model) and 15 (invalidateAll) are part of every mask, so
 * either one refreshes every view.
 */
package com.nortevik.component.kettle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.nortevik.component.kettle.BR;
import com.nortevik.component.kettle.R;
import com.nortevik.component.kettle.viewmodel.KettleMainViewModel;
import com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt;

public class ActivityKettleMainBindingImpl extends ActivityKettleMainBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the view ids that carry no binding expression to their slots in the bindings array.
     * These take slots 17 to 32, above the slots 0 to 16 that the constructor reads for the bound
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeSeekBar, 17);
        sViewsWithIds.put(R.id.minTempPoint, 18);
        sViewsWithIds.put(R.id.homeSinWave, 19);
        sViewsWithIds.put(R.id.homeTvEdit, 20);
        sViewsWithIds.put(R.id.modeGreenTea, 21);
        sViewsWithIds.put(R.id.modeOolong, 22);
        sViewsWithIds.put(R.id.modeCoffee, 23);
        sViewsWithIds.put(R.id.modeBlackTea, 24);
        sViewsWithIds.put(R.id.modeMyBrew, 25);
        sViewsWithIds.put(R.id.homeTvAppoint, 26);
        sViewsWithIds.put(R.id.homeTvStart, 27);
        sViewsWithIds.put(R.id.homeIvLiftUp, 28);
        sViewsWithIds.put(R.id.homeTvLiftUp, 29);
        sViewsWithIds.put(R.id.homeTopStatus, 30);
        sViewsWithIds.put(R.id.homeToolbar, 31);
        sViewsWithIds.put(R.id.homeTipView, 32);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView8;

    public ActivityKettleMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 33 so it holds slots 0 through 32, the highest index put
        // into sViewsWithIds. mapBindings fills the slots before the three-argument constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityKettleMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable fields this binding can register, one per
        // localFieldId 0 to 13 in onFieldChange. Each slot is cast to the type the base class
        // expects, so the layout must hold that type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 14
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (com.nortevik.component.kettle.widget.BubbleView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.nortevik.component.kettle.widget.ArcSeekBar) bindings[17]
            , (com.nortevik.component.kettle.widget.SinWaveView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.nortevik.component.kettle.widget.TipView) bindings[32]
            , (com.nortevik.vesyncbase.widget.CustomerToolbar) bindings[31]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[18]
            , (com.nortevik.component.kettle.widget.ModeButton) bindings[24]
            , (com.nortevik.component.kettle.widget.ModeButton) bindings[23]
            , (com.nortevik.component.kettle.widget.ModeButton) bindings[21]
            , (com.nortevik.component.kettle.widget.ModeButton) bindings[25]
            , (com.nortevik.component.kettle.widget.ModeButton) bindings[22]
            );
        // Clears the tags on the views that take binding values, so the markers mapBindings used
        // to find them are not left behind as view tags.
        this.homeBackground.setTag(null);
        this.homeBottomBg.setTag(null);
        this.homeBubble.setTag(null);
        this.homeClLiftUp.setTag(null);
        this.homeCurrentTemp.setTag(null);
        this.homeGradientBg.setTag(null);
        this.homeIvArrow.setTag(null);
        this.homeIvKeepWarm.setTag(null);
        this.homeLlSet.setTag(null);
        this.homeNormalView.setTag(null);
        this.homeRlEdit.setTag(null);
        this.homeTargetTemp.setTag(null);
        this.homeTvCancel.setTag(null);
        this.homeTvKeepWarm.setTag(null);
        this.homeTvLiftUpTip.setTag(null);
        this.homeTvMinTempTip.setTag(null);
        // The TextView in slot 8 has no field in the base class, so it is held here. Later it
        // shows workStatusText.
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Schedules a first full pass. With no view model set yet, that pass gives the views null
        // text, false visibility values and zero colours and images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the -1 starting value. Bit 15 is part of
                // every mask in executeBindings, so on its own it forces every field to be re-read
                // and every view to be set, which makes any other pending bit redundant.
                mDirtyFlags = 0x8000L;
        }
        // Schedules a later executeBindings pass instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the -1 that a new object starts with.
            // The read happens under the same lock that writers use to OR bits in.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than kettleMainViewModel, so the caller can tell the
        // variable belongs to another layout. The object is cast unchecked, so a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.kettleMainViewModel == variableId) {
            setKettleMainViewModel((KettleMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setKettleMainViewModel(@Nullable KettleMainViewModel KettleMainViewModel) {
        this.mKettleMainViewModel = KettleMainViewModel;
        synchronized(this) {
            // Bit 14 (0x4000) appears in every mask of executeBindings. Setting a new view model,
            // or null, therefore re-reads all fourteen fields and moves each listener registration
            // onto the new view model's fields.
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anyone observing this binding object that its variable changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.kettleMainViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Case n,
        // updateRegistration(n, ...) and flag bit n must stay matched: a change on the currentTemp
        // field arrives as 11 and sets 0x800.
        switch (localFieldId) {
            case 0 :
                return onChangeKettleMainViewModelKeepWarmStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeKettleMainViewModelTargetTempText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeKettleMainViewModelLiftUpTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeKettleMainViewModelKeepWarmTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeKettleMainViewModelWorkStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeKettleMainViewModelMinTempTipVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeKettleMainViewModelIsLiftedUp((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeKettleMainViewModelArrowImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeKettleMainViewModelBubbleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeKettleMainViewModelKeepWarmImg((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeKettleMainViewModelIsWorking((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeKettleMainViewModelCurrentTemp((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeKettleMainViewModelEditVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeKettleMainViewModelBackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeKettleMainViewModelKeepWarmStatus(androidx.databinding.ObservableField<java.lang.String> KettleMainViewModelKeepWarmStatus, int fieldId) {
        // Only BR._all, the id an ObservableField sends from set(), counts as a change. Any other
        // property id leaves the flags alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result is what makes the base class request a rebind, which later runs
            // executeBindings with this bit set.
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds only the target temperature text.
     */
    public final boolean onChangeKettleMainViewModelTargetTempText(androidx.databinding.ObservableField<java.lang.String> KettleMainViewModelTargetTempText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds only the lift-up tip text.
     */
    public final boolean onChangeKettleMainViewModelLiftUpTip(androidx.databinding.ObservableField<java.lang.String> KettleMainViewModelLiftUpTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds the text colour of homeTvKeepWarm, apart from bit 0, which sets that
     * view's text.
     */
    public final boolean onChangeKettleMainViewModelKeepWarmTextColor(androidx.databinding.ObservableField<java.lang.Integer> KettleMainViewModelKeepWarmTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds mboundView8, the view held only by this class.
     */
    public final boolean onChangeKettleMainViewModelWorkStatusText(androidx.databinding.ObservableField<java.lang.String> KettleMainViewModelWorkStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds the visibility of the minimum temperature tip.
     */
    public final boolean onChangeKettleMainViewModelMinTempTipVisible(androidx.databinding.ObservableField<java.lang.Boolean> KettleMainViewModelMinTempTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) is the one flag that updates three views: the lift-up container, the gradient
     * background and the normal view.
     */
    public final boolean onChangeKettleMainViewModelIsLiftedUp(androidx.databinding.ObservableField<java.lang.Boolean> KettleMainViewModelIsLiftedUp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) feeds the arrow image resource.
     */
    public final boolean onChangeKettleMainViewModelArrowImg(androidx.databinding.ObservableField<java.lang.Integer> KettleMainViewModelArrowImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) feeds the visibility of the bubble view.
     */
    public final boolean onChangeKettleMainViewModelBubbleVisible(androidx.databinding.ObservableField<java.lang.Boolean> KettleMainViewModelBubbleVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) feeds the keep-warm image resource.
     */
    public final boolean onChangeKettleMainViewModelKeepWarmImg(androidx.databinding.ObservableField<java.lang.Integer> KettleMainViewModelKeepWarmImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) feeds two views, the settings row and the cancel text.
     */
    public final boolean onChangeKettleMainViewModelIsWorking(androidx.databinding.ObservableField<java.lang.Boolean> KettleMainViewModelIsWorking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) feeds the current temperature text.
     */
    public final boolean onChangeKettleMainViewModelCurrentTemp(androidx.databinding.ObservableField<java.lang.String> KettleMainViewModelCurrentTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) feeds the visibility of the edit row.
     */
    public final boolean onChangeKettleMainViewModelEditVisible(androidx.databinding.ObservableField<java.lang.Boolean> KettleMainViewModelEditVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) feeds the colour of both background views.
     */
    public final boolean onChangeKettleMainViewModelBackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> KettleMainViewModelBackgroundColor, int fieldId) {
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
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass sets a fresh bit and schedules another pass, so it is neither lost nor wiped
        // by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works against one view model even if
        // setKettleMainViewModel runs meanwhile.
        KettleMainViewModel kettleMainViewModel = mKettleMainViewModel;
        // These defaults are what the views receive when the view model or a field is null: null
        // strings, 0 for ints and false for booleans.
        java.lang.String kettleMainViewModelKeepWarmStatus = null;
        java.lang.String kettleMainViewModelTargetTempText = null;
        java.lang.String kettleMainViewModelLiftUpTip = null;
        int kettleMainViewModelKeepWarmTextColor = 0;
        java.lang.String kettleMainViewModelWorkStatusText = null;
        boolean kettleMainViewModelMinTempTipVisible = false;
        boolean kettleMainViewModelIsLiftedUp = false;
        int kettleMainViewModelArrowImg = 0;
        boolean kettleMainViewModelBubbleVisible = false;
        int kettleMainViewModelKeepWarmImg = 0;
        boolean kettleMainViewModelIsWorking = false;
        java.lang.String kettleMainViewModelCurrentTemp = null;
        boolean kettleMainViewModelEditVisible = false;
        int kettleMainViewModelBackgroundColor = 0;

        // For each dirty flag, re-register the observable and read its current value
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc001 is bit 0 plus bits 14 and 15. This block runs when keepWarmStatus changed, a
            // new view model was set or invalidateAll ran. A change to any other single field
            // skips it.
            if ((dirtyFlags & 0xc001L) != 0) {
                    ObservableField<java.lang.String> keepWarmStatusField = null;
                    if (kettleMainViewModel != null) {
                        keepWarmStatusField = kettleMainViewModel.getKeepWarmStatus();
                    }
                    // Registration comes before the read, so a later set() on this field reaches
                    // onFieldChange as slot 0. Passing null drops the listener left on the
                    // previous view model's field.
                    updateRegistration(0, keepWarmStatusField);

                    if (keepWarmStatusField != null) {
                        kettleMainViewModelKeepWarmStatus = keepWarmStatusField.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    ObservableField<java.lang.String> targetTempTextField = null;
                    if (kettleMainViewModel != null) {
                        targetTempTextField = kettleMainViewModel.getTargetTempText();
                    }
                    updateRegistration(1, targetTempTextField);

                    if (targetTempTextField != null) {
                        kettleMainViewModelTargetTempText = targetTempTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    ObservableField<java.lang.String> liftUpTipField = null;
                    if (kettleMainViewModel != null) {
                        liftUpTipField = kettleMainViewModel.getLiftUpTip();
                    }
                    updateRegistration(2, liftUpTipField);

                    if (liftUpTipField != null) {
                        kettleMainViewModelLiftUpTip = liftUpTipField.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    ObservableField<java.lang.Integer> keepWarmTextColorField = null;
                    if (kettleMainViewModel != null) {
                        keepWarmTextColorField = kettleMainViewModel.getKeepWarmTextColor();
                    }
                    updateRegistration(3, keepWarmTextColorField);

                    java.lang.Integer keepWarmTextColorValue = null;
                    if (keepWarmTextColorField != null) {
                        keepWarmTextColorValue = keepWarmTextColorField.get();
                    }
                    // safeUnbox turns a null Integer into 0, so bindTextColor always gets a
                    // primitive value.
                    kettleMainViewModelKeepWarmTextColor = ViewDataBinding.safeUnbox(keepWarmTextColorValue);
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    ObservableField<java.lang.String> workStatusTextField = null;
                    if (kettleMainViewModel != null) {
                        workStatusTextField = kettleMainViewModel.getWorkStatusText();
                    }
                    updateRegistration(4, workStatusTextField);

                    if (workStatusTextField != null) {
                        kettleMainViewModelWorkStatusText = workStatusTextField.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    ObservableField<java.lang.Boolean> minTempTipVisibleField = null;
                    if (kettleMainViewModel != null) {
                        minTempTipVisibleField = kettleMainViewModel.getMinTempTipVisible();
                    }
                    updateRegistration(5, minTempTipVisibleField);

                    java.lang.Boolean minTempTipVisibleValue = null;
                    if (minTempTipVisibleField != null) {
                        minTempTipVisibleValue = minTempTipVisibleField.get();
                    }
                    // safeUnbox turns a null Boolean into false.
                    kettleMainViewModelMinTempTipVisible = ViewDataBinding.safeUnbox(minTempTipVisibleValue);
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    ObservableField<java.lang.Boolean> isLiftedUpField = null;
                    if (kettleMainViewModel != null) {
                        // isLiftedUp and isWorking use is-prefixed getters, but they return
                        // ObservableFields like the other getters here.
                        isLiftedUpField = kettleMainViewModel.isLiftedUp();
                    }
                    updateRegistration(6, isLiftedUpField);

                    java.lang.Boolean isLiftedUpValue = null;
                    if (isLiftedUpField != null) {
                        isLiftedUpValue = isLiftedUpField.get();
                    }
                    kettleMainViewModelIsLiftedUp = ViewDataBinding.safeUnbox(isLiftedUpValue);
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    ObservableField<java.lang.Integer> arrowImgField = null;
                    if (kettleMainViewModel != null) {
                        arrowImgField = kettleMainViewModel.getArrowImg();
                    }
                    updateRegistration(7, arrowImgField);

                    java.lang.Integer arrowImgValue = null;
                    if (arrowImgField != null) {
                        arrowImgValue = arrowImgField.get();
                    }
                    kettleMainViewModelArrowImg = ViewDataBinding.safeUnbox(arrowImgValue);
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    ObservableField<java.lang.Boolean> bubbleVisibleField = null;
                    if (kettleMainViewModel != null) {
                        bubbleVisibleField = kettleMainViewModel.getBubbleVisible();
                    }
                    updateRegistration(8, bubbleVisibleField);

                    java.lang.Boolean bubbleVisibleValue = null;
                    if (bubbleVisibleField != null) {
                        bubbleVisibleValue = bubbleVisibleField.get();
                    }
                    kettleMainViewModelBubbleVisible = ViewDataBinding.safeUnbox(bubbleVisibleValue);
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    ObservableField<java.lang.Integer> keepWarmImgField = null;
                    if (kettleMainViewModel != null) {
                        keepWarmImgField = kettleMainViewModel.getKeepWarmImg();
                    }
                    updateRegistration(9, keepWarmImgField);

                    java.lang.Integer keepWarmImgValue = null;
                    if (keepWarmImgField != null) {
                        keepWarmImgValue = keepWarmImgField.get();
                    }
                    kettleMainViewModelKeepWarmImg = ViewDataBinding.safeUnbox(keepWarmImgValue);
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    ObservableField<java.lang.Boolean> isWorkingField = null;
                    if (kettleMainViewModel != null) {
                        isWorkingField = kettleMainViewModel.isWorking();
                    }
                    updateRegistration(10, isWorkingField);

                    java.lang.Boolean isWorkingValue = null;
                    if (isWorkingField != null) {
                        isWorkingValue = isWorkingField.get();
                    }
                    kettleMainViewModelIsWorking = ViewDataBinding.safeUnbox(isWorkingValue);
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    ObservableField<java.lang.String> currentTempField = null;
                    if (kettleMainViewModel != null) {
                        currentTempField = kettleMainViewModel.getCurrentTemp();
                    }
                    updateRegistration(11, currentTempField);

                    if (currentTempField != null) {
                        kettleMainViewModelCurrentTemp = currentTempField.get();
                    }
            }
            // 0xd000 is 0x1000 | 0x4000 | 0x8000, so bit 12 with the view-model and invalidate
            // bits. The top hex digit is d here rather than the c of the lower fields.
            if ((dirtyFlags & 0xd000L) != 0) {
                    ObservableField<java.lang.Boolean> editVisibleField = null;
                    if (kettleMainViewModel != null) {
                        editVisibleField = kettleMainViewModel.getEditVisible();
                    }
                    updateRegistration(12, editVisibleField);

                    java.lang.Boolean editVisibleValue = null;
                    if (editVisibleField != null) {
                        editVisibleValue = editVisibleField.get();
                    }
                    kettleMainViewModelEditVisible = ViewDataBinding.safeUnbox(editVisibleValue);
            }
            // 0xe000 is 0x2000 | 0x4000 | 0x8000, so backgroundColor with the view-model and
            // invalidate bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                    ObservableField<java.lang.Integer> backgroundColorField = null;
                    if (kettleMainViewModel != null) {
                        backgroundColorField = kettleMainViewModel.getBackgroundColor();
                    }
                    updateRegistration(13, backgroundColorField);

                    java.lang.Integer backgroundColorValue = null;
                    if (backgroundColorField != null) {
                        backgroundColorValue = backgroundColorField.get();
                    }
                    kettleMainViewModelBackgroundColor = ViewDataBinding.safeUnbox(backgroundColorValue);
            }
        }
        // Views are set only after every needed value has been read. Each view block uses the same
        // mask as the read block that fills its value, so a skipped read never leaves a default to
        // be written over a real view value.
        if ((dirtyFlags & 0xe000L) != 0) {
            // Both background views get the same colour. convertColorToDrawable wraps the int in a
            // ColorDrawable, so the default 0 yields a fully transparent background.
            ViewBindingAdapter.setBackground(this.homeBackground, Converters.convertColorToDrawable(kettleMainViewModelBackgroundColor));
            ViewBindingAdapter.setBackground(this.homeBottomBg, Converters.convertColorToDrawable(kettleMainViewModelBackgroundColor));
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            BindingAdaptersKt.bindVisibleUnless(this.homeBubble, kettleMainViewModelBubbleVisible);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // One boolean sets three views: bindVisibleUnless drives the lift-up container, and
            // bindGoneUnless drives the other two.
            BindingAdaptersKt.bindVisibleUnless(this.homeClLiftUp, kettleMainViewModelIsLiftedUp);
            BindingAdaptersKt.bindGoneUnless(this.homeGradientBg, kettleMainViewModelIsLiftedUp);
            BindingAdaptersKt.bindGoneUnless(this.homeNormalView, kettleMainViewModelIsLiftedUp);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.homeCurrentTemp, kettleMainViewModelCurrentTemp);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            BindingAdaptersKt.bindImageSrc(this.homeIvArrow, kettleMainViewModelArrowImg);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdaptersKt.bindImageSrc(this.homeIvKeepWarm, kettleMainViewModelKeepWarmImg);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // The same isWorking value goes through two different adapters, one for the settings
            // row and one for the cancel text.
            BindingAdaptersKt.bindGoneUnless(this.homeLlSet, kettleMainViewModelIsWorking);
            BindingAdaptersKt.bindVisibleUnless(this.homeTvCancel, kettleMainViewModelIsWorking);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            BindingAdaptersKt.bindVisibleUnless(this.homeRlEdit, kettleMainViewModelEditVisible);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.homeTargetTemp, kettleMainViewModelTargetTempText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // The colour and the text of homeTvKeepWarm come from separate flags, so either one
            // can update without touching the other.
            BindingAdaptersKt.bindTextColor(this.homeTvKeepWarm, kettleMainViewModelKeepWarmTextColor);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            TextViewBindingAdapter.setText(this.homeTvKeepWarm, kettleMainViewModelKeepWarmStatus);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            TextViewBindingAdapter.setText(this.homeTvLiftUpTip, kettleMainViewModelLiftUpTip);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            BindingAdaptersKt.bindVisibleUnless(this.homeTvMinTempTip, kettleMainViewModelMinTempTipVisible);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            // The work status text goes to the slot-8 view held by this class, not to a base-class
            // field.
            TextViewBindingAdapter.setText(this.mboundView8, kettleMainViewModelWorkStatusText);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): kettleMainViewModel.keepWarmStatus
        flag 1 (0x2L): kettleMainViewModel.targetTempText
        flag 2 (0x4L): kettleMainViewModel.liftUpTip
        flag 3 (0x8L): kettleMainViewModel.keepWarmTextColor
        flag 4 (0x10L): kettleMainViewModel.workStatusText
        flag 5 (0x20L): kettleMainViewModel.minTempTipVisible
        flag 6 (0x40L): kettleMainViewModel.isLiftedUp
        flag 7 (0x80L): kettleMainViewModel.arrowImg
        flag 8 (0x100L): kettleMainViewModel.bubbleVisible
        flag 9 (0x200L): kettleMainViewModel.keepWarmImg
        flag 10 (0x400L): kettleMainViewModel.isWorking
        flag 11 (0x800L): kettleMainViewModel.currentTemp
        flag 12 (0x1000L): kettleMainViewModel.editVisible
        flag 13 (0x2000L): kettleMainViewModel.backgroundColor
        flag 14 (0x4000L): kettleMainViewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
