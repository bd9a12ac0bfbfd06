/*
 * Keeps one best-known device position in the singleton and reports each accepted fix to a single
 * registered LocationInfoListener. getLocation must run first, because it stores the listener and
 * the LocationManager that both provider listeners and removeListener use. It then requests
 * updates from the network provider and, with fine permission, from GPS. Each provider listener
 * unregisters itself after its first callback, and an accepted GPS fix also stops network updates.
 * isBetterLocation decides whether an incoming fix replaces the stored one, and the remaining
 * helpers check whether a provider is on or open the system location settings.
 */
package com.nortevik.vesyncbase.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.nortevik.loghelper.LogHelper

object LocationUtils {
    /**
     * Public and never cleared by getLocation or removeListener, so a fix from an earlier request
     * stays as the baseline that new fixes must beat.
     */
    var mLocation: Location? = null
    var mLocationManager: LocationManager? = null
        private set
    var locationInfoListener: LocationInfoListener? = null
        private set

    private val networkListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            LogHelper.d("net location = $location ")
            // On the very first fix mLocation is null, so isBetterLocation returns true and the
            // fix is stored and reported.
            if (isBetterLocation(location, mLocation)) {
                mLocation = location
                locationInfoListener?.onLocationChange(mLocation!!)
            }
            // mLocation is non-null here whether or not this fix won, so network updates stop
            // after one callback.
            if (mLocation != null) {
                mLocationManager?.removeUpdates(this)
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {

        }
    }

    private val gpsLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            LogHelper.d("gps location = $location ")
            if (isBetterLocation(location, mLocation)) {
                // A winning GPS fix makes the network request redundant, so it is cancelled before
                // the listener is notified.
                mLocationManager?.removeUpdates(networkListener)
                mLocation = location
                locationInfoListener?.onLocationChange(mLocation!!)
            }
            if (mLocation != null) {
                mLocationManager?.removeUpdates(this)
            }
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {

        }

        override fun onProviderEnabled(provider: String) {

        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    interface LocationInfoListener {
        fun onLocationChange(location: Location)
    }

    fun getLocation(context: Context, listener: LocationInfoListener) {
        locationInfoListener = listener
        mLocationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Neither enable flag gates the requests below; they are only logged.
        val isNetEnable = mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        val isGpsEnable = mLocationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        LogHelper.d("isNetEnable = $isNetEnable isGpsEnable = $isGpsEnable")
        val gpsAuthorizationState = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        val netAuthorizationState = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        LogHelper.d("gpsPermission = $gpsAuthorizationState " + "netPermission = $netAuthorizationState")
        // No location permission at all: nothing to request
        if (!gpsAuthorizationState && !netAuthorizationState) {
            return
        }
        // GPS is asked only with fine permission; minTime 10 ms and minDistance 0.1 m make the
        // first available fix arrive as soon as possible.
        if (gpsAuthorizationState) {
            mLocationManager?.requestLocationUpdates(
                LocationManager.GPS_PROVIDER, 10L,
                1.0f / 10, gpsLocationListener
            )
        }
        // Reached with coarse permission, fine permission or both, so the network provider is
        // always requested once the early return is passed.
        mLocationManager?.requestLocationUpdates(
            LocationManager.NETWORK_PROVIDER, 10L,
            1.0f / 10, networkListener
        )
    }

    /**
     * Stops callbacks and both provider requests but keeps mLocation for later comparisons.
     */
    fun removeListener() {
        locationInfoListener = null
        mLocationManager?.removeUpdates(networkListener)
        mLocationManager?.removeUpdates(gpsLocationListener)
    }

    /**
     * True when either provider is switched on; permission is not checked here.
     */
    fun isLocationEnabled(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(
            LocationManager.GPS_PROVIDER
        )
    }

    fun gotoOpenGpsSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // NEW_TASK lets a non-Activity context start the settings screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Example: the stored fix is 60 s older and has 30 m accuracy, and the new fix has 50 m. Then
     * accuracyDelta is 20, so the new fix is newer, less accurate, but not by more than 200. It is
     * accepted only if both come from the same provider.
     */
    fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            return true;
        }
        // Check whether the new location fix is newer or older
        val timeDelta = location.time - currentBestLocation.time
        // Two minutes is 120000 ms, and time is in epoch milliseconds.
        val isSignificantlyNewer = timeDelta > 1000L * 60 * 2;
        val isSignificantlyOlder = timeDelta < -1000L * 60 * 2;
        val isNewer = timeDelta > 0;
        // If it"s been more than two minutes since the current location, use the new location
        // because the user has likely moved
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {// If the new location is more than two minutes older, it must be worse
            return false;
        }
        // Check whether the new location fix is more or less accurate
        val accuracyDelta = location.accuracy - currentBestLocation.accuracy;
        val isLessAccurate = accuracyDelta > 0;
        val isMoreAccurate = accuracyDelta < 0;
        val isSignificantlyLessAccurate = accuracyDelta > 200;
        // Check if the old and new location are from the same provider
        val isFromSameProvider = location.provider == currentBestLocation.provider;
        // Determine location quality using a combination of timeliness and accuracy
        return if (isMoreAccurate) {
            true;
        } else if (isNewer && !isLessAccurate) {
            true;
        } else if (isNewer && !isSignificantlyLessAccurate && isFromSameProvider) {
            true;
        } else {
            false;
        }
    }
}
