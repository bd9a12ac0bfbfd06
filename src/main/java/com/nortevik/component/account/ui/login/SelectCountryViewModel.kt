/*
 * View model for the country selection screen, adding nothing to BaseViewModel.
 */
package com.nortevik.component.account.ui.login

import com.nortevik.vesyncbase.base.BaseViewModel

class SelectCountryViewModel : BaseViewModel() {
}
