/*
 * Chooses and initializes the status repository for a device according to its config model. The
 * two air fryer models map to AirFryStatusRepository, the oven model maps to OvenStatusRepository,
 * and each is created for the device session keyed by the device's cid.
 */
package com.nortevik.component.kitchen.utils

import com.nortevik.component.kitchen.repository.AirFryStatusRepository
import com.nortevik.component.kitchen.repository.KitchenRepository
import com.nortevik.component.kitchen.repository.OvenStatusRepository
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.repository.RepositoryFactory

object KitchenRepositoryFactory {
  fun create(deviceInfo: DeviceInfo): KitchenRepository? {
    val configModel = deviceInfo.configModel
    if (configModel == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model ||
      configModel == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model
    ) {
      // init() runs before the repository is returned.
      return RepositoryFactory.createByDeviceSession(
        deviceInfo.cid, AirFryStatusRepository::class.java
      ).also { it.init() }
    } else if (configModel == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
      // Same pattern as the air fryer branch, keyed by the same cid but with the oven repository
      // class.
      return RepositoryFactory.createByDeviceSession(
        deviceInfo.cid, OvenStatusRepository::class.java
      ).also { it.init() }
    }
    // Every other config model gets null, so callers must handle having no repository.
    return null
  }
}
