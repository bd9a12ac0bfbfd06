/*
 * Shows one recipe's detail page. initView passes the launch extras to the view model and requests
 * the recipe. The recipe observers then fill the option row, ingredient, cook-tool, step and note
 * lists, the rating bar, the mode/temperature/time text and the share dialog. Scrolling fades a
 * transparent title bar into a solid white bar whose three tabs act as anchors: tapping a tab
 * scrolls to a measured section offset, and scrolling past the fade distance selects the tab for
 * the current position. defaultSelectId is the device-config index shared by the cook-tool list,
 * the cook button, setWorkTv and the share dialog. operateFavouriteRecipeLiveData holds the
 * favourite state that picks every favourite icon.
 */
package com.nortevik.component.recipe.discover.recipe.detail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeActivityDiscoverRecipeDetailBinding
import com.nortevik.component.recipe.discover.adapter.BaseAdapter
import com.nortevik.component.recipe.discover.adapter.RecipeDetailCookStepAdapter
import com.nortevik.component.recipe.discover.adapter.RecipeDetailCookToolAdapter
import com.nortevik.component.recipe.discover.adapter.RecipeDetailIngredientAdapter
import com.nortevik.component.recipe.discover.adapter.RecipeDetailNoteAdapter
import com.nortevik.component.recipe.discover.recipe.config.RecipeConfig
import com.nortevik.component.recipe.discover.recipe.edit.RecipeEditActivity
import com.nortevik.component.recipe.discover.utils.RecipeUtils
import com.nortevik.component.recipe.discover.widget.FlexibleLayout
import com.nortevik.component.recipe.discover.widget.MyNestedScrollView
import com.nortevik.component.recipe.discover.widget.dialog.FeaturesDialog
import com.nortevik.component.recipe.discover.widget.dialog.KitchenMultipleDeviceFeaturesHelper
import com.nortevik.component.recipe.discover.widget.tab.WeTabLayout
import com.nortevik.component.recipe.discover.widget.tab.WeTabSelectedListener
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.CloudGlobalConfig
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.nortevik.vesyncbase.cloud.api.recipe.Workparam
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.utils.traceId
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.RatioImageView
import com.nortevik.vesyncbase.widget.dialog.ShareDialog
import com.nortevik.vesyncbase.widget.ratingbar.CustomRatingBar
import com.tencent.tauth.Tencent
import kotlin.math.abs

/**
 * Layout, binding variable and view model come from the three overrides below; BaseMvvmActivity
 * calls initView and initViewObservable, and routes view-model messages to handleEvent.
 */
class RecipeDetailActivity :
    BaseMvvmActivity<RecipeActivityDiscoverRecipeDetailBinding, RecipeDetailViewModel>() {

    /**
     * Set to true by makeTitle once the bar is solid white, and to false by gradientTitle. The
     * favourite observer uses it to choose between the dark icons drawn on white and the light
     * icons drawn over the image.
     */
    private var isShowBar: Boolean = false
    /**
     * Stays null until initShareDialog's image load succeeds, so tapping share before then does
     * nothing. Each call to initShareDialog replaces it.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Recomputed on every scroll event as header image height minus title bar height minus status
     * bar height. Up to this scrollY the bar fades; beyond it the bar is solid.
     */
    private var slidingDistance = 0
    /**
     * isTouchOne, isTouchTwo and isTouchThree are set by scrollNestView when a tab is tapped.
     * makeTitle checks them so that scroll-driven tab selection does not override the tapped tab
     * while the smooth scroll is still moving, and clears them when the scroll reaches certain
     * offsets.
     */
    private var isTouchOne = false
    private var isTouchTwo = false
    private var isTouchThree = false
    private var init = true
    /**
     * Scroll position that puts the recipe name just under the title bar; written by
     * measureItemOffsets.
     */
    private var itemDesHeight = 0
    /**
     * Index into response.deviceConfig. It starts at 0, is moved to the first config whose model
     * the user owns, and follows taps in the cook-tool list. With a config model supplied, the
     * cook-tool section is skipped and the index is never changed there.
     */
    private var defaultSelectId = 0
    /**
     * Filled by the tab layout callback at each tab's own index, so position 0 to 2 matches the
     * tab order. gradientTitle recolours the text of each entry; null entries are skipped.
     */
    private var tabViews = ArrayList<View?>()
    /**
     * Placeholder offsets until measureItemOffsets replaces them with measured values.
     */
    private var itemIngHeight = 1
    private var itemDirHeight = 2

    //首次
    private var firstGrade = true


    override fun layoutId(): Int {
        return R.layout.recipe_activity_discover_recipe_detail
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Scoped to this activity, so the view model lives as long as the activity does.
     */
    override fun createViewModel(activity: FragmentActivity): RecipeDetailViewModel {
        return ViewModelProvider(activity).get(RecipeDetailViewModel::class.java)
    }

    /**
     * Missing extras read as Bundle defaults: 0 for the ints, false for the boolean, null for the
     * strings. The recipe request is issued last, after initData has received these values and
     * every view and listener is in place.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val extras = intent.extras
        // Without extras initData is never called, and the view model keeps its own defaults.
        if (extras != null) {
            val recipeID = extras.getInt("recipe_id")
            val recipeType = extras.getInt("recipe_type")
            val configModel = extras.getString("configModel")
            val favoriteEdit = extras.getBoolean("favorite_edit")
            val recipeName = extras.getString("recipe_name")
            viewModel.initData(recipeID, recipeType, recipeName, configModel, favoriteEdit)
        }

        // Starts the status bar transparent over the header image with dark mode off, matching the
        // transparent title state; makeTitle switches dark mode on once the bar turns white.
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, false)
        SystemBarHelper.setPadding(this, findViewById<LinearLayout>(R.id.ll_status))
        initSlideShapeTheme()
        initTitleLayout()
        // Shows the name passed in the extras until initMustLayout replaces it with the loaded
        // name.
        findViewById<TextView>(R.id.tv_recipe_name).text = viewModel.recipeName

        // Cook button, debounced by 500 ms. The owned devices are filtered to those whose
        // configModel equals the model of the selected device config. No match records that model
        // in RecipeConfig.configModelBuyDevice and opens the features dialog. One match opens
        // cooking settings for that device's cid. Several matches open the multi-device helper.
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_cook_recipe), 500L) {
            val deviceList =
                ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceList()
                    .getValue()
            val kitchenDeviceList: MutableList<DeviceInfo> = ArrayList<DeviceInfo>()
            // Reads the config at defaultSelectId, so the button follows whatever the cook-tool
            // list last selected.
            var recipeDeviceConfig = viewModel.recipeInfoLiveData.getValue()?.deviceConfig?.get(defaultSelectId)
            val validRecipeList: MutableList<DeviceInfo> = ArrayList<DeviceInfo>()
            if (recipeDeviceConfig != null && deviceList != null) {
                for (deviceInfo in deviceList) {
                    if (deviceInfo.configModel == (recipeDeviceConfig.configModel)) {
                        validRecipeList.add(deviceInfo)
                    }
                }
            }
            // When the device list is null, none of the branches run and the tap has no effect.
            if (deviceList != null) {
                if (validRecipeList.isEmpty()) {
                    viewModel.recipeInfoLiveData.getValue()?.deviceConfig?.get(defaultSelectId)
                        ?.let { config ->
                            RecipeConfig.configModelBuyDevice = config.configModel
                            FeaturesDialog.init(
                                this@RecipeDetailActivity,
                                this@RecipeDetailActivity,
                                config
                            )
                                .showFeature()
                        }
                } else if (validRecipeList.size == 1) {
                    if (viewModel.recipeInfoLiveData.getValue() != null) {
                        viewModel.recipeInfoLiveData.getValue()?.let {
                            ARouter.getInstance().navigation(IKitchenMainProvider::class.java)
                                .goToCookingNormalSettingActivity(
                                    defaultSelectId,
                                    it,
                                    validRecipeList[0].cid
                                )
                        }
                    }
                } else if (validRecipeList.size > 1) {
                    // Caps the list handed to the helper at the first 10 matches in list order;
                    // with 12 matches, the last 2 are dropped.
                    for (deviceInfo in validRecipeList) {
                        if (kitchenDeviceList.size < 10) {
                            kitchenDeviceList.add(deviceInfo)
                        }
                    }
                    viewModel.recipeInfoLiveData.getValue()?.let {
                        KitchenMultipleDeviceFeaturesHelper(
                            this, defaultSelectId, kitchenDeviceList,
                            it
                        ).show()
                    }
                }
            }
        }


        //点击星星
        findViewById<CustomRatingBar>(R.id.rb_rating_container).setListener(CustomRatingBar.onRatingBarClickListener


        {
            //最后操作星星回调
            if (viewModel.initRecipeInfoDoneLiveData.getValue() != null && viewModel.initRecipeInfoDoneLiveData.getValue() as Boolean) {
                // Ratings are sent only after initRecipeInfoDoneLiveData holds true; taps before
                // that change nothing in the view model.
                viewModel.grade = it
                viewModel.gradeRecipe()
            }
        })

        // Favourite-edit mode hides the shared detail container, the description and the
        // difficulty icon. initTitleLayout also swaps the favourite/share container for the edit
        // button.
        if (viewModel.favoriteEdit) {
            findViewById<LinearLayout>(R.id.common_recipe_detail_container).visibility = View.GONE
            findViewById<TextView>(R.id.tv_description).visibility = View.GONE
            findViewById<ImageView>(R.id.icon_oven_difficulty).visibility = View.GONE
        }

        viewModel.getRecipeInfo()
    }

    /**
     * Sets up the title bar: back, favourite, share and edit buttons; the header image's stretch
     * layout; and the three anchor tabs, which start invisible.
     */
    fun initTitleLayout() {
        ClickUtils.expandClickArea(
            findViewById<TextView>(R.id.tv_back),
            DensityUtils.dp2px(
                this, 12f
            )
        )
        // Clears the recipe data and isInit before finishing. This is the same reset onBackPressed
        // performs, so both ways out leave the view model in the same state.
        findViewById<TextView>(R.id.tv_back).setOnClickListener {
            viewModel.recipeInfoLiveData.value = null
            viewModel.isInit.value = false
            finish()
        }

        val flexibleLayout = findViewById<FlexibleLayout>(R.id.ffv)
        flexibleLayout.setHeader(findViewById<RatioImageView>(R.id.iv_image))
        // The ready check returns true only while the scroll view sits at its very top.
        flexibleLayout.setReadyListener {
            findViewById<MyNestedScrollView>(R.id.nsv_scrollview).scrollY == 0
        }
        flexibleLayout.setRefreshable(false)
        //编辑按钮状态切换
        if (viewModel.favoriteEdit) {
            findViewById<RelativeLayout>(R.id.common_recipe_container).visibility = View.GONE
            findViewById<TextView>(R.id.tv_edit).visibility = View.VISIBLE
        } else {
            findViewById<RelativeLayout>(R.id.common_recipe_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
        }

        ClickUtils.expandClickArea(
            findViewById<TextView>(R.id.tv_favorite),
            DensityUtils.dp2px(this, 12f)
        )
        // Toggles the favourite based on the current state. While the state is still null, before
        // initMustLayout has set it, a tap does nothing.
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_favorite)) {
            if (viewModel.operateFavouriteRecipeLiveData.value == true) {
                viewModel.deleteFavouriteRecipe()
            } else if (viewModel.operateFavouriteRecipeLiveData.value == false) {
                viewModel.addFavouriteRecipe()
            }
        }
        ClickUtils.expandClickArea(
            findViewById<TextView>(R.id.tv_share),
            DensityUtils.dp2px(this, 12f)
        )
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_share)) {
            shareDialog?.show()
        }
        // Opens the editor for this recipe's config model, id and type; an empty config model
        // shows an unknown-error toast instead.
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_edit)) {
            if ("" != viewModel.configModel) {
                RecipeEditActivity.start(
                    2,
                    viewModel.configModel,
                    viewModel.recipeId,
                    viewModel.recipeType
                )
            } else {
                CustomToastUtil.showShort(R.string.common_un_know_error)
            }
        }
        // The item layout must be set before attachToViewPager builds the tabs. The callback
        // stores each tab view and sets its text alpha to 0, so tabs stay invisible until
        // gradientTitle fades them in.
        findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setTabLayoutIds(R.layout.recipe_item_detail_sliding_tab_layout);
        findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).addHandleTabCallBack { baseTabView, i ->
            tabViews.add(i, baseTabView)
            val textView = baseTabView.findViewWithTag<TextView>("tab_text")
            textView.setTextColor(
                Color.argb(
                    0,
                    51,
                    51,
                    51
                )
            )
        }
        // Titles in this order give positions 0, 1 and 2 for about, ingredients and steps.
        // scrollNestView and makeTitle's setSelectTab calls use the same positions.
        val strings: MutableList<String?> = mutableListOf(
            getString(R.string.recipe_detail_about),
            getString(R.string.recipe_detail_food),
            getString(R.string.recipe_detail_step)
        )
        findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).attachToViewPager(strings)

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    /**
     * By the first focus, the views have been laid out, so measureItemOffsets reads real tops and
     * heights instead of zeros.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus changes on every return to this screen. The tab listener is attached only
        // once, at the first focus.
        if (!init) {
            return
        }
        init = false
        measureItemOffsets()

        // A selected tab scrolls the page only while the tab layout's touch flag is true.
        // gradientTitle sets that flag false while the header is less than half faded and true
        // after that, so taps on still-invisible tabs do not scroll.
        findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setTabSelectedListener(object :
            WeTabSelectedListener() {
            override fun onTabSelected(tabView: View, position: Int) {
                if (findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).touch) {
                    scrollNestView(
                        findViewById<MyNestedScrollView>(R.id.nsv_scrollview),
                        position
                    )
                }
            }

            override fun onPreTabSelected(tabView: View, position: Int) {}

        })
        // Returns the page to the top after the listener is attached.
        findViewById<MyNestedScrollView>(R.id.nsv_scrollview).smoothScrollTo(0, 0)
    }

    /**
     * Each offset is a section's top within its parent, minus the title bar height and the status
     * bar height. That is the scrollY that parks the section just under the bar. For example,
     * ingredients top 1200, bar 150 and status bar 60 give 990.
     */
    private fun measureItemOffsets() {
        val statusBarHeight = SystemBarHelper.getStatusBarHeight(this)
        itemDesHeight =
            findViewById<TextView>(R.id.tv_recipe_name).top - findViewById<RelativeLayout>(R.id.iv_title_head_bg).height - statusBarHeight
        itemIngHeight =
            findViewById<TextView>(R.id.tv_ingredients).top - findViewById<RelativeLayout>(R.id.iv_title_head_bg).height - statusBarHeight
        itemDirHeight =
            findViewById<TextView>(R.id.tv_directions).top - findViewById<RelativeLayout>(R.id.iv_title_head_bg).height - statusBarHeight
    }

    /**
     * Measures again first, because sections filled in after loading move the tops. Then it marks
     * which tab started the scroll and smooth-scrolls to that section; an index other than 0 to 2
     * does nothing.
     */
    fun scrollNestView(view: MyNestedScrollView, index: Int) {
        measureItemOffsets()
        when (index) {
            0 -> {
                isTouchOne = true
                view.smoothScrollTo(0, itemDesHeight)
            }
            1 -> {
                isTouchTwo = true
                view.smoothScrollTo(0, itemIngHeight)
            }
            2 -> {
                isTouchThree = true
                view.smoothScrollTo(0, itemDirHeight.toInt())
            }
        }
    }

    /**
     * Wires the recipe, favourite and DIY observers that drive the page once data arrives.
     */
    override fun initViewObservable() {
        super.initViewObservable()
        // A null value, which the back handlers set, is ignored. With a config model and isInit
        // true, the cook button is hidden and a device status fragment is added to the args
        // container; commitNow attaches it before initRecipeDetailPage runs. With no config model,
        // the cook button and the container are shown. In any other case visibility is left as it
        // is.
        viewModel.recipeInfoLiveData.observe(this) {
            if (it != null) {
                if (!TextUtils.isEmpty(viewModel.configModel) && viewModel.isInit.value == true) {
                    findViewById<TextView>(R.id.tv_cook_recipe).visibility = View.GONE
                    findViewById<FrameLayout>(R.id.fl_recipe_detial_args).visibility =
                        View.VISIBLE
                    val deviceStatusFragment =
                        ARouter.getInstance().navigation(IKitchenMainProvider::class.java)
                            .getDeviceStatusFragment(this, it)
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(R.id.fl_recipe_detial_args, deviceStatusFragment)
                    transaction.commitNow()
                } else if (TextUtils.isEmpty(viewModel.configModel)) {
                    findViewById<TextView>(R.id.tv_cook_recipe).visibility = View.VISIBLE
                    findViewById<FrameLayout>(R.id.fl_recipe_detial_args).visibility =
                        View.VISIBLE
                }
                initRecipeDetailPage(it)
            }
        }

        // Picks one of four icons from the favourite state and whether the bar is solid
        // (isShowBar); a null state leaves the icon as it is.
        viewModel.operateFavouriteRecipeLiveData.observe(this) {
            if (it == false) {
                if (isShowBar) {
                    findViewById<TextView>(R.id.tv_favorite).background =
                        getDrawable(R.drawable.ic_icon_favorite_white_black_outline)
                } else {
                    findViewById<TextView>(R.id.tv_favorite).background =
                        getDrawable(R.drawable.ic_icon_favorite_white_outline)
                }
            } else if (it == true) {
                if (isShowBar) {
                    findViewById<TextView>(R.id.tv_favorite).background =
                        getDrawable(R.drawable.recipe_ic_icon_favorite_red_40)
                } else {
                    findViewById<TextView>(R.id.tv_favorite).background =
                        getDrawable(R.drawable.ic_icon_favorite_red_outline)
                }
            }
        }
        // Reads the recipe from the repository rather than the emitted value. With none loaded,
        // the args container is hidden. Otherwise the same fragment rule as the recipe observer
        // applies, and the page is rebuilt.
        viewModel.operateDiyRecipeLiveData.observe(this) {
            val recipeInfo = viewModel.repository?.getRecipeInfoLiveData()?.value
            if (recipeInfo == null) {
                findViewById<FrameLayout>(R.id.fl_recipe_detial_args).visibility = View.GONE
            } else {
                if (!TextUtils.isEmpty(viewModel.configModel) && viewModel.isInit.value == true) {
                    findViewById<TextView>(R.id.tv_cook_recipe).visibility = View.GONE
                    val deviceStatusFragment =
                        ARouter.getInstance().navigation(IKitchenMainProvider::class.java)
                            .getDeviceStatusFragment(this, recipeInfo)
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(R.id.fl_recipe_detial_args, deviceStatusFragment)
                    transaction.commitNow()
                }
                initRecipeDetailPage(recipeInfo)
            }
        }
    }

    /**
     * Performs the same reset as the back button after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.recipeInfoLiveData.value = null
        viewModel.isInit.value = false
    }

    /**
     * Builds the page in order. The cook-tool section runs before initMustLayout because it sets
     * defaultSelectId, which setWorkTv and the share dialog then read.
     */
    @SuppressLint("SetTextI18n")
    fun initRecipeDetailPage(response: GetRecipeDetailResponse) {
        initOptionLayout(response)
        // With no ingredients, favourite-edit mode shows the heading and hides the list. Otherwise
        // both views keep their inflated visibility.
        if (!response.ingredients.isEmpty()) {
            findViewById<TextView>(R.id.tv_ingredients).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_ingredients).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_ingredients).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_ingredients).adapter =
                RecipeDetailIngredientAdapter(this, response.ingredients, viewModel.favoriteEdit)
        } else {
            if (viewModel.favoriteEdit) {
                findViewById<TextView>(R.id.tv_ingredients).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_ingredients).visibility = View.GONE
            }
        }
        // The cook-tool list appears only when no config model was supplied. With one supplied,
        // defaultSelectId is not changed here.
        if (viewModel.configModel.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_cook_tool).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_cook_tool).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_cook_tool).layoutManager =
                LinearLayoutManager(this)
            val deviceList =
                ARouter.getInstance().navigation(IDeviceMainProvider::class.java).getDeviceList()
                    .getValue()
            // 选中第一个用户已拥有设备对应的配置
            for (element in response.deviceConfig.withIndex()) {
                if (deviceList?.any { it.configModel == element.value.configModel } == true) {
                    element.value.isSelected = true
                    defaultSelectId = element.index
                    break
                }
            }
            val adapter =
                RecipeDetailCookToolAdapter(this, response.deviceConfig)
            //注册 RecyclerView 点击事件监听器
            adapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
                // Makes the tapped item the only selected one, refreshes the mode text from its
                // work parameters, and redraws the list. It then rebuilds the share dialog so the
                // shared link carries the tapped config model.
                override fun onItemClick(position: Int) {
                    defaultSelectId = position
                    adapter.data.forEachIndexed { index, _ ->
                        adapter.data[index].isSelected = position == index
                    }
                    setWorkTv(adapter.data[position].workParam)

                    adapter.notifyDataSetChanged()

                    initShareDialog(
                        response,
                        adapter.data[position].configModel
                    )
                }
            })
            findViewById<RecyclerView>(R.id.rv_cook_tool).adapter = adapter
        }
        initMustLayout(response)
        if (response.cookSteps.isNotEmpty()) {
            findViewById<TextView>(R.id.tv_directions).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_directions).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_directions).layoutManager =
                LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.rv_directions).adapter =
                RecipeDetailCookStepAdapter(this, response.cookSteps)
        } else {
            if (viewModel.favoriteEdit) {
                findViewById<TextView>(R.id.tv_directions).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rv_directions).visibility = View.GONE
            }
        }

        // Without notes, the rating row loses its top margin. With notes, the heading and list are
        // shown.
        if (response.note == null) {
            val rlDiscoveryRecipeDetailRatingLayoutParams =
                findViewById<RelativeLayout>(R.id.rl_discovery_recipe_detail_rating).layoutParams as LinearLayout.LayoutParams
            rlDiscoveryRecipeDetailRatingLayoutParams.topMargin =
                DensityUtils.dp2px(this, 0f)
        } else {
            findViewById<TextView>(R.id.tv_note).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_notes).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_notes).layoutManager = LinearLayoutManager(this)
            response.note?.let { note ->
                findViewById<RecyclerView>(R.id.rv_notes).adapter =
                    RecipeDetailNoteAdapter(this, note)
            }
        }
        findViewById<RelativeLayout>(R.id.rl_discovery_recipe_detail_rating).visibility =
            View.VISIBLE
        // firstGrade is taken from this same grade, so an unrated recipe (grade 0) gets the
        // first-rating toast later.
        findViewById<CustomRatingBar>(R.id.rb_rating_container).rating(response.grade)
        firstGrade = response.grade == 0
        initShareDialog(
            response,
            response.deviceConfig[defaultSelectId].configModel
        )
    }

    /**
     * Fills the favourite icon and state, header image, name, description and mode text. Writing
     * operateFavouriteRecipeLiveData also runs the favourite observer, which may swap the icon
     * again according to isShowBar.
     */
    fun initMustLayout(response: GetRecipeDetailResponse) {
        if (response.isFavourite) {
            findViewById<TextView>(R.id.tv_favorite).background =
                getDrawable(R.drawable.ic_icon_favorite_red_outline)
            viewModel.operateFavouriteRecipeLiveData.value = true
        } else {
            findViewById<TextView>(R.id.tv_favorite).background =
                getDrawable(R.drawable.ic_icon_favorite_white_outline)
            viewModel.operateFavouriteRecipeLiveData.value = false
        }
        // An empty URL uses the bundled cover drawable as the background instead of loading
        // through Glide.
        if (response.imageUrl.isEmpty()) {
            findViewById<RatioImageView>(R.id.iv_image).background =
                getDrawable(R.drawable.recipe_img_cover_photo)
        } else {
            Glide.with(this)
                .load(response.imageUrl)
                .into(findViewById<RatioImageView>(R.id.iv_image))
        }
        "initMustLayout: " + viewModel.configModel
        // Stores the image URL and loaded name in the view model as well as showing them.
        viewModel.setImageUrl(response.imageUrl)
        findViewById<TextView>(R.id.tv_recipe_name).text = response.recipeName
        viewModel.recipeName = response.recipeName
        // A null description changes nothing. An empty one stays hidden and gives the option row a
        // 12 dp top margin instead.
        response.description?.let { description ->
            if (description.isNotEmpty()) {
                findViewById<TextView>(R.id.tv_description).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_description).text = response.description
            } else {
                (findViewById<LinearLayout>(R.id.ll_option_status)
                    .layoutParams as LinearLayout.LayoutParams).topMargin =
                    DensityUtils.dp2px(this, 12f)
            }
        }
        // The first config, not the selected one, decides which mode-text builder runs.
        var configModel = response.deviceConfig[0].configModel
        // Fills a missing temperature unit on the first config with "c", changing the response
        // object itself.
        if (response.deviceConfig[0].workParam.workTempUnit.isNullOrEmpty()) {
            response.deviceConfig[0].workParam.workTempUnit = "c"
        }
        // The two listed models format the selected config through setWorkTv, the oven model uses
        // dealOvenMode, and any other model leaves the text untouched.
        when (ConfigModel.fromModelName(configModel)) {
            ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN,
            ConfigModel.KITCHEN_WF_AFR_CS158_CN -> {
                setWorkTv(response.deviceConfig[defaultSelectId].workParam)
            }
            ConfigModel.KITCHEN_WFON_OVN_CS100_CN -> {
                dealOvenMode(response)
            }
            else -> {}
        }
    }

    /**
     * Looks up the mode's display name in RecipeConfig.recipeWorkMode and prepends it with a
     * space; a blank or unmapped mode adds nothing. The formatted temperature, unit text and time
     * from RecipeUtils.timeFormatHM follow.
     */
    fun setWorkTv(workParam: Workparam) {
        binding.tvModeTempTime.text = StringBuilder().apply {
            val workMode = workParam.mode
            if ((workMode?.length ?: 0) > 0) {
                val it = RecipeConfig.recipeWorkMode[workMode]
                if (it != null) {
                    append(it + " ")
                }
            }
            append(
                getString(
                    R.string.recipe_detail_mode_temp_time,
                    workParam.workTemp,
                    getString(R.string.recipe_edit_temp_text),
                    RecipeUtils.timeFormatHM(workParam.workTime)
                )
            )
        }.toString()
    }

    /**
     * Hides the whole row when both servings and prep time are 0. Otherwise it shows only the
     * non-zero cells. The difficulty text is set in every case.
     */
    fun initOptionLayout(response: GetRecipeDetailResponse) {
        findViewById<LinearLayout>(R.id.ll_option_status).visibility = View.VISIBLE
        if (response.servings == 0 && response.prepTime == 0) {
            findViewById<LinearLayout>(R.id.ll_option_status).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_option_status).visibility = View.VISIBLE
            if (response.servings == 0) {
                findViewById<RelativeLayout>(R.id.rl_servings).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_servings).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_servings).text = getString(
                    R.string.recipe_detail_yields,
                    response.servings
                )
            }

            if (response.prepTime == 0) {
                findViewById<RelativeLayout>(R.id.rl_prep_time).visibility = View.GONE
            } else {
                findViewById<RelativeLayout>(R.id.rl_prep_time).visibility = View.VISIBLE
                // With the servings cell gone, prep time becomes the first cell, so its left
                // margin is removed to align it with the start.
                if (response.servings == 0) {
                    (findViewById<RelativeLayout>(R.id.rl_prep_time)
                        .layoutParams as LinearLayout.LayoutParams).leftMargin = 0
                }
                findViewById<TextView>(R.id.tv_prep_time).text =
                    RecipeUtils.getHourMinute(response.prepTime) + getString(R.string.recipe_detail_serving)
            }
        }
        findViewById<TextView>(R.id.tv_difficulty).text = response.difficulty
    }

    /**
     * Builds the oven text from the first config only. The "Custom" mode lists the heating tubes
     * and their temperatures; any other mode uses the mapped mode name and one temperature.
     */
    fun dealOvenMode(response: GetRecipeDetailResponse) {
        if ("Custom" == response.deviceConfig[0].workParam.mode) {
            //自定义烘烤模式
            val customExpand = response.deviceConfig[0].workParam.customExpand

            val mode = StringBuilder()
            var upTemp: Int? = null
            var downTemp: Int? = null
            // A null customExpand or heating type skips the tube label and both temperatures,
            // leaving only the spacing, wind and time parts.
            if (customExpand?.heatingType != null) {
                // 0: 上下管, 1: 上管, 2: 下管
                when (customExpand.heatingType) {
                    0 -> {
                        mode.append(getString(R.string.kitchen_up_down_tube))
                        upTemp = customExpand.upTubeTemp
                        downTemp = customExpand.downTubeTemp
                    }

                    1 -> {
                        mode.append(getString(R.string.kitchen_up_tube))
                        upTemp = customExpand.upTubeTemp
                    }

                    2 -> {
                        mode.append(getString(R.string.kitchen_down_tube))
                        downTemp = customExpand.downTubeTemp
                    }

                    else -> {}
                }
            }
            // For heating type 0 with tube temps 200 and 180 this produces "<label>
            // 200<unit>/180<unit> ". The slash appears only when both temperatures are set.
            mode.append(" ")
            if (upTemp != null) {
                mode.append(upTemp)
                mode.append(getString(R.string.recipe_edit_temp_text))
            }
            if (upTemp != null && downTemp != null) {
                mode.append("/")
            }
            if (downTemp != null) {
                mode.append(downTemp)
                mode.append(getString(R.string.recipe_edit_temp_text))
            }
            if (upTemp != null || downTemp != null) {
                mode.append(" ")

            }
            // Wind modes 1 and 2 both add the same hot-wind label surrounded by spaces; 0 or any
            // other value adds nothing.
            when (response.deviceConfig[0].workParam.windMode) {
                0 -> {
                    mode.append("")
                }

                1 -> {
                    mode.append(" ")
                    mode.append(getString(R.string.kitchen_hot_wind))
                    mode.append(" ")
                }

                2 -> {
                    mode.append(" ")
                    mode.append(getString(R.string.kitchen_hot_wind))
                    mode.append(" ")
                }

                else -> {}
            }
            // workTime divided by 60 is split by RecipeUtils.timeMinParse into hour and minute.
            // Each part is appended only when above zero, so a zero time leaves just the cook
            // label.
            val timeDescription = StringBuilder()
            val timeMinParse =
                RecipeUtils.timeMinParse(response.deviceConfig[0].workParam.workTime / 60)
            timeDescription.append(getString(R.string.recipe_cook))
            val hour = timeMinParse.hour
            if (hour > 0) {
                timeDescription.append(hour)
                timeDescription.append(getString(R.string.common_hour))
            }
            val minute = timeMinParse.minute
            if (minute > 0) {
                timeDescription.append(minute)
                timeDescription.append(getString(R.string.common_min))
            }
            mode.append(timeDescription)
            findViewById<TextView>(R.id.tv_mode_temp_time).text = mode.toString()
        } else {

            // An unmapped mode passes null into the format string. The wind label, cook label and
            // hours/minutes are then appended the same way as in the custom branch.
            var temp = getString(
                R.string.recipe_detail_oven_mode_temp_time,
                RecipeConfig.recipeWorkMode[response.deviceConfig[0].workParam.mode],
                response.deviceConfig[0].workParam.workTemp,
                getString(R.string.recipe_edit_temp_text)
            )
            val covectionMode = StringBuilder()
            covectionMode.append(temp)
            when (response.deviceConfig[0].workParam.windMode) {
                0 -> {
                    covectionMode.append("")
                }

                1 -> {
                    covectionMode.append(" ")
                    covectionMode.append(getString(R.string.kitchen_hot_wind))
                }

                2 -> {
                    covectionMode.append(" ")
                    covectionMode.append(getString(R.string.kitchen_hot_wind))
                }

                else -> {}
            }
            covectionMode.append(" ")
            covectionMode.append(getString(R.string.recipe_cook))
            covectionMode.append(" ")
            val timeMinParse =
                RecipeUtils.timeMinParse(response.deviceConfig[0].workParam.workTime / 60)
            val hour = timeMinParse.hour
            if (hour > 0) {
                covectionMode.append(hour)
                covectionMode.append(getString(R.string.common_hour))
            }
            val minute = timeMinParse.minute
            if (minute > 0) {
                covectionMode.append(minute)
                covectionMode.append(getString(R.string.common_min))
            }
            findViewById<TextView>(R.id.tv_mode_temp_time).text = covectionMode.toString()
        }
    }

    /**
     * Builds the share link from the host's recipe address with terminal id, a trace id from the
     * global increment counter, recipe id, recipe type and the given config model. A null response
     * returns at once, leaving the previous dialog in place.
     */
    fun initShareDialog(response: GetRecipeDetailResponse?, configModel: String) {
        if (response == null) {
            return
        }
        val url: String =
            HostConfigManager.getPlatformBuildConfig().getHostRecipe() + "/html/recipe.html?" +
                    "terminalId=" + DeviceUtils.getUniqueDeviceId() +
                    "&traceId=" + traceId(CloudGlobalConfig.getIncrementNumber()) +
                    "&recipeId=" + response.recipeId +
                    "&recipeType=" + response.recipeType +
                    "&configModel=" + configModel
        val title: String = String.format(getString(R.string.share_recipe_title), response.recipeName)
        val description = response.description
        // Both sides of the share thumbnail come from the same integer resource, so the scaled
        // bitmap is square.
        val w = resources.getInteger(R.integer.number_150)
        val h = resources.getInteger(R.integer.number_150)
        // run() executes the Glide request on the calling thread; the dialog is created later, in
        // onResourceReady, once the image has loaded. A failed load, or bitmap bytes that come
        // back null, leaves shareDialog unchanged.
        val thread = Runnable {
            Glide.with(this).asBitmap()
                .load(response.imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmap = Bitmap.createScaledBitmap(resource, w, h, true)
                        val icon = ConvertUtils.bitmap2Bytes(bitmap)
                        if (icon != null) {
                            shareDialog = ShareDialog.init(
                                this@RecipeDetailActivity, url, icon, response.imageUrl, title,
                                description.or(getString(R.string.share_recipe_desc))
                            )
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}

                })
        }
        thread.run()
    }

    /**
     * Code 1 shows the add-success toast and code 2 the delete-success toast. Code 3 shows the
     * rating result and picks the first-rating or updated-rating toast from firstGrade.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> {
                CustomToastUtil.showShort(R.string.recipe_add_success)
            }
            2 -> {
                CustomToastUtil.showShort(R.string.recipe_delete_success)
            }
            3 -> {
                findViewById<CustomRatingBar>(R.id.rb_rating_container).showRatingResult()
                if (firstGrade) {
                    CustomToastUtil.showShort(R.string.recipe_rating_success)
                    firstGrade = false
                } else {
                    CustomToastUtil.showShort(R.string.recipe_rating_update_success)
                }
            }
        }
    }

    /**
     * Sets the transparent starting state before the scroll listener can change it.
     */
    fun initSlideShapeTheme() {
        setImgHeaderBg()
        initScrollViewListener()
    }

    /**
     * Header bar, status area and tab layout start fully transparent, with the white back icon
     * drawn over the image.
     */
    fun setImgHeaderBg() {
        findViewById<RelativeLayout>(R.id.iv_title_head_bg).setBackgroundColor(Color.argb(0, 255, 255, 255))
        findViewById<LinearLayout>(R.id.ll_status).setBackgroundColor(Color.argb(0, 255, 255, 255))
        findViewById<TextView>(R.id.tv_back).background =
            resources.getDrawable(R.drawable.ic_icon_return_white, theme)
        findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setBackgroundColor(Color.argb(0, 255, 255, 255))
    }

    /**
     * Alpha rate is (scrollY + dp_20) / slidingDistance, capped at 1 and forced to 0 at or above
     * the top. For example, slidingDistance 600, dp_20 of 40 px and scrollY 260 give 0.5. A
     * slidingDistance of 0 makes the float division infinite, which the cap turns into 1. Up to
     * slidingDistance the bar fades; past it the bar is solid.
     */
    fun initScrollViewListener() {
        findViewById<MyNestedScrollView>(R.id.nsv_scrollview).setOnScrollChangeListener { scrollX, scrollY, oldScrollX, oldScrollY ->
            val lp: ViewGroup.LayoutParams =
                findViewById<RelativeLayout>(R.id.iv_title_head_bg).layoutParams
            //最大滑动距离
            val pressHeight = lp.height
            slidingDistance =
                findViewById<RatioImageView>(R.id.iv_image).height - pressHeight - SystemBarHelper.getStatusBarHeight(
                    this
                );
            //距离顶部头多长距离开始渐变
            var offsetY = Math.abs(
                scrollY + findViewById<MyNestedScrollView>(R.id.nsv_scrollview).context.resources.getDimension(
                    R.dimen.dp_20
                )
            )
            var alphaRate = 1f * offsetY / slidingDistance
            if (alphaRate >= 1f) {
                alphaRate = 1f;
            }
            if (scrollY <= 0) {
                alphaRate = 0f;
            }
            if (scrollY <= slidingDistance) {
                gradientTitle(alphaRate, scrollY)
            } else {//滑到最大距离后
                makeTitle(scrollY)
            }
        }
    }

    /**
     * Draws the solid bar: opaque white, full-alpha dark icons, visible tabs and dark status bar
     * mode. It then picks the tab for currentY against freshly measured offsets.
     */
    fun makeTitle(currentY: Int) {
        measureItemOffsets()
        isShowBar = true
        findViewById<RelativeLayout>(R.id.iv_title_head_bg).setBackgroundColor(Color.argb(255, 255, 255, 255))
        findViewById<LinearLayout>(R.id.ll_status).setBackgroundColor(Color.argb(255, 255, 255, 255))
        findViewById<TextView>(R.id.tv_back).alpha = 1f
        findViewById<TextView>(R.id.tv_share).alpha = 1f
        findViewById<TextView>(R.id.tv_favorite).alpha = 1f
        findViewById<TextView>(R.id.tv_edit).alpha = 1f
        findViewById<TextView>(R.id.tv_back).background =
            resources.getDrawable(R.drawable.recipe_icon_return_black, theme)
        findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).visibility = View.VISIBLE
        SystemBarHelper.setStatusBarDarkMode(this, true)
        if (viewModel.operateFavouriteRecipeLiveData.value == false) {
            findViewById<TextView>(R.id.tv_favorite).background =
                resources.getDrawable(R.drawable.ic_icon_favorite_white_black_outline, theme)
        } else {
            findViewById<TextView>(R.id.tv_favorite).background =
                resources.getDrawable(R.drawable.recipe_ic_icon_favorite_red_40, theme)
        }
        findViewById<TextView>(R.id.tv_share).background =
            resources.getDrawable(R.drawable.ic_icon_share_black, theme)
        findViewById<TextView>(R.id.tv_edit).background =
            resources.getDrawable(R.drawable.ic_icon_edit_black, theme)
        // Above the ingredients offset, tab 0 is selected unless a tap on tab 1 or 2 is still
        // scrolling.
        if (currentY < itemIngHeight) {
            if (isTouchTwo || isTouchThree) {
                return
            }
            isTouchOne = false
            findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setSelectTab(0)
        } else if (currentY == itemIngHeight) {
            isTouchTwo = false
            isTouchThree = false
        } else if (currentY < itemDirHeight) {
            // Once the page is scrolled to its bottom, the steps section may never reach its own
            // offset, so tab 2 is selected there instead of tab 1.
            if (findViewById<MyNestedScrollView>(R.id.nsv_scrollview).getChildAt(0).height - findViewById<MyNestedScrollView>(
                    R.id.nsv_scrollview
                ).height <= findViewById<MyNestedScrollView>(R.id.nsv_scrollview).scrollY
            ) {
                findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setSelectTab(2)
            } else {
                if (isTouchOne || isTouchThree) {
                    return
                }
                findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setSelectTab(1)
            }
        } else {
            // Past the steps offset, tab 2 is selected and the pending flags for tabs 0 and 2 are
            // cleared.
            findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setSelectTab(2)
            isTouchOne = false
            isTouchThree = false
        }
    }

    /**
     * Bar, status area, tab text and indicator all take alpha alphaRate × 255, so 0.5 gives 127.
     * Below half of slidingDistance, the light icons fade as 1 − 2 × rate: 0.25 gives 0.5. From
     * the half point on, dark icons appear as 2 × |rate − 0.5|: 0.75 gives 0.5 and 1 gives 1. Tabs
     * accept taps only in that second half.
     */
    fun gradientTitle(alphaRate: Float, currentY: Int) {
        findViewById<RelativeLayout>(R.id.iv_title_head_bg).setBackgroundColor(
            Color.argb(
                (alphaRate * 255).toInt(),
                255,
                255,
                255
            )
        )
        findViewById<LinearLayout>(R.id.ll_status).setBackgroundColor(
            Color.argb(
                (alphaRate * 255).toInt(),
                255,
                255,
                255
            )
        )
        tabViews.forEach {
            if (it == null) {
                return@forEach
            }
            val textView = it.findViewWithTag<TextView>("tab_text")
            textView.setTextColor(
                Color.argb(
                    (alphaRate * 255).toInt(),
                    51,
                    51,
                    51
                )
            )
        }
        findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).setIndicatorColor(
            Color.argb(
                (alphaRate * 255).toInt(),
                255,
                125,
                93
            )
        )
        findViewById<TextView>(R.id.tv_back).background =
            resources.getDrawable(R.drawable.ic_icon_return_white, theme)
        if (viewModel.operateFavouriteRecipeLiveData.value == false) {
            findViewById<TextView>(R.id.tv_favorite).background =
                resources.getDrawable(R.drawable.ic_icon_favorite_white_outline, theme)
        } else {
            findViewById<TextView>(R.id.tv_favorite).background =
                resources.getDrawable(R.drawable.ic_icon_favorite_red_outline, theme)
        }
        findViewById<TextView>(R.id.tv_share).background =
            resources.getDrawable(R.drawable.ic_icon_share_white, theme)
        findViewById<TextView>(R.id.tv_edit).background =
            resources.getDrawable(R.drawable.ic_icon_edit_white, theme)
        // currentY is the raw scrollY while alphaRate includes the dp_20 offset, so the icon swap
        // happens at slidingDistance/2 in scroll terms, not at a rate of exactly 0.5.
        if (currentY < (slidingDistance / 2)) {
            findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).touch = false
            findViewById<TextView>(R.id.tv_back).alpha = (1 - alphaRate * 2)
            findViewById<TextView>(R.id.tv_favorite).alpha = (1 - alphaRate * 2)
            findViewById<TextView>(R.id.tv_share).alpha = (1 - alphaRate * 2)
            findViewById<TextView>(R.id.tv_edit).alpha = (1 - alphaRate * 2)
        } else if (currentY >= (slidingDistance / 2) && currentY <= slidingDistance) {
            findViewById<WeTabLayout>(R.id.tl_recipe_detail_archor2).touch = true
            findViewById<TextView>(R.id.tv_back).background =
                resources.getDrawable(R.drawable.recipe_icon_return_black, theme)
            findViewById<TextView>(R.id.tv_back).alpha = 2 * abs(alphaRate - 0.5f)
            if (viewModel.operateFavouriteRecipeLiveData.value == false) {
                findViewById<TextView>(R.id.tv_favorite).background =
                    resources.getDrawable(R.drawable.ic_icon_favorite_white_black_outline, theme)
            } else {
                findViewById<TextView>(R.id.tv_favorite).background =
                    resources.getDrawable(R.drawable.recipe_ic_icon_favorite_red_40, theme)
            }
            findViewById<TextView>(R.id.tv_favorite).alpha = 2 * abs(alphaRate - 0.5f)
            findViewById<TextView>(R.id.tv_share).background =
                resources.getDrawable(R.drawable.ic_icon_share_black, theme)
            findViewById<TextView>(R.id.tv_share).alpha = 2 * abs(alphaRate - 0.5f)
            findViewById<TextView>(R.id.tv_edit).background =
                resources.getDrawable(R.drawable.ic_icon_edit_black, theme)

            findViewById<TextView>(R.id.tv_edit).alpha = 2 * abs(alphaRate - 0.5f)
        }

        // Dark status bar mode stays off and isShowBar false throughout the fade, including the
        // second half with dark icons; only makeTitle turns them on.
        SystemBarHelper.setStatusBarDarkMode(this, false)
        isShowBar = false
    }

    /**
     * Results with the request code checked here go to the Tencent SDK together with
     * TencentHelper's share listener; every result then reaches the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        /**
         * 分享的结果处理
         */
        if (requestCode == 10103) {
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                TencentHelper.qqShareListener
            );
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Null arguments are left out of the bundle, so initView reads the Bundle defaults for
         * them. ActivityUtils starts the activity without the caller passing a Context.
         */
        fun start(
            favoriteEdit: Boolean?,
            recipeId: Int?,
            recipeType: Int?,
            recipeName: String?,
            configModel: String?
        ) {
            val bundle = Bundle()
            recipeId?.let { bundle.putInt("recipe_id", it) }
            recipeType?.let { bundle.putInt("recipe_type", it) }
            favoriteEdit?.let { bundle.putBoolean("favorite_edit", it) }
            configModel?.let { bundle.putString("configModel", it) }
            recipeName?.let { bundle.putString("recipe_name", it) }
            ActivityUtils.startActivity(bundle, RecipeDetailActivity::class.java)
        }
    }
}
