/*
 * Holds three mipmap constants with consecutive values from 2131755010 to 2131755012.
 */
package com.nortevik.component.kitchen;

public final class R$mipmap {
    public static final int icon_widget_air_fryer_cs_158 = 2131755010;
    public static final int icon_widget_air_fryer_v_3_pro = 2131755011;
    public static final int icon_widget_oven_cs_100 = 2131755012;
}
