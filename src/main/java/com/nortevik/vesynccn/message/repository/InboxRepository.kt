/*
 * Loads the inbox local-first: getMessageData reads the newest stored timestamp and passes it to
 * getNetworkData. That call fetches newer push messages, converts them to MessageEntity rows and
 * inserts them. Every branch of that chain, whether the insert succeeds or fails or the fetch
 * fails, ends in showMessageData, which publishes the grouped device messages from the database.
 * The other database methods run one query or update and write the result into a LiveData field on
 * the main thread. The push-setting methods return Completables that do nothing until the caller
 * subscribes.
 */
package com.nortevik.vesynccn.message.repository

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.push.DevicePushSettingInfo
import com.nortevik.vesyncbase.cloud.api.push.GetPushMsgListResponse
import com.nortevik.vesyncbase.cloud.api.push.MessageInfo
import com.nortevik.vesyncbase.cloud.api.push.PushApi
import com.nortevik.vesyncbase.cloud.api.push.UserPushSettingsRequest
import com.nortevik.vesyncbase.cloud.api.push.UserPushSettingsResponse
import com.nortevik.vesyncbase.database.MelranixDataBase
import com.nortevik.vesyncbase.database.dao.MessageDao
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity
import com.nortevik.vesyncbase.repository.base.BaseRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * <pre>
 *     @description: 收件箱repository, 这里采用先加本地, 再取网络数据
 * </pre>
 */
class InboxRepository : BaseRepository() {

    companion object {
        private const val TAG = "InboxRepository"
    }

    /**
     * Each MediatorLiveData is written only with setValue from main-thread callbacks, because
     * setValue must run on the main thread.
     */
    val deviceGroupMessageList = MediatorLiveData<List<DeviceMessageGroupEntity>>()
    val existDeviceMessage = MediatorLiveData<Boolean>()
    /**
     * Only ever set to false here, after a grouped query has succeeded or failed.
     */
    val showDeviceMessageLoadingView = MediatorLiveData<Boolean>()
    val deviceMsgUnReadNum = MediatorLiveData<Int>()
    val allMsgUnReadNum = MediatorLiveData<Int>()
    val deviceMessageList = MediatorLiveData<List<MessageEntity>>()
    val userPushSettingData = MediatorLiveData<UserPushSettingsResponse>()
    val devicePushSettingList = MediatorLiveData<List<DevicePushSettingInfo>>()

    private val pushApi = PushApi(CloudGlobalConfig.getGlobalParamProvider())

    /**
     * Resolved once, on first access, from the current account ID. If there is no account info or
     * ID at that moment, the lazy value stays null for this instance, and every database method
     * here silently does nothing.
     */
    private val messageDao : MessageDao? by lazy {
        val accountInfo = ARouter.getInstance().navigation(IAccountMainProvider::class.java).getAccountInfo()
        accountInfo?.userInfo?.accountID?.let {
            MelranixDataBase.getInstance(Utils.getApp(),it).messageDao()
        }
    }

    @SuppressLint("CheckResult")
    fun showMessageData(){
        // Runs the query on the io scheduler and delivers the result on the main thread. On
        // success the list, the exists flag and the loading flag all update together; on error the
        // exists flag is cleared and no list is published.
        messageDao?.queryDeviceMessageGroup()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                LogHelper.v(TAG,"显示数据 ==== ${it.size}")
                deviceGroupMessageList.value = it
                existDeviceMessage.value = it.isNotEmpty()
                showDeviceMessageLoadingView.value = false
            },{
                existDeviceMessage.value = false
                showDeviceMessageLoadingView.value = false
                LogHelper.e(TAG,"显示数据 ==== ${it.message}")
            })
    }


    @SuppressLint("CheckResult")
    fun getMessageData(){
        // The emitted value is used as the lower bound for the network fetch. If the query fails,
        // 0L is passed instead so a fetch still happens.
        messageDao?.queryLastData()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.subscribe({
                LogHelper.v(TAG,"查询到本地最大timeStamp ==== $it")
                getNetworkData(it)
            },{
                LogHelper.e(TAG,"查询到本地最大timeStamp ==== ${it.message}")
                getNetworkData(0L)
            })
    }

    @SuppressLint("CheckResult")
    fun getNetworkData(timeStamp: Long){
        // The result is observed on the main thread. A failed fetch still calls showMessageData,
        // so messages already stored are displayed.
        pushApi.getPushMsgList(timeStamp)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                LogHelper.v(TAG,"获取到网络数据成功")
                insertMessageToDataBase(it)
            },{
                LogHelper.e(TAG,"获取到网络数据失败 ${it.message}")
                showMessageData()
            })
    }

    @SuppressLint("CheckResult")
    fun insertMessageToDataBase(data : GetPushMsgListResponse){
        // Only deviceNotificationList is converted and stored. An empty list still goes to
        // insertMessage, and showMessageData follows either way.
        val messageList = deviceMessageToMessageEntity(data.deviceNotificationList)
        messageDao?.insertMessage(messageList)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                LogHelper.v(TAG,"插入数据成功 == ${messageList.size}")
                showMessageData()
            },{
                LogHelper.e(TAG,"插入数据失败")
                showMessageData()
            })

    }

    /**
     * Copies seven MessageInfo fields positionally into each entity. The last four constructor
     * arguments are always three empty strings and false. Example: two inputs produce a
     * two-element ArrayList in the same order.
     */
    private fun deviceMessageToMessageEntity(list: List<MessageInfo>):ArrayList<MessageEntity>{
        val messageList = ArrayList<MessageEntity>()
        for(i in list.indices){
            messageList.add(MessageEntity(
                list[i].msgId,
                list[i].timestamp,
                list[i].title,
                list[i].body,
                list[i].iconUrl,
                list[i].cid,
                list[i].msgType,
                "","","",false))
        }
        return messageList
    }

    @SuppressLint("CheckResult")
    fun deleteMessageByCid(cid:String){
        // Fire-and-forget: nothing is refreshed afterwards, so callers must re-query to see the
        // change.
        messageDao?.deleteMessageByCid(cid)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                LogHelper.v(TAG,"删除设备消息成功")
            },{
                LogHelper.e(TAG,"删除设备消息失败")
            })
    }

    @SuppressLint("CheckResult")
    fun getDeviceMessageUnReadNumber(){
        messageDao?.queryUnReadDeviceMessage()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // The count is the size of the returned list. An error publishes 0 rather than
                // keeping the previous count.
                deviceMsgUnReadNum.value = it.size
            },{
                deviceMsgUnReadNum.value = 0
            })
    }

    @SuppressLint("CheckResult")
    fun getAllMessageUnReadNumber(){
        messageDao?.queryUnReadAllMessage()?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                // Same pattern as the device count, but over the all-message unread query.
                allMsgUnReadNum.value = it.size
            },{
                allMsgUnReadNum.value = 0
            })
    }

    @SuppressLint("CheckResult")
    fun queryMessageByCid(cid:String){
        messageDao?.queryMessageByCid(cid)?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
               deviceMessageList.value = it
            },{
                // On error an empty list is published, so observers never keep a stale list for
                // another cid.
                deviceMessageList.value = ArrayList<MessageEntity>()
            })
    }

    @SuppressLint("CheckResult")
    fun updateMarkReadByCid(cid:String){
        // No LiveData is touched, so unread counts stay as they are until
        // getDeviceMessageUnReadNumber or getAllMessageUnReadNumber runs again.
        messageDao?.updateMarkReadByCid(cid)?.subscribeOn(Schedulers.io())?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                LogHelper.v(TAG,"标记已读完成")
            },{
                LogHelper.e(TAG,"标记已读失败")
            })
    }

    @SuppressLint("CheckResult")
    fun deleteMessageByEntity(entity: MessageEntity){
        messageDao?.deleteMessageByEntity(entity)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                LogHelper.v(TAG,"删除消息成功")
            },{
                LogHelper.e(TAG,"删除消息失败")
            })
    }

    @SuppressLint("CheckResult")
    fun getUserPushSettings():Completable{
        // Each emitted response is stored in userPushSettingData on the main thread.
        // flatMapCompletable then discards the values, so the caller only learns about completion
        // or failure. Errors are logged and still passed downstream.
        return pushApi.getUserPushSettings().observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                userPushSettingData.value = it
            }
            .doOnError {
                LogHelper.e(TAG,"获取用户PushSetting失败")
            }.flatMapCompletable { Completable.complete() }
    }

    fun updateUserPushSetting(request : UserPushSettingsRequest):Completable{
        // Only the failure is logged here. Any state change on success is left to the caller.
        return pushApi.updateUserPushSettings(request).observeOn(AndroidSchedulers.mainThread())
            .doOnComplete{
            }.doOnError {
                LogHelper.e(TAG,"修改用户push setting 失败")
            }
    }

    @SuppressLint("CheckResult")
    fun getDeviceSettingList():Completable{
        // Publishes the settings list on success. On error it publishes an empty list before the
        // error reaches the subscriber.
        return pushApi.getDevicePushSettings().observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                devicePushSettingList.value = it.settings
            }
            .doOnError {
                devicePushSettingList.value = ArrayList<DevicePushSettingInfo>()
            }.flatMapCompletable { Completable.complete() }
    }

    @SuppressLint("CheckResult")
    fun updateDeviceSetting(cid:String, check: Boolean):Completable{
        // Sends the cid and the check flag to the API. Nothing happens until the returned
        // Completable is subscribed, and failures are logged and passed on.
        return pushApi.updateDevicePushSettings(cid,check)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
            }.doOnError {
                LogHelper.e(TAG,"修改用户device setting 失败")
            }
    }


    /**
     * Has no body, so cleaning up this repository releases nothing.
     */
    override fun onClean() {
    }
}
