/*
 * Contract for a navigation check that the manager runs before opening a feature module.
 */
package com.nortevik.componenthub.navigate.interceptor

import android.content.Context
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.navigate.model.FromPage

/**
 * 页面跳转的拦截器
 */
interface INavigateInterceptor {
    /**
     * Return true to stop navigation and skip the remaining interceptors.
     */
    fun  onInterceptNavigate(context: Context, configModule:ConfigModel, deviceId:String, fromPage: FromPage):Boolean
}
