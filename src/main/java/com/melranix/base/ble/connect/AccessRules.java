/*
 * Strategy that picks one BaseBleManager out of a map of managers keyed by string.
 */
package com.melranix.base.ble.connect;

import java.util.Map;

public interface AccessRules {
    BaseBleManager accessManager(Map<String, BaseBleManager> bleMangers);
}
