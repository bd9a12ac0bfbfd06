/*
 * An empty view model; the web feedback screen keeps no state here.
 */
package com.nortevik.component.device.feedback

import com.nortevik.vesyncbase.base.BaseViewModel

class DeviceFeedbackH5ViewModel : BaseViewModel() {
}
