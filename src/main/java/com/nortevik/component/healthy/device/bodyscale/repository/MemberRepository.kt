/*
 * Keeps the body-scale member list in step between the cloud account API, the local DAOs and a
 * cached current user held by MMKVHelper, and publishes the results through LiveData.
 * Cloud-changing calls run the API request first and only then write the local tables, so a failed
 * request leaves local data as it was. Create, update and delete end by calling
 * getLocalAllSubUser, which rebuilds subUsers from the database with the main user placed first.
 * Subscriptions started here are handed to disposeOnCleared.
 */
package com.nortevik.component.healthy.device.bodyscale.repository

import androidx.lifecycle.MutableLiveData
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.bodyscale.utils.isNotPrimaryUser
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.SingleLiveEvent
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.login.AccountApi
import com.nortevik.vesyncbase.cloud.api.login.DeleteScaleTargetRequest
import com.nortevik.vesyncbase.cloud.api.login.DeleteSubUserRequest
import com.nortevik.vesyncbase.cloud.api.login.GetOneSubUserRequest
import com.nortevik.vesyncbase.cloud.api.login.GetScaleTargetRequest
import com.nortevik.vesyncbase.cloud.api.login.ScaleTarget
import com.nortevik.vesyncbase.cloud.api.login.ScaleUser
import com.nortevik.vesyncbase.database.entity.bodyscale.HealthyScaleTargetEntity
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable

class MemberRepository : BaseBodyScaleRepository() {
    val accountApi: AccountApi by lazy {
        AccountApi(CloudGlobalConfig.getGlobalParamProvider())
    }

    /**
     * Only read in this class, by isAdultUser and getAllSubUser, which decide things from its
     * value.
     */
    val currentUser = MutableLiveData<SubUserEntity>()

    val subUsers = MutableLiveData<List<SubUserEntity>>()

    val subUserCount = SingleLiveEvent<Int>()

    fun isAdultUser() = BodyScaleUtil.isAdultUser(currentUser.value)

    /**
     * The main user is marked by userId 0, the id that convertMainToSubUser entries are compared
     * against here.
     */
    fun isMainUser(subUserEntity: SubUserEntity) = subUserEntity.userId == 0

    /**
     * Emits whether the caller should refresh its current user. A null list matches neither of the
     * first two branches, so it emits false and changes nothing. An empty list clears local sub
     * users. A non-empty list replaces them, or merges them when isNeedDeleteLocal is false, and
     * then pulls all targets.
     */
    fun getAllSubUser(isNeedDeleteLocal: Boolean = true): Observable<Boolean> {
        return accountApi.getAllSubUser().flatMap { response ->
            if (!response.scaleUserList.isNullOrEmpty()) {
                val completable = if (isNeedDeleteLocal) {
                    // Deleting before inserting leaves the table holding only what the server
                    // returned.
                    userDao.deleteAllSubUser().andThen(
                        insertSubUser(response.scaleUserList)
                    )
                } else {
                    // insertSubUser runs its map here, when the response arrives, so the MMKV
                    // cache is updated before the database write is subscribed.
                    insertSubUser(response.scaleUserList)
                }
                // This local value hides the LiveData field for the rest of this branch.
                val currentUser = currentUser.value
                // It is taken before the deletion check, so it is true for any non-primary current
                // user, whether or not that user is still on the server.
                val isNeedRefreshCurrentUser = currentUser.isNotPrimaryUser()
                if (currentUser?.isNotPrimaryUser() == true) {
                    val isDeleted =
                        !response.scaleUserList.map { it.subUserId }.contains(currentUser.userId)
                    if (isDeleted) {
                        //账号被删除
                        MMKVHelper.setCurrentScaleUser(BodyScaleUtil.convertMainToSubUser())
                    }
                }
                completable.andThen(getScaleTarget()).andThen(Observable.just(isNeedRefreshCurrentUser))
            } else if (response.scaleUserList?.isEmpty() == true) {
                // 如果没有子用户，删除本地全部子用户，判断是否需要切换主用户
                val currentUser = currentUser.value
                val isNeedRefreshCurrentUser = currentUser.isNotPrimaryUser()
                if (isNeedRefreshCurrentUser) {
                    MMKVHelper.setCurrentScaleUser(BodyScaleUtil.convertMainToSubUser())
                }

                if (isNeedDeleteLocal) {
                    userDao.deleteAllSubUser()
                        .andThen(Observable.just(isNeedRefreshCurrentUser))
                } else {
                    Observable.just(isNeedRefreshCurrentUser)
                }
            } else {
                Observable.just(false)
            }
        }
    }

    /**
     * Each converted entity whose id equals the cached current user replaces that cache entry, so
     * the cache carries the newest server fields.
     */
    fun insertSubUser(list: List<ScaleUser>): Completable {
        val convertList = list.map { user ->
            val entity = BodyScaleUtil.convertSubUser(user)
            if (MMKVHelper.getCurrentScaleUser().userId == entity.userId) {
                MMKVHelper.setCurrentScaleUser(entity)
            }
            entity
        }
        return userDao.insertSubUser(convertList)
    }

    fun insertSubUser(entity: SubUserEntity): Completable {
        if (MMKVHelper.getCurrentScaleUser().userId == entity.userId) {
            MMKVHelper.setCurrentScaleUser(entity)
        }
        return userDao.insertSubUser(entity)
    }

    /**
     * Fetches one sub user and then only that user's target. On the one error code below, the
     * cache falls back to the main user and the stream completes. Any other error is passed on.
     */
    fun getOneSubUser(subUserId: Int): Completable {
        val completable =
            accountApi.getOneSubUser(GetOneSubUserRequest(subUserId))
                .flatMapCompletable {
                    insertSubUser(BodyScaleUtil.convertSubUser(it))
                }
                .andThen(getScaleTarget(subUserId))
                .onErrorResumeNext {
                    if (CloudErrorEvent.handleError(it).errorCode == -11202000) {
                        //账号被删除
                        MMKVHelper.setCurrentScaleUser(BodyScaleUtil.convertMainToSubUser())
                        Completable.complete()
                    } else {
                        Completable.error(it)
                    }
                }
        return completable
    }

    /**
     * The profile update must succeed before the target weight is sent to the cloud and stored
     * locally.
     */
    fun updateUserInfo(user: SubUserEntity): Completable {
        return accountApi.updateUserInfo(
            user.avatarUrl,
            user.nickname,
            user.heightCm.toInt(),
            user.gender,
            user.birthday
        )
            .andThen(setScaleTarget(user.userId, user.targetWeightG))
    }

    /**
     * Each entity is changed in place with its target weight and latest weight record, read
     * through the DAOs' synchronous queries. A missing target or record gives 0. Errors are
     * dropped and subUsers keeps its old value.
     */
    fun getLocalAllSubUser() {
        userDao.queryAllSubUser().map { list ->
            mutableListOf<SubUserEntity>().apply {
                // The main user is not a row in the sub user table, so it is added in front of the
                // rows read from the database.
                add(BodyScaleUtil.convertMainToSubUser())
                addAll(list)
            }.map {
                it.apply {
                    targetWeightG =
                            targetDao.queryUserTargetSync(it.userId)?.targetWeightG ?: 0
                    lastScaleWeightData =
                            weightDataDao.queryLatestRecordOfUserSync(it.userId)
                    lastWeightG = lastScaleWeightData?.weightG ?: 0
                }
            }
        }.io2Main().subscribe({
            subUsers.value = it
        }, {
        }).apply {
            disposeOnCleared(this)
        }
    }

    /**
     * The id assigned by the server is written into the entity before it is saved, so the local
     * row and its target use the cloud id.
     */
    fun createSubUser(subUserEntity: SubUserEntity):
            Observable<SubUserEntity> {
        return accountApi.createSubUser(BodyScaleUtil.convertEntityToScaleUser(subUserEntity)).flatMap {
            subUserEntity.userId = it.subUserId
            insertSubUser(subUserEntity).andThen(setScaleTarget(subUserEntity.userId,
                (subUserEntity.targetWeightG)))
                .andThen(Observable.just(subUserEntity))
        }.doOnNext {
            getLocalAllSubUser()
        }
    }

    fun updateSubUser(subUserEntity: SubUserEntity):
            Completable {
        return accountApi.updateSubUser(BodyScaleUtil.convertEntityToScaleUser(subUserEntity))
            .andThen(userDao.updateSubUser(subUserEntity))
            .andThen(setScaleTarget(subUserEntity.userId, (subUserEntity.targetWeightG)))
            .doOnComplete {
                getLocalAllSubUser()
            }
    }

    /**
     * deleteScaleTarget is called with its default, so the target is only removed locally. Later
     * steps run only after the earlier ones succeed. If the cloud delete fails, nothing local is
     * removed.
     */
    fun deleteSubUser(subUserEntity: SubUserEntity): Completable {
        return accountApi.deleteSubUser(DeleteSubUserRequest(subUserEntity.userId))
            .andThen(userDao.deleteSubUser(subUserEntity))
            .andThen(deleteScaleTarget(subUserEntity.userId))
            .andThen(weightDataDao.deleteByUserId(subUserEntity.userId))
            .doOnComplete {
                getLocalAllSubUser()
            }
    }

    /**
     * The default of -1 is sent as it is in the request. An empty or null target list completes
     * without touching the table.
     */
    fun getScaleTarget(userId: Int = -1): Completable {
        val completable =
            accountApi.getScaleTarget(GetScaleTargetRequest(userId)).flatMapCompletable { response ->
                val scaleTargetList = response.scaleTargetList
                if (scaleTargetList.isNullOrEmpty()) {
                    Completable.complete()
                } else {
                    val list = scaleTargetList.map { response ->
                        HealthyScaleTargetEntity(
                            response.subUserId,
                            response.targetWeightG
                        )
                    }
                    targetDao.insertUserTarget(list)
                }
            }
        return completable
    }

    fun getLocalScaleTarget(userId: Int): Single<HealthyScaleTargetEntity> {
        return targetDao.queryUserTarget(userId).map { it!! }
    }

    fun setScaleTarget(userId: Int, targetWeightG: Int): Completable {
        val completable = accountApi.setScaleTarget(
            ScaleTarget(
                userId,
                targetWeightG
            )
        ).andThen(
            targetDao.insertUserTarget(
                HealthyScaleTargetEntity(
                    userId,
                    targetWeightG
                )
            )
        )
        return completable
    }

    // When isLocalOnly is set, only the local target is removed and the cloud is not called
    fun deleteScaleTarget(userId: Int, isLocalOnly: Boolean = true): Completable {
        if (isLocalOnly) {
            return targetDao.deleteUserTarget(userId)
        }
        val completable =
            accountApi.deleteScaleTarget(DeleteScaleTargetRequest(userId)).andThen(
                targetDao.deleteUserTarget(userId)
            )
        return completable
    }

    /**
     * Holds the one active count subscription, so a restart can end the previous one.
     */
    var disposableSubUserCount: Disposable? = null

    fun startObserverCountSubUser() {
        // This disposes the old subscription first, so calling start again does not leave two
        // observers writing subUserCount.
        disposableSubUserCount?.dispose()
        userDao.queryCount().io2Main().subscribe(
            { count ->
                subUserCount.value = count ?: 0
            }, {
                LogHelper.e(
                    "MemberRepository",
                    "startObserverCountSubUser: ${it.message}"
                )
            }
        ).apply {
            disposeOnCleared(this)
            disposableSubUserCount = this
        }
    }

    override fun onClean() {
        super.onClean()
    }
}
