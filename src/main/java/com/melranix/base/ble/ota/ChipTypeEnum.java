/*
 * Maps chip kinds to codes 1 and 2; fromType returns the matching constant, or null for any other
 * code.
 */
package com.melranix.base.ble.ota;

public enum ChipTypeEnum {
    Bluetooth(1),
    MCU(2);

    public int type;

    ChipTypeEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public static ChipTypeEnum fromType(int type) {
        for(ChipTypeEnum item: values()){
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }
}
