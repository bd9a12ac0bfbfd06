/*
 * Two separate location checks, each answered on its own: whether fine location permission is
 * granted, and whether any location provider is switched on.
 */
package com.nortevik.vesyncbase.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat

/**
 * Location checks that Bluetooth scanning depends on.
 */
object NetworkConfigUtil {

    /**
     * Only fine location is checked, so a grant of coarse location alone returns false.
     */
    @JvmStatic
    fun isOpenGPSPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    /**
     * True when GPS or network location is switched on.
     */
    @JvmStatic
    fun isLocServiceEnable(context: Context): Boolean {
        // A missing location service counts as disabled.
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
