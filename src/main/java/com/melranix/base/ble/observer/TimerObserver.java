/*
 * Callback interface that receives a changed time value as a long.
 */
package com.melranix.base.ble.observer;

public interface TimerObserver {

    void timeChange(long time);

}
