/*
 * Holds one named int identifier, DefaultDataSource, as a compile-time constant with value
 * 0x7f030000.
 */
package com.nortevik.component.account;

public final class R$array {
    public static final int DefaultDataSource = 0x7f030000;
}
