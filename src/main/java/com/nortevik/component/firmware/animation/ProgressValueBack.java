/*
 * Receives each new integer progress value from MockProgressValue.
 */
package com.nortevik.component.firmware.animation;

public interface ProgressValueBack {
    void onValue(int value);
}
