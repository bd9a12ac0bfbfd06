/*
 * Loads one category's recipes page by page and turns each result into LiveData signals and
 * Message events for the fragment. initData must run first: it picks an app-session or
 * device-session NewRecipeRepository and swaps in that repository's LiveData. Every fetch goes
 * through getRecipeListByCat, which sends the stored index cursor, then reads the updated LiveData
 * to save the next index, end the indicators and decide whether more pages exist. The isRefresh
 * and isAutoLoading flags make loadMoreRecipeListByCat and autoLoadMoreRecipeListByCat return
 * early while a request is in flight, and refreshRecipeListByCat ignores both flags.
 */
package com.nortevik.component.recipe.discover.recipe.common

import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeListByCatResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class ByCategoryRecipeViewModel : BaseViewModel() {
    /**
     * True from the start of any load-more until its response; it picks the success branch and is
     * cleared on success or error.
     */
    var isAutoLoading: Boolean = false
    /**
     * Set before a fetch and cleared only on success; while it is true, loadMoreRecipeListByCat
     * returns early.
     */
    var isRefresh: Boolean = false

    var categoryId = 0
        private set
    var configModel: String? = null
        private set
    private var repository: NewRecipeRepository? = null

    /**
     * Paging cursor: an empty value asks for the first page, and each success copies the
     * response's index.
     */
    var index: String = ""

    /**
     * These three only ever receive true; the fragment reacts to the emission itself.
     */
    val isAutoLoadingLiveData = MediatorLiveData<Boolean>()
    val isNotMoreDataLiveData = MediatorLiveData<Boolean>()
    val canFinishRefresh = MediatorLiveData<Boolean>()

    var recipeListByCatLiveData = MediatorLiveData<GetRecipeListByCatResponse>()
    private val disposableList = mutableListOf<Disposable>()

    fun initData(
        categoryId: Int,
        configModel: String?
    ) {
        this.categoryId = categoryId
        this.configModel = configModel
        // A null configModel selects the app session; otherwise the repository is tied to the
        // device id from IKitchenMainProvider, looked up through ARouter.
        repository = if (configModel == null) {
            RepositoryFactory.createByAppSession(NewRecipeRepository::class.java)
        } else {
            RepositoryFactory.createByDeviceSession(
                ARouter.getInstance().navigation(IKitchenMainProvider::class.java).deviceId,
                NewRecipeRepository::class.java
            )
        }
        repository?.let {
            it.initData(configModel)
            // Replaces the field, so the fragment must observe recipeListByCatLiveData after this
            // call or it watches the discarded initial instance.
            recipeListByCatLiveData = it.getRecipeListByCatLiveData(categoryId)
        }
    }

    fun getRecipeListByCat() {
        repository?.let { newRecipeRep ->
            if (newRecipeRep.getRecipeListByCatLiveData(categoryId).value == null) {
                showNetLoading()
            }
                newRecipeRep.getRecipeListByCat(categoryId, index)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally {
                        // Runs after both success and error, so the indicator never stays up.
                        dismissLoading()
                    }
                    .subscribe(
                        {
                            isRefresh = false
                            canFinishRefresh.value = true
                            // The emitted item is ignored; the result is read from the
                            // repository-backed LiveData.
                            recipeListByCatLiveData.value?.let { catResponse ->
                                index = catResponse.index
                                val list = catResponse.list
                                list?.let {
                                    // In a load-more, a list size that is not a multiple of 20
                                    // means the last page arrived: 40 leaves more to fetch, 47
                                    // does not.
                                    if (isAutoLoading) {
                                        isAutoLoadingLiveData.value=true
                                        if (list.size % 20 != 0) {
                                            isNotMoreDataLiveData.value = true
                                        }
                                        isAutoLoading = false
                                    } else {
                                        // In a first-page load, an empty list shows the empty
                                        // view, and fewer than 20 items, for example 12, marks the
                                        // end of the data.
                                        if (list.isEmpty()) {
                                            setMessageEvent(Message(2))
                                        } else {
                                            setMessageEvent(Message(3))
                                            if (list.size<20){
                                                isNotMoreDataLiveData.value = true
                                            }
                                        }
                                    }
                                }
                            }
                        },
                        {
                            // Clearing isAutoLoading lets the next scroll or pull-up retry;
                            // Message(1) shows the no-network view.
                            handleError(it)
                            isAutoLoading = false
                            setMessageEvent(Message(1))
                        }
                    )
                    .disposeOnCleared()
        }
    }

    fun refreshRecipeListByCat() {
        // Resets the cursor and clears the shown list before asking for the first page again.
        index = ""
        isRefresh = true
        recipeListByCatLiveData.value = null

        getRecipeListByCat()
    }

    fun autoLoadMoreRecipeListByCat() {
        // The scroll-driven path skips if an auto load is already running, then goes through the
        // isRefresh check in loadMoreRecipeListByCat.
        if (ifAutoLoading()) return
        isAutoLoading = true
        loadMoreRecipeListByCat()
    }

    fun loadMoreRecipeListByCat() {
        if (ifLoadData()) return
        // Makes repeated load-more calls return early until a successful response clears the flag.
        isRefresh = true
        getRecipeListByCat()
    }

    fun ifLoadData(): Boolean {
        return isRefresh
    }

    fun ifAutoLoading(): Boolean {
        return isAutoLoading
    }

    fun showNetLoading() {
        // A refresh or a first load shows the indicator, and an auto load with isRefresh still
        // false does not.
        if (isRefresh || !isAutoLoading) {
            showLoading()
        }
    }

    override fun onCleared() {
        super.onCleared()
        for (d in disposableList) d.dispose()
    }
}
