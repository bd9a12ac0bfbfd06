/*
 * Callback with a single no-argument onClick for item clicks.
 */
package com.nortevik.vesyncbase.setting.view

interface ItemClick {

    fun onClick()

}
