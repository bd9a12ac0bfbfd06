/*
 * Flattens the default room catalog into one list for the room picker and publishes it through a
 * LiveData the activity observes.
 */
package com.nortevik.component.device.homemanager

import androidx.lifecycle.MediatorLiveData
import com.nortevik.component.device.homemanager.adapter.AddRoomAdapter.AddRoomMultiItemEntity
import com.nortevik.component.device.homemanager.roomConfig.AddRoomDefaultInfo
import com.nortevik.component.device.homemanager.roomConfig.DefaultRoomInfoProvider
import com.nortevik.component.device.repository.DeviceListRepository
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.repository.RepositoryFactory

class AddRoomViewModel : BaseViewModel() {
    init {
        val deviceListRepository =
            RepositoryFactory.createByAccountSession(DeviceListRepository::class.java)
    }

    private var dataLiveData = MediatorLiveData<List<AddRoomMultiItemEntity>>()

    fun getDataLiveData(): MediatorLiveData<List<AddRoomMultiItemEntity>> = dataLiveData

    /**
     * Each map key becomes a type-1 header followed by its rooms, in the map's iteration order, so
     * a key with two rooms yields header, room, room. A room gets type 3 only when its name equals
     * the literal below, otherwise type 2.
     */
    fun initData() {
        val entities = arrayListOf<AddRoomMultiItemEntity>()
        // Item types: 1 = group header, 2 = preset room, 3 = custom room
        DefaultRoomInfoProvider.defaultRoomNameMap.forEach {
            entities.add(AddRoomMultiItemEntity(1, it.key))
            it.value.forEach { roomInfo : AddRoomDefaultInfo ->
                entities.add(AddRoomMultiItemEntity(if (roomInfo.roomName == "自定义") 3 else 2, roomInfo.roomName, roomInfo.resourceImage))
            }
        }
        // LiveData requires this assignment to run on the main thread, and each call replaces the
        // whole list.
        dataLiveData.value = entities
    }

}
