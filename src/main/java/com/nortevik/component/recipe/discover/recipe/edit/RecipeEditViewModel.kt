/*
 * Backs the recipe edit screen. It holds the observable text bound to the form and chooses a
 * session-scoped NewRecipeRepository in initData. Create and update requests go through that
 * repository, while image uploads go directly through ImageUploadApi. initData must run first,
 * because getRecipeInfo, addRecipeDiy and updateRecipeDiy do nothing while repository is null.
 * Save results reach the view as true on operateDiyRecipeLiveData, and uploaded image URLs arrive
 * as message events. Each request shows loading and dismisses it when it finishes, whether it
 * succeeds or fails.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.common.ImageUploadApi
import com.nortevik.vesyncbase.cloud.api.recipe.AddAndUpdateRecipeDiy
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File

class RecipeEditViewModel : BaseViewModel() {

    /**
     * Null until initData runs. Every use below goes through let, so calls made earlier are
     * skipped without error.
     */
    private var repository: NewRecipeRepository? = null

    val recipeName = ObservableField("")

    /**
     * Each of these starts as a placeholder resource string. The picker listeners overwrite it
     * with a formatted choice; for example, TempSelectListener writes workTemp.
     */
    val workMode = ObservableField(StringUtils.getString(R.string.recipe_edit_mode_content))
    val workHeat = ObservableField(StringUtils.getString(R.string.recipe_edit_heat_content))
    val workupDownTuber =
        ObservableField(StringUtils.getString(R.string.recipe_edit_up_down_tuber_content))
    val workTemp = ObservableField(StringUtils.getString(R.string.recipe_edit_temp_content))
    val workTime = ObservableField(StringUtils.getString(R.string.recipe_edit_cook_content))

    //份量
    val servings = ObservableField(StringUtils.getString(R.string.recipe_edit_weight_content))

    //准备时间
    val prepTime = ObservableField(StringUtils.getString(R.string.recipe_edit_prepare_content))

    /**
     * Set by initData. A null value selects the app session. Both save methods force-unwrap it, so
     * saving requires a non-null model.
     */
    var configModel: String? = ""
        private set
    /**
     * Read only by updateRecipeDiy, which force-unwraps it, so an update needs a recipe id passed
     * to initData.
     */
    var recipeId: Int? = 0
        private set

    var operateDiyRecipeLiveData = MediatorLiveData<Boolean>()
        private set

    var recipeInfoLiveData = MediatorLiveData<GetRecipeDetailResponse>()
        private set

    private val recipeV2Api: ImageUploadApi =
        ImageUploadApi(CloudGlobalConfig.getGlobalParamProvider())


    fun initData(
        configModel: String?,
        recipeId: Int? = null,
        position: Int? = null
    ) {

        this.configModel = configModel
        this.recipeId = recipeId

        // No config model: app session; otherwise the current kitchen device's session
        this.repository = if (configModel == null) {
            RepositoryFactory.createByAppSession(
                NewRecipeRepository::class.java
            )
        } else {
            val iKitchenMainProvider: IKitchenMainProvider =
                ARouter.getInstance().navigation(IKitchenMainProvider::class.java)
            val deviceId = iKitchenMainProvider.getDeviceId()
            RepositoryFactory.createByDeviceSession(
                deviceId, NewRecipeRepository::class.java
            )
        }

        // Replaces the LiveData field with the repository's instance and starts it at false.
        // Observers must therefore attach after initData, or they watch the discarded instance.
        repository?.let {
            it.initData(configModel)
            operateDiyRecipeLiveData = it.getOperateDiyRecipeLiveData()
            operateDiyRecipeLiveData.value = false

        }

    }


    /**
     * Swaps in the repository's LiveData reference. Observe recipeInfoLiveData only after this
     * call, because an earlier observer stays on the replaced instance.
     */
    fun getRecipeInfo() {
        repository?.let {
            recipeInfoLiveData = it.getRecipeInfoLiveData()
        }
    }

    /**
     * Creates a recipe from the current recipeName and the given body. Success sets
     * operateDiyRecipeLiveData to true, and failure is passed to handleError.
     */
    fun addRecipeDiy(addRecipeDiy: AddAndUpdateRecipeDiy) {

        repository?.let {
            showLoading()
            it.addRecipeDiy(
                this.configModel!!,
                recipeName.get()!!,
                addRecipeDiy
            )
                .doFinally {
                    dismissLoading()
                }
                .subscribe({
                    operateDiyRecipeLiveData.value = true

                }, {
                    handleError(it)

                }).disposeOnCleared()

        }
    }


    /**
     * Same flow as addRecipeDiy, but it targets recipeId and moves results to the main thread
     * before setting the LiveData.
     */
    fun updateRecipeDiy(addRecipeDiy: AddAndUpdateRecipeDiy) {
        repository?.let {
            showLoading()
            it.updateRecipeDiy(
                this.configModel!!,
                recipeName.get()!!,
                this.recipeId!!,
                addRecipeDiy
            )
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    dismissLoading()
                }.subscribe({
                    operateDiyRecipeLiveData.value = true

                }, {
                    handleError(it)

                }).disposeOnCleared()

        }

    }

    /**
     * Does not use repository, so it works even before initData has run.
     */
    fun uploadImage(
        image: File,
        bizType: String,
        position: Int?
    ) {
        showLoading()
        recipeV2Api.uploadImage(image, bizType).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissLoading()
            }
            .subscribe({
                // With a position, the event is Message(2, url, position). Without one, it is
                // Message(1, url).
                position?.let { position ->
                    setMessageEvent(
                        Message(
                            2,
                            it.imgUrl,
                            position
                        )
                    )
                } ?: run {
                    setMessageEvent(Message(1, it.imgUrl))
                }
            }, {
                handleError(it)
            }).disposeOnCleared()
    }


}
