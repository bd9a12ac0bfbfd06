// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener of FlycoTabLayout (a fork the
// registry does not serve).
package com.flyco.tablayout.listener;

/**
 * Tab taps: onTabSelect for a tab that was not selected, onTabReselect for the selected one.
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
