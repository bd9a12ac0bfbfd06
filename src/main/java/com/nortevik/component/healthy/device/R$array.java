/*
 * Holds one array resource identifier as an inlined compile-time constant.
 */
package com.nortevik.component.healthy.device;

public final class R$array {
  public static final int DefaultDataSource = 0x7f030000;
}
