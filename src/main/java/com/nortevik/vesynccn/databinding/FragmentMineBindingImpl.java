/*
 * Implements the "me" tab binding around one dirty-bit mask. setViewModel and the four onChange
 * methods set bits under the object lock. executeBindings runs later, after requestRebind. It
 * takes and clears the mask, re-reads and re-registers each observable whose group mask overlaps
 * it, and then updates only the matching views. The constructor clears the views' binding tags and
 * calls invalidateAll to schedule the first full bind.
 */
package com.nortevik.vesynccn.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nortevik.vesynccn.BR;
import com.nortevik.vesynccn.R;

/**
 * Binds the "me" tab to a MineViewModel: the nickname text, the avatar image and the two red dots
 * (new message, new app version). Each bit of mDirtyFlags marks one input as stale.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * null because this layout includes no other bound layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The values are indexes into the bindings array, and the constructor's casts must read
        // the same indexes, e.g. cl_about sits at 9 and is passed as clAbout.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are the bound views, found by their binding tags. The views below are
        // only looked up and fill slots 5 to 10.
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.cl_header, 6);
        sViewsWithIds.put(R.id.cl_help_feedback, 7);
        sViewsWithIds.put(R.id.cl_agreement, 8);
        sViewsWithIds.put(R.id.cl_about, 9);
        sViewsWithIds.put(R.id.cl_settings, 10);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root at index 0 plus ten views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts reorder slots into the base constructor's order, e.g. slot 4 is passed as
     * vMessageRedDot and slot 3 as vNewVersionDot.
     */
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: nickName, avatarUrl, hadNewMessage and hadNewAppVersion.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // The tags that mapBindings used to find these views are cleared; setRootTag then marks
        // the root with this binding so it can be found from the view.
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNickName.setTag(null);
        this.vMessageRedDot.setTag(null);
        this.vNewVersionDot.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass sets every view even without a view
        // model: null text, the default avatar and both dots GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read-and-clear in executeBindings.
        synchronized(this) {
                // 0x20 is the full-rebind bit, part of every mask in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.nortevik.vesynccn.mine.MineViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nortevik.vesynccn.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new view model re-reads all four fields.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs observers of the binding's own viewModel property;
        // requestRebind only schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 nickName, 1 avatarUrl, 2
        // hadNewMessage, 3 hadNewAppVersion. Returning true asks the runtime for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelHadNewMessage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHadNewAppVersion((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // ObservableField and ObservableBoolean report a value change with BR._all, so every
        // change sets the bit; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHadNewMessage(androidx.databinding.ObservableBoolean ViewModelHadNewMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelHadNewAppVersion(androidx.databinding.ObservableBoolean ViewModelHadNewAppVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Clearing under the lock means a change that arrives during this pass sets a new bit
            // and gets its own pass, so it is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNickNameGet = null;
        java.lang.String viewModelAvatarUrlGet = null;
        boolean viewModelHadNewMessageGet = false;
        boolean viewModelHadNewAppVersionGet = false;
        int viewModelHadNewMessageViewVISIBLEViewGONE = 0;
        int viewModelHadNewAppVersionViewVISIBLEViewGONE = 0;
        com.nortevik.vesynccn.mine.MineViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; with none set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 = 0x1 nickName | 0x10 view model | 0x20 full rebind.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
                if (viewModel != null) {
                    // read viewModel.nickName
                    viewModelNickName = viewModel.getNickName();
                }
                // Moves listener slot 0 to the field held by the current view model, or drops it
                // on null, so the field of a replaced model no longer causes rebinds.
                updateRegistration(0, viewModelNickName);

                if (viewModelNickName != null) {
                    // read viewModel.nickName.get()
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            // 0x32 is avatarUrl plus the view-model and full-rebind bits; 0x34 and 0x38 follow the
            // same pattern for the dots. If only hadNewMessage changed, the mask is 0x4 and only
            // vMessageRedDot is touched.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatarUrl = null;
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.getAvatarUrl();
                }
                updateRegistration(1, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    // read viewModel.avatarUrl.get()
                    viewModelAvatarUrlGet = viewModelAvatarUrl.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHadNewMessage = null;
                if (viewModel != null) {
                    // read viewModel.hadNewMessage
                    viewModelHadNewMessage = viewModel.getHadNewMessage();
                }
                updateRegistration(2, viewModelHadNewMessage);

                // A null view model or field leaves the value false, so the dot is GONE.
                if (viewModelHadNewMessage != null) {
                    // read viewModel.hadNewMessage.get()
                    viewModelHadNewMessageGet = viewModelHadNewMessage.get();
                }
                // read viewModel.hadNewMessage.get() ? View.VISIBLE : View.GONE
                viewModelHadNewMessageViewVISIBLEViewGONE = ((viewModelHadNewMessageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean viewModelHadNewAppVersion = null;
                if (viewModel != null) {
                    // read viewModel.hadNewAppVersion
                    viewModelHadNewAppVersion = viewModel.getHadNewAppVersion();
                }
                updateRegistration(3, viewModelHadNewAppVersion);

                if (viewModelHadNewAppVersion != null) {
                    // read viewModel.hadNewAppVersion.get()
                    viewModelHadNewAppVersionGet = viewModelHadNewAppVersion.get();
                }
                // Same rule as the message dot: false or missing gives GONE.
                viewModelHadNewAppVersionViewVISIBLEViewGONE = ((viewModelHadNewAppVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // The default avatar stays as placeholder while the url is null or loading.
            com.nortevik.vesyncbase.bindingAdapter.BindingAdaptersKt.bindImageUrl(this.ivUserAvatar, viewModelAvatarUrlGet, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUserAvatar.getContext(), R.drawable.icon_avatar_nor), true);
        }
        // Views are written after all reads, each under the same mask as its read, so views whose
        // inputs did not change are left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.vMessageRedDot.setVisibility(viewModelHadNewMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.vNewVersionDot.setVisibility(viewModelHadNewAppVersionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.avatarUrl
        flag 2 (0x4L): viewModel.hadNewMessage
        flag 3 (0x8L): viewModel.hadNewAppVersion
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
