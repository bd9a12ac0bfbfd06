/*
 * Binds the cooking-in-progress screen. Fourteen view ids map to slots 1 through 14, mapBindings
 * fills a fifteen-slot array whose slot 0 is the root LinearLayout, and the constructor casts the
 * slots in the parent's parameter order, so the root becomes rlHomeParent. No includes or observed
 * fields exist, so the dirty flag only records full invalidation.
 */
package com.nortevik.component.kitchen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.component.kitchen.BR;
import com.nortevik.component.kitchen.R;
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel;
import com.nortevik.vesyncbase.widget.CustomerToolbar;

public class AirfryActivityWorkingBindingImpl extends AirfryActivityWorkingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers 1 to 14; for example R.id.rv_timeline maps to slot 12, which becomes
        // rvTimeline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.fm, 3);
        sViewsWithIds.put(R.id.lottie_preheat_status, 4);
        sViewsWithIds.put(R.id.lottie_cook_status, 5);
        sViewsWithIds.put(R.id.tv_cook_title, 6);
        sViewsWithIds.put(R.id.tv_cook_time, 7);
        sViewsWithIds.put(R.id.tv_cook_temp, 8);
        sViewsWithIds.put(R.id.tv_total_time, 9);
        sViewsWithIds.put(R.id.tv_ready_at_ampm, 10);
        sViewsWithIds.put(R.id.tv_ready_at, 11);
        sViewsWithIds.put(R.id.rv_timeline, 12);
        sViewsWithIds.put(R.id.btn_pause_continue, 13);
        sViewsWithIds.put(R.id.btn_start_cook, 14);
    }

    public AirfryActivityWorkingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public AirfryActivityWorkingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rlHomeParent takes slot 0, the root itself, while topView is slot 1; the parent's
        // parameter order decides which cast goes where.
        super(bindingComponent, root, 0
                , (AppCompatButton) bindings[13]
                , (AppCompatButton) bindings[14]
                , (FrameLayout) bindings[3]
                , (LottieAnimationView) bindings[5]
                , (LottieAnimationView) bindings[4]
                , (LinearLayout) bindings[0]
                , (RecyclerView) bindings[12]
                , (CustomerToolbar) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        // The root is reached through rlHomeParent here, so its lookup tag is cleared through that
        // field.
        this.rlHomeParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value with 0x2, marking a full rebind as pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The accepted id is airfryViewModel, spelled with a lowercase f unlike airFryViewModel in
        // the delay-start bindings, so callers must pass this exact BR constant or get false.
        if (BR.airfryViewModel == variableId) {
            setAirfryViewModel((AirFryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAirfryViewModel(@Nullable AirFryViewModel AirfryViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields, so no change report is handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; no views are changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
