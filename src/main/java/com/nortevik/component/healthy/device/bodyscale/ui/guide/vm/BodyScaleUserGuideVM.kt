/*
 * Holds the profile that the user guide edits and the observable values its layout binds to.
 * genderSelect stores the gender and swaps the styling of the two gender buttons. updateUserInfo
 * sends the profile to the member repository, and on success watches the account info and asks the
 * account provider to refresh it. Loading ends and the one-shot updateSuccess result fires either
 * when account info arrives (true) or when the update fails (false). The caller must pass a
 * lifecycle owner, because the success path observes live data through it.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.guide.vm

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity

class BodyScaleUserGuideVM : BaseBodyScaleVM() {

    /**
     * These starting styles match genderSelect(1), because a new preCreateUser starts with
     * gender 1; change both together. init applies the styling for preCreateUser's gender.
     */
    val femaleBg = ObservableInt(R.drawable.shape_ff7d5d_radious20)
    val maleBg = ObservableInt(R.drawable.shape_f7f7f7_radius20)

    val femaleTextColor = ObservableInt(R.color.color_ffffff)
    val maleTextColor = ObservableInt(R.color.color_a6000000)

    val femaleTextDrawable = ObservableInt(R.drawable.healthy_icon_female_white)
    val maleTextDrawable = ObservableInt(R.drawable.healthy_icon_male_gary)
    /**
     * These three texts start as hint strings read from app resources when the view model is
     * created.
     */
    val birthdayText = ObservableField<String>(Utils.getApp().getString(R.string.healthy_birthday_setting_tip))
    val weightText = ObservableField<String>(Utils.getApp().getString(R.string.healthy_weight_setting_tip))
    val heightText = ObservableField<String>(Utils.getApp().getString(R.string.healthy_height_setting_tip))

    /**
     * This is a one-shot event, so a result is delivered once rather than replayed to later
     * observers.
     */
    val updateSuccess = SingleLiveEvent<Boolean>()
    /**
     * Uses the current user if there is one, otherwise a new entity with gender 1. The current
     * user object itself is changed by later edits, not a copy.
     */
    val preCreateUser: SubUserEntity = memberRepository.currentUser.value
        ?: SubUserEntity().apply {
            gender = 1
        }

    init {
        // For an existing user with gender 2, this takes the else branch and highlights the male
        // button.
        genderSelect(preCreateUser.gender)
    }

    /**
     * Only 1 selects the female styling. Every other value, such as 0 or 2, gets the male styling.
     */
    fun genderSelect(gender: Int) {
        preCreateUser.gender = gender
        if (gender == 1) {
            maleBg.set(R.drawable.shape_f7f7f7_radius20)
            maleTextColor.set(R.color.color_a6000000)
            maleTextDrawable.set(R.drawable.healthy_icon_male_gary)

            femaleBg.set(R.drawable.shape_ff7d5d_radious20)
            femaleTextColor.set(R.color.color_ffffff)
            femaleTextDrawable.set(R.drawable.healthy_icon_female_white)
        } else {
            maleBg.set(R.drawable.shape_006689_radius20)
            maleTextColor.set(R.color.color_ffffff)
            maleTextDrawable.set(R.drawable.healthy_icon_male_white)

            femaleBg.set(R.drawable.shape_f7f7f7_radius20)
            femaleTextColor.set(R.color.color_a6000000)
            femaleTextDrawable.set(R.drawable.healthy_icon_female_gary)
        }
    }

    fun updateUserInfo(lifecycleOwner: LifecycleOwner) {
        // Loading is dismissed in the error handler or, on success, only when non-null account
        // info reaches the observer.
        showLoading()
        // The subscription is disposed when the view model is cleared.
        disposeOnCleared(
            memberRepository.updateUserInfo(preCreateUser).io2Main().subscribe({
                observeAccountInfoLiveData(lifecycleOwner)
                ARouter.getInstance()
                    .navigation(IAccountMainProvider::class.java)
                    .refreshAccountInfo()
            }, {
                dismissLoading()
                updateSuccess.value = false
                LogHelper.e("BodyScaleUserGuideVM", "updateUserInfo: ${it.message}")
                handleError(it)
            })
        )
    }

    fun observeAccountInfoLiveData(lifecycleOwner: LifecycleOwner) {
        ARouter.getInstance().navigation(IAccountMainProvider::class.java)
            .getAccountInfoLiveData()
            .observe(
                lifecycleOwner,
                { info ->
                    info?.let {
                        dismissLoading()
                        // This tells other screens sharing shareVM that the current user changed.
                        shareVM.currentUserChangeLiveData.setValue(true)
                        updateSuccess.value = true
                    }
                })
    }

}
