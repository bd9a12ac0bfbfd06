/*
 * Maps integer update levels to named constants. findLevel scans all values for an exact match and
 * falls back to LEVEL_0, so unlisted numbers such as 15 or -1 yield LEVEL_0.
 */
package com.nortevik.component.firmware;

public enum UpdateLevel {
    LEVEL_0(0),
    LEVEL_10(10),
    LEVEL_11(11),
    LEVEL_20(20),
    LEVEL_21(21),
    LEVEL_30(30),
    LEVEL_40(40);

    public int level = 0;

    UpdateLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public static UpdateLevel findLevel(int level){
        for (UpdateLevel updateLevel : UpdateLevel.values()) {
            if (level == updateLevel.getLevel()) {
                return updateLevel;
            }
        }
        return LEVEL_0;
    }
}
