/*
 * Holds whether the user has agreed to the terms and privacy policy, starting as not agreed, and
 * queries the host config when created.
 */
package com.nortevik.component.account.ui.login

import androidx.databinding.ObservableBoolean
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.vesyncbase.base.BaseViewModel

class LoginViewModel : BaseViewModel() {

    init {
        HostConfigManager.isShowPrivacyCheckBox()
    }

    var isAgreedTermAndPolicy: ObservableBoolean = ObservableBoolean(false)

}
