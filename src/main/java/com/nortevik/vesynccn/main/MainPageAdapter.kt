/*
 * Supplies the three main-screen pages to ViewPager2: a device home page and a recipe discover
 * page obtained from ARouter providers, plus a local MineFragment. Each page is created once along
 * with the adapter, and createFragment returns those same instances, so MainActivity can call
 * homeFragment directly.
 */
package com.nortevik.vesynccn.main

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.viewController.HomeFragmentController
import com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider
import com.nortevik.vesyncbase.base.BaseViewModel
import com.nortevik.vesynccn.mine.MineFragment

class MainPageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val homeFragment: HomeFragmentController<ViewDataBinding, BaseViewModel> =
        ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getHomeFragment()
    private val mineFragment = MineFragment()
    /**
     * Falls back to an empty Fragment when no recipe provider or fragment is returned.
     */
    private val discoverFragment =
            ARouter.getInstance().navigation(IRecipeMainProvider::class.java)?.getRecipeFragment()
                    ?: Fragment();
    /**
     * Must match the 3 tabs that MainActivity builds.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 0 is home, 1 is discover, and any other position is the mine page.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                homeFragment
            }
            1 -> {
                discoverFragment
            }
            else -> {
                mineFragment
            }
        }
    }
}
