/*
 * Shows a paged, pull-to-refresh list of favourite recipes backed by MyFavoriteRecipeViewModel.
 * initView hands the configModel extra to the view model and wires up the refresh and load-more
 * gestures. It also wires item taps, which open RecipeDetailActivity, and long presses, which
 * confirm and then delete, and finally starts the first refresh. initViewObservable feeds the list
 * LiveData into the adapter, closes the spinners and refreshes again after a successful delete.
 * handleEvent turns the view model's message codes into one of three panes: the list, an empty
 * view or a no-network view.
 */
package com.nortevik.component.recipe.discover.recipe.myfavorite

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeActivityMyfavoriteRecipeBinding
import com.nortevik.component.recipe.discover.adapter.BaseAdapter
import com.nortevik.component.recipe.discover.adapter.MyFavoriteRecipeAdapter
import com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailActivity
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.recipe.GetFavouriteRecipesItemResponse
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.recipe_activity_myfavorite_recipe.*

class MyFavoriteRecipeActivity : BaseMvvmActivity<RecipeActivityMyfavoriteRecipeBinding, MyFavoriteRecipeViewModel>() {

    private var viewManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
    // This is the backing list handed to the adapter at construction; the click and long-click
    // handlers index into it by adapter position, so it has to hold the same rows the adapter
    // shows.
    private var myRecipeList: MutableList<GetFavouriteRecipesItemResponse> = mutableListOf()
    private var viewAdapterRecipe: MyFavoriteRecipeAdapter = MyFavoriteRecipeAdapter(this, myRecipeList)

    override fun layoutId(): Int {
        return R.layout.recipe_activity_myfavorite_recipe
    }

    // Binding variable id under which the view model is bound to the layout.
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    // Scoped to this activity through ViewModelProvider, so the same instance survives
    // configuration changes.
    override fun createViewModel(activity: FragmentActivity): MyFavoriteRecipeViewModel {
        return ViewModelProvider(this).get(MyFavoriteRecipeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // initData is only called when the intent carries extras; if extras exist but lack the
        // configModel key, it is still called with null.
        intent.extras?.apply {
            val configModel = getString("configModel")
            viewModel.initData(configModel)
        }
        //顶部状态栏和底部导航栏 透明状态栏
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        //适配状态栏
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        // Pull-down restarts paging from the first page, while pull-up asks for the next page from
        // the index stored in the view model.
        srl_smart_refresh.setOnRefreshListener {
            viewModel.refreshFavouriteRecipes()
        }
        srl_smart_refresh.setOnLoadMoreListener {
            viewModel.loadMoreFavouriteRecipes()
        }

        viewAdapterRecipe.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {

                // Opens the detail screen for the tapped row, passing false as the first argument
                // and the same configModel this screen was started with.
                RecipeDetailActivity.start(
                        false, myRecipeList[position].recipeId,
                        myRecipeList[position].recipeType,
                        myRecipeList[position].recipeName,
                        viewModel.configModel)
            }

        })
        viewAdapterRecipe.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(position: Int): Boolean {
                // Asks for confirmation before deleting; the list is not changed here but reloaded
                // once the delete succeeds and operateFavoriteRecipeSuccessLiveData fires.
                IOSMsgDialog.init(supportFragmentManager)
                        .apply {
                            setTitle(this@MyFavoriteRecipeActivity.getString(R.string.recipe_my_recipe_delete_tip))
                            setNegativeButton(this@MyFavoriteRecipeActivity.getString(R.string.common_no), {
                                //取消了啊不做处理
                                dismiss()
                            })
                            setPositiveButton(this@MyFavoriteRecipeActivity.getString(R.string.recipe_edit_delete),
                                    {
                                        viewModel.deleteFavouriteRecipe(myRecipeList[position].recipeId)
                                    },
                                    Color.parseColor("#fa584d"))
                        }.show()
                return true
            }

        })


        rv_my_favorite.apply {
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapterRecipe
        }
        // The initial load goes through the same guarded refresh path as pull-down, so a second
        // call while one is in flight is ignored.
        viewModel.refreshFavouriteRecipes()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.apply {
            // The observer binds to the LiveData instance the property holds at this moment, and
            // initData replaces that instance with the repository's, so this must run after
            // initData. A refresh first sets the value to null, which empties the adapter through
            // the outer clear before the new page arrives.
            favouriteRecipesLiveData.observe(this@MyFavoriteRecipeActivity, Observer {
                viewAdapterRecipe.clear()
                it?.list?.apply {
                    viewAdapterRecipe.clear()
                    viewAdapterRecipe.addAllItems(this)
                }
            })
            // Any emission, true or false, ends both spinners; the view model emits after a page
            // loads during refresh or load-more and on any fetch error.
            isRefreshOrLoadingLiveData.observe(this@MyFavoriteRecipeActivity, Observer {
                srl_smart_refresh.finishRefresh()
                srl_smart_refresh.finishLoadMore()
            })
            isNotMoreDataLiveData.observe(this@MyFavoriteRecipeActivity, Observer {
                // Only ever turns load-more off; the emitted value is not read.
                srl_smart_refresh.setNoMoreData(true)
            })

            operateFavoriteRecipeSuccessLiveData.observe(this@MyFavoriteRecipeActivity, Observer {
                // Reloads after a successful delete so the removed recipe disappears from the
                // list.
                viewModel.refreshFavouriteRecipes()
            })
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // The view model posts these codes through setMessageEvent: 1 on any fetch or delete
        // failure, and 2 or 3 after a page loads.
        when (msg.code) {
            // network error
            1 -> {
                showNoWifi()
            }
            // empty list
            2 -> {
                showNoData()
            }
            // list has data
            3 -> {
                showData()
            }
        }
    }

    // The three panes are mutually exclusive: each of these methods shows one and hides the other
    // two.
    fun showNoWifi() {
        srl_smart_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.VISIBLE
        include_empty_my_recipe_data.visibility = View.GONE
    }

    fun showData() {
        srl_smart_refresh.visibility = View.VISIBLE
        include_no_wifi.visibility = View.GONE
        include_empty_my_recipe_data.visibility = View.GONE
    }

    fun showNoData() {
        srl_smart_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.GONE
        include_empty_my_recipe_data.visibility = View.VISIBLE

    }


}
