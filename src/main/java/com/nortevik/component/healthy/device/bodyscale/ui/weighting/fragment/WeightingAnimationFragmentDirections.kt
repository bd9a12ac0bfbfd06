/*
 * Builds the navigation actions that leave the weighing-animation screen. Each is an
 * ActionOnlyNavDirections carrying only an action id with no arguments, one toward the weight-only
 * screen and one toward the user-selection screen.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weighting.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nortevik.component.healthy.device.R

class WeightingAnimationFragmentDirections {
  companion object {
    public fun actionWeightinganimationfragmentToWeightingonlyweightfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_weightinganimationfragment_to_weightingonlyweightfragment)

    public fun actionWeightinganimationfragmentToWeightingselectuserfragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_weightinganimationfragment_to_weightingselectuserfragment)
  }
}
