/*
 * ARouter provider that a feature module registers to receive navigation requests.
 */
package com.nortevik.componenthub.navigate.provider

import com.alibaba.android.arouter.facade.template.IProvider

interface INavigateProvider<T> :IProvider{
    /**
     * 拉起实际的功能模块
     */
    fun navigate(request:NavigateRequest<T>)
}
