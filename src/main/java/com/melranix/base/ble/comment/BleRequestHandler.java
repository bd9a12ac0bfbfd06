/*
 * Runs BLE requests for one device one at a time. enqueue adds a request to a FIFO deque and
 * starts the head only when nothing is running. taskDone, arriving through BleTaskObserver with
 * this device's address, clears the busy flag and starts the next request.
 */
package com.melranix.base.ble.comment;

import com.melranix.base.ble.observer.BleTaskObserver;
import com.melranix.base.ble.request.BaseRequest;

import java.util.Deque;
import java.util.concurrent.LinkedBlockingDeque;

public class BleRequestHandler implements BleTaskObserver {
    public Deque<BaseRequest> baseTaskDeque;
    /**
     * Set when a request starts and cleared only by taskDone or clear. If a request never reports
     * done, nothing else in the deque runs.
     */
    public volatile boolean isDoingTask;
    public String macAddress;

    public BleRequestHandler(String macAddress) {
        this.baseTaskDeque = new LinkedBlockingDeque<>();
        this.macAddress = macAddress;
    }


    public synchronized void enqueue(BaseRequest baseRequest) {
        baseTaskDeque.add(baseRequest);
        doNextRequest();
    }


    public synchronized void doNextRequest() {
        if (isDoingTask || baseTaskDeque.isEmpty()) {
            return;
        }
        BaseRequest baseRequest = baseTaskDeque.remove();
        isDoingTask = true;
        // doWork runs while this object's lock is held. A request that calls taskDone on the same
        // thread re-enters, because Java monitors are reentrant.
        baseRequest.doWork();
    }

    @Override
    public synchronized void taskDone(String macAddress) {
        if (macAddress.equals(this.macAddress)) {
            isDoingTask = false;
            doNextRequest();
        }
    }

    public void clear() {
        isDoingTask = false;
        baseTaskDeque.clear();
    }
}
