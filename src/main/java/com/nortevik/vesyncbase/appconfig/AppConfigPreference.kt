/*
 * Stores privacy-protocol state in the "app_config" SharedPreferences through SPUtils. It keeps a
 * flag for whether the user declined the protocol and the last recorded protocol version.
 * shouldShowTermsUpdate reads both to decide if the terms dialog must reappear, and may record a
 * first version as a side effect.
 */
package com.nortevik.vesyncbase.appconfig

import com.blankj.utilcode.util.SPUtils

/**
 * AppConfig SharedPreferences using SPUtils
 */
object AppConfigPreference {
    private const val PREFERENCE_NAME = "app_config"
    private const val KEY_PLATFORM_PRIVACY_DISAGREE = "platform_privacy_disagree"
    private const val KEY_PLATFORM_PRIVACY_PROTOCOL_VERSION = "platform_privacy_protocol_version"

    /**
     * Reads false when never written; writes are committed synchronously.
     */
    var hasDisagreePrivacyProtocol: Boolean
        get() = SPUtils.getInstance(PREFERENCE_NAME).getBoolean(KEY_PLATFORM_PRIVACY_DISAGREE)
        set(disagree) {
            SPUtils.getInstance(PREFERENCE_NAME).put(KEY_PLATFORM_PRIVACY_DISAGREE, disagree, true)
        }

    fun getPlatformPrivacyProtocolVersion(): String {
        // Returns an empty string when no version has been stored.
        return SPUtils.getInstance(PREFERENCE_NAME).getString(KEY_PLATFORM_PRIVACY_PROTOCOL_VERSION)
    }

    fun setPlatformPrivacyProtocolVersion(version: String?) {
        // Null or empty versions are ignored, so a stored version is never cleared here.
        if (version.isNullOrEmpty()) {
            return
        }

        SPUtils.getInstance(PREFERENCE_NAME).put(KEY_PLATFORM_PRIVACY_PROTOCOL_VERSION, version, true)
    }

    /**
     * 判断是否需要弹窗
     *
     * @param protocolVersion 协议版本
     * @return true,需要重新弹窗
     */
    fun shouldShowTermsUpdate(protocolVersion: String?): Boolean {
        // A previous decline always wins, whatever the versions are.
        val disagree = hasDisagreePrivacyProtocol
        if (disagree) {
            /**
             * 上次点击不同意,重新弹窗
             */
            return true
        }
        // Example: stored "2" with incoming "3" returns true; incoming "2", null or "" returns
        // false.
        val oldProtocolVersion = getPlatformPrivacyProtocolVersion()
        // First run: nothing is stored, so the incoming version becomes the baseline and no dialog
        // is shown.
        if (oldProtocolVersion.isNullOrEmpty()) {
            /**
             * 本地缓存的「协议版本」为空,记录当前协议版本,无需弹窗
             */
            if (!protocolVersion.isNullOrEmpty()) {
                setPlatformPrivacyProtocolVersion(protocolVersion)
            }
            return false
        }
        /**
         * oldProtocolVersion!=protocolVersion,重新弹窗
         */
        return !protocolVersion.isNullOrEmpty() && oldProtocolVersion != protocolVersion
    }
}
