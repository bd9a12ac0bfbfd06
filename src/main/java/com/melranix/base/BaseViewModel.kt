/*
 * ViewModel base that holds the UI event channels a fragment observes, a LiveData for cloud
 * errors, and Rx subscription containers released when the model is cleared. Subclasses post to
 * the uC events and errorMessageLiveData and add their Rx work to the two containers.
 */
package com.melranix.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import io.reactivex.disposables.CompositeDisposable

import rx.subscriptions.CompositeSubscription

/**
 * ViewModel基类
 */
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    //跟view跟fragment绑定的事件。
    val uC: UIChangeLiveData by lazy { UIChangeLiveData() }

    //Rx生命周期管理
    protected val compositeSubscription = CompositeSubscription()

    //Rx生命周期管理
    protected val compositeDisposable = CompositeDisposable()

    //云错误消息通知事件
    protected val errorMessageLiveData = MutableLiveData<CloudErrorEvent>()

    /**
     * ViewModel销毁时释放Rx订阅
     */
    override fun onCleared() {
        super.onCleared();
        // Both RxJava 1 subscriptions and RxJava 2 disposables are released, since either
        // library's work can be held here.
        compositeSubscription.unsubscribe()
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }


    /**
     * Each event LiveData is created lazily on first access, so a channel nobody touches is never
     * allocated.
     */
    inner class UIChangeLiveData {
        val showDialogEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val dismissDialogEvent: SingleLiveEvent<Void> by lazy { SingleLiveEvent() }
        val finishEvent: SingleLiveEvent<Void> by lazy { SingleLiveEvent() }
        val onBackPressedEvent: SingleLiveEvent<Void> by lazy { SingleLiveEvent() }
        val uiMsgEvent: SingleLiveEvent<UIMessage> by lazy { SingleLiveEvent() }
        private val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val uiToastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    }

    /**
     * 订阅错误事件
     */
    fun subscribeCloudError(owner: LifecycleOwner, observer: Observer<CloudErrorEvent>) {
        // Because this is a plain MutableLiveData, a newly subscribed observer also receives the
        // last error posted before it subscribed.
        errorMessageLiveData.observe(owner, observer)
    }

}
