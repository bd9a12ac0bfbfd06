package com.nortevik.vesyncbase.widget.refresh

import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * Gives every SmartRefreshLayout of the app the home Lottie header and the loading footer, unless
 * its layout names its own.
 */
object SmartRefreshConfig {

    fun init() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> CustomHomeRefresh(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> CustomLoading(context) }
    }
}
