/*
 * Loads the all-category recipe list through NewRecipeRepository and reports the outcome to the
 * fragment both as LiveData and as message codes. initData must run first, because it picks the
 * repository and takes over the repository's LiveData; without it every later call does nothing.
 * Each fetch subscription is kept until onCleared disposes it.
 */
package com.nortevik.component.recipe.discover.recipe.common

import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.discover.recipe.repository.NewRecipeRepository
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeListAllCatResponse
import com.nortevik.vesyncbase.repository.RepositoryFactory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Function: 所有菜谱
 */
class AllCategoryRecipeViewModel: BaseViewModel() {
    private var repository: NewRecipeRepository? = null
    var configModel: String? = null
        private set
    var recipeListAllCatLiveData = MediatorLiveData<GetRecipeListAllCatResponse>()
        private set

    private val disposableList: MutableList<Disposable> = mutableListOf()

    fun initData(categoryId: Int, configModel: String?) {
        this.configModel = configModel
        // A null config model uses the app session; otherwise the session is bound to the device
        // id from the kitchen provider, which is looked up through ARouter.
        repository = if (configModel == null) {
            RepositoryFactory.createByAppSession(NewRecipeRepository::class.java)
        } else {
            RepositoryFactory.createByDeviceSession(
                ARouter.getInstance().navigation(IKitchenMainProvider::class.java).getDeviceId(),
                NewRecipeRepository::class.java)
        }
        repository?.also {
            it.initData(configModel)
            // Replaces the initial MediatorLiveData, so observers must attach after this call to
            // see repository updates.
            recipeListAllCatLiveData = it.getRecipeListAllCatLiveData()
        }
    }

    /**
     * 获取所有菜谱
     */
    fun getRecipeListAllCat() {
        repository?.also {
            // Loading is shown only when no list is held yet, which happens on the first load or
            // after refresh cleared the value.
            if (it.getRecipeListAllCatLiveData().value == null) {
                showLoading()
            }
            disposableList.add(it.getRecipeListAllCat()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    dismissLoading()
                }
                .subscribe(
                    {
                        // The emitted item is ignored. The message depends on the LiveData's
                        // current value, and none is sent when that value or its list is null.
                        recipeListAllCatLiveData.value?.also { recipeListAllCatResponse ->
                            recipeListAllCatResponse.list?.also { list ->
                                if (list.isEmpty()) {
                                    // empty data
                                    setMessageEvent(Message(2))
                                } else {
                                    // show data
                                    setMessageEvent(Message(3))
                                }
                            }
                        }
                    },
                    {
                        handleError(it)
                        // network error
                        setMessageEvent(Message(1))
                    }
                ))
        }
    }

    fun refreshRecipeListAllCat() {
        // Clearing the value makes the fetch show the loading indicator again, and the fragment's
        // observer skips the null.
        recipeListAllCatLiveData.value = null
        getRecipeListAllCat()
    }

    override fun onCleared() {
        super.onCleared()
        for (disposable in disposableList) {
            disposable.dispose()
        }
    }
}
