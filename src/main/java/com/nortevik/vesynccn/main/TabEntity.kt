package com.nortevik.vesynccn.main

import com.nortevik.vesyncbase.widget.tablayout.AnimTabEntity

/**
 * One tab of the main screen: its title, the icons for the selected and unselected state and the
 * animation played when it is selected.
 */
class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int,
    private val animJsonPath: String
) : AnimTabEntity {

    override fun getTabTitle(): String = title

    override fun getTabSelectedIcon(): Int = selectedIcon

    override fun getTabUnselectedIcon(): Int = unSelectedIcon

    override fun getAnimJsonPath(): String = animJsonPath
}
