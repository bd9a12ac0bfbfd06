/*
 * Two-way binds the three edit fields of the device feedback layout to string ObservableFields of
 * DeviceFeedbackViewModel. Model-to-view updates run through dirty bits in mDirtyFlags:
 * setViewModel, the field-change callbacks and invalidateAll set bits, and executeBindings
 * consumes them. It re-reads the affected fields, moves their observers and pushes the text into
 * the views. View-to-model updates run through the three InverseBindingListener fields, which the
 * text watchers installed on a full rebind call on each edit. The flag word is read and written
 * under this object's lock, while view work happens outside it.
 */
package com.nortevik.component.device.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nortevik.component.device.BR;
import com.nortevik.component.device.R;
import com.nortevik.component.device.feedback.DeviceFeedbackViewModel;

public class DeviceActivityDeviceFeedbackBindingImpl extends DeviceActivityDeviceFeedbackBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID with no binding expression to its slot in the bindings array. Slot 0 is
     * the root and slots 1 to 3 are the bound edit fields, so these indices start at 4. They must
     * match the casts in the three-argument constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_feedback_questtion_title, 5);
        sViewsWithIds.put(R.id.rl_feedback_questtion_content, 6);
        sViewsWithIds.put(R.id.rv_issue_img, 7);
        sViewsWithIds.put(R.id.tv_feedback_route_model, 8);
        sViewsWithIds.put(R.id.iv_feedback_route_model_detail, 9);
        sViewsWithIds.put(R.id.iv_feedback_route_model_content, 10);
        sViewsWithIds.put(R.id.rv_route_img, 11);
        sViewsWithIds.put(R.id.iv_feedback_route_model_add_picture, 12);
        sViewsWithIds.put(R.id.iv_feedback_route_model_delte_picture, 13);
        sViewsWithIds.put(R.id.tv_feedback_route_model_tip, 14);
        sViewsWithIds.put(R.id.tv_feedback_my_email, 15);
        sViewsWithIds.put(R.id.iv_feedback_my_email_content, 16);
        sViewsWithIds.put(R.id.iv_feedback_my_email_clear, 17);
        sViewsWithIds.put(R.id.tv_feedback_my_email_tip, 18);
        sViewsWithIds.put(R.id.fl_send_feedback_log, 19);
        sViewsWithIds.put(R.id.cb_send_feedback_log, 20);
        sViewsWithIds.put(R.id.tv_send_feedback_log_tip, 21);
        sViewsWithIds.put(R.id.tv_send_feedback_log_detail, 22);
        sViewsWithIds.put(R.id.fl_feedback_submit_content, 23);
        sViewsWithIds.put(R.id.tv_feedback_submit, 24);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    public InverseBindingListener etFeedbackMyEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.contactMe
            String text = TextViewBindingAdapter.getTextString(etFeedbackMyEmail);
            // Reads mViewModel once into a local, so the null check and the write use the same
            // instance. With no view model, or a null contactMe field, the edit is dropped.
            DeviceFeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelContactMe = viewModel.getContactMe();
                if (viewModelContactMe != null) {
                    // Setting the field makes it notify its observers, which reaches onFieldChange
                    // and sets the contactMe bit, so the same text is later written back to the
                    // view. The adapter's setText skips text equal to what is already shown, which
                    // stops the round trip from looping.
                    viewModelContactMe.set(text);
                }
            }
        }
    };
    /**
     * Same write-back as the email listener, but from etFeedbackQuesttionContent into
     * getFeedback(). It is attached to that view only when executeBindings sees the
     * full-invalidation bit.
     */
    public InverseBindingListener etFeedbackQuesttionContentandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.feedback
            String text = TextViewBindingAdapter.getTextString(etFeedbackQuesttionContent);
            DeviceFeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelFeedback = viewModel.getFeedback();
                if (viewModelFeedback != null) {
                    viewModelFeedback.set(text);
                }
            }
        }
    };
    /**
     * Same write-back again, from etFeedbackRouteModelDemo into getRouterType(). A null model or a
     * null field drops the edit.
     */
    public InverseBindingListener etFeedbackRouteModelDemoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.routerType
            String text = TextViewBindingAdapter.getTextString(etFeedbackRouteModelDemo);
            DeviceFeedbackViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelRouterType = viewModel.getRouterType();
                if (viewModelRouterType != null) {
                    viewModelRouterType.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 25-slot array: one slot for the root, one for each bound
     * view and one for each ID-mapped view. It then hands the array to the three-argument
     * constructor.
     */
    public DeviceActivityDeviceFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public DeviceActivityDeviceFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 reserves observer slots 0 to 2, which updateRegistration and
        // onFieldChange use for feedback, contactMe and routerType. Each cast picks the slot fixed
        // by sViewsWithIds or by the view's binding tag.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        // setRootTag then ties root to this binding.
        this.etFeedbackMyEmail.setTag(null);
        this.etFeedbackQuesttionContent.setTag(null);
        this.etFeedbackRouteModelDemo.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by the single full-invalidation bit before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone is enough because every mask that
                // executeBindings tests (0x19, 0x1a, 0x1c and 0x10) includes it. One pass
                // therefore refreshes all three texts and reinstalls the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work. The read is locked to match
            // the writers, which all change mDirtyFlags under this object's monitor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. The cast
        // throws ClassCastException if the object is not a DeviceFeedbackViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.component.device.feedback.DeviceFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.nortevik.component.device.feedback.DeviceFeedbackViewModel ViewModel) {
        // Assigns before setting bit 0x8 so the next executeBindings sees the new model. That bit
        // hits masks 0x19, 0x1a and 0x1c, so all three fields are re-read and their observers move
        // to the new model's fields. The text watchers (0x10) are left in place.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // feedback, 1 for contactMe and 2 for routerType. Unknown slots return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContactMe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRouterType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedback, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Returning true makes the base class
        // request a rebind, while a change reported under any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelContactMe(androidx.databinding.ObservableField<java.lang.String> ViewModelContactMe, int fieldId) {
        // Same rule as onChangeViewModelFeedback, marking bit 0x2 for contactMe.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRouterType(androidx.databinding.ObservableField<java.lang.String> ViewModelRouterType, int fieldId) {
        // Same rule again, marking bit 0x4 for routerType.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass uses one model. A null model leaves every local
        // null, which drops the observers and passes null text to the three views.
        com.nortevik.component.device.feedback.DeviceFeedbackViewModel viewModel = mViewModel;
        java.lang.String viewModelFeedbackGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;
        java.lang.String viewModelContactMeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactMe = null;
        java.lang.String viewModelRouterTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRouterType = null;

        // Example: after setViewModel only 0x8 is set, and 0x8 ANDed with 0x19, 0x1a or 0x1c is
        // nonzero, so all three blocks below run. A contactMe change (0x2) passes only the 0x1a
        // test.
        if ((dirtyFlags & 0x1fL) != 0) {
                    if((dirtyFlags & 0x19L) != 0) {
                            if (viewModel != null) {
                                // read viewModel.getFeedback()
                                viewModelFeedback = viewModel.getFeedback();
                            }
                            // Moves the slot-0 observer to the current feedback field, or drops it
                            // when the field is null. Only the live model's field can then mark
                            // bit 0x1.
                            updateRegistration(0, viewModelFeedback);
                            if (viewModelFeedback != null) {
                                // read viewModel.getFeedback().get()
                                viewModelFeedbackGet = viewModelFeedback.get();
                            }
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.getContactMe()
                                viewModelContactMe = viewModel.getContactMe();
                            }
                            updateRegistration(1, viewModelContactMe);
                            if (viewModelContactMe != null) {
                                // read viewModel.getContactMe().get()
                                viewModelContactMeGet = viewModelContactMe.get();
                            }
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                            if (viewModel != null) {
                                // read viewModel.getRouterType()
                                viewModelRouterType = viewModel.getRouterType();
                            }
                            updateRegistration(2, viewModelRouterType);
                            if (viewModelRouterType != null) {
                                // read viewModel.getRouterType().get()
                                viewModelRouterTypeGet = viewModelRouterType.get();
                            }
                    }
            }
        // Pushes contactMe into the email field when that field, the model or everything changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackMyEmail, viewModelContactMeGet);
        }
        // Bit 0x10 is set only by invalidateAll. The watchers that call the inverse listeners are
        // therefore attached on the first pass and after each full invalidation, not on every
        // model change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackMyEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackMyEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackQuesttionContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackQuesttionContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackRouteModelDemo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etFeedbackRouteModelDemoandroidTextAttrChanged);
        }
        // Pushes feedback into the question field when feedback, the model or everything changed.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackQuesttionContent, viewModelFeedbackGet);
        }
        // Pushes routerType into the route-model field under the matching 0x1c mask.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackRouteModelDemo, viewModelRouterTypeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.feedback
        flag 1 (0x2L): viewModel.contactMe
        flag 2 (0x4L): viewModel.routerType
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
