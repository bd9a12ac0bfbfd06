// Stand-in for com.flyco.tablayout.listener.CustomTabEntity of FlycoTabLayout (a fork the registry
// does not serve).
package com.flyco.tablayout.listener;

import androidx.annotation.DrawableRes;

/**
 * One tab of a CommonTabLayout: its title and the icons shown when selected and unselected.
 */
public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();
}
