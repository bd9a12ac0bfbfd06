/*
 * Lets the user create a recipe or edit a saved one: name, cover photo, cooking mode, temperature,
 * cook time, oven heating settings, servings, preparation time, ingredients and steps. start packs
 * the option and ids into extras, and initView reads them and calls viewModel.initData. In add
 * mode the page is wired at once; in edit mode the recipe is requested, and its observer copies it
 * into the activity's fields before wiring the page. Each picker row builds its dialog on the
 * first tap and keeps the chosen index in a Ref shared with its listener. Before saving or
 * leaving, collectData turns the fields into workParam and drops blank rows.
 */
package com.nortevik.component.recipe.discover.recipe.edit

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.BR
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.databinding.RecipeActivityDiscoverRecipeEditBinding
import com.nortevik.component.recipe.discover.adapter.BaseAdapter
import com.nortevik.component.recipe.discover.adapter.RecipeEditDirectionAdapter
import com.nortevik.component.recipe.discover.adapter.RecipeEditIngredientAdapter
import com.nortevik.component.recipe.discover.utils.RecipeUtils
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeSinglePickerDialog
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeSingleStringPickerDialog
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeTwoPickerDialog
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeTwoStringPickerDialog
import com.nortevik.component.recipe.discover.widget.edit.EditRecipeTwoTitleTwoPickerDialog
import com.nortevik.component.recipe.discover.widget.edit.FixedCursorEditText
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand
import com.nortevik.vesyncbase.bypass.api.kitchen.ModeInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenDefaultModeData
import com.nortevik.vesyncbase.cloud.api.recipe.AddAndUpdateRecipeDiy
import com.nortevik.vesyncbase.cloud.api.recipe.CookSteps
import com.nortevik.vesyncbase.cloud.api.recipe.CookStepsRequest
import com.nortevik.vesyncbase.cloud.api.recipe.DeviceConfig
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.nortevik.vesyncbase.cloud.api.recipe.Ingredient
import com.nortevik.vesyncbase.cloud.api.recipe.IngredientRequest
import com.nortevik.vesyncbase.cloud.api.recipe.Ingredients
import com.nortevik.vesyncbase.cloud.api.recipe.WorkParamRequest
import com.nortevik.vesyncbase.cloud.api.recipe.Workparam
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.TimeAppUtils
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import kotlin.jvm.internal.Ref
import java.io.File

/**
 * File description：food diy edit page
 **/
class RecipeEditActivity : BaseMvvmActivity<RecipeActivityDiscoverRecipeEditBinding, RecipeEditViewModel>(){
    /** Activity editor mode, 1: Add 2: Edit*/
    private var recipeOption: Int? = null
    /**
     * Kept in step with viewModel.recipeName by the callback registered in initViewObservable, and
     * also set from the loaded recipe. The save path and datasHaveChange pass it on with a
     * non-null assertion.
     */
    private var recipeName: String? = ""
    /**
     * Cover image URL. It is set from the loaded recipe or by handleEvent code 1, and
     * checkDataHaveChange compares it with the saved value.
     */
    private var imageUrl: String? = ""
    /**
     * Cook time held as the decimal text of an integer, so the pickers and RecipeUtils call toInt
     * on it. Null or empty means unset, and collectData turns the literal "null" and empty text
     * into "-1" before building workParam.
     */
    var workTime: String? = null
    /**
     * Temperature held as the text of an integer. tempDialogInit finds its picker position with
     * toInt and indexOf, and collectData turns empty text into "-1".
     */
    var workTemp: String? = null
    /**
     * Null means no preparation time has been chosen. checkDataNotEmpty counts a null here as
     * untouched, and a loaded value of 0 is not shown on the page.
     */
    var prepTime: Int? = null
    /**
     * Null means no servings value has been chosen. A loaded value of 0 is not displayed, and
     * weightDialogInit starts the picker at index 0 while this is null.
     */
    var servings: Int? = null
    /**
     * Defaults for the current workMode: temperature range, time range, default temperature and
     * time, and the customExpand tube defaults. prepareAddRecipe looks it up in the provider's map
     * by the mode key, so it is null when the key is not in that map.
     */
    var ovenDefaultModeData: OvenDefaultModeData? = null
    /**
     * Mode key as stored in the recipe, which is compared with ModeInfo.mode and not with the
     * display name. An empty value makes selectListener refuse to save for every model it
     * validates.
     */
    var workMode: String  = ""
    /**
     * Each of these four uses -1 for unset. workHeat 0, 1 and 2 select up and down tubes, up tube
     * only, and down tube only, matching showCustomConfig and the order of the rows in
     * heatDialogInit. A workWind of 1 adds hot wind, and heatDialogInit maps a workWind of 0 to
     * its second wind row.
     */
    var workHeat = -1
    var workUpHeat = -1
    var workDownHeat = -1
    var workWind = -1
    /**
     * Rebuilt by collectData on every save or exit check, and the only work parameter object sent
     * to the view model. Its starting -1 values are the untouched state that checkDataNotEmpty
     * looks for.
     */
    private var workParam = WorkParamRequest(-1, -1)
    /**
     * Passed to cookStepsAdapter at construction. The observer refills this list and then notifies
     * the adapter, and collectData strips steps that have neither text nor image.
     */
    private var cookSteps: MutableList<CookStepsRequest> = ArrayList()
    /**
     * Passed to ingredientAdapter at construction and refilled by the observer with the
     * ingredients of every group in one flat list, the same order that checkInsListData compares
     * in.
     */
    private var ingredients: MutableList<IngredientRequest> = ArrayList()
    //True while the name field has focus; the list layout listeners then skip auto-scrolling
    private var editNameHasFocus = false
    /**
     * Becomes true only at the end of prepareAddRecipe. Until then both layout-change listeners
     * ignore layout passes, so the first build of the lists does not scroll the page.
     */
    private var isInit = false
    /**
     * Built on the first photo tap and shared by the cover tap and the step image taps. Each tap
     * installs its own callback first, so a result goes either to the cover or to the step at the
     * tapped position.
     */
    private val takeImageDialog: TakeImageDialog by lazy {
        TakeImageDialog.init(supportFragmentManager).let {
            it.setNeedCrop(true)
            it.setCancelableOutside(true)
        }
    }
    /**
     * Shared like takeImageDialog. Before each use its crop aspect ratio is taken from the size of
     * the tapped view, so the crop matches the area the image will fill.
     */
    val enableCameraOrPhotosDialog by lazy {
        EnableCameraOrPhotosDialog.init(supportFragmentManager).apply {
            setNeedCrop(true)
            setCancelableOutside(true)
        }
    }
    /**
     * Row adapter for the ingredient inputs. Rows are added by the add button, capped at 50, and
     * removed through the confirm dialog set up in prepareAddRecipe.
     */
    private var ingredientAdapter =
        RecipeEditIngredientAdapter(this, ingredients as ArrayList<IngredientRequest>)
    /**
     * Row adapter for the step inputs. A tap on a row picks its image and a long press asks before
     * deleting it.
     */
    private var cookStepsAdapter = RecipeEditDirectionAdapter(this, cookSteps)
    companion object {
        // Id, type and config model are put into the extras only when they are not null, while the
        // option is always put: 1 means add and 2 means edit. initView reads an absent id or type
        // as 0.
        fun start(option: Int, configModel: String?, recipeId: Int? = null, recipeType: Int? = null) {
            Bundle().apply {
                recipeId?.let { putInt("recipe_id", it) }
                recipeType?.let { putInt("recipe_type", it) }
                configModel?.let { putString("config_model", it) }
                putInt("recipe_option",option)
                // The bundle is passed as the extras of the intent that opens this activity.
                ActivityUtils.startActivity(this, RecipeEditActivity::class.java)
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.recipe_activity_discover_recipe_edit
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Scoped to this activity, so every lookup with the same activity returns the same view model
     * instance.
     */
    override fun createViewModel(activity: FragmentActivity): RecipeEditViewModel {
        return ViewModelProvider(activity )[RecipeEditViewModel::class.java]
    }

    /**
     * Any option other than 1 or 2, including a missing one that reads as 0, leaves recipeOption
     * null and skips initData. Such a start still reaches the else branch below and requests
     * recipe info.
     */
    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        intent.extras?.let {
            if (it.getInt("recipe_option")== 1 ) {
                findViewById<TextView>(R.id.tv_create_or_edit)!!.text = getString(R.string.recipe_my_recipe_create_recipe)
                recipeOption = 1
                // Add mode passes only the config model, because there is no saved recipe to load.
                viewModel.initData(it.getString("config_model"))
            }else if (it.getInt("recipe_option") == 2){
                findViewById<TextView>(R.id.tv_create_or_edit)!!.text = getString(R.string.recipe_edit_update)
                recipeOption = 2
                // Edit mode also passes the recipe id and type for the later getRecipeInfo call.
                viewModel.initData(
                    it.getString("config_model"),
                    it.getInt("recipe_id"),
                    it.getInt("recipe_type")
                )
            }
        }
        // Content is drawn under a transparent status bar with dark icons, and the title bar is
        // given a top margin of the status bar height so it is not covered.
        SystemBarHelper.immersiveStatusBar(this@RecipeEditActivity.window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this,true)
        SystemBarHelper.setMarginsToStatusBarHeight(this, findViewById<RelativeLayout>(R.id.rl_title_head_bg)!!)
        // In update mode the photo placeholder is hidden up front. The observer shows it again if
        // the loaded recipe has no image.
        if (recipeOption == 2) {
            //Update mode
            findViewById<LinearLayout>(R.id.take_picture_container)!!.visibility = View.GONE
            findViewById<ImageView>(R.id.recipe_image)!!.background = resources.getDrawable(R.drawable.shape_eeeeee_left_radious_8dp, theme)
        }
        // Add mode wires the page now. In every other mode the wiring waits for the observer, so
        // the pickers are seeded with the loaded values.
        if (recipeOption ==  1) {
            //Add mode
            prepareAddRecipe()
        }else{
            //Load the recipe data in any other mode
            viewModel.getRecipeInfo()
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        // Copies the name typed into the bound field into recipeName on every change, so the save
        // and exit checks see the current text.
        viewModel.recipeName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {

                recipeName = viewModel.recipeName.get()
            }
        })
        // Runs on every emission. It resets the activity's fields and both lists from the
        // response, then calls prepareAddRecipe again, which re-creates every picker closure with
        // no dialog yet, so the pickers open on the freshly loaded values.
        viewModel.recipeInfoLiveData.observe(this) {
            // With no image URL the placeholder and cover artwork are shown. Otherwise the URL is
            // kept and Glide loads it into the cover view.
            if (TextUtils.isEmpty(it?.imageUrl)) {
                findViewById<LinearLayout>(R.id.take_picture_container)!!.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.recipe_image)!!.background = getDrawable(R.drawable.recipe_img_cover_photo)
            } else {
                findViewById<LinearLayout>(R.id.take_picture_container)!!.visibility = View.GONE
                imageUrl = it?.imageUrl
                Glide.with(this).load(it?.imageUrl).into(findViewById<ImageView>(R.id.recipe_image)!!)

            }
            //Default values
            recipeName = it?.recipeName
            // Only the first device config is read. Temperature and time become strings through
            // toString, and a null value stays null.
            workTemp = it?.deviceConfig?.get(0)?.workParam?.workTemp?.toString()
            workTime = it?.deviceConfig?.get(0)?.workParam?.workTime?.toString()
            // The mode is copied only when it is not empty, so otherwise the current value of
            // workMode is kept.
            if (!it?.deviceConfig?.get(0)?.workParam?.mode.isNullOrEmpty()){
                workMode = it?.deviceConfig?.get(0)?.workParam?.mode.toString()
            }
            // Wind and the three customExpand values overwrite the -1 sentinels only when the
            // response has them. Missing values stay -1 so that showCustomConfig and the pickers
            // fall back to the mode defaults.
            it?.deviceConfig?.get(0)?.workParam?.windMode?.let { wind->
                workWind = wind
            }
            it?.deviceConfig?.get(0)?.workParam?.customExpand?.heatingType?.let { heat->
                workHeat = heat
            }
            it?.deviceConfig?.get(0)?.workParam?.customExpand?.upTubeTemp?.let {upTubeTemp->
                workUpHeat = upTubeTemp
            }
            it?.deviceConfig?.get(0)?.workParam?.customExpand?.downTubeTemp?.let { downTubeTemp->
                workDownHeat = downTubeTemp
            }


            servings = it?.servings
            prepTime = it?.prepTime
            //Display default values
            viewModel.recipeName?.set(it?.recipeName)
            viewModel.workTemp?.set(
                getString(
                    R.string.recipe_edit_temp_set_content,
                    it?.deviceConfig?.get(0)?.workParam?.workTemp
                )
            )
            // Fills the time text in the format of the current model family.
            initTimeShow(it)
            //deviceConfig only has one config
            if (it==null ||it.servings != 0){
                viewModel.servings?.set(getString(R.string.recipe_edit_weight_content_set,  it?.servings))
            }
            // A preparation time of 0 is treated as unset as well. Otherwise it is shown through
            // RecipeUtils.timeFormatHM.
            if (it != null && it.prepTime != 0){
                viewModel.prepTime?.set(getString(R.string.recipe_edit_prepare_content_set,
                    RecipeUtils.timeFormatHM(it.prepTime)))
            }
            // Both the field list and the adapter are cleared before the rows are rebuilt, so a
            // second emission does not append duplicate rows.
            ingredients.clear()
            ingredientAdapter.clear()
            it?.ingredients?.forEach { items ->
                items.ingredient.forEach { item ->
                    ingredients.add(IngredientRequest(item.ingredientDesc, item.ingredientWeight))
                }

            }
            ingredientAdapter.notifyDataSetChanged()
            cookSteps.clear()
            cookStepsAdapter.clear()
            it?.cookSteps?.forEach { items ->
                cookSteps.add(CookStepsRequest(items.stepDesc, items.stepImageUrl))
            }
            cookStepsAdapter.notifyDataSetChanged()
            // Returns to the top after the rows change height, so the page opens at the name and
            // photo.
            findViewById<NestedScrollView>(R.id.nsv_edit)?.smoothScrollTo(0, 0)
            //Set up page elements and their listeners
            prepareAddRecipe()
        }
        // Closes the page when the add or update operation emits true. False keeps the page open
        // with its edits.
        viewModel.operateDiyRecipeLiveData.observe(this) {
            if (it) finish()
        }
    }

    /**
     * Edit/Add food page element, listening to events
     */
    private fun prepareAddRecipe() {
        //Cancel edit/add food
        backListener()
        //Edit/add food confirmation
        selectListener()
        //Select Pictures
        findViewById<FrameLayout>(R.id.recipr_take_photo_container)!!.setOnClickListener { view ->
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            // Callbacks are swapped in on every tap because these two dialogs are shared with the
            // step-image taps, which install position-aware callbacks.
            takeImageDialog.setTakeImageCallback(PrepareAddTakeImageCallback(this))
            takeImageDialog.show()
            // The ratio comes from the photo container's measured size, so the crop fits the cover
            // area.
            enableCameraOrPhotosDialog.setOptionsWithAspectRatio(view.width.toFloat(), view.height.toFloat())
            enableCameraOrPhotosDialog.setTakeImageCallback(PrepareAddImageCallback(this))

        }
        // Edit the name object to get focus
        findViewById<FixedCursorEditText>(R.id.recipe_edit_name_text)!!.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            editNameHasFocus = hasFocus
        }
        // The config model picks the section to show: the two air fryer models show
        // air_fryer_container, and the oven model shows oven_container. With a null configModel
        // none of this block runs, and no mode, temperature or time picker is wired.
        viewModel.configModel?.let {
            if (it == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model || it == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model){
                findViewById<LinearLayout>(R.id.air_fryer_container)!!.visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.oven_container)!!.visibility = View.GONE
            }else if (it == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model){
                findViewById<LinearLayout>(R.id.air_fryer_container)!!.visibility = View.GONE
                findViewById<LinearLayout>(R.id.oven_container)!!.visibility = View.VISIBLE
            }
            // Add mode overrides the choice above, hiding the air fryer section and showing the
            // oven section for every model, and wires only the mode picker at this point. The mode
            // listener receives both containers so it can switch them when a mode is chosen.
            if (recipeOption == 1){
                findViewById<LinearLayout>(R.id.air_fryer_container)!!.visibility = View.GONE
                findViewById<LinearLayout>(R.id.oven_container)!!.visibility = View.VISIBLE
                modeDialogInit()
            }else{
                // Edit mode turns the stored mode key into its display name for the mode row. If
                // several entries carry the same key, the last one wins.
                ARouter.getInstance().navigation(IKitchenMainProvider::class.java).getModeList(it,this).forEach {data->
                    if (data.mode == workMode){
                        viewModel.workMode?.set(data.modeName)
                    }
                }
                // The mode defaults are looked up by the stored key, and a key that is not in the
                // map gives null.
                ovenDefaultModeData =
                    ARouter.getInstance().navigation(IKitchenMainProvider::class.java).getOvenDefaultModeData(it)[workMode]
                // Only the oven model in "Custom" mode gets the custom section. showCustomConfig
                // must run before upDownTuberDialogInit, because it fills workHeat and the tube
                // temperatures from the defaults, and upDownTuberDialogInit chooses its picker by
                // workHeat.
                if (workMode == "Custom"
                    && ConfigModel.fromModelName(it) == ConfigModel.KITCHEN_WFON_OVN_CS100_CN){
                    findViewById<LinearLayout>(R.id.air_fryer_container)!!.visibility = View.GONE
                    findViewById<LinearLayout>(R.id.ll_recipe_oven_custom_container)!!.visibility = View.VISIBLE
                    showCustomConfig()
                    setTime()
                    heatDialogInit()
                    upDownTuberDialogInit()
                    ovenCustomTimeDialogInit()
                }else{
                    findViewById<LinearLayout>(R.id.air_fryer_container)!!.visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_recipe_oven_custom_container)!!.visibility = View.GONE
                    tempDialogInit()
                    ovenTimeDialogInit()
                }
                // The mode picker is wired last in edit mode. It reads viewModel.workMode, which
                // was set to the display name just above.
                modeDialogInit()
            }
        }
        //Servings, default value
        weightDialogInit()
        //Preparation, default value
        prepareDialogInit()
        //Click to add ingredients button, add an input box
        findViewById<RelativeLayout>(R.id.recipe_edit_ingredients_add_container)!!.setOnClickListener {
            // The scroll listener is attached before the row is added, so the layout pass caused
            // by the new row scrolls the page. The listener removes itself once it has scrolled.
            findViewById<RecyclerView>(R.id.rv_ingredients)!!.addOnLayoutChangeListener(ingredientsLayoutChangeListener)
            // The size is checked before adding, so the list grows to at most 50 rows.
            if (ingredientAdapter.data.size < 50) {
                // Clearing focus also clears the name field's focus, which sets editNameHasFocus
                // to false through its focus listener, so the scroll listener is allowed to act on
                // the new row.
                resetFocusStates()
                ingredientAdapter.addItem(IngredientRequest("",""))
            }else{
                CustomToastUtil.showShort(R.string.recipe_no_more_than_50_ing)
            }
        }
        //Click Add Steps button, add an input box
        findViewById<RelativeLayout>(R.id.recipe_edit_directions_add_container)!!.setOnClickListener {
            findViewById<RecyclerView>(R.id.rv_directions)!!.addOnLayoutChangeListener(cookStepsLayoutChangeListener)
            if (cookStepsAdapter.data.size < 50) {
                resetFocusStates()
                cookStepsAdapter.addItem(CookStepsRequest("",""))
            }  else {
                CustomToastUtil.showShort(R.string.recipe_no_more_than_50_dir)
            }
        }
        // Add Ingredients Recycling View Delete Item Listening
        findViewById<RecyclerView>(R.id.rv_ingredients)!!.layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_ingredients)!!.adapter = ingredientAdapter
        // Deleting an ingredient asks for confirmation first. The position is captured when the
        // remove control is tapped and used when the user confirms.
        ingredientAdapter.setOnRemoveListener(object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(position: Int) {
                val iosMsgDialog =
                    IOSMsgDialog.init(supportFragmentManager)
                iosMsgDialog.setTitle(getString(R.string.common_confirm_delete))
                iosMsgDialog.setNegativeButton(
                    getString(R.string.common_cancel),
                    { iosMsgDialog.dismiss() }
                )
                iosMsgDialog.setPositiveButton(
                    getString(R.string.common_ok),
                    { v ->
                        ingredientAdapter.removeItem(position)
                        if (ingredientAdapter.data.size <= 50){
                            v?.visibility = View.VISIBLE
                        }else{
                            v?.visibility = View.GONE
                        }
                    },
                    Color.parseColor("#fa584d")
                )
                iosMsgDialog.show()
            }
        })
        // Add Step Recycling View Delete Item Listening
        findViewById<RecyclerView>(R.id.rv_directions)!!.layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_directions)!!.adapter = cookStepsAdapter
        // Steps are deleted by long press, because a plain tap on a step row opens the image
        // picker below.
        cookStepsAdapter.setOnItemLongClickListener(object : BaseAdapter.OnItemLongClickListener {
            override fun onItemLongClick(position: Int): Boolean {
                val iosMsgDialog =
                    IOSMsgDialog.init(supportFragmentManager)
                iosMsgDialog.setTitle(getString(R.string.common_confirm_delete))
                iosMsgDialog.setNegativeButton(getString(R.string.common_no), {
                    iosMsgDialog.dismiss()
                })
                iosMsgDialog.setPositiveButton(
                    getString(R.string.recipe_edit_delete),
                    { v ->
                        cookStepsAdapter.removeItem(position)
                        if (cookStepsAdapter.data.size <= 50){
                            v?.visibility = View.VISIBLE
                        }else{
                            v?.visibility = View.GONE
                        }
                    },
                    Color.parseColor("#fa584d")
                )
                iosMsgDialog.show()
                return true
            }
        })
        //Click on the add step picture
        cookStepsAdapter.setOnItemClickListener(object : BaseAdapter.OnItemClickListener {
            // The row's image view size sets the crop ratio for that step's picture. The tapped
            // position goes into both callbacks, so the result lands on that step.
            override fun onItemClick(position: Int) {
                val width: Int =
                    findViewById<RecyclerView>(R.id.rv_directions)!![position].findViewById<ImageView>(R.id.recipe_image_diy).width
                val height: Int =
                    findViewById<RecyclerView>(R.id.rv_directions)!![position].findViewById<ImageView>(R.id.recipe_image_diy).height

                takeImageDialog.setTakeImageCallback(PrepareItemTakeImageCallback(this@RecipeEditActivity, position))
                takeImageDialog.show()
                enableCameraOrPhotosDialog.setOptionsWithAspectRatio(width.toFloat(), height.toFloat())
                enableCameraOrPhotosDialog.setTakeImageCallback(PrepareItemImageCallback(this@RecipeEditActivity, position))
            }
        })
        // Scrolls to the top after the lists are set up, then sets isInit so the layout listeners
        // begin to act.
        findViewById<NestedScrollView>(R.id.nsv_edit)?.smoothScrollTo(0, 0)
        isInit = true
    }

    /**
     * The dialog is created on the first tap and reused afterwards. The two Ref.IntRef values hold
     * the hour and minute indices shared with PrepareTimeSelectListener, and -1 means no choice
     * yet. Each call to this method starts over with no dialog.
     */
    private fun prepareDialogInit() {
        var prepareDialog: Any? = null
        val prepareSelectIndex1 = Ref.IntRef().apply { element = -1 }
        val prepareSelectIndex2 = Ref.IntRef().apply { element = -1 }
        // The upper bounds of the hour and minute lists and the default minute index come from
        // integer resources.
        val leftHourMaxSize = resources.getInteger(R.integer.number_4)
        val rightMinMaxSize = resources.getInteger(R.integer.number_59)
        val defaultMinIndex = resources.getInteger(R.integer.number_15)
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_prepare)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            prepareDialog?.let {
                // A remembered choice is restored only when both columns have one. Otherwise the
                // dialog keeps its current positions.
                if (prepareSelectIndex1.element != -1 && prepareSelectIndex2.element != -1) {
                    (prepareDialog as EditRecipeTwoPickerDialog).select = prepareSelectIndex1.element
                    (prepareDialog as EditRecipeTwoPickerDialog).select2 = prepareSelectIndex2.element
                }
                (prepareDialog as BaseDialog<*>).show()
            } ?: run {
                val leftData = RecipeUtils.getPrepareHourList(false, leftHourMaxSize, 0)
                val rightData: MutableList<Int> = RecipeUtils.getPrepareHourList(false, rightMinMaxSize, 0)
                val title: String = getString(R.string.recipe_edit_prepare)
                val unit: String = getString(R.string.recipe_edit_prepare_hour_set)
                val unit2: String = getString(R.string.recipe_edit_prepare_min_set)
                // With a prepTime, TimeAppUtils.timeParse splits it into hour and minute, and
                // indexOf finds each part in its column. indexOf gives -1 for a value that is not
                // in the list.
                prepareSelectIndex1.element =
                    prepTime?.let { leftData.indexOf(TimeAppUtils.timeParse(it).hour) } ?: leftData[0]
                val minIndex =
                    prepTime?.let { rightData.indexOf(TimeAppUtils.timeParse(it).minute) } ?: rightData[defaultMinIndex]
                prepareSelectIndex2.element = minIndex
                prepareDialog = EditRecipeTwoPickerDialog.init(supportFragmentManager, this)
                (prepareDialog as EditRecipeTwoPickerDialog).run {
                    this.title = title
                    this.pickDataList = leftData
                    this.pickDataList2 = rightData
                    this.unit = unit
                    this.unit2 = unit2
                    this.select = prepareSelectIndex1.element
                    this.select2 = prepareSelectIndex2.element
                    // The listener gets the dialog and both Refs, so the choice it stores is what
                    // the next tap restores.
                    onItemSelectedListener = PrepareTimeSelectListener(this, this@RecipeEditActivity, prepareSelectIndex1, prepareSelectIndex2)
                }
                (prepareDialog as EditRecipeTwoPickerDialog).show()
            }

        }
    }
    /**
     * Builds the servings picker. The list comes from RecipeUtils.getServingsList with an upper
     * bound from a resource, and the first tap selects the index of the current servings, or index
     * 0 while servings is null.
     */
    private fun weightDialogInit(){
        var weightDialog: Any? = null
        val weightSelectIndex = Ref.IntRef().apply { element = -1 }
        val weightMaxSize = resources.getInteger(R.integer.number_12)
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_weight)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            weightDialog?.let {
                if (weightSelectIndex.element != -1) {
                    (weightDialog as EditRecipeSinglePickerDialog).initSelectIndex = weightSelectIndex.element
                }
                (weightDialog as BaseDialog<*>).show()
            } ?: run {
                val data = RecipeUtils.getServingsList(false, weightMaxSize, 1)
                val title = getString(R.string.recipe_edit_weight)
                // indexOf gives -1 when the saved servings value is not in the generated list.
                weightSelectIndex.element = servings?.let { data.indexOf(it) } ?: 0
                weightDialog = EditRecipeSinglePickerDialog.init(supportFragmentManager, this)
                (weightDialog as EditRecipeSinglePickerDialog).run {
                    this.title = title
                    this.unit = ""
                    this.select = data[0]
                    this.pickDataList = data
                    this.initSelectIndex = weightSelectIndex.element
                    // WeightSelectListener gets the data list so it can turn a picked index back
                    // into a servings value.
                    onItemSelectedListener = WeightSelectListener(this@RecipeEditActivity, this, weightSelectIndex, data)
                }
                (weightDialog as EditRecipeSinglePickerDialog).show()
            }
        }
    }

    /**
     * The mode list is fetched from the kitchen provider on every tap, but the dialog and its
     * display list are built only once. With no config model or no list, the tap does nothing.
     */
    private fun modeDialogInit(){
        var modeDialog: Any? = null
        val modeSelectIndex = Ref.IntRef().apply { element = -1 }
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_mode)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            val dataList = Ref.ObjectRef<List<ModeInfo>>()
            viewModel.configModel?.let {
                dataList.element = ARouter.getInstance().navigation(IKitchenMainProvider::class.java).getModeList(it,this)
            }
            dataList.element?.let {
                modeDialog?.let {
                    if (modeSelectIndex.element != -1) {
                        (modeDialog as EditRecipeSingleStringPickerDialog).initSelectIndex = modeSelectIndex.element
                    }
                    (modeDialog as BaseDialog<*>).show()
                } ?: run {
                    @Suppress("UNCHECKED_CAST")
                    val data = adapterOvenData(dataList.element) as List<String>
                    val title = getString(R.string.recipe_edit_mode)
                    val fryers = findViewById<LinearLayout>(R.id.air_fryer_container)
                    val ovens = findViewById<LinearLayout>(R.id.ll_recipe_oven_custom_container)
                    // The starting row is the one whose display name matches viewModel.workMode. A
                    // name that is not found gives -1, which becomes 0, the first mode.
                    modeSelectIndex.element  =  data.indexOf(viewModel.workMode.get()).run {
                        if (this>-1) this else 0
                    }
                    modeDialog = EditRecipeSingleStringPickerDialog.init(supportFragmentManager, this)
                    (modeDialog as EditRecipeSingleStringPickerDialog).run {
                        this.title = title
                        this.unit = ""
                        this.select = data[modeSelectIndex.element]
                        this.initSelectIndex = modeSelectIndex.element
                        this.pickDataList = data
                        // The listener gets the full ModeInfo list through the Ref, so it can map
                        // the picked name back to a mode, and both containers, so it can show the
                        // section the new mode needs.
                        onItemSelectedListener = ModeSelectListener(this@RecipeEditActivity, dataList, modeSelectIndex, data, fryers!!, ovens!!)
                    }
                    (modeDialog as EditRecipeSingleStringPickerDialog).show()
                }
            }

        }
    }
    /**
     * Applies the current mode's default temperature and time to the fields and the page. The time
     * text leaves out zero parts: a default that parses to hour 1 and minute 0 shows only "1" and
     * the hour unit. With no defaults nothing changes.
     */
    fun showDefaultConfig(){
        ovenDefaultModeData?.let {
            viewModel.workTemp?.set(getString(R.string.recipe_edit_temp_set_content, it.defaultTempC))
            workTemp = it.defaultTempC.toString()
            val stringBuilder = StringBuilder()
            ovenDefaultModeData?.let {time->
                workTime = time.defaultTime.toString()
                val bean: RecipeUtils.TimeBean = RecipeUtils.timeParse(workTime!!.toInt())
                if (bean.hour > 0) {
                    stringBuilder.append(bean.hour).append(getString(R.string.common_hour))
                }
                if (bean.minute > 0) {
                    stringBuilder.append(bean.minute).append(getString(R.string.common_min))
                }
            }
            viewModel.workTime?.set(stringBuilder.toString())
        }
    }

    /**
     * Fills every heating value still at -1 from the mode's customExpand, writes the results back,
     * then builds the heating label and the tube temperature text. Example: with workHeat at -1
     * and a default heatingType of 1, workHeat becomes 1, the label reads up tube, and the tip
     * shows the up-tube text.
     */
    fun showCustomConfig(){
        ovenDefaultModeData?.let {
            var workHeatConfig:Int? = null
            var workUpHeatConfig:Int? = null
            var workDownHeatConfig:Int? = null
            it.customExpand?.let { execute ->
                findViewById<TextView>(R.id.tv_recipe_edit_up_down_tuber)?.let { customTip->
                    workHeatConfig = if (workHeat == -1)  execute.heatingType else workHeat
                    workUpHeatConfig = if (workUpHeat == -1)  execute.upTubeTemp else workUpHeat
                    workDownHeatConfig = if (workDownHeat == -1)  execute.downTubeTemp else workDownHeat

                    workHeatConfig?.let {heat ->
                        workHeat = heat
                    }
                    workUpHeatConfig?.let {upHeat->
                        workUpHeat = upHeat
                    }
                    workDownHeatConfig?.let {downHeat ->
                        workDownHeat = downHeat
                    }
                    val stringBuilder = StringBuilder()
                    // Wind defaults to 1 (hot wind on) when it has not been set.
                    workWind = if (workWind == -1) 1 else workWind

                    // A null or unknown heating type matches no branch, so the label becomes empty
                    // and the tube text is left as it was. Branch 0 leaves the tip text unchanged.
                    when (workHeatConfig) {
                        0 -> {
                            stringBuilder.append(getString(R.string.kitchen_up_down_tube))
                            if (workWind == 1) {
                                stringBuilder.append("+")
                                stringBuilder.append(
                                    getString(R.string.kitchen_hot_wind)
                                )
                            }
                            viewModel.workupDownTuber?.set(
                                getString(
                                    R.string.kitchen_edit_up_down_tube_temp,
                                    workUpHeatConfig,
                                    workDownHeatConfig
                                )
                            )
                        }
                        1 -> {
                            customTip.text = getString(R.string.kitchen_up_tube_temp_tip)
                            stringBuilder.append(getString(R.string.kitchen_up_tube))
                            if (workWind == 1) {
                                stringBuilder.append("+")
                                stringBuilder.append(
                                    getString(R.string.kitchen_hot_wind)
                                )
                            }
                            viewModel.workupDownTuber?.set(
                                getString(
                                    R.string.kitchen_edit_up_tube_temp,
                                    workUpHeatConfig
                                )
                            )
                        }
                        2 -> {
                            customTip.text = getString(R.string.kitchen_down_tube_temp_tip)
                            stringBuilder.append(getString(R.string.kitchen_down_tube))
                            if (workWind == 1) {
                                stringBuilder.append("+")
                                stringBuilder.append(
                                    getString(R.string.kitchen_hot_wind)
                                )
                            }
                            viewModel.workupDownTuber?.set(
                                getString(
                                    R.string.kitchen_edit_down_tube_temp,
                                    workDownHeatConfig
                                )
                            )
                        }
                    }
                    viewModel.workHeat?.set(stringBuilder.toString())
                }
            }

        }
    }

    /**
     * Always replaces workTime with the mode default. setTime below keeps an existing value.
     */
    fun setDefaultTime(){
        ovenDefaultModeData?.let { modeData->
            workTime = modeData.defaultTime.toString()
        }
        initOvenTime()
    }

    /**
     * Keeps a cook time that is already set and falls back to the mode default only while workTime
     * is null.
     */
    private fun setTime(){
        ovenDefaultModeData?.let {
            if (workTime == null){
                workTime = it.defaultTime.toString()
            }
        }
        initOvenTime()
    }


    /**
     * Shows workTime through RecipeUtils.timeFormatHM. The literal text "null" is reset to null
     * and shown as an empty string, and a null workTime also leaves the text empty.
     */
    private fun initOvenTime(){
        val stringBuilder = StringBuilder()
        workTime?.let {
            if ("null" != it){
                stringBuilder.append(RecipeUtils.timeFormatHM(it.toInt()))
            }else{
                workTime = null
            }

        }
        viewModel.workTime.set(stringBuilder.toString())
    }
    /**
     * The two air fryer models show the loaded time in the preparation format string. The oven
     * model uses initOvenTime, and any other model leaves the time text untouched.
     */
    private fun initTimeShow(data: GetRecipeDetailResponse?) {
        viewModel.configModel?.let {
            when (ConfigModel.fromModelName(it)) {
                ConfigModel.KITCHEN_WF_AFR_CS158_CN, ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN -> {
                    viewModel.workTime.set(
                        getString(
                            R.string.recipe_edit_prepare_content_set,
                            data?.deviceConfig?.get(0)?.workParam?.workTime?.let { it1 -> RecipeUtils.timeFormatHM(it1) })
                    )
                }
                ConfigModel.KITCHEN_WFON_OVN_CS100_CN -> {
                    initOvenTime()
                }
                else -> {}
            }
        }

    }


    /**
     * Sets what the tube temperature row opens, based on workHeat: 1 opens a single up-tube
     * picker, 2 a single down-tube picker, and any other value a two-column picker. Each call
     * replaces the row's click listener, dropping the dialog of the previous call.
     */
    fun upDownTuberDialogInit(){
        when (workHeat){
            1 ->{
                // up tube
                if (workUpHeat == -1){
                    ovenDefaultModeData?.let {
                        it.customExpand?.let {config->
                            config.upTubeTemp?.let {
                                workUpHeat = it
                            }
                            workDownHeat = 0
                        }
                    }
                }
                upTuberDialogInit()
            }
            2 ->{
                // bottom tube
                if (workDownHeat == -1){
                    ovenDefaultModeData?.let {
                        it.customExpand?.let {config->
                            config.downTubeTemp?.let {
                                workDownHeat = it
                            }
                            workUpHeat = 0
                        }
                    }
                }
                downTuberDialogInit()
            }
            else ->{
                //Up and down tube temperature pickers
                var tempDialog: Any? = null
                val tempSelectIndex1 = Ref.IntRef().apply { element = -1 }
                val tempSelectIndex2 = Ref.IntRef().apply { element = -1 }
                findViewById<RelativeLayout>(R.id.rl_recipe_edit_up_down_tuber)!!.setOnClickListener {
                    KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
                    tempDialog?.let {
                        if (tempSelectIndex1.element != -1) {
                            (tempDialog as EditRecipeTwoTitleTwoPickerDialog).select = tempSelectIndex1.element
                        }
                        if (tempSelectIndex2.element != -1) {
                            (tempDialog as EditRecipeTwoTitleTwoPickerDialog).select2 = tempSelectIndex2.element
                        }
                        (tempDialog as BaseDialog<*>).show()
                    } ?: run {
                        // Both columns are filled from the same tempRangeC list, so the up and
                        // down tubes share one range.
                        val data1 = ArrayList<Int>()
                        ovenDefaultModeData?.let { it ->
                            it.tempRangeC?.forEach { temp->
                                data1.add(temp.toInt())
                            }
                        }
                        val data2 = ArrayList<Int>()
                        ovenDefaultModeData?.let { it ->
                            it.tempRangeC?.forEach { temp->
                                data2.add(temp.toInt())
                            }
                        }
                        val titleUp = getString(R.string.kitchen_up_tube_temp_tip)
                        val unit = getString(R.string.recipe_edit_temp_text)
                        val titleDown = getString(R.string.kitchen_down_tube_temp_tip)
                        val unit2 = getString(R.string.recipe_edit_temp_text)
                        // Fall back to the mode defaults when no tube temperature is set
                        if (workDownHeat == -1 || workUpHeat == -1){
                            tempSelectIndex1.element = data1.indexOf(ovenDefaultModeData?.customExpand?.upTubeTemp)
                            tempSelectIndex2.element = data2.indexOf(ovenDefaultModeData?.customExpand?.downTubeTemp)
                        }else{
                            tempSelectIndex1.element = data1.indexOf(workUpHeat)
                            tempSelectIndex2.element = data2.indexOf(workDownHeat)
                        }
                        tempDialog = EditRecipeTwoTitleTwoPickerDialog.init(supportFragmentManager, this@RecipeEditActivity)
                        (tempDialog as EditRecipeTwoTitleTwoPickerDialog).run {
                            this.title = titleUp
                            this.title2 = titleDown
                            this.unit = unit
                            this.unit2 = unit2
                            this.select = tempSelectIndex1.element
                            this.select2 = tempSelectIndex2.element
                            this.pickDataList = data1
                            this.pickDataList2 = data2
                            onItemSelectedListener = UpDownTuberSelectListener(this@RecipeEditActivity, this, tempSelectIndex1, data1, tempSelectIndex2, data2)
                        }
                        (tempDialog as EditRecipeTwoTitleTwoPickerDialog).show()
                    }
                }
            }
        }

    }

    /**
     * A single picker for the down tube over the mode's temperature range. The first tap starts at
     * the index of workDownHeat, which is -1 when the value is not in the range.
     */
    private fun downTuberDialogInit(){
        var tempDialog: Any? = null
        val tempSelectIndex = Ref.IntRef().apply { element = -1 }
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_up_down_tuber)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            tempDialog?.let {
                if (tempSelectIndex.element != -1) {
                    (tempDialog as EditRecipeSinglePickerDialog).initSelectIndex = tempSelectIndex.element
                }
                (tempDialog as BaseDialog<*>).show()
            } ?: run {
                val data = ArrayList<Int>()
                ovenDefaultModeData?.let { it ->
                    it.tempRangeC?.forEach { temp->
                        data.add(temp.toInt())
                    }
                }
                val title = getString(R.string.kitchen_down_tube_temp_tip)
                val unit = getString(R.string.recipe_edit_temp_text)
                tempSelectIndex.element = data.indexOf(workDownHeat)
                tempDialog = EditRecipeSinglePickerDialog.init(supportFragmentManager, this)
                (tempDialog as EditRecipeSinglePickerDialog).run {
                    this.title = title
                    this.unit = unit
                    this.select = data[0]
                    this.initSelectIndex = tempSelectIndex.element
                    this.pickDataList = data
                    onItemSelectedListener = DownTuberSelectListener(this@RecipeEditActivity, this, tempSelectIndex, data)
                }
                (tempDialog as EditRecipeSinglePickerDialog).show()
            }
        }
    }

    /**
     * A single picker for the up tube, built the same way as downTuberDialogInit but seeded from
     * workUpHeat.
     */
    private fun upTuberDialogInit(){
        var tempDialog: Any? = null
        val tempSelectIndex = Ref.IntRef().apply { element = -1 }
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_up_down_tuber)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            tempDialog?.let {
                if (tempSelectIndex.element != -1) {
                    (tempDialog as EditRecipeSinglePickerDialog).initSelectIndex = tempSelectIndex.element
                }
                (tempDialog as BaseDialog<*>).show()
            } ?: run {
                val data = ArrayList<Int>()
                ovenDefaultModeData?.let { it ->
                    it.tempRangeC?.forEach { temp->
                        data.add(temp.toInt())
                    }
                }
                val title = getString(R.string.kitchen_up_tube_temp_tip)
                val unit = getString(R.string.recipe_edit_temp_text)
                tempSelectIndex.element = data.indexOf(workUpHeat)
                tempDialog = EditRecipeSinglePickerDialog.init(supportFragmentManager, this)
                (tempDialog as EditRecipeSinglePickerDialog).run {
                    this.title = title
                    this.unit = unit
                    this.select = data[0]
                    this.initSelectIndex = tempSelectIndex.element
                    this.pickDataList = data
                    onItemSelectedListener = UpTuberSelectListener(this@RecipeEditActivity, this, tempSelectIndex, data)
                }
                (tempDialog as EditRecipeSinglePickerDialog).show()
            }
        }
    }

    /**
     * Cook time picker for custom oven mode. The hour column is built from the mode's timeRange
     * through timeMinParse and getHourList, and the minute column from a resource bound. The first
     * tap seeds both columns from workTime, or from the mode's default time while workTime is
     * null.
     */
    fun ovenCustomTimeDialogInit(){
        var prepareDialog: Any? = null
        val prepareSelectIndex1 = Ref.IntRef().apply { element = -1 }
        val prepareSelectIndex2 = Ref.IntRef().apply { element = -1 }
        val defaultMinIndex = resources.getInteger(R.integer.number_59)


        findViewById<RelativeLayout>(R.id.rl_recipe_oven_edit_cook)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            prepareDialog?.let {
                if (prepareSelectIndex1.element != -1 && prepareSelectIndex2.element != -1) {
                    (prepareDialog as EditRecipeTwoPickerDialog).select = prepareSelectIndex1.element
                    (prepareDialog as EditRecipeTwoPickerDialog).select2 = prepareSelectIndex2.element
                }
                (prepareDialog as BaseDialog<*>).show()
            } ?: run {
                val rightData: MutableList<Int> = RecipeUtils.getPrepareHourList(false, defaultMinIndex, 0)
                val leftData:MutableList<Int> = ArrayList()
                ovenDefaultModeData?.let {
                    val hour: RecipeUtils.TimeBean = RecipeUtils.timeMinParse(it.timeRange)
                    val data = RecipeUtils.getHourList(hour.hour)
                    data.forEach { leftTime ->
                        leftData.add(leftTime.toInt())
                    }
                }// Look up the time range from the default file
                val title: String = getString(R.string.recipe_edit_cook_content)
                val unit: String = getString(R.string.recipe_edit_prepare_hour_set)
                val unit2: String = getString(R.string.recipe_edit_prepare_min_set)
                // The default time is parsed into hour and minute for the fallback, and without
                // defaults the fallback looks up 0.
                prepareSelectIndex1.element = workTime?.let {
                    leftData.indexOf(RecipeUtils.timeParse(workTime!!.toInt()).hour)
                } ?: leftData.indexOf(ovenDefaultModeData?.let { RecipeUtils.timeParse(it.defaultTime).hour } ?: 0)
                val minIndex = workTime?.let {
                    rightData.indexOf(RecipeUtils.timeParse( workTime!!.toInt()).minute)
                } ?: rightData.indexOf(ovenDefaultModeData?.let { RecipeUtils.timeParse(it.defaultTime).minute } ?: 0)
                prepareSelectIndex2.element = minIndex
                prepareDialog = EditRecipeTwoPickerDialog.init(supportFragmentManager, this)
                (prepareDialog as EditRecipeTwoPickerDialog).run {
                    this.title = title
                    this.pickDataList = leftData
                    this.pickDataList2 = rightData
                    this.unit = unit
                    this.unit2 = unit2
                    this.select = prepareSelectIndex1.element
                    this.select2 = prepareSelectIndex2.element
                    this.timeUp = 24
                    onItemSelectedListener = OvenCustomTimeSelectListener(this, this@RecipeEditActivity, prepareSelectIndex1, prepareSelectIndex2)
                }
                (prepareDialog as EditRecipeTwoPickerDialog).show()
            }
        }
    }

    /**
     * Two text columns: heating type, whose rows in order match workHeat 0, 1 and 2, and wind,
     * where row 0 is with hot wind and row 1 without. The indices start at 0 rather than -1, so
     * the restore check always passes.
     */
    fun heatDialogInit(){
        var heatDialog: Any? = null
        val heatSelectIndex1 = Ref.IntRef().apply { element = 0 }
        val heatSelectIndex2 = Ref.IntRef().apply { element = 0 }
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_heat)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            heatDialog?.let {
                if (heatSelectIndex1.element != -1 && heatSelectIndex2.element != -1) {
                    (heatDialog as EditRecipeTwoStringPickerDialog).initSelectIndex1 = heatSelectIndex1.element
                    (heatDialog as EditRecipeTwoStringPickerDialog).initSelectIndex2 = heatSelectIndex2.element
                }
                (heatDialog as BaseDialog<*>).show()
            } ?: run {
                val data1 = arrayListOf(getString(R.string.kitchen_up_down_tube),getString(R.string.kitchen_up_tube),getString(R.string.kitchen_down_tube))
                val data2 = arrayListOf(getString(R.string.kitchen_have_hot_wind),getString(R.string.kitchen_no_hot_wind))
                val title: String = getString(R.string.recipe_edit_heat)
                val unit: String = ""
                val unit2: String = ""
                val upDownTuber: TextView = findViewById(R.id.tv_recipe_edit_up_down_tuber)
                // An unset workHeat starts on row 0. Only a workWind of exactly 0 selects the "no
                // hot wind" row, and every other value, -1 included, selects row 0.
                heatSelectIndex1.element = if (workHeat == -1) 0 else workHeat
                heatSelectIndex2.element = if (workWind != -1 && workWind == 0) 1 else 0
                heatDialog = EditRecipeTwoStringPickerDialog.init(supportFragmentManager, this)
                (heatDialog as EditRecipeTwoStringPickerDialog).run {
                    this.title = title
                    this.pickDataList = data1
                    this.pickDataList2 = data2
                    this.unit = unit
                    this.unit2 = unit2
                    this.initSelectIndex1 = heatSelectIndex1.element
                    this.initSelectIndex2 = heatSelectIndex2.element
                    // HeatSelectListener also gets the tube text view and both lists, so it can
                    // update the labels for the new heating type.
                    onItemSelectedListener = HeatSelectListener(data1, upDownTuber, this, this@RecipeEditActivity, data2, heatSelectIndex1, heatSelectIndex2)
                }
                (heatDialog as EditRecipeTwoStringPickerDialog).show()
            }
        }
    }

    /**
     * Cook time picker for the non-custom modes. Hours come from the mode's timeRange, and the
     * minute column depends on the current hour when the dialog is first built.
     */
    fun ovenTimeDialogInit(){
        var prepareDialog: Any? = null
        val prepareSelectIndex1 = Ref.IntRef().apply { element = 0 }
        val prepareSelectIndex2 = Ref.IntRef().apply { element = 0 }
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_cook)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            prepareDialog?.let {
                if (prepareSelectIndex1.element != -1 && prepareSelectIndex2.element != -1) {
                    (prepareDialog as EditRecipeTwoPickerDialog).select = prepareSelectIndex1.element
                    (prepareDialog as EditRecipeTwoPickerDialog).select2 = prepareSelectIndex2.element
                }
                (prepareDialog as BaseDialog<*>).show()
            } ?: run {
                val leftData:MutableList<Int> = ArrayList()
                ovenDefaultModeData?.let {
                    val hour: RecipeUtils.TimeBean = RecipeUtils.timeMinParse(it.timeRange)
                    val data = RecipeUtils.getHourList(hour.hour)
                    data.forEach { leftTime ->
                        leftData.add(leftTime.toInt())
                    }
                }// Look up the time range from the default file
                val title: String = getString(R.string.recipe_edit_cook_content)
                val unit: String = getString(R.string.recipe_edit_prepare_hour_set)
                val unit2: String = getString(R.string.recipe_edit_prepare_min_set)
                prepareSelectIndex1.element = workTime?.let {
                    leftData.indexOf(RecipeUtils.timeParse(workTime!!.toInt()).hour)
                } ?: leftData.indexOf(ovenDefaultModeData?.let { RecipeUtils.timeParse(it.defaultTime).hour } ?: 0)
                // No extra minutes can be picked once the maximum hour is reached
                val maxMin = if (workTime != null && RecipeUtils.timeParse(workTime!!.toInt()).hour == leftData.maxOrNull()) 0 else 59
                val rightData: MutableList<Int> = RecipeUtils.getPrepareHourList(false, maxMin, 0)
                val minIndex = workTime?.let {
                    rightData.indexOf(RecipeUtils.timeParse( workTime!!.toInt()).minute)
                } ?: rightData.indexOf(ovenDefaultModeData?.let { RecipeUtils.timeParse(it.defaultTime).minute } ?: 0)

                prepareSelectIndex2.element = minIndex
                prepareDialog = EditRecipeTwoPickerDialog.init(supportFragmentManager, this)
                (prepareDialog as EditRecipeTwoPickerDialog).run {
                    this.title = title
                    this.pickDataList = leftData
                    this.pickDataList2 = rightData
                    this.unit = unit
                    this.unit2 = unit2
                    this.select = prepareSelectIndex1.element
                    this.select2 = prepareSelectIndex2.element
                    // The last hour in the list becomes timeUp, with timeUp2 set to 0.
                    this.timeUp = leftData.last()
                    this.timeUp2 = 0
                    onItemSelectedListener = OvenTimeSelectListener(this, this@RecipeEditActivity, prepareSelectIndex1, prepareSelectIndex2)
                }
                (prepareDialog as EditRecipeTwoPickerDialog).show()
            }
        }
    }

    /**
     * Keeps the order of the input, so a picker index is also the index of the matching ModeInfo.
     * A null entry gives a null name.
     */
    private fun adapterOvenData(data: List<ModeInfo?>?):List<String?>{
        val ovenData:MutableList<String?> = ArrayList()
        data?.forEach { info ->  ovenData.add(info?.modeName) }
        return ovenData
    }



    /**
     * Temperature picker. Both air fryer models and the oven model read the mode's tempRangeC,
     * other models use RecipeUtils.getTempListForC, and a null config model leaves the list empty.
     */
    fun tempDialogInit(){
        var tempDialog: Any? = null
        val tempSelectIndex = Ref.IntRef().apply { element = -1 }
        findViewById<RelativeLayout>(R.id.rl_recipe_edit_temp)!!.setOnClickListener {
            KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
            tempDialog?.let {
                if (tempSelectIndex.element != -1) {
                    (tempDialog as EditRecipeSinglePickerDialog).initSelectIndex = tempSelectIndex.element
                }
                (tempDialog as BaseDialog<*>).show()
            } ?: run {
                val data = Ref.ObjectRef<ArrayList<Int>>().apply { element = ArrayList() }
                viewModel.configModel?.let {
                    when(it){
                        ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model,ConfigModel.KITCHEN_WF_AFR_CS158_CN.model ->{
                            ovenDefaultModeData?.let {
                                it.tempRangeC?.forEach { temp->
                                    data.element.add(temp.toInt())
                                }
                            }
                        }
                        ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model ->{
                            ovenDefaultModeData?.let {
                                it.tempRangeC?.forEach { temp->
                                    data.element.add(temp.toInt())
                                }
                            }
                        }
                        else ->{
                            data.element = RecipeUtils.getTempListForC(false)
                        }
                    }

                }
                val title = getString(R.string.recipe_edit_temp_content)
                val unit = getString(R.string.recipe_edit_temp_text)
                // A saved temperature that is not in the list falls back to index 0. With no saved
                // temperature, the air fryer models start at a fixed index and the oven model at
                // the index of the mode's default temperature.
                workTemp?.let {
                    val index = data.element.indexOf(workTemp!!.toInt())
                    tempSelectIndex.element = if (index>-1) index else 0
                }?: run {
                    //Default display
                    viewModel.configModel?.let {
                        when(ConfigModel.fromModelName(it)){
                            ConfigModel.KITCHEN_WF_AFR_CS158_CN,ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN ->{
                                tempSelectIndex.element = 21
                            }
                            ConfigModel.KITCHEN_WFON_OVN_CS100_CN ->{
                                tempSelectIndex.element = data.element.indexOf( ovenDefaultModeData?.defaultTempC)
                            }
                            else ->{}
                        }
                    }
                }

                tempDialog = EditRecipeSinglePickerDialog.init(supportFragmentManager, this)
                (tempDialog as EditRecipeSinglePickerDialog).run {
                    this.title = title
                    this.unit = unit
                    // tempSelectIndex.element must be a valid index into data at this point.
                    this.select = data.element[tempSelectIndex.element]
                    this.initSelectIndex = tempSelectIndex.element
                    this.pickDataList = data.element
                    // TempSelectListener gets the list through the Ref so it can turn the picked
                    // index back into a temperature.
                    onItemSelectedListener = TempSelectListener(this@RecipeEditActivity, this, tempSelectIndex, data)
                }
                (tempDialog as EditRecipeSinglePickerDialog).show()
            }

        }
    }

    /**
     * The save button's tap area is widened by 12dp. The air fryer models need a name, mode,
     * temperature and time before saving, the oven model needs only a name and mode, and other
     * models skip these checks.
     */
    private fun selectListener() {
        ClickUtils.expandClickArea(findViewById<TextView>(R.id.tv_selected),DensityUtils.dp2px(this@RecipeEditActivity, 12f))
        findViewById<TextView>(R.id.tv_selected)!!.setOnClickListener {
            viewModel.configModel?.let{
                if (it == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model || it == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model){
                    when {
                        TextUtils.isEmpty(recipeName) -> {
                            CustomToastUtil.showShort(R.string.recipe_input_name)
                            return@setOnClickListener
                        }
                        TextUtils.isEmpty(workMode) -> {
                            CustomToastUtil.showShort(R.string.recipe_input_mode)
                            return@setOnClickListener
                        }
                        TextUtils.isEmpty(workTemp) -> {
                            CustomToastUtil.showShort(R.string.recipe_input_temp)
                            return@setOnClickListener
                        }
                        TextUtils.isEmpty(workTime) -> {
                            CustomToastUtil.showShort(R.string.recipe_input_time)
                            return@setOnClickListener
                        }
                    }
                }else if (it == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model){
                    when {
                        TextUtils.isEmpty(recipeName) -> {
                            CustomToastUtil.showShort(R.string.recipe_input_name)
                            return@setOnClickListener
                        }
                        TextUtils.isEmpty(workMode) -> {
                            CustomToastUtil.showShort(R.string.recipe_input_mode)
                            return@setOnClickListener
                        }
                    }
                }
            }
            // Focus is cleared and the keyboard hidden before the fields are read. collectData
            // then builds workParam and removes blank rows, so the request carries only filled
            // rows.
            resetFocusStates()
            //Collect input box data
            collectData()
            if (recipeOption ==  1) {
                viewModel.addRecipeDiy(AddAndUpdateRecipeDiy(recipeName!!,workParam,imageUrl,prepTime,servings,ingredients,cookSteps))
            } else {
                // Preparation of data when updating recipes
                updateRecipeInfo()
                viewModel.updateRecipeDiy(AddAndUpdateRecipeDiy(recipeName!!,workParam,imageUrl,prepTime,servings,ingredients,cookSteps))
            }
        }
    }

    /**
     * Click to close processing, check if there are any changes in the data, if there are changes, pop-up prompt, if not, close the page
     */
    private fun backListener() {
        // Close and system back share the same check: collect the current input, then ask before
        // leaving only if datasHaveChange reports a change.
        ClickUtils.expandClickArea(findViewById<TextView>(R.id.tv_closed),  DensityUtils.dp2px(this@RecipeEditActivity, 12f))
        findViewById<TextView>(R.id.tv_closed)!!.setOnClickListener {
            //Collect the latest input before comparing
            collectData()
            if (datasHaveChange()) {
                val iosMsgDialog =
                    IOSMsgDialog.init(supportFragmentManager)
                iosMsgDialog.setTitle(getString(R.string.recipe_edit_exit_tip))
                iosMsgDialog.setNegativeButton(getString(R.string.common_cancel), {
                    iosMsgDialog.dismiss()
                })
                iosMsgDialog.setPositiveButton(
                    getString(R.string.common_exit),
                    { finish() },
                    ContextCompat.getColor( this,R.color.color_fa584d)
                )
                iosMsgDialog.show()
            } else {
                finish()
            }
        }
        //Determine if you have been edited before pressing back
        onBackPressedDispatcher.addCallback(this, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                collectData()
                if (datasHaveChange()) {
                    val iosMsgDialog =
                        IOSMsgDialog.init(supportFragmentManager)
                    iosMsgDialog.setTitle(getString(R.string.recipe_edit_exit_tip))
                    iosMsgDialog.setNegativeButton(getString(R.string.common_cancel), {
                        iosMsgDialog.dismiss()
                    })
                    iosMsgDialog.setPositiveButton(
                        getString(R.string.common_exit),
                        { finish() },
                        Color.parseColor("#fa584d")
                    )
                    iosMsgDialog.show()
                } else {
                    finish()
                }
            }
        })

    }

    /**
     * Clear the focus of the input boxes and hide the keyboard
     */
    private fun resetFocusStates() {
        // Clearing the name field's focus also resets editNameHasFocus through its focus listener.
        findViewById<RecyclerView>(R.id.rv_ingredients)?.clearFocus()
        findViewById<RecyclerView>(R.id.rv_directions)?.clearFocus()
        findViewById<FixedCursorEditText>(R.id.recipe_edit_name_text)?.clearFocus()
        KeyboardUtils.hideSoftInput(this@RecipeEditActivity)
    }

    // Air fry and dehydrate always use hot wind, custom keeps the chosen setting
    private fun checkNeedHotWind(mode:String, wind:Int):Int{
        // Any mode other than the three named ones gets 0, and collectData applies this only for
        // the oven model.
        return when(mode){
            "AirFry","Dehydrate" ->{
                1
            }
            "Custom" ->{
                wind
            }
            else -> 0
        }
    }


    /**
     * Update the data when updating the recipe
     */
    private fun updateRecipeInfo(){
        // Writes into the recipe object held by recipeInfoLiveData rather than a copy, replacing
        // its device config with one entry built from workParam and the current mode, wind and
        // heating values.
        viewModel.recipeInfoLiveData.value?.recipeName = viewModel.recipeName?.get()!!
        viewModel.recipeInfoLiveData.value?.deviceConfig = mutableListOf(
            DeviceConfig(
                viewModel.configModel!!,
                Workparam(
                    workParam.workTemp,
                    workParam.workTime,
                    "c",
                    mode = workMode,
                    windMode = workWind,
                    customExpand = CustomExpand(
                        workHeat,
                        workUpHeat,
                        workDownHeat
                    )
                ),
                "",
                "",
                ""
            )
        )
        viewModel.recipeInfoLiveData.value?.imageUrl = imageUrl!!
        viewModel.recipeInfoLiveData.value?.prepTime = prepTime!!
        viewModel.recipeInfoLiveData.value?.servings = servings!!
        // Every edited ingredient goes into the first group, and an empty group is created when
        // the recipe had none. Rows with both fields empty are skipped, and an empty edit list
        // clears every group.
        if (ingredients.isNotEmpty()){
            if (viewModel.recipeInfoLiveData.value?.ingredients?.isEmpty()!!){
                viewModel.recipeInfoLiveData.value?.ingredients =
                    mutableListOf(Ingredients(ArrayList(),""))
            }
            viewModel.recipeInfoLiveData.value?.ingredients!![0].ingredient.clear()
            repeat(ingredients.size){
                if (ingredients[it].ingredientDesc.isNotEmpty() || ingredients[it].ingredientWeight.isNotEmpty()){
                    viewModel.recipeInfoLiveData.value?.ingredients!![0].ingredient.add(Ingredient(
                        ingredients[it].ingredientDesc,
                        ingredients[it].ingredientWeight,
                        0,
                        "",
                        "",
                        0,
                        0
                    ))
                }
            }
        }else{
            if (viewModel.recipeInfoLiveData.value?.ingredients?.isNotEmpty()!!){
                viewModel.recipeInfoLiveData.value?.ingredients?.clear()
            }
        }
        // The stored steps are rebuilt in page order with zero ids. An empty edit list clears
        // them.
        if (cookSteps.isNotEmpty()) {
           viewModel.recipeInfoLiveData.value?.cookSteps?.clear()
            repeat(cookSteps.size) {
                viewModel.recipeInfoLiveData.value?.cookSteps?.add(
                    CookSteps(
                        0,
                        0,
                        0,
                        cookSteps[it].stepDesc,
                        cookSteps[it].stepImageUrl,
                        "",
                        ""
                    )
                )
            }

        }else {
            if (viewModel.recipeInfoLiveData.value?.cookSteps!!.isNotEmpty()){
                viewModel.recipeInfoLiveData.value?.cookSteps?.clear()
            }
        }


    }

    /**
     * Determine if there is a change in the data
     */
    private fun datasHaveChange(): Boolean {
        // In add mode any entered content counts as a change. In edit mode the fields are compared
        // with the loaded recipe.
        var flag =  true
        if (recipeOption ==  1) {
            flag = checkDataNotEmpty(AddAndUpdateRecipeDiy(recipeName!!,workParam,imageUrl,prepTime,servings,ingredients,cookSteps))
        } else {
            flag = checkDataHaveChange()
        }
        return flag
    }

    /**
     * Update the recipe, check for changes in the data
     */
    private fun checkDataHaveChange():Boolean{
        var flag = true
        // Before any recipe has loaded there is nothing to compare, so leaving the page needs no
        // confirmation.
        if (viewModel.recipeInfoLiveData.value == null) return false
        // The saved temperature and time are compared as text. Example: a saved workTemp of 180
        // matches the field "180", while a field turned into "-1" by collectData never matches a
        // saved non-negative value.
        if (viewModel.recipeInfoLiveData.value?.recipeName != viewModel.recipeName?.get() ||
            viewModel.recipeInfoLiveData.value?.deviceConfig!![0].workParam.workTemp.toString() != workTemp ||
            viewModel.recipeInfoLiveData.value?.deviceConfig!![0].workParam.workTime.toString() != workTime ||
            viewModel.recipeInfoLiveData.value?.imageUrl != imageUrl ||
            viewModel.recipeInfoLiveData.value?.prepTime!! != prepTime ||
            viewModel.recipeInfoLiveData.value?.servings!! != servings ||
            checkInsListData(viewModel.recipeInfoLiveData.value?.ingredients!!,ingredients) ||
            checkCookListData(viewModel.recipeInfoLiveData.value?.cookSteps!!,cookSteps)
        ){
            flag = true
        }else {
            flag = false
        }
        return flag
    }


    private fun checkCookListData(
        cookSteps: MutableList<CookSteps>,
        cookStepsRequest: MutableList<CookStepsRequest>
    ):Boolean{
        var flag = true
        // A size difference means a change. With equal sizes every step's description and image
        // are compared.
        if (cookSteps.size !=cookStepsRequest.size){
            flag = true
        }else{
            var result = false
            // Two empty lists of equal size count as unchanged.
            if (cookSteps.isEmpty()){
                result = false
            }else{
                result = cookSteps.indices.any { !(cookSteps[it].stepImageUrl == cookStepsRequest[it].stepImageUrl && cookSteps[it].stepDesc ==cookStepsRequest[it].stepDesc) }
            }
            flag = result
        }
        return flag
    }

    private fun checkInsListData(
        ingredients: MutableList<Ingredients>,
        ingredientsRequest: MutableList<IngredientRequest>
    ):Boolean{
        var flag = true
        // The page lists the ingredients of all groups in one list, so they are compared in that
        // order: a count difference means a change, else every description and weight is compared.
        val savedIngredients = ingredients.flatMap { it.ingredient }
        if (savedIngredients.size !=ingredientsRequest.size){
            flag = true
        }else{
            flag = savedIngredients.indices.any { !(savedIngredients[it].ingredientDesc ==ingredientsRequest[it].ingredientDesc && savedIngredients[it].ingredientWeight ==ingredientsRequest[it].ingredientWeight) }
        }
        return flag
    }

    /**
     * Adding/Modifying Recipes, Checking if Data Has Content
     */
    private fun checkDataNotEmpty(diy: AddAndUpdateRecipeDiy):Boolean{
        // Returns true when any field has left its starting state: a name, a time or temperature
        // other than -1, an image URL, a preparation time or servings value, or any row.
        // collectData must run first, so that empty time and temperature are already -1.
        return !(diy.recipeName.isEmpty() && diy.workParam.workTime == -1 && diy.workParam.workTemp == -1 && !diy.imageUrl?.let {
            it.isNotEmpty()
        }!! && diy.prepTime == null && diy.servings == null && diy.ingredients?.size!! <= 0 && diy.cookSteps?.size!! <= 0)
    }

    /**
     * Collect input box data
     */
    private fun collectData() {
        // Example: an empty workTime becomes "-1", so workParam.workTime is -1. Both the "null"
        // text and empty text are handled before the toInt calls below.
        if ("null" == workTime) workTime =  "-1"
        if (TextUtils.isEmpty(workTime)) workTime = "-1"
        if (TextUtils.isEmpty(workTemp)) workTemp = "-1"
        viewModel.configModel?.let {
        // For the oven model, wind follows the mode: "AirFry" sets workWind to 1 whatever was
        // picked.
        if (ConfigModel.fromModelName(it) == ConfigModel.KITCHEN_WFON_OVN_CS100_CN) workWind = checkNeedHotWind(workMode,workWind)
        }
        workParam = WorkParamRequest(
            workTemp!!.toInt(),
            workTime!!.toInt(),
            "c",
                workMode,
                workWind,
                CustomExpand(workHeat,workUpHeat,workDownHeat)
        )

        //Remove empty ingredients and steps

        val emptyIngredients: MutableList<IngredientRequest> = ArrayList()
        // Empty rows are collected first and removed afterwards, so the list is not changed while
        // it is being iterated.
        for (item in ingredients) {
            if (item.ingredientDesc.isEmpty() &&
                item.ingredientWeight.isEmpty()
            ) {
                emptyIngredients.add(item)
            }
        }
        ingredients.removeAll(emptyIngredients)

        val emptySteps: MutableList<CookStepsRequest> = ArrayList()
        for (item in cookSteps) {
            if (item.stepDesc.isEmpty() && item.stepImageUrl.isEmpty()) {
                emptySteps.add(item)
            }
        }
        cookSteps.removeAll(emptySteps)

    }

    /**
     * Code 1 carries a cover image URL, which is stored, loaded with Glide and replaces the
     * placeholder. Code 2 carries a step image URL, with the step index in arg1. Other codes get
     * only the base handling.
     */
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when(msg.code){
            1 -> {
                imageUrl = msg.msg
                Glide.with(this).load(msg.msg).into(findViewById<ImageView>(R.id.recipe_image)!!)
                findViewById<LinearLayout>(R.id.take_picture_container)!!.visibility = View.GONE
            }
            2 -> {
                cookStepsAdapter.data[msg.arg1].stepImageUrl = msg.msg
                cookStepsAdapter.notifyDataSetChanged()
            }
        }
    }

    // Each add tap registers one of these listeners again; each scrolls once for that row and
    // then removes itself, so later layout passes while editing leave the page where it is.
    private val ingredientsLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Acts only once rows exist, the page is initialized and the name field is not
            // focused. It then scrolls by the height of the first row and unregisters itself;
            // otherwise it stays attached for the next layout pass.
            if (findViewById<RecyclerView>(R.id.rv_ingredients)?.childCount!= 0  && isInit && !editNameHasFocus) {
                findViewById<RecyclerView>(R.id.rv_ingredients)!![0].let {
                    findViewById<NestedScrollView>(R.id.nsv_edit)?.smoothScrollBy(0, it.height)
                }
                v.removeOnLayoutChangeListener(this)
            }
        }
    }

    private val cookStepsLayoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            // Under the same conditions as the ingredient listener it scrolls by the full height
            // of the scroll view rather than by one row, then removes itself.
            if (findViewById<RecyclerView>(R.id.rv_directions)!!.childCount != 0 && isInit && !editNameHasFocus) {
                findViewById<NestedScrollView>(R.id.nsv_edit)?.smoothScrollBy(0, findViewById<NestedScrollView>(R.id.nsv_edit)!!.height)
                v.removeOnLayoutChangeListener(this)
            }
        }
    }


}
