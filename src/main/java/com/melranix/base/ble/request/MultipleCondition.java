/*
 * Collects response packets that pass a subclass's protocol check, adding them to a list and
 * handing each one to handleEvent.
 */
package com.melranix.base.ble.request;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public abstract class MultipleCondition {
    /**
     * Uses the looper of the creating thread, so catchResponse can be called from another thread
     * while list is changed only on this one.
     */
    public Handler handler = new Handler(Looper.myLooper());
    public List<byte[]> list = new ArrayList<>();

    public void catchResponse(byte[] packet) {
        handler.post(() -> {
            if (isTargetProtocol(packet)) {
                list.add(packet);
                handleEvent(packet);
            }
        });
    }

    public abstract boolean isTargetProtocol(byte[] packet);

    public abstract boolean isFinish(List<byte[]> list);

    public abstract void handleEvent(byte[] packet);

    public List<byte[]> getList() {
        return list;
    }
}
