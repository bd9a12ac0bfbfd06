/*
 * Concrete binding for the H5 feedback screen: it finds the toolbar, web view container, content
 * frame and questions label by id and hands them to the abstract base, keeping the root
 * RelativeLayout here. No values are bound, so the dirty-flag methods only schedule and clear an
 * empty pass.
 */
package com.nortevik.component.device.databinding;

import android.view.View;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;

public class DeviceActivityFeedbackH5BindingImpl extends DeviceActivityFeedbackH5Binding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 come from these ids and slot 0 is the root, giving the 5 entries requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.webViewLayout, 2);
        sViewsWithIds.put(R.id.fl_feedback_questions_content, 3);
        sViewsWithIds.put(R.id.tv_feedback_questions, 4);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;

    public DeviceActivityFeedbackH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DeviceActivityFeedbackH5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 3 goes to the
        // frame, 1 to the toolbar, 4 to the label and 2 to the web view container.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.nortevik.vesyncbase.widget.WebViewLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; bit 0, for the view model, is never set.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.feedback.DeviceFeedbackH5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Empty: the model is accepted only so setVariable succeeds, and nothing is stored or rebound.
     */
    public void setViewModel(com.nortevik.component.device.feedback.DeviceFeedbackH5ViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags, since no view takes a value.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
