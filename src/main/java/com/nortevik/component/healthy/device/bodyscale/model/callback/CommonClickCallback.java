/*
 * A single no-argument click hook, for callers that need no view or position.
 */
package com.nortevik.component.healthy.device.bodyscale.model.callback;

public interface CommonClickCallback {
    void onClick();
}
