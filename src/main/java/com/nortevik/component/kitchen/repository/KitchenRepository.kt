/*
 * Sends commands to the current kitchen device and fetches or deletes cook history, and holds the
 * LiveData that screens observe. Each device command reads KitchenManager.deviceId when it is
 * called and returns a Completable whose callbacks run on the Android main thread. History calls
 * are returned without a scheduler change, so the subscriber's callbacks run on whatever thread
 * the API emits on. Both APIs are created on first use from the global param provider.
 */
package com.nortevik.component.kitchen.repository

import androidx.lifecycle.MutableLiveData
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.AppointRequest
import com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.KitchenApi
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.SkipRequest
import com.nortevik.vesyncbase.bypass.api.kitchen.StepCook
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.recipe.GetCookHistoryListRequest
import com.nortevik.vesyncbase.cloud.api.recipe.GetCookHistoryListResponse
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeApi
import com.nortevik.vesyncbase.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

open class KitchenRepository : BaseRepository() {

    val kitchenApi: KitchenApi by lazy {
        KitchenApi(CloudGlobalConfig.getGlobalParamProvider())
    }
    val recipeApi: RecipeApi by lazy {
        RecipeApi(CloudGlobalConfig.getGlobalParamProvider())
    }
    /**
     * The setter is private, so only this class can swap the event object; updateProgramsList is
     * the method here that posts new lists to it.
     */
    var programsLiveData = SingleLiveEvent<ArrayList<PresetRecipe>>()
        private set
    val throwableLiveData = MutableLiveData<Throwable>()

    /**
     * onClean resets this to 0, so observers see 0 after a clean.
     */
    val recipeCategoryLiveData = MutableLiveData<Int>()

    /**
     * 启动一个Cook
     */
    fun startCook(cookInfo: CookInfo): Completable {
        // observeOn affects only downstream callbacks; it does not change the thread the request
        // itself runs on.
        return kitchenApi.startCook(KitchenManager.deviceId, cookInfo)
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun startStepCook(stepCook: StepCook): Completable {
        return kitchenApi.startStepCook(KitchenManager.deviceId, stepCook)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 预热
     */
    fun preheatCook(): Completable {
        return kitchenApi.preheatCook(KitchenManager.deviceId)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 设置预约
     */
    fun startAppoint(appointRequest: AppointRequest): Completable {
        return kitchenApi.startAppoint(KitchenManager.deviceId, appointRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {

                }
    }

    /**
     * 跳过当前产品阶段
     */
    fun skipStep(type: String): Completable {
        return kitchenApi.skipStep(KitchenManager.deviceId, SkipRequest(type))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError { }
                .doOnComplete {

                }
    }

    /**
     * recipeApi->历史
     */
    fun getCookHistoryList(request: GetCookHistoryListRequest): Observable<GetCookHistoryListResponse> {
        // No observeOn here, so a subscriber that updates views must switch to the main thread
        // itself.
        return recipeApi.getCookHistoryList(request)
    }

    /**
     * 删除历史
     */
    fun deleteCookHistory(cookId: Int): Completable {
        return recipeApi.deleteCookHistory(cookId)
    }

    /**
     * 保存产品列表
     */
    fun updateProgramsList(list: List<PresetRecipe>) {
        // The list is copied into a new ArrayList, so later changes to the caller's list do not
        // change the posted value. Setting value directly means this must be called on the main
        // thread.
        ArrayList<PresetRecipe>().apply {
            addAll(list)
            programsLiveData.value = this
        }
    }

    override fun onClean() {
        recipeCategoryLiveData.value = 0
    }

}
