/*
 * Lets the user set the temperature, cook time and taste level for one step of an air-fryer
 * program. The step is either new, built from the preset for the selected mode, or an existing
 * step being edited. initData reads the device config model, shows or hides the taste group, picks
 * the recipe, fills the three wheels from the preset's ranges and positions them. The wheel and
 * taste listeners then keep minute, hour, cookTemp and the taste selection consistent with each
 * other. Next writes these values into currentPresetRecipe and either replaces or appends it in
 * the shared ProgramsViewModel, then navigates on.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.AirfryFragmentProgramEditBinding
import com.nortevik.component.kitchen.ui.airfry.airfrydiff.DiffTableConfig
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.utils.SystemBarHelper

class ProgramsStepEditFragment : BaseMvvmFragment<AirfryFragmentProgramEditBinding, ProgramsViewModel>() {
    lateinit var configMod:String
    lateinit var currentPresetRecipe: PresetRecipe

    var mode = "AirFry"
    var icon = 0
    var minute = 1
    var hour = 0
    var cookTemp = 0
    var cookTime = 0
    var taste: Int? = null
    /**
     * Scoped to the activity, so mode, icon, updateIndex and the programs list are shared with the
     * other program screens; viewModel from createViewModel is scoped to this fragment and only
     * drives this screen's bindings.
     */
    val programViewModel: ProgramsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            ProgramsViewModel::class.java
        )
    }
    override fun layoutId(): Int = R.layout.airfry_fragment_program_edit

    override fun initVariableId(): Int = BR.programViewModel

    override fun createViewModel(fragment: Fragment): ProgramsViewModel =
        ViewModelProvider(this).get(ProgramsViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, binding.toolbar)
        mode = programViewModel.selectMode
        icon = programViewModel.selectIcon
        // The heat-type control is shown only when the mode is exactly "Custom".
        viewModel.showHeatTypeLiveData.value = ("Custom" == mode)
        binding.toolbar.setNavigationOnClickListener { view ->
            Navigation.findNavController(view).navigateUp()
        }
        binding.toolbar.customerTitle = PresetSourceFactory.getRecipeName(mode)

    }

    /**
     * The taste group appears only when the preset's differ.taste is greater than 1; a null or 1
     * hides it, and taste stays null for modes without a differ entry, which later stops Next from
     * writing a taste.
     */
    fun initDiffConfig(tab :HashMap<String,Any>){
        val recipe = PresetSourceFactory.createAirFry(configMod).get(mode)
        taste = recipe?.differ?.taste


        var showTaste = (taste != null) && taste!!>1


        binding.rlTaste.visibility = if(showTaste){
            View.VISIBLE
        }else{
            View.GONE
        }
        if(showTaste){
            binding.rgTaste.check(R.id.rb_taste1)
        }
    }


    override fun initParam() {
        super.initParam()
    }

    override fun initData() {
        super.initData()
        configMod = KitchenManager.deviceInfo.configModel

        initDiffConfig(DiffTableConfig.getDiffCfg(configMod))


        // An updateIndex of -1 means a new step; any other value indexes the step being edited.
        if(programViewModel.updateIndex == -1){
            val presetRecipeByMode = programViewModel.getPresetRecipeByMode(configMod, mode)
            if (presetRecipeByMode != null) {
                currentPresetRecipe = presetRecipeByMode
            }
        }else{
            val recipe = programViewModel.getProgramsList()[programViewModel.updateIndex]
            currentPresetRecipe = recipe.copy()
            //秒转成分钟
            currentPresetRecipe.cookSetTime = recipe.cookSetTime/60
        }



        // Must run before setTimeTempView, which positions the wheels by looking values up in the
        // lists set here.
        initWheelView()

        updateTasteView(TempTime(
            currentPresetRecipe.cookTemp,
            currentPresetRecipe.cookSetTime
        ))

        //时间温度展示
        setTimeTempView()
        //初始化下一步按钮状态
        changeButtonStatus()
    }

    fun updateTasteView(it: TempTime){
        // Maps mode plus temperature and time to a taste level, which setTasteView turns into a
        // radio selection.
        setTasteView(PresetSourceFactory.getV3proTaste(currentPresetRecipe.mode,it))
    }

    fun updateTempTimeWV(mode: String, taste: Int){
        // The reverse of updateTasteView; a value missing from a wheel's list gives indexOf -1 as
        // the position.
        val v3proTempTime = PresetSourceFactory.getV3proTempTime(mode,taste)

        binding.wvMin.currentPosition = binding.wvMin.dataList.indexOf(v3proTempTime.time)
        binding.wvTemperature.currentPosition = binding.wvTemperature.dataList.indexOf(v3proTempTime.temp)


        minute = v3proTempTime.time
        cookTemp = v3proTempTime.temp
    }

    override fun initViewObservable() {
        super.initViewObservable()
        //摇摆器 温度转动监听
        binding.wvTemperature.setOnWheelChangeListener { data, position ->
            cookTemp = data as Int
            updateTasteView(TempTime(data,minute))
            changeButtonStatus()
        }

        //摇摆器 分钟转动监听
        binding.wvMin.setOnWheelChangeListener{ data, position ->
            minute = data as Int
            updateTasteView(TempTime(cookTemp,data))

            changeButtonStatus()
        }
        //摇摆器 小时转动监听
        binding.wvHour.setOnWheelChangeListener{ data, position ->
            hour = data as Int
            // Any hour change drops the taste selection, because the taste presets only describe
            // temperature and minutes.
            binding.rgTaste.clearCheck()
            changeButtonStatus()
        }

        //taste 触发 更新时间温度
        binding.rgTaste.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rb_taste1 ->{
                    // isPressed is true only for a real tap, so the check() calls made by
                    // setTasteView do not move the wheels back and start a feedback loop.
                    if(binding.rbTaste1.isPressed){
                        updateTempTimeWV(currentPresetRecipe.mode,2)
                    }
                } R.id.rb_taste2 ->{
                    if(binding.rbTaste2.isPressed){
                        updateTempTimeWV(currentPresetRecipe.mode,3)
                    }
                }
            }
        }

        //点击下一步按钮
        binding.tvNext.setOnClickListener {
            // Stored in seconds; for example, 1 hour and 30 minutes gives (60+30)*60 = 5400.
            cookTime = (hour*60+minute)*60
            // With no option checked, taste is saved as 1.
            if(taste != null){
                taste = when (binding.rgTaste.checkedRadioButtonId){
                     R.id.rb_taste1 ->2
                    R.id.rb_taste2 ->3
                    else ->1
                }
            }
            currentPresetRecipe.cookSetTime = cookTime
            currentPresetRecipe.cookTemp = cookTemp
            currentPresetRecipe.icon = icon
            currentPresetRecipe.taste = taste
            // Replaces the edited entry in place; otherwise the step is appended.
            if(programViewModel.updateIndex != -1){
                programViewModel.updateProgramsList(currentPresetRecipe,programViewModel.updateIndex)
            }else{
                programViewModel.addProgramsMode(currentPresetRecipe)
            }
            Navigation.findNavController(it)
                .navigate(R.id.air_fryer_action_air_fryer_ovenprogramsstepeditfragment_to_ovenprogramscookfragment)
        }
    }

    fun setTasteView(taste: Int){
        when(taste){
            1->{
                binding.rgTaste.clearCheck()
            }
            2->{
                binding.rgTaste.check(R.id.rb_taste1)
            }
            3->{
                binding.rgTaste.check(R.id.rb_taste2)
            }
        }
    }

    fun initWheelView(){
        // The !! throws if the mode has no preset entry for this config model.
        val timeArray = PresetSourceFactory.createAirFry(configMod).get(mode)?.timeRange!!
        val tempArray = PresetSourceFactory.createAirFry(configMod).get(mode)?.tempRangeC!!

        //摇摆器数据展示
        binding.wvTemperature.setDataList(tempArray)
        binding.wvMin.setDataList(timeArray)
        // The hour wheel reuses the minute range rather than a separate hour list.
        binding.wvHour.setDataList(timeArray)
    }

    fun handleHourOrMinShow(){
        val timeArray = PresetSourceFactory.createAirFry(configMod).get(mode)?.timeRange!!
        //如果最大时间小于等于60 只展示分钟 隐藏小时
        if((timeArray.maxOrNull()?:0)<=60){
            if(hour==1){
                //如果原来是一个小时改为 0小时60分钟
                hour = 0
                minute = 60
            }
            binding.wvHour.visibility = View.GONE
            binding.tvHour.visibility = View.GONE

        }
    }

    fun setTimeTempView(){
        // Only minutes come from the recipe; hour keeps its field value, 0 unless changed
        // elsewhere.
        minute  = currentPresetRecipe.cookSetTime
        //如果最大时间小于等于60 只展示分钟 隐藏小时
        handleHourOrMinShow()

        binding.wvMin.currentPosition = binding.wvMin.dataList.indexOf(minute)
        binding.wvHour.currentPosition = binding.wvHour.dataList.indexOf(hour)

        cookTemp  = currentPresetRecipe.cookTemp
        binding.wvTemperature.currentPosition = binding.wvTemperature.dataList.indexOf(cookTemp)
    }

    fun changeButtonStatus(){
        // Next is disabled only when hour and minute are both 0, so a zero-length step cannot be
        // saved.
        if(hour+minute==0){
            viewModel.isEnabledNext.set(false)
        }else{
            viewModel.isEnabledNext.set(true)
        }
    }
}
