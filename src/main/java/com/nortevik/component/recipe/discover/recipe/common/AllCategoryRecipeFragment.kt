/*
 * Shows the all-category recipe list for one category id and optional config model, loaded through
 * AllCategoryRecipeViewModel. newInstance stores both values in the arguments, and initView passes
 * them to the view model. initView also wires pull-to-refresh and both placeholder views to a
 * refresh and installs an empty adapter. The first onResume starts the load. The view model then
 * publishes the response through its LiveData, which refills the adapter, and sends message codes
 * 1, 2 or 3, which handleEvent maps to the no-network, empty or list view.
 */
package com.nortevik.component.recipe.discover.recipe.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeFragmentItemRecipeListBinding
import com.nortevik.component.recipe.discover.adapter.RecipeAllCatAdapter
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeListAllCatResponse
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeListAllCatItemResponse
import kotlinx.android.synthetic.main.recipe_fragment_item_recipe_list.*

/**
 * Function: 所有菜谱方向
 */
class AllCategoryRecipeFragment :
    BaseMvvmFragment<RecipeFragmentItemRecipeListBinding, AllCategoryRecipeViewModel>() {

    // Set on the first onResume so the list loads once per fragment instance; later reloads come
    // only from the refresh listeners.
    private var init = false
    private var recipeAllCatAdapter: RecipeAllCatAdapter? = null
    // Replaced in initView by a manager built once the fragment has its context.
    private var allCatLayoutManager = LinearLayoutManager(context)

    companion object {
        private const val TAG = "AllCategoryRecipeFragme"
        private const val CATEGORY_ID = "category_id"
        private const val CONFIG_MODEL = "config_model"
        // configModel defaults to null, which makes the view model use the app-session repository
        // instead of a device-session one.
        fun newInstance(categoryId: Int, configModel: String? = null): AllCategoryRecipeFragment {
            val fragment = AllCategoryRecipeFragment()
            val bundle = Bundle()
            bundle.putInt(CATEGORY_ID, categoryId)
            bundle.putString(CONFIG_MODEL, configModel)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment): AllCategoryRecipeViewModel {
        return ViewModelProvider(fragment).get(AllCategoryRecipeViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.recipe_fragment_item_recipe_list
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        LogHelper.i(TAG, "initView")

        // Without arguments initData never runs, so the view model has no repository and the load
        // and refresh calls do nothing.
        if (arguments != null) {
            val categoryId = requireArguments().getInt(CATEGORY_ID)
            val configModel = requireArguments().getString(CONFIG_MODEL)
            LogHelper.i(TAG, "categoryId is $categoryId, configModel is $configModel")
            viewModel.initData(categoryId, configModel)
        }

        srl_smart_refresh.setEnableLoadMore(true)
        srl_smart_refresh.setOnRefreshListener {
            viewModel.refreshRecipeListAllCat()
        }
        include_no_wifi.setOnClickListener {
            viewModel.refreshRecipeListAllCat()
        }
        include_empty_recipe_data.setOnClickListener {
            viewModel.refreshRecipeListAllCat()
        }

        allCatLayoutManager = LinearLayoutManager(context)
        rv_recipe_list.layoutManager = allCatLayoutManager
        val configModel = viewModel.configModel
        val list = mutableListOf<RecipeListAllCatItemResponse>()
        // The adapter starts with an empty list; rows arrive only through the LiveData observer in
        // initViewObservable.
        recipeAllCatAdapter = RecipeAllCatAdapter(this, configModel, GetRecipeListAllCatResponse(list).list!!)
        rv_recipe_list.adapter = recipeAllCatAdapter
    }

    override fun onResume() {
        super.onResume()
        if (!init) {
            init = true
            viewModel.getRecipeListAllCat()
        }
    }

    /**
     * 初始化订阅
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // Observes whichever object recipeListAllCatLiveData holds at this moment. initData swaps
        // that object for the repository's, so repository updates arrive only if initData ran
        // first. A null value, as set by a refresh, is ignored.
        viewModel.recipeListAllCatLiveData.observe(this, Observer {
            it?.also { getRecipeListAllCatResponse->
                getRecipeListAllCatResponse.list?.also { list ->
                    binding.srlSmartRefresh.finishRefresh()
                    // The whole list comes in one response, so load-more is finished and marked as
                    // having no further data.
                    srl_smart_refresh.setNoMoreData(true)
                    srl_smart_refresh.finishLoadMore()
                    srl_smart_refresh.requestLayout()
                    // Replaces rather than appends, so a refresh never duplicates rows.
                    recipeAllCatAdapter?.clear()
                    recipeAllCatAdapter?.addAllItems(list)
                    recipeAllCatAdapter?.notifyDataSetChanged()
                }
            }
        })
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // These codes match what the view model sends: 1 for a failed request, 2 for an empty list
        // and 3 for a non-empty one.
        when(msg.code) {
            // network error
            1 -> {
                showNoWifi()
            }
            // empty data
            2 -> {
                showNoData()
            }
            // show data
            3 -> {
                showData()
            }
        }
    }

    fun showNoWifi() {
        srl_smart_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.VISIBLE
        include_empty_recipe_data.visibility = View.GONE
    }

    fun showData() {
        srl_smart_refresh.visibility = View.VISIBLE
        include_no_wifi.visibility = View.GONE
        include_empty_recipe_data.visibility = View.GONE
    }

    fun showNoData() {
        srl_smart_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.GONE
        include_empty_recipe_data.visibility = View.VISIBLE
    }
}
