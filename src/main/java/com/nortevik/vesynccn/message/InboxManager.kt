/*
 * Exposes the inbox data and actions of the current account's InboxRepository to screens, looking
 * the repository up through RepositoryFactory.createByAccountSession on every call. Getter methods
 * hand out the repository's MediatorLiveData, which screens observe. Unit-returning methods only
 * ask the repository to load, mark or delete data and give the caller no result, so screens read
 * any outcome through that LiveData, as the device message fragment's refresh listener does. The
 * push-setting methods instead return the repository's Completable for the caller to subscribe to.
 */
package com.nortevik.vesynccn.message

import androidx.lifecycle.MediatorLiveData

import com.nortevik.vesyncbase.cloud.api.push.DevicePushSettingInfo
import com.nortevik.vesyncbase.cloud.api.push.UserPushSettingsRequest
import com.nortevik.vesyncbase.cloud.api.push.UserPushSettingsResponse
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity
import com.nortevik.vesyncbase.repository.RepositoryFactory
import com.nortevik.vesynccn.message.repository.InboxRepository

import io.reactivex.Completable

/**
 * Kotlin object with no fields of its own, so it holds no state between calls. Each method uses
 * whatever repository the factory returns for the current account session at the moment of the
 * call.
 */
object InboxManager {

    /**
     * Returns the repository's own MediatorLiveData instance, not a copy. Every observer therefore
     * shares it, and any value a caller sets into it reaches all of them.
     */
    fun getDeviceGroupMessageList(): MediatorLiveData<List<DeviceMessageGroupEntity>> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).deviceGroupMessageList
    }

    fun getExistDeviceMessage(): MediatorLiveData<Boolean> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).existDeviceMessage
    }

    fun getShowDeviceMessageLoadingView(): MediatorLiveData<Boolean> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).showDeviceMessageLoadingView
    }

    fun getDeviceMsgUnReadNum(): MediatorLiveData<Int> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).deviceMsgUnReadNum
    }

    fun getAllMsgUnReadNum(): MediatorLiveData<Int> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).allMsgUnReadNum
    }

    fun getDeviceMessageList(): MediatorLiveData<List<MessageEntity>> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).deviceMessageList
    }

    fun getUserPushSettingData(): MediatorLiveData<UserPushSettingsResponse> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).userPushSettingData
    }

    fun getDevicePushSettingList(): MediatorLiveData<List<DevicePushSettingInfo>> {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).devicePushSettingList
    }

    /**
     * Calls the repository's getMessageData and returns nothing. The fragment's pull-to-refresh
     * listener calls this and then waits for a new emission on its list LiveData to end the
     * refresh.
     */
    fun getNetWorkMessageData() {
        RepositoryFactory.createByAccountSession(InboxRepository::class.java).getMessageData()
    }

    /**
     * Deletes by cid, which is the key the device group list uses. The single-message screen
     * deletes through deleteMessageByEntity instead.
     */
    fun deleteMessageByCid(cid: String) {
        RepositoryFactory.createByAccountSession(InboxRepository::class.java).deleteMessageByCid(cid)
    }

    fun getDeviceMessageUnReadNumber() {
        RepositoryFactory.createByAccountSession(InboxRepository::class.java).getDeviceMessageUnReadNumber()
    }

    fun getAllMessageUnReadNumber() {
        RepositoryFactory.createByAccountSession(InboxRepository::class.java).getAllMessageUnReadNumber()
    }

    /**
     * Delegates to queryMessageByCid and returns nothing. The message list activity reads the
     * result from its view model's LiveData rather than from this call.
     */
    fun getMessageByCid(cid: String) {
        RepositoryFactory.createByAccountSession(InboxRepository::class.java).queryMessageByCid(cid)
    }

    fun updateMarkReadByCid(cid: String) {
        RepositoryFactory.createByAccountSession(InboxRepository::class.java).updateMarkReadByCid(cid)
    }

    fun deleteMessageByEntity(entity: MessageEntity) {
        RepositoryFactory.createByAccountSession(InboxRepository::class.java).deleteMessageByEntity(entity)
    }

    /**
     * Each of these returns the repository's Completable unchanged. Subscription, scheduling and
     * error handling are left to the caller.
     */
    fun getUserPushSettings(): Completable {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).getUserPushSettings()
    }
    fun updateUserPushSetting(request: UserPushSettingsRequest): Completable {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).updateUserPushSetting(request)
    }
    fun getDeviceSettingList(): Completable {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).getDeviceSettingList()
    }
    fun updateDeviceSetting(cid: String, isEnable: Boolean): Completable {
        return RepositoryFactory.createByAccountSession(InboxRepository::class.java).updateDeviceSetting(cid, isEnable)
    }
}
