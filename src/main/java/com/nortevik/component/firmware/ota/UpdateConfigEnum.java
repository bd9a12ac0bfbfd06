/*
 * Maps the integer result of an upgrade-readiness check to one of four states, from 0 for
 * CAN_UPDATE to 3 for SYSTEM_ERROR.
 */
package com.nortevik.component.firmware.ota;

public enum UpdateConfigEnum {
    /**
     * 可以进行升级
     */
    CAN_UPDATE(0),

    /**
     * 不需要进行升级
     */
    NOT_SUPPORT_UPDATE(1),

    /**
     * 无法开始升级
     */
    CAN_NOT_UPDATE(2),

    /**
     * 系统错误
     */
    SYSTEM_ERROR(3);
    public int configResut;

    UpdateConfigEnum(int configResut) {
        this.configResut = configResut;
    }

    public int getConfigResut() {
        return this.configResut;
    }

    /**
     * Takes an int, unlike the String valueOf every enum has, and returns null for any code
     * outside 0 to 3.
     */
    public static UpdateConfigEnum valueOf(int value) {
        for (UpdateConfigEnum updateConfig : UpdateConfigEnum.values()) {
            if (updateConfig.configResut == value) {
                return updateConfig;
            }
        }
        return null;
    }
}
