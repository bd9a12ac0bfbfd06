package com.melranix.base.ble.connect;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Map of connected managers that keeps at most maxSize entries. Entries are kept in access order,
 * so when the map is full the one used least recently is dropped and disconnected.
 */
public class BleLruHashMap<K, V> extends LinkedHashMap<K, V> {

    public final int maxSize;

    public BleLruHashMap(int maxSize) {
        super(16, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        if (size() <= maxSize) {
            return false;
        }
        // A dropped manager would otherwise keep its connection slot.
        if (eldest.getValue() instanceof BaseBleManager) {
            ((BaseBleManager) eldest.getValue()).disconnect().enqueue();
        }
        return true;
    }
}
