/*
 * Passive request that sends nothing and has no timeout. enqueue stores it in the manager's weak
 * map under the command's payloadCommand, and readSuccessfully parses incoming bytes for
 * readDataCallback. It also observes a lifecycle and removes itself from that map once the owner
 * is destroyed.
 */
package com.melranix.base.ble.request;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.melranix.base.ble.protocol.unpack.ByteArrayParser;
import com.melranix.base.ble.request.callback.ReadDataCallback;

public class WaitForBleRequest<T> extends SimpleBleRequest<T> implements LifecycleEventObserver {

    public LifecycleOwner owner;

    protected WaitForBleRequest() {
        super(null, null);
    }

    @Override
    public void executeRequest() {

    }

    @Override
    public void enqueue() {
        // Stores a map entry in place of the handler queue, and put replaces any earlier entry
        // with the same payloadCommand.
        bleManager.getWeakHashMap().put(command.payloadCommand, this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Reads the owner's current state instead of the event, so owner must be set before any
        // event arrives.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            bleManager.getWeakHashMap().remove(Integer.valueOf(command.payloadCommand));
        }
    }

    @Override
    public void onResponseDataChange(byte[] packet, boolean isVailed) {

    }

    @Override
    public void timeChange(long time) {

    }


    public ReadDataCallback<T> readDataCallback;


    /**
     * Does nothing unless both readDataCallback and parase are set. The result goes out on the
     * caller's thread and is not posted to the main handler.
     */
    public void readSuccessfully(byte[] value) {
        if (null!=readDataCallback){
            if (null!= parase){
                T result = parase.paraseByteArrayToBean(value);
                readDataCallback.readData(result);
            }

        }
    }
}
