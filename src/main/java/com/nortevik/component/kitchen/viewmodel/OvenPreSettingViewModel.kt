/*
 * Declares a view model with no behavior beyond BaseViewModel.
 */
package com.nortevik.component.kitchen.viewmodel

import com.nortevik.vesyncbase.base.BaseViewModel

class OvenPreSettingViewModel: BaseViewModel() {
}
