/*
 * When constructed, the view model asks the body-scale repository for the latest weight record of
 * the stored current scale user. It switches the stream with io2Main and posts the record through
 * a one-shot live event, and errors are only logged.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.share.vm

import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.common.utils.SingleLiveEvent
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity

class BodyScaleShareVM : BaseBodyScaleVM() {

    val lastWeight: SingleLiveEvent<ScaleWeightDataEntity> = SingleLiveEvent()

    init {
        // If bodyScaleRepository is null, nothing is queried and lastWeight never fires.
        bodyScaleRepository?.apply {
            queryLatestRecordOfUser(MMKVHelper.getCurrentScaleUser().userId)
                ?.io2Main()
                ?.let {
                    // The subscription goes to disposeOnCleared, so its lifetime is tied to this
                    // view model being cleared.
                    disposeOnCleared(
                        it.subscribe(
                            { entity ->
                                LogHelper.e("BodyScaleShareVM", "queryLatestRecordOfUser: $entity")
                                lastWeight.value = entity
                            },
                            { e ->
                                LogHelper.e("BodyScaleShareVM", "queryLatestRecordOfUser: ${e.message}")
                            }
                        )
                    )
                }

        }
    }
}
