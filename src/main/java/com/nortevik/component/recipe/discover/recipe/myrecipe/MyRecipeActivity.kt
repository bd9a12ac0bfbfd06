/*
 * Shows the user's paged list of DIY recipes and lets them open, create, delete, refresh and page
 * through them, with MyRecipeViewModel doing the loading. initView hands the "configModel" extra
 * to the view model, wires the toolbar, the create button, pull-to-refresh, load-more and item
 * clicks, then starts the first fetch. initViewObservable turns the view model's LiveData into
 * adapter contents and refresh-layout state. handleEvent turns message codes into which one of
 * three panels is visible. initData has to run before the adapter gets configModel and before the
 * first fetch, because the view model creates its repository there.
 */
package com.nortevik.component.recipe.discover.recipe.myrecipe

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeActivityMyRecipeBinding
import com.nortevik.component.recipe.discover.adapter.BaseAdapter
import com.nortevik.component.recipe.discover.adapter.MyRecipeAdapter
import com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailActivity
import com.nortevik.component.recipe.discover.recipe.edit.RecipeEditActivity
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDiyListItemResponse
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyRecipeActivity : BaseMvvmActivity<RecipeActivityMyRecipeBinding, MyRecipeViewModel>() {

    private var viewManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
    /**
     * Click handlers read recipe ids and names from this list by adapter position, so it must stay
     * in step with the items the adapter shows.
     */
    private var myRecipeList = mutableListOf<GetRecipeDiyListItemResponse>()
    private var viewAdapterRecipe: MyRecipeAdapter = MyRecipeAdapter(this, myRecipeList)

    override fun layoutId(): Int {
        return R.layout.recipe_activity_my_recipe
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): MyRecipeViewModel {
        return ViewModelProvider(this).get(MyRecipeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Without extras initData is never called, the repository stays null, every fetch and
        // delete does nothing, and configModel keeps its initial empty value.
        val bundle = intent.extras
        bundle?.let {
            val bundleData = it
            val configModel = bundleData.getString("configModel")
            viewModel.initData(configModel)
        }

        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        // Taps are debounced. At 100 or more shown recipes, such as exactly 100, only the limit
        // toast appears. An empty configModel counts as unknown, so the editor opens only when a
        // value was passed in.
        ClickUtils.applyGlobalDebouncing(findViewById<RelativeLayout>(R.id.rl_create_recipe)) {
            if(viewAdapterRecipe.getItemCount() >= 100){
                CustomToastUtil.showShort(R.string.common_diy_recipe_over_limit_error)
            }else{
                if(viewModel.configModel != ""){
                    RecipeEditActivity.start(1, viewModel.configModel)
                }else{
                    CustomToastUtil.showShort(R.string.common_un_know_error)
                }
            }
        }
        // The flag set before refreshing makes the view model skip its blocking loading dialog and
        // report completion through isRefreshOrLoadingLiveData, which stops this spinner.
        findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setOnRefreshListener {
            viewModel.isRefreshOrLoading = true
            viewModel.refreshRecipeDiyList()
        }


        // The view model sets the in-flight flag itself and ignores this call while a refresh or
        // load-more is still running.
        findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setOnLoadMoreListener {
            viewModel.loadMoreRecipeDiyList()
        }
        viewAdapterRecipe.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                RecipeDetailActivity.start(
                    true,
                    myRecipeList[position].recipeId,
                    myRecipeList[position].recipeType,
                    myRecipeList[position].recipeName,
                    viewModel.configModel
                )
            }
        }
        )
        viewAdapterRecipe.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(position: Int): Boolean {
               val dialog = IOSMsgDialog.init(supportFragmentManager)
                dialog.setTitle(getString(R.string.recipe_my_recipe_delete_tip))
                dialog.setNegativeButton(getString(R.string.common_no), {
                    dialog.dismiss()
                })
                // On success the view model posts true to operateDiyRecipeLiveData, and the
                // observer below reloads the list from the first page.
                dialog.setPositiveButton(getString(R.string.recipe_edit_delete), {
                    viewModel.deleteRecipeDiy(myRecipeList[position].recipeId)
                }, Color.parseColor("#fa584d"))
                dialog.show()
                // Returning true consumes the long press, so a plain item click does not also
                // fire.
                return true
            }

        }
        )

        findViewById<RecyclerView>(R.id.rv_my_recipe).apply {
            this.setHasFixedSize(true)
            // configModel is read here, after initData has stored it from the extras.
            viewAdapterRecipe.setConfigModel(viewModel.configModel)
            this.layoutManager = viewManager
            this.adapter = viewAdapterRecipe
        }
        // This first fetch is not flagged as refresh or load-more, so the view model shows its
        // full loading dialog.
        viewModel.getRecipeDiyList()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // This observes whichever LiveData instance the view model holds at this moment; initData
        // replaces that instance. A null value, which refresh and initData both set, leaves the
        // adapter empty.
        viewModel.diyRecipesLiveData.observe(this, { result ->
            viewAdapterRecipe.clear()
            result?.list?.let {
                viewAdapterRecipe.clear()
                viewAdapterRecipe.addAllItems(it)
            }
        })

        // Only a true value, which comes after a successful delete, closes any open header or
        // footer and reloads from the first page without the refresh flag.
        viewModel.operateDiyRecipeLiveData.observe(this, { result ->
            if (result) {
                findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).closeHeaderOrFooter()
                viewModel.refreshRecipeDiyList()
            }
        })

        // Every emission ends both the refresh and the load-more animation, whatever its value.
        viewModel.isRefreshOrLoadingLiveData.observe(this, {
            findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).finishLoadMore()
        })

        viewModel.isNotMoreDataLiveData.observe(this, {
            findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).setNoMoreData(true)
        })
    }

    /**
     * Codes come from the view model: 1 is a network error, 2 is empty data and 3 is data present.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                showNoWifi()
            }
            2 -> {
                showNoData()
            }
            3 -> {
                showData()
            }
        }
    }

    /**
     * Each of these three methods leaves exactly one of the list, no-network and empty panels
     * visible.
     */
    fun showNoWifi() {
        findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.GONE
        findViewById<View>(R.id.include_no_wifi).visibility = View.VISIBLE
        findViewById<View>(R.id.include_empty_my_recipe_data).visibility = View.GONE
    }

    fun showData() {
        findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.VISIBLE
        findViewById<View>(R.id.include_no_wifi).visibility = View.GONE
        findViewById<View>(R.id.include_empty_my_recipe_data).visibility = View.GONE
    }

    fun showNoData() {
        findViewById<SmartRefreshLayout>(R.id.srl_smart_refresh).visibility = View.GONE
        findViewById<View>(R.id.include_no_wifi).visibility = View.GONE
        findViewById<View>(R.id.include_empty_my_recipe_data).visibility = View.VISIBLE
    }

}
