/*
 * A function object that returns a new Gson instance on each invoke.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

import com.google.gson.Gson

object AddDeviceViewModelGson : () -> Gson {
    override fun invoke() = Gson()
}
