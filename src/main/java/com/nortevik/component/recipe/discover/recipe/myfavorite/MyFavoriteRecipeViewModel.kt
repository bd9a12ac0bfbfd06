/*
 * Loads favourite recipes page by page through a NewRecipeRepository and exposes the results and
 * paging state as LiveData for MyFavoriteRecipeActivity. initData must run first: it picks an
 * app-session or device-session repository and swaps in the repository's own LiveData for the list
 * and delete result. Refresh and load-more share the isRefreshOrLoading flag as a re-entry guard
 * and both go through getFavouriteRecipes. That method reads the page back from
 * favouriteRecipesLiveData, stores the next index and posts message codes. Subscriptions are
 * collected and disposed in onCleared.
 */
package com.nortevik.component.recipe.discover.recipe.myfavorite

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetFavouriteRecipesResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MyFavoriteRecipeViewModel : BaseViewModel() {

    /**
     * True from the moment a refresh or load-more starts until the request ends; doFinally resets
     * it only after the success or error handler has run, so inside those handlers it is still
     * true for guarded calls.
     */
    var isRefreshOrLoading: Boolean = false
    private var repository: NewRecipeRepository? = null

    // null uses the app session, otherwise the kitchen device's session
    var configModel: String? = null
        private set
    /**
     * Paging cursor sent with each request; empty means the first page, and each successful
     * response overwrites it with that response's own index.
     */
    var index: String = ""

    val isRefreshOrLoadingLiveData = MediatorLiveData<Boolean>()
    val isNotMoreDataLiveData = MediatorLiveData<Boolean>()
    var favouriteRecipesLiveData = MediatorLiveData<GetFavouriteRecipesResponse>()
        private set
    var operateFavoriteRecipeSuccessLiveData = MediatorLiveData<Boolean>()
        private set

    private val disposableList: MutableList<Disposable> = ArrayList()

    fun initData(configModel: String?) {
        this.configModel = configModel
        repository = if (configModel == null) {
            RepositoryFactory.createByAppSession(NewRecipeRepository::class.java)
        } else {
            // The kitchen device id comes from the provider registered with ARouter, so
            // device-session mode depends on that provider being available.
            val deviceId = ARouter.getInstance().navigation(IKitchenMainProvider::class.java).deviceId
            RepositoryFactory.createByDeviceSession(deviceId, NewRecipeRepository::class.java)
        }
        repository?.apply {
            initData(configModel)
            // Both properties now point at the repository's LiveData, so results arrive through
            // them rather than through the subscribe callbacks.
            operateFavoriteRecipeSuccessLiveData = operateFavouriteRecipesLiveData
            favouriteRecipesLiveData = getFavouriteRecipesLiveData()
        }
    }

    @SuppressLint("CheckResult")
    fun getFavouriteRecipes() {
        repository?.apply {
            // Passes the current cursor; the emitted item is ignored and the page is read back
            // from favouriteRecipesLiveData instead.
            val disposable = getFavouriteRecipes(index)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        isRefreshOrLoading = false
                    }
                    .subscribe({
                        this@MyFavoriteRecipeViewModel.favouriteRecipesLiveData.value?.apply {
                            this@MyFavoriteRecipeViewModel.index = this.index
                            this.list?.apply {
                                // Example with 20-item pages: a list of 45 gives 45 % 20 = 5, so
                                // load-more is turned off. A list of 40 gives 0, so load-more
                                // stays on until a later request returns a partial page. An empty
                                // list also gives 0 but shows the empty pane.
                                if (isRefreshOrLoading) {
                                    this@MyFavoriteRecipeViewModel.isRefreshOrLoadingLiveData.value = true
                                    if (this.size % 20 != 0) { //最后一页，无需上拉加载了
                                        this@MyFavoriteRecipeViewModel.isNotMoreDataLiveData.value = true
                                    }
                                    if (this.isEmpty()) {
                                        setMessageEvent(Message(2))
                                    } else {
                                        setMessageEvent(Message(3))
                                    }
                                } else {
                                    // This branch is reached only when getFavouriteRecipes is
                                    // called directly, bypassing the guard; for example, 12 items
                                    // mark the end of the list.
                                    if (this.isEmpty()) {
                                        setMessageEvent(Message(2))
                                    } else {
                                        setMessageEvent(Message(3))

                                        //默认返回20个，有可能此请求后无更多，上拉加载时候还得请求一次才能确定无更多
                                        if (this.size < 20) {
                                            this@MyFavoriteRecipeViewModel.isNotMoreDataLiveData.value = true
                                        }
                                    }
                                }
                            }
                        }
                    }) {
                        // Stops the activity's spinners, then shows the no-network pane for any
                        // failure.
                        isRefreshOrLoadingLiveData.value = true
                        handleError(it)
                        setMessageEvent(Message(1))
                    }
            disposableList.add(disposable)
        }
    }

    fun refreshFavouriteRecipes() {
        if (ifLoadData()) {
            return
        }
        isRefreshOrLoading = true
        index = ""
        // Clearing the value makes the activity empty its adapter at once, before the first page
        // is fetched again.
        favouriteRecipesLiveData.value = null
        getFavouriteRecipes()
    }

    @SuppressLint("CheckResult")
    fun loadMoreFavouriteRecipes() {
        if (ifLoadData()) {
            return
        }
        // Keeps the index from the previous page so the request continues from there.
        isRefreshOrLoading = true
        getFavouriteRecipes()
    }

    @SuppressLint("CheckResult")
    fun deleteFavouriteRecipe(recipeId: Int) {
        repository?.apply {
            // Shows a loading indicator, which doFinally hides on both success and failure.
            showLoading()
            val disposable = deleteFavouriteRecipe(this@MyFavoriteRecipeViewModel.configModel, recipeId)
                    .doFinally {
                        dismissLoading()
                    }
                    .subscribe({
                        // The activity observes this and refreshes the whole list.
                        operateFavoriteRecipeSuccessLiveData.value=true
                    }) {
                        handleError(it)
                        setMessageEvent(Message(1))
                    }
            disposableList.add(disposable)
        }
    }


    /**
     * True while a fetch is in flight; callers then return early, so overlapping pull gestures do
     * not start a second request.
     */
    fun ifLoadData(): Boolean {
        return if (isRefreshOrLoading) {
            true
        } else {
            false
        }
    }


    override fun onCleared() {
        super.onCleared()
        // Disposes every fetch and delete subscription so pending requests stop delivering results
        // once the view model is cleared.
        disposableList.forEach {
            it.dispose()
        }
    }

}
