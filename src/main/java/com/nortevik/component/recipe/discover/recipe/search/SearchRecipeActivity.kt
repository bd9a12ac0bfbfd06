/*
 * Shows a recipe search screen: it reads an optional device string from its extras, passes it to
 * SearchRecipeViewModel, and turns edit-text input into searches whose results fill a two-column
 * grid. A search starts from the keyboard search action or from the tip row. The ViewModel then
 * sends message codes, and handleEvent maps each code to one of three panels: results, empty or no
 * network. LiveData emissions refill the adapter and drive the load-more footer. A new search
 * resets the ViewModel's page index and data and turns load-more back on, while the refresh
 * layout's load-more callback asks loadMoreRecipe for the next page.
 */
package com.nortevik.component.recipe.discover.recipe.search

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeActivityDiscoverSearchBinding
import com.nortevik.component.recipe.discover.adapter.RecipeSearchAdapter
import com.nortevik.component.recipe.discover.adapter.SpaceItemDecoration
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.editInputFilter.EmojiInputFilter
import kotlinx.android.synthetic.main.recipe_activity_discover_search.*

class SearchRecipeActivity : BaseMvvmActivity<RecipeActivityDiscoverSearchBinding, SearchRecipeViewModel>() {

    companion object {
        /**
         * Puts the device string, which may be null, under the "configModel" key that initView
         * reads back, and opens the screen with a slide in from the bottom.
         */
        fun start(device: String?) {
            val bundle = Bundle()
            bundle.putString("configModel", device)
            ActivityUtils.startActivity(bundle, SearchRecipeActivity::class.java, R.anim.bottom_in_anim, R.anim.fake_anim)
        }
    }

    private var searchAdapter: RecipeSearchAdapter? = null
    // Two columns, matching the span count given to SpaceItemDecoration in initView.
    private var searchLayoutManager = GridLayoutManager(this, 2)
    // Assigned as the edit text's whole filter array, so it replaces any filters set elsewhere,
    // such as in the layout.
    private var inputFilters = arrayListOf<InputFilter>(EmojiInputFilter())

    override fun layoutId(): Int = R.layout.recipe_activity_discover_search

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(context: FragmentActivity): SearchRecipeViewModel {
        return ViewModelProvider(context).get(SearchRecipeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With no extras initData is never called, so the ViewModel keeps a null repository and
        // searchRecipe does nothing.
        val intent = intent.extras
        if (intent != null) {
            val device = intent.getString("configModel")
            // Replaces viewModel.searchRecipeLiveData, so it has to run before initViewObservable
            // attaches its observer, which binds to whatever object the field holds at that
            // moment.
            viewModel.initData(device)
        }
        SystemBarHelper.immersiveStatusBar(window, 0F)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setPadding(this, ll_discovery_recipe_search_info_container as LinearLayoutCompat)

        //上拉加载数据的回调
        srl_smart_refresh.setOnLoadMoreListener { viewModel.loadMoreRecipe() }
        //重试
        include_no_wifi.setOnClickListener {
            // Retry after an error or an empty result. A blank query only shows the empty panel.
            // Otherwise it searches again with the current index and data, without the reset that
            // the search action does.
            if (TextUtils.isEmpty(et_discovery_recipe_search_content_text.text.toString().trim())) {
                showNoData()
            } else {
                viewModel.searchRecipe()
            }
        }
        include_empty_search_data.setOnClickListener {
            if (TextUtils.isEmpty(et_discovery_recipe_search_content_text.text.toString().trim())) {
                showNoData()
            } else {
                viewModel.searchRecipe()
            }
        }
        et_discovery_recipe_search_content_text.filters = inputFilters.toTypedArray()
        et_discovery_recipe_search_content_text.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Untrimmed text counts here, so a run of spaces still shows the tip row and the
            // delete button. The font size is 16 while text is present and 14 once it is cleared,
            // both read from integer resources.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if(s!=null){
                    if(s.isNotEmpty()){
                        rl_discovery_recipe_search_tip_container.visibility = View.VISIBLE
                        tv_discovery_recipe_search_content_text.text = getString(R.string.recipe_discovery_recipe_search_tip, s)
                        discovery_recipe_search_delete.visibility = View.VISIBLE
                        et_discovery_recipe_search_content_text.textSize = resources.getInteger(R.integer.number_16).toFloat()
                    }else{
                        rl_discovery_recipe_search_tip_container.visibility = View.GONE
                        discovery_recipe_search_delete.visibility = View.GONE
                        et_discovery_recipe_search_content_text.textSize = resources.getInteger(R.integer.number_14).toFloat()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        //监听点击
        tv_discovery_recipe_search_cancle.setOnClickListener {
            KeyboardUtils.hideSoftInput(this)
            // Closes with the slide-down animation; a back press uses bottom_out_anim_100 instead.
            ActivityUtils.finishActivity(this, R.anim.fake_anim, R.anim.bottom_out_anim)
        }
        //点击关闭的时候，删除内容
        discovery_recipe_search_delete.setOnClickListener { //删除内容
            // Emptying the text fires onTextChanged, which hides the tip row and the delete
            // button.
            et_discovery_recipe_search_content_text.setText("")
        }

        // 设置软键盘回车键为搜索，再通过EditorActionListener监听回调
        et_discovery_recipe_search_content_text.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Handles both the IME search action and a hardware Enter key. Returning true consumes the
        // event, and returning false lets other keys through.
        et_discovery_recipe_search_content_text.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && KeyEvent.KEYCODE_ENTER == event.keyCode) {
                removeFocusAndHideSoftInput(this)
                //搜索框不能为空
                if (TextUtils.isEmpty(et_discovery_recipe_search_content_text.text.toString().trim())) {
                    showNoData()
                } else {
                    // An empty index makes the next request fetch the first page. The observer
                    // skips the null value, so the old list stays until the new one arrives.
                    // setNoMoreData(false) clears a previous search's end-of-list state.
                    viewModel.index = ""
                    viewModel.searchRecipeLiveData.value = null
                    srl_smart_refresh.setNoMoreData(false)
                    viewModel.searchRecipe()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Same reset as the search action but without the blank check; this row is only visible
        // while the text is non-empty.
        rl_discovery_recipe_search_tip_container.setOnClickListener {
            removeFocusAndHideSoftInput(this)
            viewModel.index = ""
            viewModel.searchRecipeLiveData.value = null
            srl_smart_refresh.setNoMoreData(false)
            viewModel.searchRecipe()
        }
        getFocusAndShowSoftInput()
        //初始化数据
        rv_recipe_list.layoutManager = searchLayoutManager
        rv_recipe_list.addItemDecoration(SpaceItemDecoration(2, DensityUtils.dp2px(this, resources.getInteger(R.integer.number_15)), false))
        // Built with configModel, which initData has already set when extras exist.
        searchAdapter = RecipeSearchAdapter(this, viewModel.configModel, arrayListOf())
        rv_recipe_list.adapter = searchAdapter
        // The list stays hidden until handleEvent receives code 3.
        srl_smart_refresh.visibility = View.GONE
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null value, set when a new search starts, is ignored. Each non-null value replaces the
        // whole adapter content with data.list rather than appending to it.
        viewModel.searchRecipeLiveData.observe(this, Observer {
            it?.let { data ->
                rl_discovery_recipe_search_tip_container.visibility = View.GONE
                searchAdapter?.clear()
                searchAdapter?.addAllItems(data.list)
            }

        })
        // Any emitted value, true or false, ends the load-more animation.
        viewModel.isAutoLoadingLiveData.observe(this, Observer {
            srl_smart_refresh.finishLoadMore()
        })
        // A true emission disables further load-more; any other value enables it.
        viewModel.isNotMoreDataLiveData.observe(this, Observer {
            srl_smart_refresh.setNoMoreData(it == true)
        })
    }

    /**
     * 获取焦点，跳出键盘
     */
    fun getFocusAndShowSoftInput() {
        et_discovery_recipe_search_content_text.requestFocus()
        KeyboardUtils.showSoftInput()
    }

    fun removeFocusAndHideSoftInput(context: Activity) {
        et_discovery_recipe_search_content_text.clearFocus()
        KeyboardUtils.hideSoftInput(context)
    }


    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground.
        removeFocusAndHideSoftInput(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        ActivityUtils.finishActivity(this, R.anim.fake_anim, R.anim.bottom_out_anim_100)
    }

    // Codes come from SearchRecipeViewModel: 1 for a timeout or disabled network, 2 for an empty
    // result or any other error, and 3 for a non-empty result. Other codes change nothing here.
    override fun handleEvent(messageEvent: Message) {
        super.handleEvent(messageEvent)
        when (messageEvent.code) {
            2 -> showNoData()
            3 -> showData()
            1 -> showNoWifi()
        }
    }

    // Each of the three show methods leaves exactly one of the list, no-network and empty views
    // visible.
    fun showNoWifi() {
        srl_smart_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.VISIBLE
        include_empty_search_data.visibility = View.GONE
    }

    fun showData() {
        srl_smart_refresh.visibility = View.VISIBLE
        include_no_wifi.visibility = View.GONE
        include_empty_search_data.visibility = View.GONE
    }

    fun showNoData() {
        srl_smart_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.GONE
        include_empty_search_data.visibility = View.VISIBLE
    }
}
