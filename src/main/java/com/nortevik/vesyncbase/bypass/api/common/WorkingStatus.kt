package com.nortevik.vesyncbase.bypass.api.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**********************************************
 *Description:Working state response
 **********************************************/
@Keep
data class WorkingStatus(
        @SerializedName("working_state") val workingState: Int
)
