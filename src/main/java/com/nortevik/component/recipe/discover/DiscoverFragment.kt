/*
 * Hosts the recipe discovery screen. The base fragment inflates recipe_fragment_discover, binds
 * DiscoverViewModel under BR.viewModel and then calls initView. initView pads the top container,
 * makes a debounced tap open recipe search, and fills a ViewPager2 with one page per
 * RecipeConfig.recipes entry. The pager is then linked to a sliding tab strip.
 */
package com.nortevik.component.recipe.discover

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeFragmentDiscoverBinding
import com.nortevik.component.recipe.discover.adapter.RecipeListAdapter
import com.nortevik.component.recipe.discover.recipe.config.RecipeConfig
import com.nortevik.component.recipe.discover.recipe.search.SearchRecipeActivity
import com.nortevik.component.recipe.discover.widget.RecipeSlidingTabLayout
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.SystemBarHelper

class DiscoverFragment : BaseMvvmFragment<RecipeFragmentDiscoverBinding, DiscoverViewModel>() {
    override fun layoutId(): Int {
        return R.layout.recipe_fragment_discover
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment and is kept
     * across configuration changes.
     */
    override fun createViewModel(fragment: Fragment): DiscoverViewModel {
        return ViewModelProvider(fragment).get(DiscoverViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        LogHelper.i("DiscoverFragment", "initView")
        SystemBarHelper.setPadding(requireContext(), view?.findViewById(R.id.ll_discovery_recipe_container))
        // Taps less than 500 ms apart are dropped, so one press opens one search screen; null is
        // passed as the start argument.
        ClickUtils.applySingleDebouncing(view?.findViewById<View>(R.id.ll_discovery_recipe_search_container), 500, {
            SearchRecipeActivity.start(null)
        })
        initRecipeDiyList()
    }

    fun initRecipeDiyList() {
        LogHelper.i("DiscoverFragment", "initRecipeDiyList")
        // The layout must contain this pager; the non-null assertion throws if the lookup returns
        // null.
        view?.findViewById<ViewPager2>(R.id.vp_discovery_recipe_diyList)!!.adapter =
            RecipeListAdapter(RecipeConfig.recipes, this)
        // Every recipe page stays alive off screen, so swiping back does not rebuild it.
        view?.findViewById<ViewPager2>(R.id.vp_discovery_recipe_diyList)!!.offscreenPageLimit = RecipeConfig.recipes.size
        // The tab strip is bound to the same pager only after the pager has its adapter.
        view?.findViewById<RecipeSlidingTabLayout>(R.id.rst_discovery_recipe_diyList)!!
            .setViewPager(view?.findViewById(R.id.vp_discovery_recipe_diyList))
    }
}
