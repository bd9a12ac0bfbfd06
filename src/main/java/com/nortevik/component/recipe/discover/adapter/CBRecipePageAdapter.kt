package com.nortevik.component.recipe.discover.adapter

import com.nortevik.component.recipe.discover.widget.dialog.FeatureBean
import com.nortevik.vesyncbase.widget.convenientbanner.adapter.CBPageAdapter
import com.nortevik.vesyncbase.widget.convenientbanner.holder.CBViewHolderCreator

/**
 * Pages of the recipe feature banner. The page at FIRST has its own layout and holder; the
 * creator tells them apart by the position it is given.
 */
class CBRecipePageAdapter(
    creator: CBViewHolderCreator,
    datas: List<FeatureBean>,
    canLoop: Boolean
) : CBPageAdapter<FeatureBean>(creator, datas, canLoop) {

    companion object {
        const val FIRST = 0
    }
}
