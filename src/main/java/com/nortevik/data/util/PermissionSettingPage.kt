package com.nortevik.data.util

/**
 * The same page opener as com.nortevik.vesyncbase.utils.PermissionSettingPage.
 */
typealias PermissionSettingPage = com.nortevik.vesyncbase.utils.PermissionSettingPage
