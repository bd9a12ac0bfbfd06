/*
 * Lists the reasons the member screens are opened. Each reason has a fixed integer code so it can
 * be passed as an Int and turned back into the constant with valueOfType.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.member.model

enum class MemberActionType(val type: Int) {
    //体重
    MEMBER_WEIGH_IN(0),

    /**
     * 选择个人进行称重
     */
    MEMBER_CHOOSE(1),

    /**
     * 设置 - 编辑用户
     */
    MEMBER_FROM_SETTINGS(2),

    /**
     * 宝宝模式 选择成员
     */
    BABY_MODE_CHOOSE(3),

    /**
     * 宝宝模式 创建成员
     */
    BABY_MODE_CREATE(4),

    /**
     * 未确认数据 选择成员
     */
    MEMBER_UNCONFIRMED_DATA_CHOOSE(5);

    companion object {
        /**
         * Any code not listed, such as -1 or 6, falls back to MEMBER_WEIGH_IN instead of failing.
         * The codes must stay unique, because the first matching branch wins.
         */
        fun valueOfType(type: Int): MemberActionType {
            return when (type) {
                MEMBER_WEIGH_IN.type -> {
                    MEMBER_WEIGH_IN
                }
                MEMBER_CHOOSE.type -> {
                    MEMBER_CHOOSE
                }
                MEMBER_FROM_SETTINGS.type -> {
                    MEMBER_FROM_SETTINGS
                }
                BABY_MODE_CHOOSE.type -> {
                    BABY_MODE_CHOOSE
                }
                BABY_MODE_CREATE.type -> {
                    BABY_MODE_CREATE
                }
                MEMBER_UNCONFIRMED_DATA_CHOOSE.type -> {
                    MEMBER_UNCONFIRMED_DATA_CHOOSE
                }
                else -> {
                    MEMBER_WEIGH_IN
                }
            }
        }
    }
}
