/*
 * Maps chip makers to integer codes 1 to 4; fromType scans values() in order and returns null for
 * any unmatched code, such as 0 or 5.
 */
package com.melranix.base.ble.ota;

public enum ChipManufacturerEnum {

    Esp(1),
    Nordic(2),
    Broadcom(3),
    Telink(4);

    ChipManufacturerEnum(int type) {
        this.type = type;
    }

    public int type;

    public static ChipManufacturerEnum fromType(int type) {
        for (ChipManufacturerEnum item : values()) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }


    public int getType() {
        return type;
    }
}
