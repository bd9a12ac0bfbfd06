/*
 * Loads and deletes the user's DIY recipes through NewRecipeRepository and reports results as
 * LiveData plus Message events for the activity. initData must come first. It picks an app-session
 * or device-session repository and swaps in the repository's own list and delete LiveData
 * instances. The fetch success handler ignores the emitted item and reads
 * diyRecipesLiveData.value, so it relies on the repository having filled that LiveData. The paging
 * cursor index and the isRefreshOrLoading flag are shared by the first fetch, refresh and
 * load-more. Every subscription is collected and disposed in onCleared.
 */
package com.nortevik.component.recipe.discover.recipe.myrecipe

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDiyListResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class MyRecipeViewModel : BaseViewModel() {
    //上拉下拉加载
    var isRefreshOrLoading = false
    private var repository: NewRecipeRepository? = null

    //传进来的configModel
    var configModel: String? = ""
        private set

    //当前加载到第几条
    var index: String = ""

    // 是否在刷新和加载
    val isRefreshOrLoadingLiveData = MediatorLiveData<Boolean>()

    //是否没有更多数据
    val isNotMoreDataLiveData = MediatorLiveData<Boolean>()

    // 我的diy菜谱liveData
    var diyRecipesLiveData = MediatorLiveData<GetRecipeDiyListResponse>()
        private set

    //删除DIY菜谱
    var operateDiyRecipeLiveData = MediatorLiveData<Boolean>()

    private val disposableList: MutableList<Disposable> = arrayListOf()
    fun initData(configModel: String?){
        this.configModel = configModel
        // A null configModel selects the app session. Any other value, even an empty one, selects
        // a device session using the device id from the kitchen provider found through ARouter.
        repository = if (configModel == null) {
            RepositoryFactory.createByAppSession(NewRecipeRepository::class.java)
        } else {
            val deviceId = ARouter.getInstance().navigation(IKitchenMainProvider::class.java).deviceId
            RepositoryFactory.createByDeviceSession(
                deviceId,
                NewRecipeRepository::class.java
            )
        }
        repository?.let {
            it.initData(configModel)
            // Observers attached to the earlier instance do not see updates on this new one.
            diyRecipesLiveData = it.recipeDiyListLiveData
            index = ""
            // The list is cleared in place before the value is nulled, so anything still holding
            // the old list also sees it empty.
            diyRecipesLiveData.value?.list?.clear()
            diyRecipesLiveData.value = null
            operateDiyRecipeLiveData = it.getOperateDiyRecipeLiveData()
            operateDiyRecipeLiveData.value = false
        }
    }

    // Message codes: 1 network error, 2 empty data, 3 show data; pages hold 20 items
    fun getRecipeDiyList() {
        repository?.let {
            showNetLoading()
            val disposable = it.getRecipeDiyList(index).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    dismissLoading()
                }.subscribe(
                    {
                        val result = diyRecipesLiveData.value
                        result?.let { diyResponse ->
                            index = diyResponse.index
                            diyResponse.list?.let { dataList->
                                if (isRefreshOrLoading) {
                                    isRefreshOrLoading = false
                                    isRefreshOrLoadingLiveData.value = true
                                    // Pages hold 20 items, so a size that is not a multiple of 20
                                    // marks the end. For example, 35 % 20 = 15 sets no-more-data,
                                    // 40 % 20 = 0 leaves paging open, and an empty list gives 0
                                    // and reports code 2 instead.
                                    if (dataList.size % 20 > 0) {
                                        isNotMoreDataLiveData.value = true
                                    }
                                    if (dataList.isEmpty()) {
                                        setMessageEvent(Message(2))
                                    } else {
                                        setMessageEvent(Message(3))

                                    }
                                } else {
                                    if (dataList.isEmpty()) {
                                        setMessageEvent(Message(2))
                                    } else {
                                        setMessageEvent(Message(3))
                                        if (dataList.size % 20 > 0) {
                                            isNotMoreDataLiveData.value = true
                                        }
                                    }

                                }
                            }
                        }
                    },
                    {
                        // On failure the flag is also released and completion signalled, so a
                        // pending refresh or load-more spinner stops before code 1 shows the
                        // no-network panel.
                        if (isRefreshOrLoading) {
                            isRefreshOrLoading = false
                            isRefreshOrLoadingLiveData.value = true
                        }
                        handleError(it)
                        setMessageEvent(Message(1))

                    }
                )
            disposableList.add(disposable)
        }
    }

    /**
     * This resets the cursor and the shown list, then fetches the first page. It does not set the
     * flag itself, so the loading dialog appears unless the caller already set it.
     */
    fun refreshRecipeDiyList() {
        index = ""
        diyRecipesLiveData.value?.list?.clear()
        diyRecipesLiveData.value = null
        getRecipeDiyList()
    }

    @SuppressLint("CheckResult")
    fun loadMoreRecipeDiyList() {
        if (ifLoadData()) {
            return
        }
        // Setting the flag before fetching makes showNetLoading skip the dialog and sends the
        // result down the refresh/load-more branch.
        isRefreshOrLoading = true
        getRecipeDiyList()
    }

    fun deleteRecipeDiy(recipeId: Int) {
        repository?.let {
            showLoading()
            val disposable = it.deleteRecipeDiy(recipeId)
                .doFinally {
                    dismissLoading()
                }.subscribe(
                    {
                        // The activity reacts to true by reloading the list; a failure reports
                        // code 1 instead.
                        operateDiyRecipeLiveData.value = true
                    },
                    {
                        handleError(it)
                        setMessageEvent(Message(1))
                    }
                )
            disposableList.add(disposable)
        }
    }

    fun ifLoadData(): Boolean {
        if (isRefreshOrLoading) {
            return true
        }
        return false
    }

    /**
     * The blocking dialog is shown only for a plain fetch, because refresh and load-more have
     * their own indicators.
     */
    fun showNetLoading() {
        if (!isRefreshOrLoading) {
            showLoading()
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposableList.forEach {
            it.dispose()
        }
    }
}
