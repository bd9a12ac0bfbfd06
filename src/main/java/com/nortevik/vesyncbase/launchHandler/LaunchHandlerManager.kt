/*
 * Turns launch intents into handler calls, picking the handler class named by the intent's
 * "key_intent_type" extra. getIntent builds these intents through a handler. handleIntent later
 * rebuilds the handler from that extra via createIntentRequest, then either runs it at once or
 * parks it in a concurrent queue. Requests whose handler depends on home info wait until the
 * device provider's current-home LiveData first reports, and the queue is then drained in arrival
 * order.
 */
package com.nortevik.vesyncbase.launchHandler

import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.api.home.HomeInfo
import com.nortevik.vesyncbase.launchHandler.base.IBaseIntentHandler
import com.nortevik.vesyncbase.launchHandler.base.IntentRequest
import java.util.concurrent.ConcurrentLinkedQueue

object LaunchHandlerManager {
    /**
     * Set to true once and never reset; until then, dependent requests are queued instead of run.
     */
    private var homeInfoDataInit: Boolean = false
    private val dependOnHomeInfoInitQueue: ConcurrentLinkedQueue<IntentRequest> = ConcurrentLinkedQueue()
    private var homeInfoLiveData: MutableLiveData<HomeInfo> = MutableLiveData()

    /**
     * LiveData requires observeForever to be called on the main thread. If the LiveData already
     * holds a value, the observer fires immediately; otherwise it fires at the first set. If the
     * lookup throws InitException, the empty LiveData above stays unobserved and the flag stays
     * false.
     */
    init {
        try {
            homeInfoLiveData = ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getCurHomeInfo()
            homeInfoLiveData.observeForever { onHomeInfoChanged(it) }
        } catch (e: InitException) {
            LogHelper.e("init exception = $e")
        }

    }

    // The first home info update releases the requests that were waiting for it
    private fun onHomeInfoChanged(changedHomeInfo: HomeInfo?) {
        // Only the first update counts, even a null one, and every queued request is then polled.
        if (!homeInfoDataInit) {
            homeInfoDataInit = true
            handleDependHomeInfoRequestQueue()
        }
    }

    /**
     * Creates the handler through its no-argument constructor and lets it build and stamp the
     * intent. If instantiation fails, the result is a blank Intent with no type extra, which
     * createIntentRequest then rejects.
     */
    fun <K, T : IBaseIntentHandler<K>> getIntent(context: Context, intentRequest: Class<T>, params: K): Intent {
        try {
            val handleHandler = intentRequest.newInstance()
            return handleHandler.getIntent(context, params)
        } catch (e: InstantiationException) {
            LogHelper.d("error = $e")
        } catch (e: IllegalAccessException) {
            LogHelper.d("e = $e")
        }
        return Intent()
    }

    fun handleIntent(context: Context, intent: Intent) {
        LogHelper.d("handleImmediately intent = $intent")
        val intentRequest = createIntentRequest(context, intent)
        if (intentRequest != null) {
            // A handler that does not need home info runs immediately on the caller's thread, and
            // so does any handler after the first update.
            if (intentRequest.handler.dependOnHomeInfoInit() && !homeInfoDataInit) {
                addDependHomeInfoQueue(intentRequest)
            } else {
                intentRequest.handleIntent()
            }
        }
    }

    fun addDependHomeInfoQueue(intentRequest: IntentRequest) {
        dependOnHomeInfoInitQueue.offer(intentRequest)
    }

    fun handleDependHomeInfoRequestQueue() {
        // Polls until the queue is empty, so requests offered during draining run in the same
        // pass.
        var intentRequest = dependOnHomeInfoInitQueue.poll()
        while (intentRequest != null) {
            LogHelper.d("handleRequestQueue intentRequest = $intentRequest")
            intentRequest.handleIntent()
            intentRequest = dependOnHomeInfoInitQueue.poll()
        }

    }

    /**
     * Example: an intent from ShutCutIntentHandler carries that class's fully qualified name. The
     * class is loaded without running static initializers, checked to be a handler subclass and
     * instantiated fresh. Missing extras, an empty name or an unknown class give null.
     */
    fun createIntentRequest(context: Context, intent: Intent): IntentRequest? {
        val intentExtras = intent.extras
        LogHelper.d("createIntentRequest extras = $intentExtras")
        intentExtras?.apply {
            val intentType = getString("key_intent_type")
            LogHelper.d("createIntentRequest intentType = $intentType")
            if (intentType == null || intentType.isEmpty()) {
                return null
            }
            try {
                val handler = Class.forName(intentType, false, LaunchHandlerManager::class.java.classLoader)
                if (IBaseIntentHandler::class.java.isAssignableFrom(handler)) {
                    val instance = handler.newInstance()
                    if (instance is IBaseIntentHandler<*>) {
                        return IntentRequest(context, intent, instance)
                    }
                }

            } catch (e: ClassNotFoundException) {
                LogHelper.e("error = $e")
            } catch (e: InstantiationException) {
                LogHelper.e("error = $e")
            } catch (e: IllegalAccessException) {
                LogHelper.e("error = $e")
            }

        }
        return null
    }
}
