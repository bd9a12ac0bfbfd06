/*
 * Extensions: text before the first underscore, or text followed by XXXX.
 */
@file:JvmName("DeviceWiFiKt")

package com.nortevik.component.device.adddevice.model

internal fun String.wifiPrefix() = substring(0, indexOf('_'))

internal fun String.wifiSuffix() = "${this}XXXX"
