package com.nortevik.componenthub.comp.hostApp

import android.app.Application
import android.os.Bundle
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * What the host app offers the modules; the app implements it and registers it with ARouter.
 */
interface IHostConfigProvider : IProvider {

    fun getPlatformBuildConfig(): PlatformBuildConfig

    /**
     * Brings the host's main screen to the front, with bundle as its extras.
     */
    fun goToMainActivity(bundle: Bundle)

    /**
     * Starts the third-party SDKs (push etc.); called once the user has agreed to the terms.
     */
    fun initThirdPartySDK(application: Application)

    /**
     * Push registration id of this install, or null before the push SDK reported one.
     */
    val jPushToken: String?

    /**
     * Whether the login screen asks for an explicit terms/privacy check.
     */
    fun isShowPrivacyCheckBox(): Boolean
}
