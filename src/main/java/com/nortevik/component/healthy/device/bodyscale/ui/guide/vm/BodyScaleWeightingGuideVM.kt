/*
 * Adds nothing to BaseBodyScaleVM; the guide uses its inherited data.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.guide.vm

import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleVM

class BodyScaleWeightingGuideVM :BaseBodyScaleVM() {

}
