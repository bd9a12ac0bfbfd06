/*
 * Lets the user set the temperature and duration of one oven program step, plus heating tubes and
 * hot wind in Custom mode, then saves the step into the shared program list and returns. The mode,
 * and whether a saved program is being edited, come from the activity-scoped OvenProgramViewModel.
 * This fragment's own OvenProgramCookViewModel holds the heat-type and tab state, and the
 * observers mirror that state onto the single temperature wheel. The wheel data lists must be
 * filled in initView before refreshUI positions the wheels, because each position is found by
 * looking a value up in those lists. Time is kept as hour and minute and is turned into seconds
 * only when Next is pressed.
 */
package com.nortevik.component.kitchen.ui.oven

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.bean.HeatSelectType
import com.nortevik.component.kitchen.databinding.KitchenFragmentProgramEditBinding
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.OvenProgramCookViewModel
import com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.bypass.api.kitchen.CustomExpand
import com.nortevik.vesyncbase.bypass.api.kitchen.OvenDefaultModeData
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncwidget.wheelpicker.WheelPicker

class OvenProgramsStepEditFragment :
    BaseMvvmFragment<KitchenFragmentProgramEditBinding, OvenProgramCookViewModel>() {
    /**
     * Scoped to the activity, so the selected mode, updateIndex and program list are shared with
     * the other fragments of that activity, including the one this screen pops back to.
     */
    val ovenProgramViewModel by lazy {
        ViewModelProvider(requireActivity()).get(OvenProgramViewModel::class.java)
    }
    /**
     * Overwritten in initView from the shared view model. The value "Custom" turns on the
     * heat-type controls and the saving of CustomExpand.
     */
    private var mode: String = "AirFry"
    /**
     * Assigned in initData. refreshUI and the Next handler read it, so they must not run before it
     * is assigned, or the lateinit access throws.
     */
    private lateinit var currentPresetRecipe: PresetRecipe
    /**
     * Current wheel selection. The starting value of 0 h 1 min is replaced by setTimeData with the
     * recipe's stored cookSetTime.
     */
    private var hour = 0
    private var minute = 1

    /**
     * minList is the normal minute wheel. onlyMinList, built with 60 as its bound, is used by
     * handleHourOrMinShow when the hour wheel is hidden, so that a full hour can be picked as
     * minutes.
     */
    private var minList = KitchenUtils.getMinuteList(false, 59,0)
    private var onlyMinList = KitchenUtils.getMinuteList(false, 60,0)

    /**
     * cookTemp follows the temperature wheel and setModeData. cookTime is derived only when Next
     * is pressed, in seconds.
     */
    private var cookTemp = 0
    private var cookTime = 0

    override fun layoutId(): Int = R.layout.kitchen_fragment_program_edit

    override fun initVariableId(): Int = BR.programViewModel

    override fun createViewModel(fragment: Fragment): OvenProgramCookViewModel {
        return ViewModelProvider(this).get(OvenProgramCookViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById<CustomerToolbar>(R.id.toolbar))
        mode = ovenProgramViewModel.selectMode
        // The heat-type controls are shown only in Custom mode.
        viewModel.showHeatTypeLiveData.value = "Custom" == mode
        requireView().findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        requireView().findViewById<CustomerToolbar>(R.id.toolbar)
            .customerTitle = PresetSourceFactory.getRecipeName(mode)
        initWheelView()
    }

    override fun initData() {
        super.initData()
        // An updateIndex of -1 means a new program built from the mode's preset. Any other value
        // indexes the saved program being edited, so it must lie within the bounds of
        // getProgramsList.
        currentPresetRecipe =
            if (ovenProgramViewModel.updateIndex == -1) {
                ovenProgramViewModel.getPresetRecipeByMode(mode)
            } else {
                // editing an already saved program
                ovenProgramViewModel.getProgramsList()[ovenProgramViewModel.updateIndex]
            }
        refreshUI()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature)
            .setOnWheelChangeListener { data, _ ->
                cookTemp = data as Int
                viewModel.updateCookTemp(cookTemp)
                changeButtonStatus()
            }

        requireView().findViewById<WheelPicker<Int>>(R.id.wv_min)
            .setOnWheelChangeListener { data, _ ->
                minute = data as Int
                changeButtonStatus()
            }

        requireView().findViewById<WheelPicker<Int>>(R.id.wv_hour)
            .setOnWheelChangeListener { data, _ ->
                hour = data as Int
                // The new hour may be the maximum, which limits the minutes, so the minute list is
                // rebuilt before the button state is checked.
                setMinToData(hour)
                changeButtonStatus()
            }

        requireView().findViewById<LinearLayout>(R.id.ll_hot_wind).setOnClickListener {
            viewModel.updateHotWind()
        }

        requireView().findViewById<LinearLayout>(R.id.ll_up_down_tube).setOnClickListener {
            viewModel.updateHeatType(HeatSelectType.BOTH)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_up_tube).setOnClickListener {
            viewModel.updateHeatType(HeatSelectType.UP_TUBE)
        }

        requireView().findViewById<LinearLayout>(R.id.ll_down_tube).setOnClickListener {
            viewModel.updateHeatType(HeatSelectType.DOWN_TUBE)
        }

        requireView().findViewById<TextView>(R.id.tv_tab_up_temp).setOnClickListener {
            viewModel.selectUpTempTube()
        }

        requireView().findViewById<TextView>(R.id.tv_tab_down_temp).setOnClickListener {
            viewModel.selectDownTempTube()
        }

        requireView().findViewById<AppCompatButton>(R.id.tv_next).setOnClickListener {
            // Only Custom mode saves the heating type, the two tube temperatures and hot wind.
            // Preset modes keep the recipe's own values for these.
            if (mode == "Custom") {
                val heatingType = viewModel.getHeatingType()
                val customExpand = CustomExpand(
                    heatingType,
                    viewModel.tempUpLiveData.value,
                    viewModel.tempDownLiveData.value
                )
                currentPresetRecipe.customExpand = customExpand
                currentPresetRecipe.windMode = if (viewModel.hotWindLiveData.value == true) 1 else 0
            }
            // The wheels hold hours and minutes, but the recipe stores seconds. Example: 1 h 30
            // min gives (60 + 30) * 60 = 5400, and with the hour wheel hidden, 0 h 60 min gives
            // 3600.
            cookTime = (hour * 60 + minute) * 60
            currentPresetRecipe.cookSetTime = cookTime
            currentPresetRecipe.cookTemp = cookTemp

            // When editing, the entry at updateIndex is replaced. Otherwise the recipe is
            // appended.
            if (ovenProgramViewModel.updateIndex != -1) {
                ovenProgramViewModel.updateProgramsList(
                    currentPresetRecipe,
                    ovenProgramViewModel.updateIndex
                )
            } else {
                ovenProgramViewModel.addProgramsMode(currentPresetRecipe)
            }
            // With inclusive set to false, the back stack is popped down to ProgramsCookFragment,
            // which stays on the stack while this screen is removed.
            Navigation.findNavController(it)
                .popBackStack(R.id.ProgramsCookFragment, false)
        }

        // The up/down tab chooses which stored tube temperature the one wheel shows. When true, it
        // shows the upper value unless the lower tube is the only one heating. When false, it
        // shows the lower value.
        viewModel.heatTypeTempUpLiveData.observe(this) {
            if (mode == "Custom") {
                if (it) {
                    if (viewModel.heatTypeDownLiveData.value == false)
                        requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                            requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                                .indexOf(viewModel.tempUpLiveData.value),
                            false
                        )
                } else {
                    requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                        requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                            .indexOf(viewModel.tempDownLiveData.value),
                        false
                    )
                }
            }
        }
        // When both tubes heat, the wheel follows the active tab: the upper temperature if the up
        // tab is selected, and the lower one otherwise.
        viewModel.heatTypeBothLiveData.observe(this) {
            if (mode == "Custom") {
                if (it) {
                    if (viewModel.heatTypeTempUpLiveData.value == true) {
                        requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                            requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                                .indexOf(viewModel.tempUpLiveData.value),
                            false
                        )
                    } else {
                        requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                            requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                                .indexOf(viewModel.tempDownLiveData.value),
                            false
                        )
                    }
                }
            }
        }
        // With only the upper tube heating, the wheel shows the upper temperature. indexOf gives
        // -1 when the stored value is not in the wheel's list.
        viewModel.heatTypeUpLiveData.observe(this) {
            if (it) {
                requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                    requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                        .indexOf(viewModel.tempUpLiveData.value),
                    false
                )
            }
        }
        // With only the lower tube heating, the wheel shows the lower temperature.
        viewModel.heatTypeDownLiveData.observe(this) {
            if (it) {
                requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).setCurrentPosition(
                    requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList.indexOf(
                        viewModel.tempDownLiveData.value
                    ),
                    false
                )
            }
        }
    }

    fun initWheelView() {
        // The !! throws if the device config has no preset for this mode. timeRange / 60 is the
        // largest hour offered, for example 240 gives 4.
        val timeList = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
            .get(mode)?.timeRange!!
        val tempList = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
            .get(mode)?.tempRangeC!!
        requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList = tempList
        requireView().findViewById<WheelPicker<Int>>(R.id.wv_min).dataList = minList
        requireView().findViewById<WheelPicker<Int>>(R.id.wv_hour).dataList =
            KitchenUtils.getHourList(timeList / 60)

    }

    /**
     * The temperature is positioned first, from Custom or preset data, then the time. The Next
     * button state is computed last, from the restored hour and minute.
     */
    fun refreshUI() {
        if (mode == "Custom") {
            setCustomData()
        } else {
            setModeData()
        }
        setTimeData()
        changeButtonStatus()
    }

    fun handleHourOrMinShow() {
        val hourList = PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
            .get(mode)?.timeRange!!
        // This uses integer division, so a timeRange from 60 to 119 gives 1, meaning at most one
        // hour. In that case the hour wheel is hidden and 1 h becomes 0 h 60 min on the
        // minute-only list.
        if (hourList / 60 == 1) {
            if (hour == 1) {
                hour = 0
                minute = 60
            }
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_hour).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_hour).visibility = View.GONE
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_min).dataList = onlyMinList
        }
    }

    fun setTimeData() {
        val timeBean = KitchenUtils.timeParse(currentPresetRecipe.cookSetTime)
        hour = timeBean.hour
        minute = timeBean.minute
        // The order matters. setMinToData may reset minute to 0 when the stored hour is the
        // maximum, and handleHourOrMinShow may then turn 1 h into 60 min and swap the minute list.
        // For that reason both wheel positions are set only after these two calls.
        setMinToData(hour)
        handleHourOrMinShow()
        requireView().findViewById<WheelPicker<Int>>(R.id.wv_min).setCurrentPosition(
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_min).dataList.indexOf(minute)
        )
        requireView().findViewById<WheelPicker<Int>>(R.id.wv_hour).setCurrentPosition(
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_hour).dataList.indexOf(hour)
        )
    }

    fun setCustomData() {
        // The view model first fills the heat-type and tube temperature values from the recipe.
        // The wheel then shows the upper temperature when both tubes or only the upper tube heat,
        // and the lower one otherwise.
        viewModel.setCustomData(currentPresetRecipe)
        if (viewModel.heatTypeBothLiveData.value == true) {
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature)
                .setCurrentPosition(requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                    .indexOf(viewModel.tempUpLiveData.value))
        } else if (viewModel.heatTypeUpLiveData.value == true) {
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature)
                .setCurrentPosition(requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                    .indexOf(viewModel.tempUpLiveData.value))
        } else {
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature)
                .setCurrentPosition(requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                    .indexOf(viewModel.tempDownLiveData.value))
        }

    }

    fun setModeData() {
        // Preset modes use the recipe's single cookTemp, which also becomes the value saved at
        // Next unless the wheel changes it.
        cookTemp = currentPresetRecipe.cookTemp
        requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature)
            .setCurrentPosition(requireView().findViewById<WheelPicker<Int>>(R.id.wv_temperature).dataList
                .indexOf(cookTemp))
    }

    fun setMinToData(hour: Int) {
        val ovenDefaultModeData =
            PresetSourceFactory.create(KitchenManager.deviceInfo.configModel)
                .get(mode)
        // at the maximum hour only zero minutes can be chosen
        if (ovenDefaultModeData != null && hour == ovenDefaultModeData.timeRange / 60) {
            minute = 0
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_min).dataList =
                KitchenUtils.getMinuteList(true, 0,0)
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_min).setCurrentPosition(0)
        } else {
            requireView().findViewById<WheelPicker<Int>>(R.id.wv_min).dataList =
                KitchenUtils.getMinuteList(false, 59,0)
        }
    }

    fun changeButtonStatus() {
        // Next stays disabled only for a total of 0 h 0 min, so a step cannot be saved without a
        // duration.
        if (hour + minute == 0) {
            viewModel.isEnabledNext.set(false)
        } else {
            viewModel.isEnabledNext.set(true)
        }
    }

}
