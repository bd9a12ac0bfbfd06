package com.melranix.base.ble.observer;

/**
 * Ble Task Result Observer
 */
public interface BleTaskObserver {

    /**
     * Receives the tag of the task that finished.
     */
    void taskDone(String tag);

}
