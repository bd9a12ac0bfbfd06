/*
 * Wraps RecipeApi calls as Completables that resolve on the Android main thread, and stores each
 * list or detail response in a MediatorLiveData that screens read through the getters. Category,
 * favourite, search and DIY loads are paged: when a page arrives, the items already held are put
 * in front of the new page's list, and that response is then published. Category and favourite
 * loads return at once if the index is empty and data is already held; search and DIY loads always
 * fetch. initData sets the configModel that the list loads send; add, update, info and favourite
 * calls take their own configModel argument. Calls that add, update, delete, favourite or grade
 * only forward to the API and change no LiveData here.
 */
package com.nortevik.component.recipe.discover.recipe.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.recipe.AddAndUpdateRecipeDiy
import com.nortevik.vesyncbase.cloud.api.recipe.GetFavouriteRecipesResponse
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDiyListResponse
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeListAllCatResponse
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeListByCatResponse
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeApi
import com.nortevik.vesyncbase.cloud.api.recipe.SearchRecipeResponse
import com.nortevik.vesyncbase.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers

class NewRecipeRepository : BaseRepository() {
    /**
     * Null until initData runs; getRecipeDiyList sends configModel.toString() rather than the
     * nullable value.
     */
    private var configModel: String? = null
    /**
     * Built on first use, so CloudGlobalConfig.globalParamProvider is read then, not when the
     * repository is created.
     */
    val recipeApi: RecipeApi by lazy { RecipeApi(CloudGlobalConfig.globalParamProvider) }

    // discover tab livedata
    private var recipeListAllCatLiveData = MediatorLiveData<GetRecipeListAllCatResponse>()
    /**
     * One LiveData per category id, created on demand by getRecipeListByCatLiveData so that
     * observers and loads share the same instance.
     */
    private var recipeListByCatLiveDataMap = mutableMapOf<Int, MediatorLiveData<GetRecipeListByCatResponse>>()
    private var favouriteRecipesLiveData = MediatorLiveData<GetFavouriteRecipesResponse>()

    // 操作favorite recipe成功后通知的livedata
    private var operateFavoriteRecipeSuccessLiveData = MediatorLiveData<Boolean>()
    private var searchRecipeLiveData = MediatorLiveData<SearchRecipeResponse>()

    // my recipes tab
    private var myRecipesLiveData = MediatorLiveData<GetRecipeDiyListResponse>()
    // 添加,修改,删除diy recipes成功后通知的livedata
    private var operateDiyRecipeLiveData = MediatorLiveData<Boolean>()
    // recipe info
    private var recipeInfoLiveData = MediatorLiveData<GetRecipeDetailResponse>()
    /**
     * Stays false until a getRecipeInfo call returns a non-null response.
     */
    private var recipeInfoInit = MediatorLiveData<Boolean>()

    /**
     * Seeds false on first access, so observers get a defined value before any detail load has
     * run.
     */
    fun getRecipeInfoInit() = run {
        if (recipeInfoInit.value == null) recipeInfoInit.value = false
        recipeInfoInit
    }

    /**
     * Call before the list loads, because they send this value to the API.
     */
    fun initData(configModel: String?) {
        this.configModel = configModel
    }
    override fun onClean() {}

    // ###############################################discover tab################################################

    /**
     * 获取所有recipe分类下的recipe
     */
    @SuppressLint("CheckResult")
    fun getRecipeListAllCat(): Completable {
        // Once loaded, the data is kept for the life of this repository and never fetched again;
        // the caller gets a Completable that completes at once.
        if (recipeListAllCatLiveData.value != null) {
            return Completable.complete()
        }
        return recipeApi.getRecipeListAllCat(configModel)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // observeOn puts doOnNext on the main thread, which LiveData.setValue requires.
                recipeListAllCatLiveData.value = it
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    fun getRecipeListAllCatLiveData() = recipeListAllCatLiveData

    /**
     * 获取某个recipe分页下的list
     */
    @SuppressLint("CheckResult")
    fun getRecipeListByCat(categoryId: Int, index: String): Completable {
        // An empty index asks for the first page and can be served from the held data; any other
        // index always fetches the next page.
        if (index.isEmpty() && getRecipeListByCatLiveData(categoryId).value != null) {
            return Completable.complete()
        }
        return recipeApi.getRecipeListByCat(categoryId, index, configModel)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    // For example, if held is [A, B] and the new page is [C, D], addAll(0, ...)
                    // gives [C, D] the value [A, B, C, D] before publishing. If the new page's
                    // list is null, nothing is published.
                    it.list?.let { newList ->
                        if (getRecipeListByCatLiveData(categoryId).value?.list != null) {
                            getRecipeListByCatLiveData(categoryId).value?.list?.let {  list ->
                                newList.addAll(0, list)
                            }
                            // The whole new response is published, so fields other than the list
                            // come from the latest page.
                            getRecipeListByCatLiveData(categoryId).value = it
                        } else {
                            getRecipeListByCatLiveData(categoryId).value = it
                        }
                    }
                }
                .flatMapCompletable {
                    Completable.complete()
                }
    }

    /**
     * 获取某个recipe分页下的list data
     */
    fun getRecipeListByCatLiveData(categoryId: Int): MediatorLiveData<GetRecipeListByCatResponse> {
        // Stores a new instance on the first lookup, so later calls for the same category return
        // that same object.
        return if (!recipeListByCatLiveDataMap.containsKey(categoryId)) {
            recipeListByCatLiveDataMap[categoryId] = MediatorLiveData()
            recipeListByCatLiveDataMap[categoryId] ?: MediatorLiveData()
        } else {
            recipeListByCatLiveDataMap[categoryId] ?: MediatorLiveData()
        }
    }

    @SuppressLint("CheckResult")
    fun getFavouriteRecipes(index: String): Completable {
        if (index.isEmpty() && favouriteRecipesLiveData.value != null) {
            return Completable.complete()
        }
        // Pages of 20 items.
        return recipeApi.getFavouriteRecipes(index, 20, configModel)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // The response is published even when its list is null; in that case held items
                // are not carried into it.
                it.list.let { newList ->
                    if (favouriteRecipesLiveData.value?.list != null) {
                        favouriteRecipesLiveData.value?.list?.let { list ->
                            newList?.addAll(0, list)
                        }
                        favouriteRecipesLiveData.value = it
                    } else {
                        favouriteRecipesLiveData.value = it
                    }
                }
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    fun getFavouriteRecipesLiveData() = favouriteRecipesLiveData

    val operateFavouriteRecipesLiveData
    get() = operateFavoriteRecipeSuccessLiveData

    /**
     * recipe search
     */
    @SuppressLint("CheckResult")
    fun searchRecipe(keyword: String, index: String): Completable {
        // No early return: every response is merged after whatever search results are held, for
        // any keyword or index.
        return recipeApi.searchRecipe(keyword, index, 20, configModel)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // addAll is called without a null check here, unlike the favourite and DIY loads.
                it.list.let { newList ->
                    if (searchRecipeLiveData.value?.list != null) {
                        searchRecipeLiveData.value?.list?.let { list ->
                            newList.addAll(0, list)
                        }
                        searchRecipeLiveData.value = it
                    } else {
                        searchRecipeLiveData.value = it
                    }
                }
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    fun getSearchRecipeLiveData() = searchRecipeLiveData

    // ###############################################我的菜谱 tab################################################

    /**
     * 获取自己add的recipe list
     */
    @SuppressLint("CheckResult")
    fun getRecipeDiyList(index: String): Completable {
        // Pages of 20 items; the configModel field goes through toString(), so a null value is
        // sent as text.
        return recipeApi.getRecipeDiyList(index, 20, configModel.toString())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                it.list.let { newList ->
                    if (recipeDiyListLiveData.value?.list != null && (recipeDiyListLiveData.value?.list?.size ?: 0) > 0) {
                        recipeDiyListLiveData.value?.list?.let { list ->
                            newList?.addAll(0, list)
                        }
                        recipeDiyListLiveData.value = it
                    } else {
                        recipeDiyListLiveData.value = it
                    }
                }
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    fun getOperateDiyRecipeLiveData() = operateDiyRecipeLiveData

    /**
     * Alias for myRecipesLiveData; getRecipeDiyList reads and writes the list through this
     * property.
     */
    val recipeDiyListLiveData
        get() = myRecipesLiveData

    /**
     * delete diy recipe
     */
    @SuppressLint("CheckResult")
    fun deleteRecipeDiy(recipeId: Int): Completable {
        // Only forwards the API Completable on the main thread; the held DIY list is not changed,
        // so callers must reload it themselves.
        return recipeApi.deleteRecipeDiy(recipeId)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * add diy recipe
     */
    @SuppressLint("CheckResult")
    fun addRecipeDiy(configModel: String, recipeName: String, addRecipeDiy: AddAndUpdateRecipeDiy): Completable {
        // Unpacks AddAndUpdateRecipeDiy into positional API arguments, so their order must match
        // RecipeApi.addRecipeDiy.
        return recipeApi.addRecipeDiy(configModel, recipeName, addRecipeDiy.workParam, addRecipeDiy.imageUrl, addRecipeDiy.ingredients, addRecipeDiy.prepTime, addRecipeDiy.cookSteps, addRecipeDiy.servings)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * update diy recipe
     */
    @SuppressLint("CheckResult")
    fun updateRecipeDiy(configModel: String, recipeName: String, recipeId: Int, addRecipeDiy: AddAndUpdateRecipeDiy): Completable {
        // recipeId goes before recipeName here, unlike this method's own parameter order.
        return recipeApi.updateRecipeDiy(configModel, recipeId, recipeName, addRecipeDiy.workParam, addRecipeDiy.imageUrl, addRecipeDiy.ingredients, addRecipeDiy.prepTime, addRecipeDiy.cookSteps, addRecipeDiy.servings)
            .observeOn(AndroidSchedulers.mainThread())
    }

    // ###############################################recipe info details################################################

    /**
     * get recipe info
     */
    @SuppressLint("CheckResult")
    fun getRecipeInfo(configModel: String?, recipeId: Int, recipeType: Int): Completable {
        return recipeApi.getRecipeInfo(configModel, recipeId, recipeType)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // A null response leaves both the flag and the detail unchanged. setValue notifies
                // active observers at once, so observers of the flag run before recipeInfoLiveData
                // holds the new detail.
                it?.let {
                    recipeInfoInit.value = true
                    recipeInfoLiveData.value = it
                }
            }
            .flatMapCompletable {
                Completable.complete()
            }
    }

    fun getRecipeInfoLiveData() = recipeInfoLiveData

    /**
     * add favourite recipe
     */
    @SuppressLint("CheckResult")
    fun addFavouriteRecipe(configModel: String?, recipeId: Int): Completable {
        // Sends the configModel argument, not the field set by initData; the favourite list
        // LiveData is not refreshed here.
        return recipeApi.addFavouriteRecipe(configModel, recipeId)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * delete favourite recipe
     */
    @SuppressLint("CheckResult")
    fun deleteFavouriteRecipe(configModel: String?, recipeId: Int): Completable {
        return recipeApi.deleteFavouriteRecipe(configModel, recipeId)
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * grade recipe
     */
    @SuppressLint("CheckResult")
    fun gradeRecipe(recipeId: Int, grade: Int): Completable {
        // Only forwards the grade; no held detail or list is updated.
        return recipeApi.gradeRecipe(recipeId, grade)
            .observeOn(AndroidSchedulers.mainThread())
    }
}
