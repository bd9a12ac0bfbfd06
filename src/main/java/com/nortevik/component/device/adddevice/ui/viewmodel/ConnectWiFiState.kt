/*
 * Phases of joining a device Wi-Fi network, posted in sequence.
 */
package com.nortevik.component.device.adddevice.ui.viewmodel

enum class ConnectWiFiState {
    SEARCH, CHOOSE, CONNECT, SUCCESS, FAILED
}
