/*
 * Converts between an integer load-data result code, 0 to 2, and its success, failure or timeout
 * constant.
 */
package com.nortevik.component.firmware.ota;

public enum UpdateLoadDataResultEnum {
    /**
     * 成功
     */
    LOAD_SUCCESS(0),

    /**
     * 加载失败
     */
    LOAD_FAIL(1),

    /**
     * 加载超时
     */
    LOAD_TIME_OUT(2);

    public int loadDataResult;

    UpdateLoadDataResultEnum(int loadDataResult) {
        this.loadDataResult = loadDataResult;
    }

    public int getLoadDataResult() {
        return this.loadDataResult;
    }

    /**
     * Searches all constants in order. An unknown code such as 3 yields null, so callers must
     * check for it.
     */
    public static UpdateLoadDataResultEnum valueOf(int value) {
        for (UpdateLoadDataResultEnum updateLoad : UpdateLoadDataResultEnum.values()) {
            if (updateLoad.loadDataResult == value) {
                return updateLoad;
            }
        }
        return null;
    }
}
