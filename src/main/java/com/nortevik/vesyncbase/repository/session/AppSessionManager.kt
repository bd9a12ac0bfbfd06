/*
 * Holds the single AppSession, created once with this object and shared by all callers.
 */
package com.nortevik.vesyncbase.repository.session

object AppSessionManager {
    val appSession = AppSession()
}
