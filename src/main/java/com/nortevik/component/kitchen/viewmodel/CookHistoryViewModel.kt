/*
 * Drives a paged cook-history list and the start and end cook commands for the current kitchen
 * device. Each request goes through the repository chosen at construction, is observed on the main
 * thread and is registered with addSubscribe; results land in LiveData fields and message events
 * for the view. Paging shares index and isRefreshOrLoading: refreshCookHistoryList clears the
 * cursor and the cached response before loading, loadMoreCookHistoryList only sets the flag, and
 * getCookHistoryList reads the flag to decide which UI signals to emit. Pages are merged into one
 * response object whose list grows with each load.
 */
package com.nortevik.component.kitchen.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.repository.KitchenRepository
import com.nortevik.component.kitchen.repository.OvenStatusRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenStatus
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.cloud.api.recipe.GetCookHistoryListRequest
import com.nortevik.vesyncbase.cloud.api.recipe.GetCookHistoryListResponse

import io.reactivex.android.schedulers.AndroidSchedulers

class CookHistoryViewModel : BaseViewModel() {
    /**
     * Chosen once in init from the device's config model; when it is null, the request methods
     * send no request.
     */
    private val repository: KitchenRepository?
    private var index = ""
    val cookHistoryLiveData = MediatorLiveData<GetCookHistoryListResponse>()

    /**
     * True from a refresh or load-more call until that request ends; while it is true a second
     * load-more is ignored and the loading dialog is not shown.
     */
    private var isRefreshOrLoading = false
    var isRefreshOrLoadingLiveData = MediatorLiveData<Boolean>()
        private set

    var isNotMoreDataLiveData = MediatorLiveData<Boolean>()
        private set

    init {
        repository = KitchenManager.getRepository(KitchenManager.deviceInfo.configModel)
    }

    /**
     * Shows the loading dialog only for a plain load, not while a refresh or load-more is running.
     */
    fun showNetLoading() {
        if (isRefreshOrLoading) {
            return
        }
        showLoading()
    }

    /**
     * On success this posts the event and then has the oven status repository fetch fresh status;
     * dismissLoading runs in doFinally after both success and error.
     */
    fun startCook(cookInfo: CookInfo) {
        showLoading()
        repository?.let { repo ->
            addSubscribe(repo.startCook(cookInfo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { dismissLoading() }
                    .subscribe({
                        // start cook succeeded
                        val message = Message(4)
                        uiEvent.msgEvent.value = message

                        (repo as OvenStatusRepository).getOvenStatus()
                    }, {
                        handleError(it)
                    }))
        }
    }

    fun endCook() {
        showLoading()
        repository?.let { repo ->
            addSubscribe((repo as OvenStatusRepository).endCook()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { dismissLoading() }
                .subscribe({
                    // end cook succeeded
                    val message = Message(5)
                    uiEvent.msgEvent.value = message
                }, {
                    handleError(it)
                }))
        }
    }

    fun getCookHistoryList() {
        repository?.apply {
            showNetLoading()
            // Requests 20 items per page starting at the current index; the size checks below use
            // the same 20.
            addSubscribe(getCookHistoryList(
                    GetCookHistoryListRequest(
                            index,
                            20,
                            KitchenManager.deviceInfo.cid
                    )
            )
                    .observeOn(AndroidSchedulers.mainThread())
                    .addDisposable()
                    .doFinally {
                        // doFinally runs after the success or error callback has returned, so
                        // those callbacks still see the flag as refresh or load-more set it.
                        isRefreshOrLoading = false
                        dismissLoading()
                    }
                    .subscribe({
                        // an empty page after the first one means everything is loaded
                        if (index.isNotEmpty()) {
                            if (it.list?.size == 0) {
                                isNotMoreDataLiveData.value = true
                            }
                        }

                        // A null list leaves the cached response untouched, but the state checks
                        // below still run on the old cached value.
                        if (it.list != null) {
                            if (cookHistoryLiveData.value?.list == null) {
                                cookHistoryLiveData.value = it
                            } else {
                                // loading more: put the already loaded items in front of the new page
                                cookHistoryLiveData.value?.list?.apply {
                                    // The old items go in front of the new page's list and the new
                                    // response object becomes the value, so its index is the one
                                    // stored next; for example, 20 cached items plus a 13-item
                                    // page give 33.
                                    it.list?.addAll(0, this)
                                    cookHistoryLiveData.value = it
                                }
                            }
                        }

                        cookHistoryLiveData.value?.let {
                            index = it.index
                            if (it.list != null) {
                                // Refresh and load-more only report completion and check whether
                                // the total is a multiple of 20; for example, 33 items gives 33 %
                                // 20 = 13, so no more data is flagged, while 40 leaves paging
                                // open.
                                if (isRefreshOrLoading) {
                                    isRefreshOrLoadingLiveData.value = true
                                    if (it.list?.size!! % 20 != 0) {
                                        isNotMoreDataLiveData.value = true
                                    }
                                    isRefreshOrLoading = false
                                } else {
                                    // A plain load reports either empty or shown data; fewer than
                                    // 20 items means the first page already held everything.
                                    if (it.list!!.isEmpty()) {
                                        // empty data
                                        setMessageEvent(Message(2))
                                    } else {
                                        // show data
                                        setMessageEvent(Message(3))
                                        if (it.list!!.size < 20) {
                                            isNotMoreDataLiveData.value = true
                                        }
                                    }
                                }
                            }
                        }
                    }, {
                        // Any failure goes to handleError and then to a message event; the cached
                        // list and the cursor stay as they were.
                        handleError(it)
                        // network error
                        setMessageEvent(Message(1))
                    }))
        }
    }

    /**
     * Clearing the cursor and the cached response first makes the next success take the direct
     * assignment instead of merging into old data.
     */
    fun refreshCookHistoryList() {
        index = ""
        cookHistoryLiveData.value = null
        isRefreshOrLoading = true
        getCookHistoryList()
    }

    fun ifLoadData(): Boolean {
        if (isRefreshOrLoading) {
            return true
        }
        return false
    }

    /**
     * Ignored while another refresh or load-more is pending, so the same page is not requested
     * twice.
     */
    fun loadMoreCookHistoryList() {
        if (ifLoadData()) {
            return
        }
        isRefreshOrLoading = true
        getCookHistoryList()
    }

    /**
     * Reads the id at position before the request and removes that same position on success, then
     * reassigns the same response so observers are notified; does nothing when the item has no id.
     */
    fun deleteCookHistory(position: Int) {
        cookHistoryLiveData.value?.apply {
            val cookHistoryId = this.list?.get(position)?.cookHistoryId ?: return
            repository?.deleteCookHistory(cookHistoryId)?.apply {
                addSubscribe(observeOn(AndroidSchedulers.mainThread()).addDisposable()
                        .subscribe({
                            val data = cookHistoryLiveData.value
                            val list = data?.list
                            list?.removeAt(position)
                            cookHistoryLiveData.value = data
                            if (list?.size == 0) {
                                // empty data
                                setMessageEvent(Message(2))
                            }
                        }, {
                            handleError(it)
                            // network error
                            setMessageEvent(Message(1))
                        }))
            }
        }
    }

    /**
     * Passes the preset list straight to the repository; nothing happens when there is no
     * repository.
     */
    fun updateProgramsList(programList: List<PresetRecipe>) {
        repository?.updateProgramsList(programList)
    }

    fun getOvenStatusLiveData(): MutableLiveData<OvenStatus> {
        return (repository as OvenStatusRepository).ovenStatusLiveData
    }
}
