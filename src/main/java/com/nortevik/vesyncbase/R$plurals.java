/*
 * Holds the single plurals resource identifier as a compile-time constant inlined into callers.
 */
package com.nortevik.vesyncbase;

public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131886080;
}
