package com.nortevik.vesyncbase.repository

import com.nortevik.vesyncbase.repository.base.BaseRepository
import com.nortevik.vesyncbase.repository.session.AccountSessionManager
import com.nortevik.vesyncbase.repository.session.AppSessionManager
import com.nortevik.vesyncbase.repository.session.DeviceSessionManager

/**
 * Hands out the one repository of a class per session: the app, the signed-in account, or a
 * device. A repository is first created on the calling thread.
 */
object RepositoryFactory {

    /**
     * Lives as long as the process.
     */
    @JvmStatic
    fun <T : BaseRepository> createByAppSession(clazz: Class<T>): T =
        AppSessionManager.appSession.getRepository(clazz)

    /**
     * Replaced, and the old one cleaned, when the account changes.
     */
    @JvmStatic
    fun <T : BaseRepository> createByAccountSession(clazz: Class<T>): T =
        AccountSessionManager.accountSession.getRepository(clazz)

    /**
     * Cleaned when the device leaves the device list.
     */
    @JvmStatic
    fun <T : BaseRepository> createByDeviceSession(deviceId: String, clazz: Class<T>): T =
        DeviceSessionManager.get(deviceId).getRepository(clazz)
}
