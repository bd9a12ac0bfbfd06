package com.nortevik.component.recipe.discover.widget.dialog

import android.view.View
import com.nortevik.component.recipe.discover.widget.GalleryLayoutManager
import kotlin.math.abs

/**
 * Shrinks the gallery items away from the centre: full size in the centre, 80 % one item away.
 */
class ScaleTransformer : GalleryLayoutManager.ItemTransformer {
    override fun transformItem(layoutManager: GalleryLayoutManager, item: View, fraction: Float) {
        item.pivotX = item.width / 2f
        item.pivotY = item.height / 2f
        val scale = 1f - 0.2f * abs(fraction)
        item.scaleX = scale
        item.scaleY = scale
    }
}
