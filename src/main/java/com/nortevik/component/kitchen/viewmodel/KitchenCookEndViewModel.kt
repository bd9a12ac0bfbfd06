/*
 * Backs the cook-end screen: it hands out the air fryer and oven status LiveData held by
 * KitchenManager's repositories, ends an oven cook behind a loading dialog, and builds the
 * cleaning tips page URL for the current device model.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.bypass.api.kitchen.AirfryStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus

import io.reactivex.android.schedulers.AndroidSchedulers

class KitchenCookEndViewModel : BaseViewModel() {

    fun getAirFryStatusLiveData(): MutableLiveData<AirfryStatus> {
        return KitchenManager.getAirFryRepository().airFryStatusLiveData
    }

    fun getOvenStatusLiveData(): MutableLiveData<OvenStatus> {
        return KitchenManager.getOvenRepository().ovenStatusLiveData
    }

    /**
     * The success result is ignored; errors go to handleError, and the dialog is dismissed in
     * doFinally either way.
     */
    fun endCook() {
        showLoading()
        addSubscribe((KitchenManager.getOvenRepository().endCook())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissLoading() }
            .subscribe({

            }, {
                handleError(it)
            }))
    }

    /**
     * Joins the host page base with a path for each model; for example, a base of X and the CS158
     * model give X/html/CS158_CN_clean_tips.html, and any other model gets an empty string.
     */
    fun getCleanTip(): String {
        val hostPage = HostConfigManager.getPlatformBuildConfig().hostPage
        return when (KitchenManager.deviceInfo.configModel) {
            ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> {
                "${hostPage}/html/V3Pro_CN_clean.html"
            }
            ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                "${hostPage}/html/CS158_CN_clean_tips.html"
            }
            ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> {
                "${hostPage}/html/CS100_CN_clean_tips.html"
            }
            else -> {
                ""
            }
        }
    }
}
