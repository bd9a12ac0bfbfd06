/*
 * Holds the state of a recipe detail screen and runs its repository calls. initData must run
 * first. It picks an app-session repository when configModel is null, or a device-session one for
 * the kitchen provider's device id otherwise, then takes several LiveData fields from that
 * repository. Each action method shows loading, subscribes to a repository stream, dismisses
 * loading in doFinally on success or error, sends errors to handleError and hands the subscription
 * to disposeOnCleared.
 */
package com.nortevik.component.recipe.discover.recipe.detail

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory

class RecipeDetailViewModel : BaseViewModel() {

    /**
     * Stays null until initData runs; while null, every action method does nothing because each
     * body sits inside repository?.run.
     */
    var repository: NewRecipeRepository? = null
        private set
    var recipeId: Int = 0
        private set
    var recipeType: Int = 0
        private set
    var configModel: String? = null
        private set
    /**
     * Read only by gradeRecipe, so callers set it before calling; it keeps 0 if never set and is
     * reset to 0 in onCleared.
     */
    var grade: Int = 0

    var recipeName: String? = ""
    var favoriteEdit: Boolean = false
        private set

    // 食谱信息
    var recipeInfoLiveData = MediatorLiveData<GetRecipeDetailResponse>()
        private set

    // 是否请求及处理完成食谱的数据
    var isInit = MediatorLiveData<Boolean>()
        private set

    // 食谱收藏状态
    val operateFavouriteRecipeLiveData = MediatorLiveData<Boolean>()

    // 食谱数据是否初始化完成
    val initRecipeInfoDoneLiveData = MediatorLiveData<Boolean>()

    // 删除DIY食谱
    var operateDiyRecipeLiveData = MediatorLiveData<Boolean>()

    // 食谱操作完成情况
    private var operateFavoriteRecipeSuccessLiveData = MediatorLiveData<Boolean>()

    fun initData(
        recipeId: Int,
        recipeType: Int,
        recipeName: String?,
        configModel: String?,
        favoriteEdit: Boolean
    ) {
        this.recipeId = recipeId
        this.recipeType = recipeType
        this.recipeName = recipeName
        this.configModel = configModel
        this.favoriteEdit = favoriteEdit

        // A null configModel selects the app session; any non-null value, even an empty one,
        // selects the device session.
        this.repository = if (configModel == null) {
            RepositoryFactory.createByAppSession(NewRecipeRepository::class.java)
        } else {
            val deviceId = ARouter.getInstance().navigation(IKitchenMainProvider::class.java)
                .getDeviceId()
            RepositoryFactory.createByDeviceSession(deviceId, NewRecipeRepository::class.java)
        }

        // Reassigning these vars drops the instances made by the field initializers, so observers
        // attached before initData stay on objects the repository never updates.
        // operateFavouriteRecipeLiveData and initRecipeInfoDoneLiveData are vals and keep their
        // own instances.
        repository?.run {
            initData(configModel)
            isInit = this.getRecipeInfoInit()
            recipeInfoLiveData = this.getRecipeInfoLiveData()
            operateFavoriteRecipeSuccessLiveData = this.operateFavouriteRecipesLiveData
            operateDiyRecipeLiveData = this.getOperateDiyRecipeLiveData()
            // Starts the flag at false so it turns true only after a later getRecipeInfo succeeds.
            this@RecipeDetailViewModel.initRecipeInfoDoneLiveData.value = false
        }
    }

    @SuppressLint("CheckResult")
    fun getRecipeInfo() {
        repository?.run {
            showLoading()
            this.getRecipeInfo(configModel, recipeId, recipeType)
                .doFinally {
                    dismissLoading()
                }
                .subscribe({
                    this@RecipeDetailViewModel.initRecipeInfoDoneLiveData.value = true
                }, {
                    handleError(it)
                })
                .run {
                    disposeOnCleared()
                }
        }
    }

    @SuppressLint("CheckResult")
    fun addFavouriteRecipe() {
        repository?.run {
            showLoading()
            this.addFavouriteRecipe(configModel, recipeId)
                .doFinally {
                    dismissLoading()
                }
                .subscribe({
                    // Carries the new favourite state (true), while the success flag, after
                    // initData the repository's own instance, reports that the operation finished.
                    operateFavouriteRecipeLiveData.value = true
                    operateFavoriteRecipeSuccessLiveData.value = true
                    // 1: show "added to favourites" toast
                    setMessageEvent(Message(1))
                }, {
                    handleError(it)
                })
                .run {
                    disposeOnCleared()
                }
        }
    }

    @SuppressLint("CheckResult")
    fun deleteFavouriteRecipe() {
        repository?.run {
            showLoading()
            this.deleteFavouriteRecipe(configModel, recipeId)
                .doFinally {
                    dismissLoading()
                }
                .subscribe({
                    // false is the new favourite state, yet the success flag is still set to true
                    // because the removal itself succeeded.
                    operateFavouriteRecipeLiveData.value = false
                    operateFavoriteRecipeSuccessLiveData.value = true
                    // 2: show "removed from favourites" toast
                    setMessageEvent(Message(2))
                }, {
                    handleError(it)
                })
                .run {
                    disposeOnCleared()
                }
        }
    }

    @SuppressLint("CheckResult")
    fun gradeRecipe() {
        repository?.run {
            showLoading()
            // Unlike the other calls, this one passes no configModel and sends the current grade
            // field, so an unset grade goes out as 0.
            this.gradeRecipe(recipeId, grade)
                .doFinally {
                    dismissLoading()
                }
                .subscribe({
                    // 3: show "recipe graded" toast
                    setMessageEvent(Message(3))
                }, {
                    handleError(it)
                })
                .run {
                    disposeOnCleared()
                }
        }
    }

    /**
     * Resets ids, grade and flags and nulls the recipe value on whatever LiveData instances the
     * fields hold at clearing time.
     */
    override fun onCleared() {
        super.onCleared()
        recipeId = 0
        recipeType = 0
        grade = 0
        configModel = null
        initRecipeInfoDoneLiveData.value = false
        isInit.value = false
        recipeInfoLiveData.value = null
    }

    // The image URL is not stored
    fun setImageUrl(imageUrl: String) {
    }

}
