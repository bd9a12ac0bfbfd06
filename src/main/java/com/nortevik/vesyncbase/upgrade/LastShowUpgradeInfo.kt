package com.nortevik.vesyncbase.upgrade

/**
 * 保存上次显示的升级弹框信息
 */
data class LastShowUpgradeInfo(
    val newAppVersion: String,  // 新版本 检测到的新版本名称
    val isShowed: Boolean,      // 是否已经显示
    val lastShowTime: Long      // 上次显示升级弹框的时间
)
