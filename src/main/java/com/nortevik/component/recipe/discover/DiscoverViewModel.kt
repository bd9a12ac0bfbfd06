/*
 * Adds nothing to BaseViewModel; it only gives the fragment its own view model type.
 */
package com.nortevik.component.recipe.discover

import com.nortevik.vesyncbase.base.BaseViewModel

class DiscoverViewModel : BaseViewModel() {
}
