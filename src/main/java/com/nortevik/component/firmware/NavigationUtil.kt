/*
 * Starts the main activity reported by the BaseApplication; if the application object is any other
 * type, nothing happens.
 */
package com.nortevik.component.firmware

import android.content.Context
import android.content.Intent
import com.nortevik.vesyncbase.base.BaseApplication

object NavigationUtil {
    fun backHome(context: Context) {

        var applicationContext = context.applicationContext
        if (applicationContext is BaseApplication) {
            context.startActivity(Intent(context, applicationContext.getMainActivity()))
        }
    }
}
