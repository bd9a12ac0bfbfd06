/*
 * Holds the UI event LiveData that BaseMvvmFragment observes, plus a CompositeDisposable that
 * collects Rx subscriptions and disposes them in onCleared. The helper methods only push values
 * into those events. Most use value, which LiveData requires on the main thread. handleError uses
 * postValue so it can be called from any thread.
 */
package com.nortevik.vesyncbase.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel(), LifecycleObserver {
    private var compositeDisposable = CompositeDisposable()
    val uiEvent: UIEvent by lazy { UIEvent() }

    inner class UIEvent {
        val showLoadingDialog: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val dismissLoadingDialog: SingleLiveEvent<Void> by lazy { SingleLiveEvent() }
        val toastEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
        val finishEvent: SingleLiveEvent<Void> by lazy { SingleLiveEvent() }
        val cloudErrorEvent: MutableLiveData<CloudErrorEvent> by lazy { MutableLiveData() }
        val msgEvent: SingleLiveEvent<Message> by lazy { SingleLiveEvent() }
    }

    fun postMessageEvent(
        what: Int = 0,
        msg: String = "",
        arg1: Int = 0,
        arg2: Int = 0,
        obj: Any? = null
    ) {
        // With the defaults, postMessageEvent(what = 1) sends Message(1, "", 0, 0, null).
        uiEvent.msgEvent.value = Message(what, msg, arg1, arg2, obj)
    }

    fun showLoading(msg: String? = null) {
        // A null or empty text fires the event with no payload. BaseMvvmFragment's observer
        // ignores the text either way.
        if (msg == null || msg.isEmpty()) {
            uiEvent.showLoadingDialog.call()
        } else {
            uiEvent.showLoadingDialog.value = msg
        }
    }

    fun dismissLoading() {
        uiEvent.dismissLoadingDialog.call()
    }

    fun showToast(msg: String) {
        uiEvent.toastEvent.value = msg
    }

    fun finish() {
        uiEvent.finishEvent.call()
    }

    fun handleError(throwable: Throwable) {
        uiEvent.cloudErrorEvent.postValue(CloudErrorEvent.handleError(throwable))
    }

    fun setMessageEvent(message: Message) {
        uiEvent.msgEvent.value = message
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable also disposes anything added to it later, so a
        // subscription registered after clearing is cancelled at once.
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }

    fun addSubscribe(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    fun Disposable.disposeOnCleared() {
        compositeDisposable.add(this)
    }

    // Callers also pass the disposable as an argument; the JVM name keeps it apart from the above.
    @JvmName("disposeOnClearedArg")
    fun disposeOnCleared(disposable: Disposable) = addSubscribe(disposable)


    fun <T> Observable<T>.addDisposable(): Observable<T> {
        // doOnSubscribe registers the upstream Disposable when the chain is subscribed. Callers
        // therefore need not keep the Disposable that subscribe returns.
        return doOnSubscribe { addSubscribe(it) }
    }

    fun Completable.addDisposable(): Completable {
        return doOnSubscribe { addSubscribe(it) }
    }
}
