package com.nortevik.vesyncbase.widget.tablayout

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import java.io.IOException

/**
 * Bottom tab bar whose selected tab plays its Lottie animation (AnimTabEntity.getAnimJsonPath,
 * an asset path). A tab whose animation is missing shows its selected icon instead.
 */
class AnimTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonTabLayout(context, attrs, defStyleAttr) {

    private val tabEntities = mutableMapOf<Int, CustomTabEntity>()

    override fun createIconView(position: Int, tab: CustomTabEntity): ImageView {
        tabEntities[position] = tab
        return LottieAnimationView(context)
    }

    override fun updateTabSelection(position: Int) {
        super.updateTabSelection(position)
        val tab = tabEntities[position] as? AnimTabEntity ?: return
        val iconView = getIconView(position) as? LottieAnimationView ?: return
        val path = tab.animJsonPath
        if (path.isNullOrEmpty() || !assetExists(path)) {
            return
        }
        iconView.setFailureListener {
            // An unreadable animation leaves the selected icon in place.
            iconView.setImageResource(tab.tabSelectedIcon)
        }
        iconView.setAnimation(path)
        iconView.playAnimation()
    }

    private fun assetExists(path: String): Boolean {
        return try {
            context.assets.open(path).close()
            true
        } catch (e: IOException) {
            false
        }
    }
}
