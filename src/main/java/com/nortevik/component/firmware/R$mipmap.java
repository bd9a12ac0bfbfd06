/*
 * Holds consecutive int IDs for two mipmap resources, round one second.
 */
package com.nortevik.component.firmware;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_round = 2131755009;
}
