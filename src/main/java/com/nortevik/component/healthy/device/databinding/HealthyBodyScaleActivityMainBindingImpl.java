/*
 * Connects the body-scale main screen layout to its view fields and forwards two bound values, a
 * status flag and a title string, into the included title-bar binding. The static tables map each
 * view id to a slot in the bindings array, which mapBindings fills from the root view. The
 * constructor then casts those slots to their view types and hands them to the superclass. Setters
 * store a value, set a bit in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears the bits and pushes only the changed values to the title
 * bar before letting it run its own bindings.
 */
package com.nortevik.component.healthy.device.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevik.component.healthy.device.BR;

public class HealthyBodyScaleActivityMainBindingImpl extends HealthyBodyScaleActivityMainBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 37 slots cover slot 0 for the root, slot 1 for the included title bar, and slots 2
        // to 36 for the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The root layout in slot 0 includes the title-bar layout, whose binding is stored in slot
        // 1 and passed to the superclass as a HealthyBodyScaleMainTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"healthy_body_scale_main_title_bar"},
            new int[] {1},
            new int[] {com.nortevik.component.healthy.device.R.layout.healthy_body_scale_main_title_bar});
        // Each entry maps a layout view id to its slot in the bindings array. The constructor
        // reads slots by these numbers, so renumbering an entry here means changing the matching
        // cast index below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.refreshHeader, 3);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.scrollView, 4);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_main_container, 5);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.cardView_tip, 6);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_tip_close, 7);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.space, 8);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.esf93main, 9);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.chart_view, 10);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_empty_data, 11);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.body_scale_line_chart, 12);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.body_scale_mark_view, 13);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.cl_data_graph, 14);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.cl_user_weight_info, 15);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_zero_current_mode, 16);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_weight, 17);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_weight_unit, 18);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_weight_time, 19);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.ll_weight_diff, 20);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_weight_diff1, 21);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_weight_diff1_unit, 22);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.cl_avatar, 23);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_user_avatar, 24);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_user_avatar, 25);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_switch_user, 26);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_body_index_item, 27);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.recyclerView, 28);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.rl_baby_home_container, 29);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_baby_home, 30);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_baby_bmi_des, 31);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.cl_baby_mode_tips, 32);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.iv_arrow_up, 33);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.tv_baby_mode_tips, 34);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.fab, 35);
        sViewsWithIds.put(com.nortevik.component.healthy.device.R.id.fabMenu, 36);
    }

    public HealthyBodyScaleActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a 37-entry array filled according to
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public HealthyBodyScaleActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, and field 0, the title-bar binding, is the one
        // onFieldChange handles. Arguments follow the superclass parameter order, not slot order,
        // so each index must point at a view of the cast type.
        super(bindingComponent, root, 1
            , (com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleLineChart) bindings[12]
            , (com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.BodyScaleMarkView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[35]
            , (com.nortevik.component.healthy.device.bodyscale.view.floatingactionbutton.FABRevealMenu) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (com.rishabhharit.roundedimageview.RoundedImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.nortevik.component.healthy.device.bodyscale.view.MelraNixClassicsHeader) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.Space) bindings[8]
            , (com.nortevik.component.healthy.device.databinding.HealthyBodyScaleMainTitleBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.nortevik.vesyncbase.widget.SupportFontDrawableCenterText) bindings[19]
            , (com.nortevik.vesyncbase.widget.SupportFontText) bindings[18]
            );
        // The root view's tag is cleared before setRootTag stores this binding on the root.
        this.mainView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-invalidate bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops earlier bits. 0x20 matches both the 0x22 and
                // 0x28 masks in executeBindings, so the next pass pushes both status and title.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well so its own views are rebound in the same
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when this binding has dirty bits or when the included title
            // bar has pending bindings of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the four variable ids listed. Any other id leaves state unchanged
        // and returns false.
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((java.lang.Boolean) variable);
        }
        else if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.healthy.device.bodyscale.ui.BodyScaleMainVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(boolean Status) {
        this.mStatus = Status;
        synchronized(this) {
            // Example: starting from 0, the flags become 0x2; 0x2 & 0x22 is nonzero, so setStatus
            // reaches the title bar, while 0x2 & 0x28 is 0 and setTitle is skipped.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    public void setIsLoading(boolean isLoading) {
        // not used, ignore
    }
    @Override
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            // Bit 0x8 is caught only by the 0x28 mask, so a title change alone does not resend the
            // status.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.nortevik.component.healthy.device.bodyscale.ui.BodyScaleMainVM viewModel) {
        // not used, ignore
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, so both share one lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title-bar binding. Other ids return false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.nortevik.component.healthy.device.databinding.HealthyBodyScaleMainTitleBarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(com.nortevik.component.healthy.device.databinding.HealthyBodyScaleMainTitleBarBinding TitleBar, int fieldId) {
        // Only a change reported as BR._all marks bit 0x1. That bit is in neither mask in
        // executeBindings, so it only brings on a pass in which executeBindingsOn lets the title
        // bar rebind itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean status = mStatus;
        java.lang.String title = mTitle;

        // 0x22 is the status bit 0x2 combined with the full-invalidate bit 0x20.
        if ((dirtyFlags & 0x22L) != 0) {
            titleBar.setStatus(status);
        }
        // 0x28 is the title bit 0x8 combined with 0x20. For example, after only setTitle the flags
        // are 0x8, so this branch runs and the status branch does not.
        if ((dirtyFlags & 0x28L) != 0) {
            titleBar.setTitle(title);
        }
        // Runs the title bar's own pending bindings after its inputs are set, so the new values
        // show in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): status
        flag 3 (0x8L): title
        flag 5 (0x20L): null
    flag mapping end*/
}
