/*
 * Calls methods on generated client classes through reflection, finding them by naming convention.
 * For an API class OrderApi in package p, the client is p.RetrofitClientOrderApi, built around the
 * service p.RetrofitServiceOrderApi that the API supplies. Client instances and Method lookups are
 * cached in concurrent maps. Each invoke path resolves the client, then looks up a method with a
 * fixed parameter shape. It passes a CloudContext from the target and casts the result to R
 * unchecked, so a wrong R fails only where the caller uses it.
 */
package com.nortevik.cloud.runtime

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.common.CloudContext
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MultipartBody

/**
 * 简化调用代码
 */
object ClientHelper {
    /**
     * One client per client class name, shared by every API instance of the same class.
     */
    private val clientMap: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Keyed "clientClass::methodName" without parameter types, so all three lookups share entries.
     * A name first found through one path is returned to the others.
     */
    private val clientMethodMap: ConcurrentHashMap<String, Method> = ConcurrentHashMap()

    fun <T : Any, R> invokeMethod(method: String, target: AbstractCloudApi, request: T): R {
        val client = getClient(target)
        // getMethod matches exact parameter types, so the request's runtime class must equal the
        // declared parameter type. Exceptions thrown by the client arrive wrapped in
        // InvocationTargetException.
        return getClientMethod(method, target, request::class.java).invoke(client, request, target.getCloudContext(method)) as R
    }

    fun <T : Any, R> invokeBypassMethod(method: String, target: AbstractCloudApi, cid: String, request: T): R {
        // Uses "bypassV2" as the key for the context when the caller gives none.
        return invokeBypassMethod(method, target, cid, request, "bypassV2")
    }

    fun <T : Any, R> invokeBypassMethod(
        method: String,
        target: AbstractCloudApi,
        cid: String,
        request: T,
        bypass: String,
    ): R {
        val client = getClient(target)
        return getBypassClientMethod(method, target, request::class.java).invoke(
            client,
            cid,
            request,
            target.getCloudContext(bypass)
        ) as R
    }

    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun <R> invokeMultipartMethod(
        method: String,
        target: AbstractCloudApi,
        part: MultipartBody.Part,
        extraParam: Map<String, Any>,
    ): R {
        val client = getClient(target)
        return getClientMultipartMethod(method, target).invoke(
            client,
            mutableMapOf("context" to target.getCloudContext(method)),
            mutableMapOf("data" to extraParam),
            part,

        ) as R
    }

    /**
     * 获取client单例
     */
    fun getClient(api: AbstractCloudApi): Any {
        val serviceSimpleName = api::class.java.simpleName
        val packageName = api::class.java.getPackage().name
        val clientClassName = "${packageName}.RetrofitClient${serviceSimpleName}"
        // The check and the later put are not atomic, so two threads may each build a client; the
        // last stored one stays cached.
        val client = if (clientMap.containsKey(clientClassName)) {
            clientMap[clientClassName]!!
        } else {
            val cloudService = Class.forName("${packageName}.RetrofitService${serviceSimpleName}")
            val serviceInstance = api.getRetrofitService(cloudService)
            val clientClass = Class.forName(clientClassName)
            // The client class needs a public constructor taking exactly the service interface
            // type.
            val clientInstance = clientClass.getConstructor(cloudService).newInstance(serviceInstance)
            clientMap[clientClassName] = clientInstance
            clientInstance
        }
        return client
    }

    /**
     * 获取做multipart的client方法
     */
    fun getClientMultipartMethod(methodName: String, api: AbstractCloudApi): Method {
        val serviceSimpleName = api::class.java.simpleName
        val packageName = api::class.java.getPackage().name
        val clientClassName = "${packageName}.RetrofitClient${serviceSimpleName}"
        val clientClass = Class.forName(clientClassName)
        val cacheClientMethodName = "${clientClassName}::$methodName"
        return if (clientMethodMap.containsKey(cacheClientMethodName)) {
            clientMethodMap[cacheClientMethodName]!!
        } else {
            val clientMethod = clientClass.getMethod(
                methodName, HashMap::class.java, HashMap::class.java, MultipartBody.Part::class.java,
            )
            clientMethodMap[cacheClientMethodName] = clientMethod
            clientMethod
        }
    }

    /**
     * 获取client方法
     */
    fun <T> getClientMethod(methodName: String, api: AbstractCloudApi, requestClass: Class<T>): Method {
        val serviceSimpleName = api::class.java.simpleName
        val packageName = api::class.java.getPackage().name
        val clientClassName = "${packageName}.RetrofitClient${serviceSimpleName}"
        val clientClass = Class.forName(clientClassName)
        val cacheClientMethodName = "${clientClassName}::$methodName"
        return if (clientMethodMap.containsKey(cacheClientMethodName)) {
            clientMethodMap[cacheClientMethodName]!!
        } else {
            val clientMethod = clientClass.getMethod(
                methodName, requestClass, CloudContext::class.java
            )
            clientMethodMap[cacheClientMethodName] = clientMethod
            clientMethod
        }
    }

    /**
     * 获取透传client方法
     */
    fun <T> getBypassClientMethod(methodName: String, api: AbstractCloudApi, requestClass: Class<T>): Method {
        val serviceSimpleName = api::class.java.simpleName
        val packageName = api::class.java.getPackage().name
        val clientClassName = "${packageName}.RetrofitClient${serviceSimpleName}"
        val clientClass = Class.forName(clientClassName)
        val cacheClientMethodName = "${clientClassName}::$methodName"
        return if (clientMethodMap.containsKey(cacheClientMethodName)) {
            clientMethodMap[cacheClientMethodName]!!
        } else {
            val clientMethod = clientClass.getMethod(
                methodName, String::class.java, requestClass, CloudContext::class.java
            )
            clientMethodMap[cacheClientMethodName] = clientMethod
            clientMethod
        }
    }
}
