package com.nortevik.component.recipe.discover.widget.tab

import android.view.View

/**
 * Tap on a tab of a WeTabLayout: onPreTabSelected comes before the selection moves,
 * onTabSelected after it.
 */
abstract class WeTabSelectedListener {

    abstract fun onPreTabSelected(tabView: View, position: Int)

    abstract fun onTabSelected(tabView: View, position: Int)
}
