/*
 * Registers an ARouter provider at the body scale main path; its init takes a possibly null
 * Context and does nothing with it.
 */
package com.nortevik.component.healthy.device.bodyscale.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.nortevik.componenthub.comp.compHealthyDevice.IBodyScaleMainProvider

@Route(path = "/bodyScale/mainProvider" )
class BodyScaleMainProvider : IBodyScaleMainProvider {
    override fun init(context: Context?) {

    }



}
