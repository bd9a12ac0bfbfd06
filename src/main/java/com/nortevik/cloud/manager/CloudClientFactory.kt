/*
 * Builds and caches one Retrofit instance per base URL and creates service proxies from it. Each
 * Retrofit gets its own OkHttpClient, using the timeouts and log sink in CloudSdkConfig and a
 * body-level logging interceptor. Gson reads dates in the "yyyy-MM-dd HH:mm:ss" form, and the
 * RxJava2 adapter lets service methods return Rx types.
 */
package com.nortevik.cloud.manager

import com.nortevik.cloud.HttpLoggerInterceptor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object CloudClientFactory {
    /**
     * Keyed by the exact base URL string, so two spellings of one host get separate instances.
     */
    private val map = mutableMapOf<String, Retrofit>()
    /**
     * Builds a fresh client on every call, so config values are read at that moment.
     */
    fun okHttpClient(): OkHttpClient {
        val logger = HttpLoggerInterceptor(CloudSdkConfig.logger)
        logger.setPrintLevel(HttpLoggerInterceptor.Level.BODY)
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(CloudSdkConfig.connectTimeout, TimeUnit.SECONDS)
        builder.readTimeout(CloudSdkConfig.readTimeout, TimeUnit.SECONDS)
        builder.writeTimeout(CloudSdkConfig.writeTimeout, TimeUnit.SECONDS)
        builder.addInterceptor(logger)
        return builder.build()
    }

    /**
     * The lock keeps concurrent callers for one URL from each building and storing their own
     * instance.
     */
    @Synchronized
    fun getRetrofit(baseUrl: String): Retrofit {
        map[baseUrl]?.let { return it }
        val builder = Retrofit.Builder()
        builder.baseUrl(baseUrl)
        builder.addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .setDateFormat("yyyy-MM-dd HH:mm:ss")
                    .create()
            )
        )
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        builder.client(okHttpClient())
        val retrofit = builder.build()
        map[baseUrl] = retrofit
        return retrofit
    }

    fun <T> create(serverUrl: String, clazz: Class<T>): T {
        return getRetrofit(serverUrl).create(clazz)
    }
}
