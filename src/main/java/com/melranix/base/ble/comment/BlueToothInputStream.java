/*
 * Turns pushed notification bytes into a blocking InputStream. offer queues each byte, and read
 * takes one byte, waiting until one arrives.
 */
package com.melranix.base.ble.comment;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingQueue;

public class BlueToothInputStream extends InputStream {

    public LinkedBlockingQueue<Byte> queue;

    public BlueToothInputStream() {
        queue = new LinkedBlockingQueue<>();
    }

    public void offer(byte[] datas) {
        for (byte b : datas) {
            queue.offer(b);
        }
    }

    @Override
    public int read() throws IOException {
        // read never returns -1, so readers never see end of stream; they stop only when their
        // thread is interrupted.
        try {
            // 0..255，避免 0xFF 被当作流结束(-1)
            return queue.take() & 0xff;
        } catch (InterruptedException e) {
            // The interrupt flag is restored before InterruptedIOException is thrown, so the
            // caller's thread still sees the interrupt.
            Thread.currentThread().interrupt();
        }
        throw new InterruptedIOException();
    }
}
