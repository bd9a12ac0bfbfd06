/*
 * Names operation codes; toOpCode searches values(), so 0x8012 gives OP_SEND_CONFIG_INFO, and an
 * unlisted code gives null, which the parser maps to OP_UNKNOWN.
 */
package com.nortevik.vesyncbase.networkconfig.wificonfig.model

enum class OpCode(val code: Int) {
    OP_KEY_EXCHANGE(0x8000),
    OP_QUERY_INFO(0x8010),
    OP_QUERY_WIFI_LIST(0x8011),
    OP_SEND_CONFIG_INFO(0x8012),
    OP_CONFIG_RESULT_REPORT(0x8013),
    OP_CONNECT_INFO_REPORT(0x8014),
    OP_CONNECT_FAIL_REPORT(0x8015),
    OP_CANCEL_CONFIG(0x8016),
    OP_QUERY_CONFIG_LOG(0x8017),
    OP_UNKNOWN(0x1111)
}

fun Int.toOpCode() = OpCode.values().find { it.code == this }
