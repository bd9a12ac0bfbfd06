/*
 * Holds two int constants naming array resources, with consecutive values.
 */
package com.nortevik.component.kettle;

public final class R$array {
    public static final int DefaultDataSource = 2130903040;
    public static final int arc_colors_default = 2130903041;
}
