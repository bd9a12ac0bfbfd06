/*
 * Maps the raw connection-type strings that devices report to enum values; fromString needs an
 * exact, case-sensitive match and returns null otherwise.
 */
package com.melranix.device

enum class ConnectionTypeEnum(
    val raw: String
) {
    BLE_ONLY("BT"),
    WIFI_ONLY("wifi"),
    BLE_WIFI("wifi+BT"),
    BLE_BEACON("bleBeacon"),
    WIFI_BT_ON_BOARDING("wifi+BTOnboarding"),
    WIFI_BLE_BT_NOTIFY("WiFi+BTOnboarding+BTNotify");

    companion object {
        fun fromString(raw: String): ConnectionTypeEnum? {
            for (cte in values()) if (cte.raw == raw) return cte
            return null
        }
    }
}
