/*
 * Wires the feedback error layout, which has no binding expressions. Every child view is found
 * through its id in sViewsWithIds, and nothing is ever written to any view. The single dirty bit
 * 0x2 is set by invalidateAll and cleared by executeBindings. The feedbackErr variable is accepted
 * but not stored, so binding it changes no view.
 */
package com.nortevik.vesyncbase.databinding;

import android.view.View;

import com.nortevik.vesyncbase.BR;
import com.nortevik.vesyncbase.R;

public class ActivityFeedbackErrBindingImpl extends ActivityFeedbackErrBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids at slots 1 to 7 cover every child view, so mapBindings finds all of them by id. Slot 0
     * is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.air_fryer_textview, 2);
        sViewsWithIds.put(R.id.iv_feedback_my_email_content, 3);
        sViewsWithIds.put(R.id.et_feedback_my_email, 4);
        sViewsWithIds.put(R.id.iv_feedback_my_email_clear, 5);
        sViewsWithIds.put(R.id.bottom_view, 6);
        sViewsWithIds.put(R.id.bt_commmit, 7);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public ActivityFeedbackErrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityFeedbackErrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only marks a pending pass, keeping hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for BR.feedbackErr even though setFeedbackErr keeps nothing, and false for
        // any other id.
        if (BR.feedbackErr == variableId) {
            setFeedbackErr((com.nortevik.vesyncbase.feedback.FeedbackDeviceErrViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeedbackErr(com.nortevik.vesyncbase.feedback.FeedbackDeviceErrViewModel FeedbackErr) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
