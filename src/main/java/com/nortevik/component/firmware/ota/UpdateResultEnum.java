/*
 * Converts between an upgrade outcome code and its constant: 0 is success, 1 is failure, 2 is
 * check failure.
 */
package com.nortevik.component.firmware.ota;

public enum UpdateResultEnum {

    /**
     * 升级成功
     */
    UPDATE_SUCESS(0),
    /**
     * 升级失败
     */
    UPDATE_FAIL(1),

    /**
     * 升级校验失败
     */
    CHECK_FAIL(2);

    public int updateResult;

    UpdateResultEnum(int updateResult) {
        this.updateResult = updateResult;
    }

    public int getUpdateResult() {
        return this.updateResult;
    }

    /**
     * Returns the constant whose code equals value, or null when none does, for example for -1.
     */
    public static UpdateResultEnum valueOf(int value) {
        for (UpdateResultEnum updateResult : UpdateResultEnum.values()) {
            if (updateResult.updateResult == value) {
                return updateResult;
            }
        }
        return null;
    }
}
