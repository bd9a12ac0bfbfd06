package com.nortevik.component.recipe.discover.adapter

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pager adapter for RecipeSlidingTabLayout: besides the page fragments it names each page and
 * puts the page's icon into the tab's image view.
 */
abstract class RecipeSlidingAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    abstract fun getPageTitle(position: Int): CharSequence

    abstract fun getPageImage(position: Int, iv: ImageView)
}
