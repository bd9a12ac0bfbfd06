/*
 * Maps device model strings to enum entries, each with an optional route prefix. Lookup by name
 * ignores case and falls back to UNSUPPORTED. The kettle and scale checks compare exactly, case
 * included.
 */
package com.nortevik.componenthub

enum class ConfigModel(
    val model: String,
    private val navigatePath: String? = null) {
    KITCHEN_WF_AFR_CS158_CN(
        model = "WF_AFR_CS158_CN",
        navigatePath = "/airfry/"
    ),
    KITCHEN_VS_WFON_AFR_V3PRO_CN(
        model = "VS_WFON_AFR_V3PRO_CN",
        navigatePath = "/airfry/"
    ),
    KITCHEN_WFON_OVN_CS100_CN(
            model = "WFON_OVN_CS100_CN",
    navigatePath = "/airfry/"
    ),

    SMART_GOOSENECK_KETTLE(
        model = "BT_KTE_VGK-R091S_CN",
        navigatePath = "/kettle/"
    ),

    /**
     * 蓝牙体脂秤
     */
    BT_SCL_ESF551_CN(
        model = "VS_BT_SCL_ESF551_CN",
        navigatePath = "/bodyScale/"
    ),

    UNSUPPORTED(
        model = "unknown"
    );

    companion object {
        /**
         * Returns the first entry whose model matches regardless of case, e.g.
         * "bt_kte_vgk-r091s_cn" gives SMART_GOOSENECK_KETTLE; unknown names give UNSUPPORTED.
         */
        fun fromModelName(name: String) =
            values().find { it.model.equals(name, true) } ?: UNSUPPORTED

        fun isKettle(name: String?) = SMART_GOOSENECK_KETTLE.model == name

        fun isBleConnectTypeScale(name: String?) = BT_SCL_ESF551_CN.model == name
    }

    /**
     * "/airfry/" becomes "/airfry/navigate"; UNSUPPORTED has no prefix, so it yields null.
     */
    fun getNavigateProviderPath() = navigatePath?.navigateRoutePath()
}
