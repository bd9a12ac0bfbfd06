/*
 * Shows one recipe category as a two-column grid that pulls in more recipes through pull-up,
 * scroll position or retry taps. newInstance stores the category id and optional config model in
 * the arguments. initView hands them to ByCategoryRecipeViewModel.initData and wires the refresh
 * layout, retry views, grid and scroll listener, and onResume starts the first fetch once. Results
 * come back two ways: the view model's recipe LiveData replaces the adapter contents, and Message
 * codes 1, 2 and 3 switch between the no-network view, the empty view and the list.
 * autoLoadPosition is fragment state shared by the scroll listener and every refresh path.
 */
package com.nortevik.component.recipe.discover.recipe.common

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeFragmentItemRecipeListBinding
import com.nortevik.component.recipe.discover.adapter.RecipeByCatAdapter
import com.nortevik.component.recipe.discover.adapter.SpaceItemDecoration
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeListByCatResponse
import com.nortevik.vesyncbase.utils.DensityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @Name: ByCategoryRecipeFragment
 * @Description: 根据分类展示数据的Fragment
 */
class ByCategoryRecipeFragment : BaseMvvmFragment<RecipeFragmentItemRecipeListBinding, ByCategoryRecipeViewModel>() {
    /**
     * Guards the first fetch in onResume, so later resumes of the same fragment do not reload the
     * list.
     */
    var init = false

    private var recipeByCatAdapter: RecipeByCatAdapter? = null
    /**
     * The property initializer runs before the fragment is attached, when context is still null,
     * so initView replaces this manager with one built from the attached context.
     */
    private var byCatLayoutManager = GridLayoutManager(context, 2)

    /**
     * Adapter position whose view, once it scrolls into view, triggers the next automatic load; it
     * starts at 11, rises by 10 per trigger and returns to 11 on every refresh.
     */
    private var autoLoadPosition = 11

    companion object {
        /**
         * A null configModel makes the view model use an app-session repository instead of a
         * device-session one.
         */
        fun newInstance(categoryId: Int, configModel: String? = null) =
            ByCategoryRecipeFragment().apply {
                arguments = Bundle().apply {
                    putInt("category_id", categoryId)
                    putString("config_model", configModel)
                }
            }
    }

    override fun layoutId(): Int {
        return R.layout.recipe_fragment_item_recipe_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }


    override fun createViewModel(fragment: Fragment): ByCategoryRecipeViewModel {
        return ViewModelProvider(fragment).get(ByCategoryRecipeViewModel::class.java)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        LogHelper.i("ByCategoryRecipeFragmen", "initView")
        // Only when arguments exist does the view model get initData; without it the repository
        // stays null and every later fetch does nothing.
        arguments?.let { args ->
            val categoryId = requireArguments().getInt("category_id")
            val configModel = requireArguments().getString("config_model")
            LogHelper.i(
                "ByCategoryRecipeFragmen",
                "categoryId is $categoryId, configModel is $configModel"
            )
            viewModel.initData(categoryId, configModel)
        }

        // Pull-up sets isAutoLoading before loading more, so the success handler takes the
        // load-more branch and signals finishLoadMore through isAutoLoadingLiveData.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh)
            .setOnLoadMoreListener { refreshLayout ->
                viewModel.isAutoLoading = true
                viewModel.loadMoreRecipeListByCat()
            }
        // Pull-to-refresh restarts paging from the first page, so the auto-load trigger goes back
        // to its starting position too.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh)
            .setOnRefreshListener { refreshLayout ->
                autoLoadPosition = 11
                viewModel.refreshRecipeListByCat()
            }
        //导入网络失败的按钮点击事件
        requireView().findViewById<View>(R.id.include_no_wifi).setOnClickListener {
            // Tapping the no-network view retries exactly like pull-to-refresh.
            autoLoadPosition = 11
            viewModel.refreshRecipeListByCat()
        }
        //导入没有数据的按钮点击事件
        requireView().findViewById<View>(R.id.include_empty_recipe_data).setOnClickListener {
            autoLoadPosition = 11
            viewModel.refreshRecipeListByCat()
        }

        // Recreated here with a non-null context and attached to the list.
        byCatLayoutManager = GridLayoutManager(context, 2)
        requireView().findViewById<RecyclerView>(R.id.rv_recipe_list).layoutManager = byCatLayoutManager
        // Adds 15 dp of spacing between items in the two-column grid.
        requireView().findViewById<RecyclerView>(R.id.rv_recipe_list)
            .addItemDecoration(
                SpaceItemDecoration(
                    2,
                    DensityUtils.dp2px(requireContext(), 15f),
                    false
                )
            )
        // Builds an empty starting list through a throwaway response object; rows arrive later
        // through the LiveData observer.
        val recipeListAllCatRecipeItems = GetRecipeListByCatResponse(
            "", 20,
            arrayListOf()
        ).list!!
        recipeByCatAdapter = RecipeByCatAdapter(
            this, viewModel.configModel,
            recipeListAllCatRecipeItems
        )
        requireView().findViewById<RecyclerView>(R.id.rv_recipe_list).adapter = recipeByCatAdapter
        addScrollListener()
    }

    override fun onResume() {
        super.onResume()
        // The first load sets isRefresh so that showNetLoading shows the loading indicator and
        // load-more requests are blocked until the response arrives.
        if (!init) {
            init = true
            viewModel.isRefresh = true
            viewModel.getRecipeListByCat()
        }
    }

    fun addScrollListener() {
        requireView().findViewById<NestedScrollView>(R.id.nsv_scrollview).setOnScrollChangeListener { v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            if (recipeByCatAdapter?.itemCount?.compareTo(autoLoadPosition)!! > 0) {
                val itemPosition = byCatLayoutManager.findViewByPosition(autoLoadPosition)
                val top = itemPosition?.top?.minus(scrollY)
                if (top!! < v?.bottom!! && !viewModel.isAutoLoading) {
                    autoLoadPosition += 10
                    //自动加载更多
                    viewModel.autoLoadMoreRecipeListByCat()
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.recipeListByCatLiveData?.observe(this) {
            if (it != null) {
                it.list?.let { list ->
                    recipeByCatAdapter?.clear()
                    recipeByCatAdapter?.addAllItems(list)
                }
            }
        }
        // Any emission ends the load-more animation; the emitted value is not read.
        viewModel.isAutoLoadingLiveData.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).finishLoadMore()
        }
        // Emitted when a response shows the category has no further pages.
        viewModel.isNotMoreDataLiveData.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setNoMoreData(true)
        }
        // Emitted after every successful response, ending the pull-to-refresh animation.
        viewModel.canFinishRefresh.observe(this) {
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).finishRefresh()
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Codes come from the view model: 1 on a failed request, 2 on an empty first page, 3 on a
        // non-empty first page.
        when (msg.code) {
            1 -> showNoWifi()
            2 -> showNoData()
            3 -> showData()
        }
    }

    /**
     * 展示无网络的数据
     */
    fun showNoWifi() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_no_wifi).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.include_empty_recipe_data).visibility = View.GONE
    }

    /**
     * 展示有数据的界面
     */
    fun showData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.include_no_wifi).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_empty_recipe_data).visibility = View.GONE
    }

    /**
     * 展示无数据的UI
     */
    fun showNoData() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_no_wifi).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_empty_recipe_data).visibility = View.VISIBLE
    }
}
