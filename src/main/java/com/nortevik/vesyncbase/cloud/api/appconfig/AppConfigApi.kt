/*
 * Exposes the configuration, upgrade-check and rating calls. Each method hands a method-name
 * constant, itself and a request body to ClientHelper.invokeMethod and returns the typed Rx stream
 * it gives back. The names match the methods of RetrofitClientAppConfigApi, which build the HTTP
 * requests.
 */
package com.nortevik.vesyncbase.cloud.api.appconfig

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable
import io.reactivex.Observable

class AppConfigApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    fun getAppConfig(): Observable<AppConfigResponse> {
        return ClientHelper.invokeMethod<_, Observable<AppConfigResponse>>(GET_APP_CONFIG, this, Unit)
    }

    fun checkAppUpgrade(targetAppVersion: String): Observable<AppUpgradeResponse> {
        return ClientHelper.invokeMethod<_, Observable<AppUpgradeResponse>>(GET_APP_UPGRADE, this, AppUpgradeRequest(targetAppVersion))
    }

    fun markUserReview(star: Int): Completable {
        return ClientHelper.invokeMethod<_, Completable>(RATE_APP, this, RateAppRequest(star))
    }

    companion object {
        // Method names dispatched through ClientHelper to the generated client
        const val GET_APP_CONFIG = "getAppConfiguration"

        const val GET_APP_UPGRADE = "getUpgradeAppVersion"

        const val RATE_APP = "rateApp"
    }
}
