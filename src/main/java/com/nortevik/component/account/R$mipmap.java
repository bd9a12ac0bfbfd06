/*
 * Resource IDs for two mipmap entries: type byte 0x10, indices 0 and 1.
 */
package com.nortevik.component.account;

public final class R$mipmap {
    public static final int ic_launcher = 0x7f100000;
    public static final int ic_launcher_round = 0x7f100001;
}
