// Stand-in for com.icomon.icbodyfatalgorithms.ICBodyFatAlgorithmsType of the ICOMON body-fat
// algorithms (a vendor library, not served by the registry).
package com.icomon.icbodyfatalgorithms;

import androidx.annotation.Nullable;

/**
 * Algorithm version of a scale; value is what records store as their algorithm version.
 */
public enum ICBodyFatAlgorithmsType {
    ICBodyFatAlgorithmsTypeWLA04(4);

    private final int value;

    ICBodyFatAlgorithmsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The type with this value, or null.
     */
    @Nullable
    public static ICBodyFatAlgorithmsType valueOf(int value) {
        for (ICBodyFatAlgorithmsType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
