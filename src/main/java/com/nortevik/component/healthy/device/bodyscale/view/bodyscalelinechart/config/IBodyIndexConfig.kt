/*
 * Contract for producing one chart index's data type and captions.
 */
package com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.config

interface IBodyIndexConfig {
    fun getConfigInfo(): IndexInfoBean
}
