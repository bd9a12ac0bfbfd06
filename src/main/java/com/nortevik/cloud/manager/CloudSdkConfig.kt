/*
 * Holds the timeout seconds and log sink that CloudClientFactory reads when building clients.
 */
package com.nortevik.cloud.manager

object CloudSdkConfig {
    var connectTimeout: Long = 30
        private set
    var readTimeout: Long = 30
        private set
    var writeTimeout: Long = 30
        private set
    var logger: (String) -> Unit = { }
}
