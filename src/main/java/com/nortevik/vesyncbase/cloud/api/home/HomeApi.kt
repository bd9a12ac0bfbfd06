/*
 * Exposes the home and room cloud calls as RxJava streams. Each method wraps its arguments in a
 * request data class. It then hands that payload, the matching method-name constant and this API
 * instance to ClientHelper.invokeMethod, and returns that call's result unchanged. Queries come
 * back as an Observable of a typed response. Updates and deletes come back as a Completable.
 */
package com.nortevik.vesyncbase.cloud.api.home

import com.nortevik.cloud.AbstractCloudApi
import com.nortevik.cloud.GlobalParamProvider
import com.nortevik.cloud.runtime.ClientHelper
import io.reactivex.Completable
import io.reactivex.Observable

 class HomeApi(paramProvider: GlobalParamProvider) : AbstractCloudApi(paramProvider) {

    /**
     * Method names passed to invokeMethod; each method below uses exactly one of these.
     */
    companion object {
        const val HOME_LIST = "getHomeList"

        const val GET_HOME_INFO = "getHomeInfo"

        const val UPDATE_HOME_INFO = "updateHomeInfo"

        const val ADD_OR_UPDATE_ROOM = "addOrUpdateRoom"

        const val DELETE_ROOM = "deleteRoom"

        const val UPDATE_ROOM_SORT = "updateRoomSort"

        const val UPDATE_HOME_DEVICE_SORT = "updateHomeDeviceSort"

        const val UPDATE_ROOM_DEVICE_SORT = "updateRoomDeviceSort"
    }

     /**
      * This call takes no arguments, so Unit is passed as the payload.
      */
     fun getHomeList(): Observable<HomeList> = ClientHelper.invokeMethod(HOME_LIST, this, Unit)

     fun getHomeInfo(homeId: Int): Observable<HomeInfo> = ClientHelper.invokeMethod(GET_HOME_INFO, this, HomeInfoRequest(homeId))

     fun updateHomeInfo(homeID: Int, homeName: String?, province: String?, city: String?, county: String?): Completable = ClientHelper.invokeMethod(UPDATE_HOME_INFO, this, UpdateHomeInfoRequest(homeID, homeName, province, city, county))

     fun addOrUpdateRoom(request: AddOrUpdateRoomRequest): Observable<AddOrUpdateRoomResponse> = ClientHelper.invokeMethod(ADD_OR_UPDATE_ROOM, this, request)

     fun deleteRoom(roomID: Int): Completable = ClientHelper.invokeMethod(DELETE_ROOM, this, DeleteRoomRequest(roomID))

     fun updateRoomSort(homeID: Int, roomSortList: List<RoomSort>): Completable = ClientHelper.invokeMethod(UPDATE_ROOM_SORT, this, UpdateRoomSortRequest(homeID, roomSortList))

     fun updateHomeDeviceSort(homeID: Int, deviceSortList: List<DeviceSort>): Completable = ClientHelper.invokeMethod(UPDATE_HOME_DEVICE_SORT, this, UpdateHomeDeviceSortRequest(homeID, deviceSortList))

     /**
      * This call needs both homeID and roomID, while updateHomeDeviceSort takes only homeID.
      */
     fun updateRoomDeviceSort(homeID: Int, roomID: Int, deviceSortList: List<DeviceSort>): Completable = ClientHelper.invokeMethod(UPDATE_ROOM_DEVICE_SORT, this, UpdateRoomDeviceSortRequest(homeID, roomID, deviceSortList))
}
