/*
 * Collects integer error codes as round multiples of 1000, so they can be compared against
 * getErrorCode(). Common, offline and third-party account codes are negative; device codes are
 * positive. UNKNOWN, NETWORK_TIMEOUT and NETWORK_DISABLE are not multiples of 1000, so
 * getErrorCode never returns them.
 */
package com.nortevik.vesyncbase.cloud.base

object CloudErrorCode {

    //
    // 通用
    //

    // 成功
    const val SUCCESS = 0
    // 未分类的错误
    const val UNKNOWN = 99999999
    // 超时
    const val NETWORK_TIMEOUT = 77777777
    // 网络异常
    const val NETWORK_DISABLE = 88888888
    // Token过期异常
    const val COMMON_TOKEN_EXPIRED_ERROR = -11001000
    // 请求权限不够
    const val COMMON_PERMISSION_DENIED_ERROR = -11002000

    //
    // 设备相关
    //

    //挡着E2无水状态，不响应亮屏
    const val BYPASS_TOP_E2_SHORT = 11025000
    //挡着E1缺水状态，不响应亮屏
    const val BYPASS_TOP_E1_OPEN= 11026000

    /**
     * Device codes are listed out of numeric order, so check for duplicates by value before adding
     * one.
     */
    const val BYPASS_PARAMETER_INVALID = 11000000 //参数无效
    const val BYPASS_DEVICE_STANDBY = 11005000 //待机状态下不能操作(设备处于待机状态)
    const val BYPASS_E1_OPEN = 11006000 //缺水状态下不能操作风速调节
    const val BYPASS_E2_SHORT = 11007000 //头缺水状态下不能操作风速调节
    const val BYPASS_E3_WARN = 11015000 // 水路故障时不能自动摇头，此时不支持该项操作
    const val BYPASS_DEVICE_RUNNING = 11012000 //此项设备工作中，不支持此项操作
    const val BYPASS_DEVICE_STOP = 11020000 //设备不工作时不支持关闭
    const val BYPASS_DEVICE_DOOR_OPEN = 11901000 //设备门是打开状态
    const val BYPASS_NO_SUPPORT = 11017000 //设备不支持此功能
    const val BYPASS_E7_VOLTAGE = 11013000 //设备有e7时，不能开机
    /**
     * Limit codes pair with the not-exist codes: each NOT_EXIST value is its MAX value plus 5000,
     * e.g. 11504000 and 11509000 for away.
     */
    const val BYPASS_AWAY_MAX = 11504000 //离家数量已达上限
    const val BYPASS_TIMER_MAX = 11503000 //定时数量已达上限
    const val BYPASS_SCHEDULE_MAX = 11502000 //日程数量已达上限
    const val BYPASS_AWAY_NOT_EXIST = 11509000 //离家不存在
    const val BYPASS_TIMER_NOT_EXIST = 11508000 //定时不存在
    const val BYPASS_SCHEDULE_NOT_EXIST = 11507000 //日程不存在
    const val BYPASS_SCHEDULE_CONFLICT = 11510000 //日程时间冲突

    /**
     * 离线相关
     */
    // 设备离线
    const val DEVICE_OFFLINE_ERROR = -11300000

    //
    // 3方账号登录相关
    //
    // 该第三方账号已经绑定到另一个账号
    const val THIRD_PARTY_ACCOUNT_HAVE_BIND_TO_ANOTHER_ACCOUNT_ERROR = -11236000
}
