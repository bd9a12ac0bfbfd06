package com.nortevik.component.firmware

/**
 * value is a plain constructor parameter, not a property, so the strings cannot be read from the
 * constants.
 */
enum class UpdateStateEnum(value: String) {
    NORMAL("normal"),   //正常
    UPDATING("updating"),   //升级中
    FAIL("fail"), //升级失败
    SHOULD_STOP_WORKING("should_stop_working"), //需要停止工作
    SUCCESS("success")  //升级成功
}
