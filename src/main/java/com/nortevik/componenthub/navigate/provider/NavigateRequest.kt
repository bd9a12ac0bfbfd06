/*
 * Carries the device id and source page to a navigate provider.
 */
package com.nortevik.componenthub.navigate.provider

import android.content.Context
import com.nortevik.componenthub.navigate.model.FromPage

class NavigateRequest<T>(context: Context, val deviceId: String) {
    /**
     * Defaults to NORMAL until the caller sets it.
     */
    var fromPage =FromPage.NORMAL
}
