package com.nortevik.componenthub.comp.hostApp

import com.alibaba.android.arouter.launcher.ARouter

/**
 * Entry to the host app's IHostConfigProvider, looked up through ARouter by type.
 */
object HostConfigManager {

    /**
     * Also readable as the property platformBuildConfig.
     */
    val platformBuildConfig: PlatformBuildConfig
        @JvmName("platformBuildConfig") get() = getPlatformBuildConfig()

    @JvmStatic
    fun getProvider(): IHostConfigProvider? =
        ARouter.getInstance().navigation(IHostConfigProvider::class.java)

    /**
     * Throws IllegalStateException when no provider is registered.
     */
    @JvmStatic
    fun getPlatformBuildConfig(): PlatformBuildConfig =
        checkNotNull(getProvider()) { "IHostConfigProvider not registered" }.getPlatformBuildConfig()

    /**
     * Defaults to showing the check box when no provider is registered.
     */
    @JvmStatic
    fun isShowPrivacyCheckBox(): Boolean = getProvider()?.isShowPrivacyCheckBox() ?: true
}
