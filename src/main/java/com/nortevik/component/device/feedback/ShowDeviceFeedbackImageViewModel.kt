/*
 * Creates a RecipeApi from the global parameter provider on construction without keeping it; the
 * view model holds no state.
 */
package com.nortevik.component.device.feedback

import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeApi

class ShowDeviceFeedbackImageViewModel : BaseViewModel() {

    init {
        RecipeApi(CloudGlobalConfig.getGlobalParamProvider())
    }
}
