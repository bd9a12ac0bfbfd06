/*
 * Loads favourite recipes page by page through NewRecipeRepository and turns the results into
 * LiveData signals and message codes for FavoriteCategoryRecipeFragment. initData must be called
 * first: it picks an app-session or device-session repository and adopts that repository's own
 * LiveData objects, so data the repository posts reaches observers directly. The fetch methods
 * share the index cursor, the isRefresh and isAutoLoading flags, and the disposable list. The
 * flags keep overlapping requests out and hide the blocking loader during refresh and paging.
 */
package com.nortevik.component.recipe.discover.recipe.common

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

class FavoriteCategoryRecipeViewModel : BaseViewModel() {
    var configModel: String? = null
        private set
    private var repository : NewRecipeRepository? = null
    /**
     * Paging cursor sent with each request; an empty string starts from the first page, and each
     * successful response supplies the next value.
     */
    var index = ""
    val isAutoLoadingLiveData = MediatorLiveData<Boolean>()//自动加载，监听往recyclerview range位置
    val isNotMoreDataLiveData = MediatorLiveData<Boolean>()//监听未更多
    val isRefreshLiveData = MediatorLiveData<Boolean>()//监听刷新handler finishRefresh
    private var isRefresh = false
    /**
     * Public so the fragment's scroll listener can skip triggers while a page is in flight.
     */
    var isAutoLoading = false
    //Favourite Recipes data
    var favouriteRecipesLiveData = MediatorLiveData<GetFavouriteRecipesResponse>()
    //拿到上传收藏信息success
    var operateFavoriteRecipeSuccessLiveData = MediatorLiveData<Boolean>()
        private set

    private val disposableList = ArrayList<Disposable>()

    fun initData(categoryId: Int, configModel: String?) {
        this.configModel = configModel
        // A null configModel selects the app session; otherwise the device id from the kitchen
        // provider found through ARouter selects a device session.
        repository = if(configModel == null){
            RepositoryFactory.createByAppSession(NewRecipeRepository::class.java)
        }else {
            val deviceId = ARouter.getInstance()
                .navigation(IKitchenMainProvider::class.java).deviceId
            RepositoryFactory.createByDeviceSession(deviceId,NewRecipeRepository::class.java)
        }
        repository?.initData(configModel)
        //对favoriteRecipes的ViewModel 进行 仓库FavoriteRecipes LiveData的复制
        repository?.let {
            // The two properties are replaced, not linked, so observers attached before this call
            // keep watching the earlier objects.
            favouriteRecipesLiveData = it.getFavouriteRecipesLiveData()
            operateFavoriteRecipeSuccessLiveData = it.operateFavouriteRecipesLiveData
        }
    }

    //RxJava 请求 获取 获取收藏菜谱Fragment数据
    @SuppressLint("CheckResult")
    fun getFavouriteRecipes(){
        // Before initData, or if no repository was created, this returns without a request.
        if(repository == null){//如果需要刷新数据并且repository没有初始化的话不刷新数据
        }else{
            // The blocking loader appears only when nothing has been loaded yet and no refresh or
            // auto-load is running.
            if(repository!!.getFavouriteRecipesLiveData().value == null){showNetLoading()}
            repository!!.getFavouriteRecipes(index)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissNetLoading() }
                .subscribe({
                    if(isRefresh){
                        isRefresh = false
                        isRefreshLiveData.value = true
                    }
                    // The result is read from the shared LiveData rather than from the emitted
                    // item, so the cursor and page checks use whatever the repository has stored
                    // there.
                    val value = favouriteRecipesLiveData.value
                    value?.let {
                        index = it.index
                        it.list?.let {
                            if(isAutoLoading){
                                isAutoLoadingLiveData.value = true
                                // During paging, a list length that isn't a multiple of 20 ends
                                // paging: 47 leaves 7 and sets no-more data, while 40 leaves 0 and
                                // keeps paging open.
                                if(it.size % 20 != 0 ){
                                    isNotMoreDataLiveData.value = true
                                }
                                isAutoLoading = false
                            }else{
                                // On a first-page load an empty list shows the empty view, and
                                // fewer than 20 items ends paging.
                                if (it.isEmpty()) {
                                    setMessageEvent(Message(2))
                                }else{
                                    setMessageEvent(Message(3))
                                    if (it.size < 20){
                                        isNotMoreDataLiveData.value = true
                                    }
                                }
                            }
                        }
                    }

                },
                    {
                        if(isRefresh){
                            isRefresh = false
                            isRefreshLiveData.value = true
                        }
                        // Both flags are cleared on failure too, so later refreshes and loads
                        // aren't blocked; code 1 switches the fragment to the no-network view.
                        isAutoLoading = false
                        handleError(it)
                        uiEvent.msgEvent.postValue(Message(1))
                    }
                ).apply {
                    disposableList.add(this)
                }
        }
    }

    fun refreshFavouriteRecipes() {
        index = ""
        // Clears the stored result and restarts from the first page; isRefresh keeps the blocking
        // loader hidden and makes the response finish the pull-to-refresh animation.
        favouriteRecipesLiveData.value = null
        isRefresh = true
        getFavouriteRecipes()
    }

    @SuppressLint("CheckResult")
    fun autoLoadMoreFavouriteRecipes(){
        // Returns early while a page is already loading, so the scroll and pull-up triggers don't
        // overlap.
        if(ifAutoLoading()){return}
        isAutoLoading = true
        loadMoreFavouriteRecipes()
    }

    @SuppressLint("CheckResult")
    fun loadMoreFavouriteRecipes(){
        if(ifLoadData()){return}
        // Paging reuses the refresh flag, so this request also hides the loader and signals
        // isRefreshLiveData on success; the cursor is kept, so the next page is fetched.
        isRefresh = true
        getFavouriteRecipes()
    }

    fun ifLoadData():Boolean{
        if(isRefresh){return true}
        return false
    }

    fun ifAutoLoading():Boolean{
        if(isAutoLoading){return true}
        return false
    }

    //是否显示转圈
    fun dismissNetLoading(){
        if(isAutoLoading || isRefresh){
            //Do Nothing
        }else{
            dismissLoading()
        }
    }

    fun showNetLoading(){
        if(isAutoLoading || isRefresh){
            //Do Nothing
        }else{
            showLoading()
        }
    }

    /**
     * Disposes every request this view model started, so no callback writes to LiveData after the
     * view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        dismissLoading()
        disposableList.forEach {
            it.dispose()
        }
    }
}
