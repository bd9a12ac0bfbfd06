/*
 * Contract that turns a received byte array into a typed result object.
 */
package com.melranix.base.ble.protocol.unpack;

public interface ByteArrayParser<T> {
    T paraseByteArrayToBean(byte[] bytesReceive);
}
