/*
 * Shows a two-column grid of favourite recipes for one category and drives paging from scroll and
 * pull gestures. Arguments set by newInstance are read in initView and passed to
 * FavoriteCategoryRecipeViewModel.initData. That call must finish before the observers in
 * initViewObservable attach, because it replaces the LiveData objects they watch. The first fetch
 * runs on the first onResume. Later fetches come from pull-to-refresh, pull-up load-more, a scroll
 * threshold, taps on the placeholder views, or a successful favourite operation. Message codes
 * from the view model pick which of the list, no-network or empty view is visible.
 */
package com.nortevik.component.recipe.discover.recipe.common

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import com.nortevik.vesyncbase.cloud.api.recipe.GetFavouriteRecipesItemResponse
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeListByCatResponse
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeListAllCatRecipeItem
import com.nortevik.vesyncbase.utils.DensityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FavoriteCategoryRecipeFragment:BaseMvvmFragment<RecipeFragmentItemRecipeListBinding,FavoriteCategoryRecipeViewModel>() {

    companion object {
        /**
         * Packs the category id and the optional config model into the arguments; a null
         * configModel is stored as is and later selects the app-session repository in the view
         * model.
         */
        fun newInstance(categoryId: Int, configModel: String? = null): FavoriteCategoryRecipeFragment {
            // 新建 Fragment 对象
            val fragment = FavoriteCategoryRecipeFragment()
            // 以 key/value 的形式保存 categoryId 和 configModel 参数
            val bundle = Bundle().apply {
                putInt("category_id", categoryId)
                putString("config_model", configModel)
            }
            // 将保存参数的 bundle 设置为 fragment 的 arguments
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun layoutId() = R.layout.recipe_fragment_item_recipe_list

    override fun initVariableId() = BR.viewModel
    override fun createViewModel(fragment: Fragment): FavoriteCategoryRecipeViewModel {
        return ViewModelProvider(fragment).get(FavoriteCategoryRecipeViewModel::class.java)
    }
    /**
     * Guards onResume so the initial fetch runs once per fragment instance, not every time the
     * fragment returns to the foreground.
     */
    var init = false
    private var recipeByCatAdapter: RecipeByCatAdapter? = null
    /**
     * Replaced in initView with one built from the attached context; the scroll listener reads
     * this field to locate the threshold item.
     */
    private var byCatLayoutManager = GridLayoutManager(context,2)
    /**
     * Adapter position whose appearance on screen triggers the next auto-load; it starts at 11,
     * moves up by 10 per trigger and goes back to 11 whenever the list is reloaded from the first
     * page.
     */
    var autoLoadPosition = 11
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        LogHelper.i("FavoriteCategoryRecipeF","initView")
        // Without arguments initData is skipped, the repository stays null and every fetch in the
        // view model returns without a request.
        if (arguments != null) {
            // 通过 requireArguments().getInt("category_id") 获取传递进来的参数
            val categoryId = requireArguments().getInt("category_id")
            val configModel = requireArguments().getString("config_model")
            LogHelper.i("FavoriteCategoryRecipeF","categoryId is ${categoryId}, configModel is ${configModel}")
            viewModel.initData(categoryId,configModel)

        }
        // Pull-up load-more goes through the same guarded path as the scroll trigger, so the two
        // can't start overlapping page requests.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setEnableLoadMore(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setOnLoadMoreListener {
            viewModel.autoLoadMoreFavouriteRecipes()
        }

        // A refresh restarts from the first page, so the scroll threshold returns to its start
        // value too.
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setOnRefreshListener {
            autoLoadPosition = 11
            viewModel.refreshFavouriteRecipes()
        }
        //点击刷新 item
        requireView().findViewById<View>(R.id.include_no_wifi).setOnClickListener {
            autoLoadPosition = 11
            viewModel.refreshFavouriteRecipes()
        }
        requireView().findViewById<View>(R.id.include_empty_recipe_data).setOnClickListener {
            autoLoadPosition = 11
            viewModel.refreshFavouriteRecipes()
        }
        byCatLayoutManager = GridLayoutManager(context,2)
        requireView().findViewById<RecyclerView>(R.id.rv_recipe_list).layoutManager = byCatLayoutManager
        requireView().findViewById<RecyclerView>(R.id.rv_recipe_list).addItemDecoration(
            SpaceItemDecoration(
                2,
                DensityUtils.dp2px(requireContext(), 15f),
                false
            )
        )
        val configModel = viewModel.configModel
        // The adapter starts with an empty list; favourite data arrives later through
        // favouriteRecipesLiveData and replaces its content.
        recipeByCatAdapter = RecipeByCatAdapter(this,configModel,GetRecipeListByCatResponse("",20,ArrayList<RecipeListAllCatRecipeItem>()).list!!)
        requireView().findViewById<RecyclerView>(R.id.rv_recipe_list).adapter = recipeByCatAdapter
        addScrollListener()
    }

    override fun onResume() {
        super.onResume()
        if(!init){
            init = true
            viewModel.getFavouriteRecipes()
        }
    }

    fun addScrollListener(){
        // Watches the outer NestedScrollView's scroll offset. Once the adapter holds more items
        // than autoLoadPosition, the item at that position is located. If its top minus scrollY is
        // above the scroll view's bottom and no auto-load is running, the next page is requested
        // and the threshold moves ten items on.
        requireView().findViewById<NestedScrollView>(R.id.nsv_scrollview).setOnScrollChangeListener { view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            //加载视图更新
            if(recipeByCatAdapter!!.itemCount > autoLoadPosition){
                val itemView = byCatLayoutManager.findViewByPosition(autoLoadPosition)
                val top = itemView!!.top - scrollY
                // Example: with 20 items and the threshold at 11, item 11 sits in the sixth row of
                // the two-column grid. When that row comes into view the threshold becomes 21,
                // which needs more than 21 items before it can fire again.
                if(top < view.bottom && !viewModel.isAutoLoading){
                    autoLoadPosition += 10
                    viewModel.autoLoadMoreFavouriteRecipes()
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each finished refresh or page load signals here to stop the pull-to-refresh animation.
        viewModel.isRefreshLiveData.observe(this, Observer {
            //finish refresh
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).finishRefresh()
        })
        // Each non-null emission clears the adapter and refills it with the whole emitted list;
        // the null written by refreshFavouriteRecipes is skipped, so the old items stay until new
        // data arrives.
        viewModel.favouriteRecipesLiveData.observe(this, Observer {data ->
            data?.let { data ->
                data.list?.let { list ->
                    recipeByCatAdapter?.clear()
                    recipeByCatAdapter?.addAllItems(adapterFavoriteDataToRecipeType(list))
                }
            }
        })

        // Signalled after a successful auto-load, to end the load-more animation.
        viewModel.isAutoLoadingLiveData.observe(this, Observer {
            //finish load more
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).finishLoadMore()
        })
        // Marks the footer as having no more data once the view model sees a short page.
        viewModel.isNotMoreDataLiveData.observe(this, Observer {
            //no more data
            requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setNoMoreData(true)
        })
        // When the repository reports a successful favourite operation, the list is reloaded from
        // the first page so it reflects the change.
        viewModel.operateFavoriteRecipeSuccessLiveData.observe(this, Observer {result ->
            if(result){
                autoLoadPosition = 11
                viewModel.refreshFavouriteRecipes()
            }
        })
    }

    /**
     * Copies the five shared fields of each favourite item into the type the adapter takes,
     * keeping the order; a null list gives an empty result.
     */
    fun adapterFavoriteDataToRecipeType(list: List<GetFavouriteRecipesItemResponse>?): List<RecipeListAllCatRecipeItem>{
        val recipeList = ArrayList<RecipeListAllCatRecipeItem>()
        list?.let {
            list.forEach {
                recipeList.add(RecipeListAllCatRecipeItem(it.recipeId,it.recipeType,it.recipeName,it.imageUrl,it.tag))
            }
        }
        return recipeList
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Codes come from the view model: 1 after a failed request, 2 for an empty first page and
        // 3 for a non-empty one; any other code leaves the views as they are.
        when (msg.code) {
            1 -> {//无wifi
                showNoWifi()
            }
            2 -> {//空类型
                showNoData()
            }
            3 -> {//加载数据
                showData()
            }
        }
    }

    /**
     * Each of the three show methods leaves exactly one of the list container, the no-network view
     * and the empty view visible.
     */
    fun showNoWifi(){
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_no_wifi).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.include_empty_recipe_data).visibility = View.GONE
    }

    fun showData(){
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.include_no_wifi).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_empty_recipe_data).visibility = View.GONE
    }

    fun showNoData(){
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_no_wifi).visibility = View.GONE
        requireView().findViewById<View>(R.id.include_empty_recipe_data).visibility = View.VISIBLE
    }
}
