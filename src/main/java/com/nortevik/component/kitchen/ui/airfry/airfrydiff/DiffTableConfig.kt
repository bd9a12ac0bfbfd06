/*
 * Builds a table of UI settings for the air fryer screens, keyed by string, for one device config
 * model.
 */
package com.nortevik.component.kitchen.ui.airfry.airfrydiff

import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.componenthub.ConfigModel

object DiffTableConfig {
    val map = hashMapOf<String, Any>()
    fun getDiffCfg(configMod: String): HashMap<String, Any> {
        // Every call clears and refills this one shared map and returns it, so a result a caller
        // kept from an earlier call changes too. A model not listed below gives an empty map.
        map.clear()
        when (configMod) {
            ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                map["vFoottoastVisible"] = false
                map["vDelayCookVisible"] = true
                map["vMenuReplace"] = "Custom"
                map["pTemprangeReplace"] = KitchenUtils.getRangeTempList(75, 205, 5)
                map["pDefaultMenuIndex"] = 0
            }
            ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> {
                map["vFoottoastVisible"] = true
                map["vDelayCookVisible"] = false
                map["vMenuReplace"] = "programs"
                map["pTemprangeReplace"] = KitchenUtils.getRangeTempList(80, 200, 5)
                map["pDefaultMenuIndex"] = 1
            }
        }

        return map
    }
}
