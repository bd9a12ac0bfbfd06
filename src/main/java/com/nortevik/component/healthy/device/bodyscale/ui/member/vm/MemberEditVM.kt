/*
 * Backs the screen that adds or edits a body-scale member. It keeps a draft SubUserEntity in
 * preSaveUser and observable fields for the UI. saveUser picks create, main-user edit or sub-user
 * edit, and each runs a memberRepository Rx call observed on the main thread. On success they all
 * end in operateEnd, which updates the stored current scale user when that user was edited or
 * deleted, hides loading and finishes. On failure they hide loading and call handleError. Creating
 * can also save a pending weighing for the new user, and an uploaded avatar URL is written into
 * the draft.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.member.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.utils.isPrimaryUser
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.common.ImageUploadApi
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity

import java.io.File

class MemberEditVM : BaseBodyScaleVM() {

    /**
     * Starts as the add-member title and is never changed in this class.
     */
    val title = ObservableField(Utils.getApp().getString(R.string.healthy_member_add))
    /**
     * These four drawables start in the gender-1 style, which matches the draft's default gender
     * of 1.
     */
    val femaleBg = ObservableInt(R.drawable.shape_ff7d5d_radious12)
    val maleBg = ObservableInt(R.drawable.shape_f7f7f7_radius12)

    val femaleTextDrawable = ObservableInt(R.drawable.healthy_icon_female_white)
    val maleTextDrawable = ObservableInt(R.drawable.healthy_icon_male_gary)
    val nameText = ObservableField(Utils.getApp().getString(R.string.healthy_name_setting_tip))
    val birthdayText = ObservableField(Utils.getApp().getString(R.string.healthy_birthday_setting_tip))
    val weightText = ObservableField(Utils.getApp().getString(R.string.healthy_weight_setting_tip))
    /**
     * Starts at 170 cm to match the draft's default heightCm.
     */
    val heightText = ObservableField("170 " + Utils.getApp().getString(R.string.healthy_cm))
    /**
     * When false, saveUser creates a member and operateEnd leaves the stored current user alone.
     */
    var isEditMode = false
    /**
     * Decides what createSubUser does once the new member exists.
     */
    var actionType = MemberActionType.MEMBER_CHOOSE
    var preSaveUser: SubUserEntity = SubUserEntity().apply {
        gender = 1
        heightCm = 170.0
    }
    /**
     * A weighing waiting for an owner; createSubUser saves it only when it is non-null and
     * actionType is a weigh-in or baby-mode action.
     */
    var preSaveData: WeightingData? = null

    /**
     * Lazy, so the upload API is built only when an avatar is uploaded.
     */
    val imageUploadApi by lazy {
        ImageUploadApi(CloudGlobalConfig.getGlobalParamProvider())
    }

    /**
     * Gender 1 highlights the female button and greys the male one, and any other value, such as 0
     * or 2, does the opposite.
     */
    fun genderSelect(gender: Int) {
        preSaveUser.gender = gender
        if (gender == 1) {
            maleBg.set(R.drawable.shape_f7f7f7_radius12)
            maleTextDrawable.set(R.drawable.healthy_icon_male_gary)
            femaleBg.set(R.drawable.shape_ff7d5d_radious12)
            femaleTextDrawable.set(R.drawable.healthy_icon_female_white)
        } else {
            maleBg.set(R.drawable.shape_006689_radius12)
            maleTextDrawable.set(R.drawable.healthy_icon_male_white)
            femaleBg.set(R.drawable.shape_f7f7f7_radius12)
            femaleTextDrawable.set(R.drawable.healthy_icon_female_gary)
        }
    }

    /**
     * Shows loading here, since the create and edit paths do not show it themselves.
     */
    fun saveUser(owner: LifecycleOwner) {
        showLoading()
        if (isEditMode) {
            if (preSaveUser.isPrimaryUser()) {
                editMainUser(owner)
            } else {
                editSubUser()
            }
        } else {
            createSubUser()
        }
    }

    fun createSubUser() {
        // The success value is the created member, which becomes the current scale user or the
        // chosen user below.
        val disposable = memberRepository.createSubUser(preSaveUser).io2Main().subscribe({
            if (preSaveData != null && (actionType == MemberActionType.MEMBER_WEIGH_IN
                    || actionType == MemberActionType.BABY_MODE_CREATE || actionType == MemberActionType.BABY_MODE_CHOOSE)) {
                MMKVHelper.setCurrentScaleUser(it)
                shareVM.currentUserChangeLiveData.value = true
                // isConfirmedTwoFootPrint is true for the two baby-mode actions and false for
                // MEMBER_WEIGH_IN, and the screen closes only after the weighing is saved.
                saveWeightingData(preSaveData!!, it, isConfirmedTwoFootPrint = actionType != MemberActionType.MEMBER_WEIGH_IN, onSuccess = {
                    shareVM.createUserSuccessNeedBack.value = true
                    operateEnd()
                })
            } else {
                // isEditMode is false on this path, so operateEnd only hides loading and finishes.
                if (actionType == MemberActionType.MEMBER_CHOOSE) {
                    MMKVHelper.setCurrentScaleUser(it)
                    shareVM.currentUserChangeLiveData.value = true
                    shareVM.createUserSuccessNeedBack.value = true
                    operateEnd()
                } else if (actionType == MemberActionType.MEMBER_UNCONFIRMED_DATA_CHOOSE) {
                    shareVM.createUserSuccessNeedBack.value = true
                    shareVM.unconfirmedDataSelectUser.value = it
                    operateEnd()
                } else {
                    operateEnd()
                }
            }
        }, {
            dismissLoading()
            LogHelper.e("MemberEditVM", "createSubUser: ${it.message}")
            handleError(it)
        })
        disposeOnCleared(disposable)
    }

    fun editMainUser(owner: LifecycleOwner) {
        // On success the screen stays open until the account info LiveData emits a non-null value.
        val disposable = memberRepository.updateUserInfo(preSaveUser).io2Main().subscribe({
            // The observer is attached before the refresh is requested, so the refreshed value
            // reaches it.
            observeAccountInfoLiveData(owner)
            ARouter.getInstance().navigation(IAccountMainProvider::class.java)
                .refreshAccountInfo()
        }, {
            dismissLoading()
            LogHelper.e("MemberEditVM", "editSubUser: ${it.message}")
            handleError(it)
        })
        disposeOnCleared(disposable)
    }

    /**
     * The observer follows owner's lifecycle, and each non-null emission reloads the local sub
     * users and ends the screen.
     */
    fun observeAccountInfoLiveData(owner: LifecycleOwner) {
        ARouter.getInstance()
            .navigation(IAccountMainProvider::class.java).getAccountInfoLiveData()
            .observe(owner) {
                if (it != null) {
                    memberRepository.getLocalAllSubUser()
                    operateEnd()
                }
            }
    }

    fun editSubUser() {
        val disposable = memberRepository.updateSubUser(preSaveUser).io2Main().subscribe({
            operateEnd()
        }, {
            dismissLoading()
            LogHelper.e("MemberEditVM", "editSubUser: ${it.message}")
            handleError(it)
        })
        disposeOnCleared(disposable)
    }

    /**
     * Shows its own loading because it does not go through saveUser.
     */
    fun deleteSubUser() {
        showLoading()
        val disposable = memberRepository.deleteSubUser(preSaveUser).io2Main().subscribe({
            // isDelete makes operateEnd remove the stored current user instead of rewriting it.
            operateEnd(isDelete = true)
        }, {
            dismissLoading()
            LogHelper.e("MemberEditVM", "deleteSubUser: ${it.message}")
            handleError(it)
        })
        disposeOnCleared(disposable)
    }

    fun uploadImage(image: File) {
        showLoading()
        // doFinally hides loading after both success and error, so the error branch does not hide
        // it again.
        val disposable = imageUploadApi.uploadImage(image, "profilePhoto")
            .io2Main()
            .doFinally { dismissLoading() }
            .subscribe({
                // Only the draft gets the URL, and it is stored when saveUser runs.
                preSaveUser.avatarUrl = it.imgUrl
                imageUploadSuccess.value = true
            }, {
                handleError(it)
            })
        disposeOnCleared(disposable)
    }

    val imageUploadSuccess = SingleLiveEvent<Boolean>()

    fun operateEnd(isDelete: Boolean = false) {
        // Keep the stored current scale user in sync when it was the one edited or deleted
        if (isEditMode) {
            // Matches on userId, so the stored user is only changed when the member being edited
            // is the current one.
            if (currentUser.value?.userId == preSaveUser.userId) {
                if (isDelete) {
                    MMKVHelper.deleteCurrentScaleUser()
                } else {
                    MMKVHelper.setCurrentScaleUser(preSaveUser)
                }
                // Tells other screens that share shareVM that the current user changed.
                shareVM.currentUserChangeLiveData.value = true
            }
        }
        dismissLoading()
        finish()
    }
}
