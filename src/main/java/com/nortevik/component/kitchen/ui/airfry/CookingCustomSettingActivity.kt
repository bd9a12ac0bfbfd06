/*
 * Lets the user pick an air-fryer preset menu, set temperature, time, preheat and crispness, and
 * then start cooking now or open the delay-start screen. initParam reads the config model from the
 * launch extras. initData passes it to the view model, applies the per-model diff table, restores
 * the last saved selection from SharedPreferences and fills the wheels through refreshUI. The
 * wheel, switch and radio listeners keep cookTemp, cookTimeHour, cookTimeMin, hasPreheat and the
 * recipe's shakeTime current. startCooking sends these through the view model and saves them for
 * the next visit, and handleEvent and handleCloudError react to the results.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.PresetMenuAdapter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.PresetMenu
import com.nortevik.component.kitchen.databinding.AirfryActivityCookingCustomSettingBinding
import com.nortevik.component.kitchen.ui.airfry.airfrydiff.DiffTableConfig
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.AirFryViewModel
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.StartAct
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker
import com.kyleduo.switchbutton.SwitchButton

import java.util.ArrayList
import java.util.HashMap

class CookingCustomSettingActivity : BaseMvvmActivity<AirfryActivityCookingCustomSettingBinding, AirFryViewModel>() {
    /**
     * Set in initParam from the "configModel" extra, or "" when that key is absent, and read by
     * initData, so initParam must run before initData.
     */
    lateinit var configMod: String
    private var cookTemp = 0
    /**
     * Hours and minutes from the wheels; cookTimeSecond combines them, and refreshUI/initWheelView
     * re-split the minute total when an hour wheel is shown.
     */
    private var cookTimeHour = 0
    private var cookTimeMin = 0
    /**
     * 1 when the preheat switch is on, 0 otherwise; it is sent in CookInfo and decides whether
     * StartAct carries a preheat temperature.
     */
    private var hasPreheat = 0
    private val tempUnit = "c"
    /**
     * Assigned by getSpCookInfo, initMenuView or a menu click; refreshUI seeds the wheels from its
     * default temp/time, and updateShakeTime and getSpCookInfo mutate it in place.
     */
    private lateinit var currentPresetRecipe: AirFryPresetRecipe
    private lateinit var presetMenus: ArrayList<PresetMenu>
    /**
     * Keeps the status observer from launching the working screen more than once.
     */
    private var isHandleToWorking = false
    private lateinit var adapter: PresetMenuAdapter
    /**
     * -1 means no saved selection, which makes initDiffConfig fall back to the diff table's
     * default menu index.
     */
    private var menuIndex = 0
    /**
     * Crispness level: -1 when nothing is saved; 1 means no radio checked, 2 means rb_taste1 and 3
     * means rb_taste2, matching setTasteView.
     */
    var taste = -1
    /**
     * Never reassigned in the code shown; while it is true, updateShakeTime recalculates shake
     * time instead of clearing it.
     */
    private var shakeEnabled = true
    /**
     * Total seconds, e.g. 1 h 30 min gives 30*60 + 1*3600 = 5400.
     */
    val cookTimeSecond get() = cookTimeMin * 60 + cookTimeHour * 60 * 60

    companion object {
        /**
         * Uses the key "configModel", which initParam reads back into configMod.
         */
        fun start(configModel: String) {
            val bundle = Bundle()
            bundle.putString("configModel", configModel)
            ActivityUtils.startActivity(bundle, CookingCustomSettingActivity::class.java)
        }
    }

    override fun layoutId() = R.layout.airfry_activity_cooking_custom_setting

    override fun initVariableId() = BR.cookSettingViewModel

    override fun createViewModel(activity: FragmentActivity): AirFryViewModel {
        // Scoped to this activity, so the same AirFryViewModel instance serves every call made
        // from this screen.
        return ViewModelProvider(this).get(AirFryViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Custom toolbar
        SystemBarHelper.immersiveStatusBar(this, 0f)
        // Dark status-bar icons over the immersive bar; the toolbar is padded so it sits below the
        // bar, and its navigation button closes the screen.
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<CustomerToolbar>(R.id.toolbar))
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        // Syncs the switch with hasPreheat as it stands now; initData calls this again after saved
        // state is restored.
        updatePreheat()
    }

    /**
     * Each cast throws if its key is missing or holds another type. presetMenus must be built
     * before initPresetMenu creates the adapter, and the adapter must exist before getSpCookInfo
     * sets its selection and indexes presetMenus.
     */
    fun initDiffConfig(tab: HashMap<String, Any>) {
        binding.rlTaste.visibility = if (tab["vFoottoastVisible"] as Boolean) View.VISIBLE else View.GONE
        binding.btnDelayStart.visibility = if (tab["vDelayCookVisible"] as Boolean) View.VISIBLE else View.GONE
        presetMenus = AirFrySourceFactory.create(configMod, true)
        // Init preset menu list
        initPresetMenu(tab["vMenuReplace"] as String)
        cookTimeHour = 0
        cookTimeMin = 0

        getSpCookInfo()

        // Only when no saved menu was restored; otherwise getSpCookInfo has already chosen
        // currentPresetRecipe.
        if (menuIndex == -1) {
            //Initialize the currently selected scene
            initMenuView(tab["pDefaultMenuIndex"] as Int)
        }
    }

    override fun initParam() {
        super.initParam()
        intent?.extras?.let {
            configMod = it.getString("configModel") ?: ""
        }
    }

    /**
     * Order matters: refreshUI reads currentPresetRecipe, which initDiffConfig sets, and
     * updatePreheat then shows the hasPreheat value that was restored.
     */
    override fun initData() {
        super.initData()
        viewModel.configMod = configMod
        initDiffConfig(DiffTableConfig.getDiffCfg(configMod))
        refreshUI(true)
        updatePreheat()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        ClickUtils.applyGlobalDebouncing(binding.btnDelayStart, 500L) {
            // Hands over the current wheel values, not the recipe defaults; the 500 ms debounce
            // drops repeated taps.
            DelayStartSettingActivity.start(
                    this,
                    currentPresetRecipe.mode,
                    currentPresetRecipe.recipeId,
                    currentPresetRecipe.recipeType,
                    currentPresetRecipe.recipeName,
                    currentPresetRecipe.tempUnit,
                    cookTemp,
                    cookTimeSecond,
                    currentPresetRecipe.shakeTime
            )
        }

        ClickUtils.applyGlobalDebouncing(binding.btnStartCook, 500L) {
            startCooking()
        }


        ClickUtils.applyGlobalDebouncing(binding.btnProgramCook, 500L) {
            ProgramsCookActivity.launch(configMod)
        }

        // Preheating
        findViewById<SwitchButton>(R.id.sb_preheat).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eff7d5d))
                hasPreheat = 0x01
            } else {
                findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eeeeee))
                hasPreheat = 0
            }
        }

        findViewById<WheelPicker<Int>>(R.id.wv_temperature).setOnWheelChangeListener { data, position ->
            if ((data as Int) > 0) {
                cookTemp = data
            }
            // The lookup takes total minutes, e.g. 1 h 30 min gives 5400/60 = 90.
            updateTasteView(TempTime(data, cookTimeSecond/60))
            updateButtonStatus()
        }

        findViewById<WheelPicker<Int>>(R.id.wv_min).setOnWheelChangeListener { data, position ->
            cookTimeMin = data as Int
            updateTasteView(TempTime(cookTemp, cookTimeSecond/60))
            updateButtonStatus()
            updateShakeTime()
        }

        // At the maximum hour the minute wheel collapses to [0] so the total cannot pass the
        // range. For example, if the hour list is 0..2, choosing 2 forces 0 minutes and 7200 s.
        // Moving off the maximum rebuilds minutes 0..59 only if the list was collapsed.
        binding.llPicker.wvHour.setOnWheelChangeListener { data, position ->
            val wvMin = binding.llPicker.wvMin
            val wvHour = binding.llPicker.wvHour
            val wheelPickerHourList = wvHour.dataList as List<Int>
            cookTimeHour = data as Int
            updateTasteView(TempTime(cookTemp, cookTimeSecond/60))
            if (cookTimeHour != wheelPickerHourList.maxOrNull()) {
                if (wvMin.dataList.size <= 1) {
                    wvMin.dataList = KitchenUtils.getRangeIntList(0, 59, 1)
                    // After a collapse cookTimeMin is 0, so the minute wheel returns to the first
                    // entry.
                    wvMin.currentPosition = wvMin.dataList.indexOf(cookTimeMin)
                }
            } else {
                cookTimeMin = 0
                wvMin.dataList = listOf(0)
                wvMin.currentPosition = 0
            }
            updateButtonStatus()
            updateShakeTime()
        }

        binding.rgTaste.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_taste1 -> {
                    // isPressed is true only for a user touch, so setTasteView's programmatic
                    // check() does not overwrite the wheels with preset values.
                    if (binding.rbTaste1.isPressed) {
                        updateTempTimeWV(currentPresetRecipe.mode, 2)
                    }
                }
                R.id.rb_taste2 -> {
                    if (binding.rbTaste2.isPressed) {
                        updateTempTimeWV(currentPresetRecipe.mode, 3)
                    }
                }
            }
        }
    }

    /**
     * indexOf gives -1 when the preset value is not in a wheel's list; the fields are set directly
     * from the preset either way. Only the minute wheel is repositioned, and the hour wheel keeps
     * its position.
     */
    fun updateTempTimeWV(mode: String, taste: Int) {
        val v3proTempTime = PresetSourceFactory.getV3proTempTime(mode, taste)
        findViewById<WheelPicker<Int>>(R.id.wv_min).currentPosition = findViewById<WheelPicker<Int>>(R.id.wv_min).dataList.indexOf(v3proTempTime.time)
        findViewById<WheelPicker<Int>>(R.id.wv_temperature).currentPosition = findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(v3proTempTime.temp)
        cookTimeMin = v3proTempTime.time
        cookTemp = v3proTempTime.temp
    }

    fun updateShakeTime() {
        if (shakeEnabled) {
            // A recipe whose shakeTime is 0 keeps 0, so this path never turns shaking on; it only
            // rescales a shake time that already exists, from cookTimeMin * 60.
            if (currentPresetRecipe.shakeTime != 0) {
                currentPresetRecipe.shakeTime = KitchenUtils.getShakeTime(cookTimeMin * 60)
            }
        } else {
            currentPresetRecipe.shakeTime = 0
        }

    }

    fun updatePreheat() {
        findViewById<SwitchButton>(R.id.sb_preheat).isChecked = hasPreheat == 1
        if (hasPreheat == 1) {
            findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eff7d5d))
        } else {
            findViewById<SwitchButton>(R.id.sb_preheat).backColor =
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_eeeeee))
        }
    }

    fun updateTasteView(time: TempTime) {
        // Maps the recipe mode and the current temp/minutes to a crispness level; setTasteView
        // ignores levels outside 1..3.
        val taste = PresetSourceFactory.getV3proTaste(currentPresetRecipe.mode, time)
        setTasteView(taste)
    }

    fun updateButtonStatus() {
        // Both buttons are enabled only when the temperature and the total time are non-zero.
        if (cookTemp != 0 && cookTimeSecond != 0) {
            findViewById<AppCompatButton>(R.id.btn_delay_start).isEnabled = true
            findViewById<AppCompatButton>(R.id.btn_start_cook).isEnabled = true
        } else {
            findViewById<AppCompatButton>(R.id.btn_delay_start).isEnabled = false
            findViewById<AppCompatButton>(R.id.btn_start_cook).isEnabled = false
        }
    }


    fun startCooking() {
        // A level is sent only when the recipe's differ.taste is 2 or more; otherwise taste is
        // null.
        val taste = when (currentPresetRecipe?.differ?.taste) {
            in 2..Int.MAX_VALUE -> {
                when (binding.rgTaste.checkedRadioButtonId) {
                    R.id.rb_taste1 -> 2  //A little crispy
                    R.id.rb_taste2 -> 3  //more crispy
                    else -> 1 //not crispy
                }
            }
            else -> null
        }

        // The fourth argument carries cookTemp when preheat is on and 0 when it is off.
        val startAct = StartAct(null, null, cookTimeSecond, if (hasPreheat == 1) cookTemp else 0, getCommitShakeTime(), cookTemp, taste)
        val info = ARouter.getInstance().navigation(IAccountMainProvider::class.java)?.getAccountInfo()
        // If no account provider or account info is available, nothing is sent and nothing is
        // saved.
        info?.let {
            // recipeId falls back to 0 when it is null.
            val cookInfo = CookInfo(currentPresetRecipe.mode, it.userInfo.accountID, currentPresetRecipe?.recipeId
                    ?: 0, currentPresetRecipe.recipeName, currentPresetRecipe.recipeType, hasPreheat, tempUnit, startAct)
            viewModel.startCook(cookInfo)
            //Cache scene version
            saveCookInfo(cookInfo)
        }
    }

    /**
     * Writes to the preferences file named configModel + "cook_info", which getSpCookInfo reads,
     * so each device model keeps its own last settings.
     */
    fun saveCookInfo(cookInfo: CookInfo) {
        // Save the last selection position and offset
        val llm = findViewById<RecyclerView>(R.id.rv_preset_menu).layoutManager as LinearLayoutManager
        val firstPosition = llm.findFirstVisibleItemPosition()

        val firstVisibleChildView = llm.findViewByPosition(firstPosition)
        // This is the left pixel edge of the first visible item; getSpCookInfo passes it to
        // scrollToPositionWithOffset so the menu strip returns to the same scroll offset.
        val itemWidth = firstVisibleChildView?.left ?: 0
        val sf = KitchenManager.deviceInfo.configModel + "cook_info"
        with(getSharedPreferences(sf, Context.MODE_PRIVATE).edit()) {
            putInt("hasPreheat", cookInfo.hasPreheat)
            putInt("shakeTime", getCommitShakeTime())
            // Stored as total minutes, e.g. 5400 s becomes 90; getSpCookInfo and initWheelView
            // turn it back into hours and minutes.
            putInt("cookSetTime", cookTimeSecond / 60)
            // The !! throws if StartAct holds a null cook temperature.
            putInt("cookTemp", cookInfo.startAct.cookTemp!!)
            putInt("menuIndex", adapter.currentSelect)
            putInt("offSet", itemWidth)
            putInt("leavePosition", firstPosition)
            putString("tempUnit", tempUnit)
            currentPresetRecipe.let {
                // Crispness is saved, and the taste field updated, only for recipes that have a
                // differ block.
                if (it.differ != null) {
                    when (binding.rgTaste.checkedRadioButtonId) {
                        R.id.rb_taste1 -> taste = 2
                        R.id.rb_taste2 -> taste = 3
                        else -> taste = 1
                    }
                    putInt("cookTaste", taste)
                }
            }
            // apply() commits asynchronously, so the activity is not blocked on the disk write.
            apply()
        }
    }

    fun getCommitShakeTime(): Int {
        // Reads shakeTime as updateShakeTime and getSpCookInfo last left it.
        return currentPresetRecipe.shakeTime
    }

    fun switchMenuVisible(mode: String?) {
        val programsTipLayout = binding.llProgramsTip
        val timesetLayout = binding.llCookSet
        val programsLayout = binding.llBottomPrograms
        val cookLayout = binding.llBottomCook

        // "programs" shows the programs tip and bar and hides the time setters and cook bar; any
        // other mode, null included, does the reverse.
        if (mode == "programs") {
            programsTipLayout.visibility = View.VISIBLE
            timesetLayout.visibility = View.GONE
            programsLayout.visibility = View.VISIBLE
            cookLayout.visibility = View.GONE
        } else {
            if (programsTipLayout.visibility == View.VISIBLE) {
                programsTipLayout.visibility = View.GONE
            }
            if (programsLayout.visibility == View.VISIBLE) {
                programsLayout.visibility = View.GONE
            }
            if (timesetLayout.visibility == View.GONE) {
                timesetLayout.visibility = View.VISIBLE
            }
            if (cookLayout.visibility == View.GONE) {
                cookLayout.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Missing keys fall back to defaults, and menuIndex -1 skips the restore. The saved temp and
     * minutes overwrite the recipe defaults so that refreshUI loads them into the wheels. For
     * example, a saved 90 becomes 1 h 30 min in initWheelView when the range exceeds 60.
     */
    fun getSpCookInfo() {
        val sf = KitchenManager.deviceInfo.configModel + "cook_info"
        with(getSharedPreferences(sf, Context.MODE_PRIVATE)) {
            var preheat = getInt("hasPreheat", 0)
            var shakeTime = getInt("shakeTime", 0)
            var cookSetTime = getInt("cookSetTime", 0)
            var cookTemp = getInt("cookTemp", 0)
            menuIndex = getInt("menuIndex", -1)
            var lastTempUnit = getString("tempUnit", "c")
            var offsetPx = getInt("offSet", 0)
            var leavePosition = getInt("leavePosition", 0)
            var cookTaste = getInt("cookTaste", -1)

            if (menuIndex != -1) {
                switchMenuVisible(presetMenus[menuIndex].mode)
                // Needs the adapter, which initPresetMenu creates before this runs.
                adapter.currentSelect = menuIndex
                adapter.notifyDataSetChanged()
                //Settings Restore to last select position and offset
                if (findViewById<RecyclerView>(R.id.rv_preset_menu).layoutManager != null && leavePosition >= 0) {
                    (findViewById<RecyclerView>(R.id.rv_preset_menu).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(leavePosition, offsetPx)
                }

                // The !! throws if the view model has no recipe for the saved mode.
                currentPresetRecipe = viewModel.getAirFryPresetRecipeByMode(presetMenus[menuIndex].mode)!!
                currentPresetRecipe.shakeTime = shakeTime
                currentPresetRecipe.default!!.time = cookSetTime
                currentPresetRecipe.default!!.temp = cookTemp
                currentPresetRecipe.tempUnit = lastTempUnit!!
                hasPreheat = preheat
            }
            // Assigned even when no menu was restored; refreshUI(true) uses it only if it is above
            // -1.
            taste = cookTaste
        }

    }

    /**
     * Set the recipe mode of the current selection
     */
    fun initMenuView(index: Int) {
        var selectMode = presetMenus[index].mode
        switchMenuVisible(selectMode)
        // For "programs" the preheat row keeps whatever visibility it already had.
        if (selectMode != "programs") {
            findViewById<RelativeLayout>(R.id.rl_prehead_set).visibility = View.VISIBLE
        }
        currentPresetRecipe = viewModel.getAirFryPresetRecipeByMode(selectMode)!!
        adapter.currentSelect = index
        adapter.notifyDataSetChanged()
    }

    fun initPresetMenu(replaceMenu: String?) {
        switchMenuVisible(replaceMenu)
        findViewById<RecyclerView>(R.id.rv_preset_menu).setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        findViewById<RecyclerView>(R.id.rv_preset_menu).layoutManager = linearLayoutManager
        adapter = PresetMenuAdapter(presetMenus, object : PresetMenuAdapter.OnItemClickListener {
            // For "programs" the previous recipe stays current, and refreshUI(false) reloads its
            // defaults and ignores the saved crispness.
            override fun onClick(position: Int) {
                var selectMode = presetMenus[position].mode
                switchMenuVisible(selectMode)
                if (selectMode != "programs") {
                    binding.rlPreheadSet.visibility = View.VISIBLE
                    currentPresetRecipe = viewModel.getAirFryPresetRecipeByMode(selectMode)!!
                }
                refreshUI(false)
            }
        })
        findViewById<RecyclerView>(R.id.rv_preset_menu).adapter = adapter
    }

    /**
     * Time values are shown as minutes. When the maximum exceeds 60, an hour wheel appears: a max
     * of 120 gives hours 0..2, and cookTimeMin 90 splits into 1 h 30 min. An empty time list
     * leaves the time wheels untouched.
     */
    fun initWheelView(rangeTemp: List<Int>, timeSecondList: List<Int>) {
        val wVMin = binding.llPicker.wvMin
        val wVHour = binding.llPicker.wvHour
        val wVTemp = binding.llPicker.wvTemperature
        wVTemp.dataList = rangeTemp
        wVTemp.currentPosition = wVTemp.dataList.indexOf(cookTemp)
        timeSecondList.maxOrNull()?.let {
            if (it > 60) {
                wVHour.visibility = View.VISIBLE
                binding.llPicker.tvHourTip.visibility = View.VISIBLE

                var d: Int = cookTimeMin
                val min: Int = d % 60
                val hour: Int = d / 60
                cookTimeHour = hour
                cookTimeMin = min

                wVHour.dataList = KitchenUtils.getRangeIntList(0, it / 60, 1)
                var tempRangeInt = KitchenUtils.getRangeIntList(0, 59, 1)
                // At the top hour only 0 minutes is offered, matching the hour-wheel listener.
                if (hour == (wVHour.dataList as List<Int>).maxOrNull()) {
                    tempRangeInt.clear()
                    tempRangeInt.add(0)
                }
                wVMin.dataList = tempRangeInt
                wVMin.currentPosition = wVMin.dataList.indexOf(min)
                wVHour.currentPosition = wVHour.dataList.indexOf(hour)
                // Moves the layout guideline to make room for the visible hour wheel; 0.5f is used
                // when it is hidden.
                binding.llPicker.airfryGuideline2.setGuidelinePercent(0.7f)
            } else {
                wVMin.dataList = timeSecondList
                wVMin.currentPosition = wVMin.dataList.indexOf(cookTimeMin)
                wVHour.visibility = View.GONE
                binding.llPicker.tvHourTip.visibility = View.GONE
                binding.llPicker.airfryGuideline2.setGuidelinePercent(0.5f)
            }
        }
    }

    /**
     * Discards wheel edits and reloads the recipe defaults. This also overrides the taste-row
     * visibility set by the diff table: the row shows only when differ.taste exceeds 1.
     */
    fun refreshUI(isFirstIn: Boolean) {
        cookTemp = currentPresetRecipe.default?.temp ?: 0
        cookTimeMin = currentPresetRecipe.default?.time ?: 0
        cookTimeHour = 0
        binding.rlTaste.visibility = if (currentPresetRecipe?.differ != null && (currentPresetRecipe?.differ?.taste
                        ?: 0) > 1) View.VISIBLE else View.GONE
        if (binding.rlTaste.visibility == View.VISIBLE) {
            val tempTasteLevel = taste
            // A saved level is used only on first entry; menu switches use the recipe's own level.
            if (isFirstIn && tempTasteLevel > -1) {
                setTasteView(tempTasteLevel)
            } else {
                setTasteView(currentPresetRecipe?.differ?.taste ?: 1)
            }
        }
        if (!binding.btnStartCook.isEnabled) {
            binding.btnStartCook.isEnabled = true
        }
        // Only tempRangeC is passed, matching the fixed "c" unit.
        initWheelView(currentPresetRecipe.tempRangeC, currentPresetRecipe.timeRange)
    }

    /**
     * Levels other than 1..3 leave the radio group unchanged.
     */
    fun setTasteView(taste: Int) {
        when (taste) {
            1 -> {
                binding.rgTaste.clearCheck()
            }
            2 -> {
                binding.rgTaste.check(R.id.rb_taste1)
            }
            3 -> {
                binding.rgTaste.check(R.id.rb_taste2)
            }
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            // Code 2 sends the cooking request again with the current settings.
            2 -> {
                startCooking()
            }
            3 -> {
                viewModel.getAirFryStatusLiveData().observe(this, {
                    if (it == null) {
                        return@observe
                    }
                    // Once the device reports heating or cooking, this screen hands over to the
                    // working screen and closes; isHandleToWorking keeps that from happening twice
                    // if the status arrives more than once.
                    if (it.cookStatus == "heating" || it.cookStatus == "cooking") {
                        if (!isHandleToWorking) {
                            isHandleToWorking = true
                            AirFryWorkingActivity.start(configMod)
                            finish()
                        }
                    }
                })
            }
        }
    }

    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            // Heater fault codes open the shared error dialog; the branches below cover offline,
            // device busy (offering to stop it through endCook), an open basket and any other
            // message.
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT, CloudErrorCode.BYPASS_E3_WARN, CloudErrorCode.BYPASS_TOP_E2_SHORT, CloudErrorCode.BYPASS_TOP_E1_OPEN -> {
                ErrorDialogHelper.show(event.errorCode, supportFragmentManager, resources, this)
            }
            //Device disconnect
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                IOSMsgDialog.init(supportFragmentManager, this).setTitle(resources.getString(R.string.common_device_offline)).setPositiveButton(resources.getString(R.string.common_okay)).show()
            }
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                IOSMsgDialog.init(supportFragmentManager, this).setTitle(resources.getString(R.string.air_fryer_will_stop_working_title)).setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                    .setNegativeButton(resources.getString(R.string.common_cancel))
                    .setPositiveButton(StringUtils.getString(R.string.common_stop), {
                        viewModel.endCook()
                    }, ContextCompat.getColor(this, R.color.color_fa584d)).show()
            }
            //Pull the basket to cook
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                IOSMsgDialog.init(supportFragmentManager, this).setTitle(getString(R.string.air_fryer_pullout_tip))
                    .setPositiveButton(resources.getString(R.string.common_okay)).show()
            }
            else -> {
                CustomToastUtil.showShort(event.errorMessage)
            }
        }
        // Returns true for every error code.
        return true
    }
}
