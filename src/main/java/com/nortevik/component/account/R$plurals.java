/*
 * Resource ID for one plurals entry, type byte 0x12, index zero.
 */
package com.nortevik.component.account;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f120000;
}
