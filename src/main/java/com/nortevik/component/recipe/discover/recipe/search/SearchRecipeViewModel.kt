/*
 * Runs recipe searches through a NewRecipeRepository and reports the outcome to the screen through
 * message codes and LiveData. initData must be called first: it picks an app-session or
 * device-session repository and swaps in the repository's LiveData, which the success handler then
 * reads. searchRecipe fetches the page named by index and stores the next index from the response.
 * For the first page it sends a result code, and for later pages it ends the load-more.
 * isRefreshOrLoading tells the two cases apart and is set only by loadMoreRecipe.
 */
package com.nortevik.component.recipe.discover.recipe.search

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.SearchRecipeResponse
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.disposables.Disposable

class SearchRecipeViewModel : BaseViewModel() {
    private var repository: NewRecipeRepository? = null
    /**
     * True only during a load-more request; it suppresses the loading dialog and sends the result
     * to the load-more branch.
     */
    private var isRefreshOrLoading = false
    var keyword: String = ""
    /**
     * Page cursor sent with each search. An empty value means the first page, and each successful
     * response overwrites it.
     */
    var index: String = ""
    var isAutoLoadingLiveData = MediatorLiveData<Boolean>()
        private set
    var isNotMoreDataLiveData = MediatorLiveData<Boolean>()
        private set
    var searchRecipeLiveData = MediatorLiveData<SearchRecipeResponse>()
    private val disposableList = mutableListOf<Disposable>()
    var configModel:String? = null
        private set

    fun initData(model:String?){
        configModel = model
        // A null model uses the app session; otherwise the device id comes from the kitchen
        // provider found through ARouter.
        repository = if (configModel == null) {
            RepositoryFactory.createByAppSession(NewRecipeRepository::class.java)
        } else{
            val deviceId = ARouter.getInstance().navigation(IKitchenMainProvider::class.java).deviceId
            RepositoryFactory.createByDeviceSession(deviceId, NewRecipeRepository::class.java)
        }
        repository?.let {
            it.initData(configModel)
            // The field now points at the repository's LiveData, so the repository fills it and
            // the success handler reads its value.
            searchRecipeLiveData = it.getSearchRecipeLiveData()
        }
    }

    /**
     * 搜索食谱
     */
    @SuppressLint("CheckResult")
    fun searchRecipe(){
        repository?.let {
            showNetLoading()
            // Removes every space, so "beef stew" is sent as "beefstew".
            keyword = keyword.replace(" ", "")
            // doFinally runs after the subscriber's callbacks, so isRefreshOrLoading still holds
            // the load-more flag inside them and is cleared only afterwards.
            val disposable = it.searchRecipe(keyword, index).doFinally {
                isRefreshOrLoading = false
                dismissNetLoading()
            }.subscribe({
                // Reads the LiveData value rather than the emitted item; if that value is null,
                // nothing is signalled.
                searchRecipeLiveData.value?.run {
                    this@SearchRecipeViewModel.index = this.index
                    if(isRefreshOrLoading){
                        isAutoLoadingLiveData.value = true
                        // Pages hold up to 20 items. A page of 12 means the end was reached, so
                        // load-more is turned off; a full page of 20 leaves it on.
                        if (this.list.size < 20) {
                            isNotMoreDataLiveData.value = true
                        }
                    }else{
                        if(this.list.isEmpty()){
                            setMessageEvent(Message(2))
                        }else{
                            setMessageEvent(Message(3))
                            if (this.list.size < 20) {
                                isNotMoreDataLiveData.value = true
                            }
                        }
                    }
                }
            }, { throwable ->
                val cloudErrorEvent = CloudErrorEvent.handleError(throwable)
                // Timeout and disabled network give code 1, the no-network panel; any other error
                // gives code 2, the empty panel.
                when(cloudErrorEvent.errorCode){
                    CloudErrorCode.NETWORK_TIMEOUT, CloudErrorCode.NETWORK_DISABLE ->{
                        setMessageEvent(Message(1))
                    }
                    else ->{
                        setMessageEvent(Message(2))
                    }
                }
            })
            disposableList.add(disposable)
        }
    }

    @SuppressLint("CheckResult")
    fun loadMoreRecipe(){
        // Skips the call while a load-more request is still running, because the flag is cleared
        // only in doFinally.
        if(checkLoadingData()){
            return
        }
        isRefreshOrLoading = true
        searchRecipe()
    }

    /**
     * 校验数据请求是否正再加载
     */
    fun checkLoadingData():Boolean{
        return isRefreshOrLoading
    }

    fun dismissNetLoading() {
        if (!isRefreshOrLoading) {
            dismissLoading()
        }
    }

    fun showNetLoading() {
        if (!isRefreshOrLoading) {
            showLoading()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes every request started since creation, stopping their callbacks once the
        // ViewModel is cleared.
        for(i in disposableList){
            i.dispose()
        }
    }
}
