/*
 * Base for API classes: it reads the current GlobalParam from a weakly held provider to build
 * per-method contexts and Retrofit services.
 */
package com.nortevik.cloud

import com.nortevik.cloud.common.CloudContext
import com.nortevik.cloud.manager.CloudClientFactory

import java.lang.ref.WeakReference

abstract class AbstractCloudApi(paramProvider: GlobalParamProvider) {
    private val providerWeakReference: WeakReference<GlobalParamProvider> = WeakReference(paramProvider)

    private val paramProvider: GlobalParamProvider?
        get() = providerWeakReference.get()

    fun getCloudContext(method: String): CloudContext? {
        return paramProvider?.getParam()?.cloudContext?.copy(method = method)
    }

    fun <T> getRetrofitService(clazz: Class<T>): T {
        // The !! throws when the provider was collected or returns no param.
        return CloudClientFactory.getRetrofit(paramProvider?.getParam()?.baseUrl!!).create(clazz)
    }
}
