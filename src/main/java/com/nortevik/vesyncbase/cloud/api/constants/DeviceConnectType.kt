/*
 * Enumerates the two device connection kinds, WIFI and BT.
 */
package com.nortevik.vesyncbase.cloud.api.constants

enum class DeviceConnectType { WIFI, BT }
