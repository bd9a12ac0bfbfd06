/*
 * Shows the user's cooking history as a paged list with pull-to-refresh and lets them cook an
 * entry again or delete it. initView connects refresh and load-more to the view model and asks for
 * the first page. initViewObservable copies each delivered list into cookHistoryList and redraws
 * the adapter. Tapping a row opens a dialog. Its cook action picks a route from the device model
 * and the recipe type: a program screen, a settings screen or a direct start. View-model messages
 * switch between the no-network, empty and data views, and cloud errors become dialogs or toasts.
 */
package com.nortevik.component.kitchen.ui.common

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.CookHistoryAdapter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.KitchenActivityCookHistoryBinding
import com.nortevik.component.kitchen.ui.airfry.CookingNormalSettingActivity
import com.nortevik.component.kitchen.ui.airfry.ProgramsCookActivity
import com.nortevik.component.kitchen.ui.oven.OvenCookingSettingActivity
import com.nortevik.component.kitchen.ui.oven.OvenProgramsCookActivity
import com.nortevik.component.kitchen.ui.oven.OvenWorkingActivity
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.component.kitchen.viewmodel.CookHistoryViewModel
import com.nortevik.component.kitchen.widget.CookHistoryDialog
import com.nortevik.component.kitchen.widget.OpenDoorDialog
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.bypass.api.kitchen.CookInfo
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.StartAct
import com.nortevik.vesyncbase.cloud.api.recipe.CookHistoryItemResponse
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import kotlinx.android.synthetic.main.kitchen_activity_cook_history.*

class KitchenCookHistoryActivity : BaseMvvmActivity<KitchenActivityCookHistoryBinding, CookHistoryViewModel>() {
    // Set only in the oven branch for recipeType 5, just before that recipe is started. Message
    // code 5 starts it again. While it is still null, code 5 does nothing.
    var cookHistoryItemBuildInRecipe: CookHistoryItemResponse? = null
    // Backs the adapter built below. It is mutated in place and followed by notifyDataSetChanged,
    // so this instance must never be reassigned.
    val cookHistoryList = arrayListOf<CookHistoryItemResponse>()
    val viewManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
    val viewAdapterCook = CookHistoryAdapter(cookHistoryList)
    // Makes sure the oven-status observer opens OvenWorkingActivity only once. Without it, several
    // working statuses could arrive before finish takes effect and open the screen more than once.
    var isHandleToWorking = false

    override fun layoutId(): Int = R.layout.kitchen_activity_cook_history

    override fun initVariableId(): Int = BR.viewModel

    // ViewModelProvider scopes the view model to this activity, so its data survives configuration
    // changes.
    override fun createViewModel(activity: FragmentActivity): CookHistoryViewModel {
        return ViewModelProvider(this).get(CookHistoryViewModel::class.java)
    }

    // The list and its adapter are attached before the first fetch, so the first emission has a
    // view to redraw.
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, toolbar)
        toolbar.setNavigationOnClickListener { finish() }
        // Pull-to-refresh and load-more only call the view model. The spinners are stopped later,
        // by the isRefreshOrLoadingLiveData observer.
        sm_refresh.setOnRefreshListener { viewModel.refreshCookHistoryList() }
        sm_refresh.setOnLoadMoreListener { viewModel.loadMoreCookHistoryList() }
        initRecycleView()
        viewModel.getCookHistoryList()
    }

    // Codes 1 to 3 choose the visible container. Code 4 registers a new oven-status observer each
    // time it arrives, tied to this activity's lifecycle. Code 5 restarts the saved built-in
    // recipe.
    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        when (msg.code) {
            1 -> showNoWifi()
            2 -> showNoData()
            3 -> showData()
            4 -> viewModel.getOvenStatusLiveData().observe(this) {
                // Only these five statuses move the user to the working screen. For example,
                // "preheatEnd" navigates once and then finishes this screen. Any other status
                // leaves the history on screen.
                if ((it.cookStatus == "heating" || it.cookStatus == "preheatEnd" || it.cookStatus == "preheatStop" || it.cookStatus == "cookStop" || it.cookStatus == "cooking") && !isHandleToWorking) {
                    isHandleToWorking = true
                    ActivityUtils.startActivity(OvenWorkingActivity::class.java)
                    finish()
                }
            }
            5 -> cookHistoryItemBuildInRecipe?.apply {
                startCooking(this)
            }
        }
    }

    // Each of the three show methods leaves exactly one of refresh area, no-network layout and
    // empty layout visible.
    fun showNoWifi() {
        sm_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.VISIBLE
        include_empty.visibility = View.GONE
    }

    fun showData() {
        sm_refresh.visibility = View.VISIBLE
        include_no_wifi.visibility = View.GONE
        include_empty.visibility = View.GONE
    }

    fun showNoData() {
        sm_refresh.visibility = View.GONE
        include_no_wifi.visibility = View.GONE
        include_empty.visibility = View.VISIBLE
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null emission or a null list is ignored and the current rows stay. Otherwise the rows
        // are replaced, not appended, so the screen always shows exactly the last non-null list.
        viewModel.cookHistoryLiveData.observe(this) {
            if (null != it) {
                if (null != it.list) {
                    cookHistoryList.apply {
                        if (this.isNotEmpty()) {
                            clear()
                        }
                        addAll(it.list!!)
                    }
                    viewAdapterCook.notifyDataSetChanged()
                }
            }
        }
        // The emitted value is ignored. Any emission stops both the refresh and the load-more
        // spinner.
        viewModel.isRefreshOrLoadingLiveData.observe(this) {
            sm_refresh.finishRefresh()
            sm_refresh.finishLoadMore()
        }
        // Any emission turns on no-more-data, whatever its value. Nothing in this class turns it
        // off again.
        viewModel.isNotMoreDataLiveData.observe(this) {
            sm_refresh.setNoMoreData(true)
        }
    }

    fun initRecycleView() {
        rv.apply {
            // Fixed size is safe here because changes to the items do not resize the RecyclerView
            // itself.
            setHasFixedSize(true)
            layoutManager = viewManager
            adapter = viewAdapterCook
        }
        // The adapter gives back the tapped position i. Both dialog actions read it through the
        // closure only when a button is pressed, so they act on whatever row holds index i at that
        // moment.
        viewAdapterCook.setOnItemClickListener(object : CookHistoryAdapter.OnItemClickListener {
            override fun onItemClick(i: Int) {
                val cookHistoryDialog = CookHistoryDialog.init(this@KitchenCookHistoryActivity)
                cookHistoryDialog.addItemClickListener(object : CookHistoryDialog.ItemClickListener {
                    override fun cookThisRecipe() {
                        cookHistoryDialog.dismiss()
                        val cookRecipe = cookHistoryList[i]
                        val workParams = cookRecipe.workParam
                        // The branch depends on the connected device's model. Only the two
                        // air-fryer models and the oven model are handled; for any other model the
                        // cook action just closes the dialog.
                        val currentKitchenType = KitchenManager.deviceInfo.configModel
                        //wifi air fryer
                        if (currentKitchenType == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model || currentKitchenType == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
                            // multi-section program recipe
                            if (cookRecipe.recipeType == 4) {
                                // recipeType 4 holds several steps. Each section becomes one
                                // PresetRecipe, in order, using the recipe-wide temperature unit.
                                // A null sections list produces an empty program.
                                val programRecipes: MutableList<PresetRecipe> = mutableListOf()
                                workParams.sections?.forEach { section ->
                                    PresetRecipe(section.mode,
                                            section.workTemp,
                                            section.workTime,
                                            0,
                                            workParams.workTempUnit,
                                            section.recipeType,
                                            section.recipeId,
                                            "",
                                            section.customExpand,
                                            section.windMode).apply {
                                        // Only the air-fryer path sets an icon on each step,
                                        // chosen from the section's mode.
                                        icon = PresetSourceFactory.getRecipeIconByMode(section.mode)
                                        programRecipes.add(this)
                                    }
                                }
                                // The launch call below carries no steps, so the step list is
                                // stored in the view model before the program screen opens.
                                viewModel.updateProgramsList(programRecipes)
                                ProgramsCookActivity.launch(
                                    currentKitchenType,
                                    workParams.hasPreheat,
                                    0
                                )
                            } else {
                                // If the history entry has no mode, nothing is opened. A missing
                                // shakeTime is sent as 0.
                                workParams.mode?.apply {
                                    CookingNormalSettingActivity.start(
                                        currentKitchenType,
                                        this,
                                        cookRecipe.recipeId,
                                        cookRecipe.recipeType,
                                        cookRecipe.recipeName,
                                        workParams.hasPreheat,
                                        workParams.workTempUnit,
                                        workParams.workTemp,
                                        workParams.workTime,
                                        workParams.shakeTime ?: 0
                                    )
                                }
                            }

                        } else if (currentKitchenType == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
                            // multi-section program recipe
                            if (cookRecipe.recipeType == 4) {
                                // Same conversion as the air-fryer branch, except that no icon is
                                // set on the steps.
                                val programRecipes: MutableList<PresetRecipe> = mutableListOf()
                                workParams.sections?.forEach { section ->
                                    PresetRecipe(section.mode,
                                            section.workTemp,
                                            section.workTime,
                                            0,
                                            workParams.workTempUnit,
                                            section.recipeType,
                                            section.recipeId,
                                            "",
                                            section.customExpand,
                                            section.windMode).apply {
                                        programRecipes.add(this)
                                    }
                                }
                                viewModel.updateProgramsList(programRecipes)
                                OvenProgramsCookActivity.launch(
                                    workParams.hasPreheat,
                                    0
                                )
                            } else if (cookRecipe.recipeType == 5) {
                                // built-in recipe, started directly on the oven
                                cookHistoryItemBuildInRecipe = cookRecipe
                                // The recipe is saved in cookHistoryItemBuildInRecipe first, so a
                                // later message code 5 can start the same entry again.
                                startCooking(cookRecipe)
                            } else {
                                // The apply block only runs when mode is non-null. The settings
                                // screen is told the request comes from the history
                                // (FROM_TYPE_HISTORY), with level fixed at 4 and shakeTime
                                // defaulting to 0.
                                workParams.mode?.apply {
                                    OvenCookingSettingActivity.launch(
                                        fromType = OvenCookingSettingActivity.FROM_TYPE_HISTORY,
                                        mode = or(
                                            value = workParams.mode,
                                            default = "Custom"
                                        ),
                                        recipeId = cookRecipe.recipeId,
                                        recipeType = cookRecipe.recipeType,
                                        recipeName = cookRecipe.recipeName,
                                        hasPreheat = workParams.hasPreheat,
                                        tempUnit = workParams.workTempUnit,
                                        cookTemp = workParams.workTemp,
                                        cookSetTime = workParams.workTime,
                                        shakeTime = workParams.shakeTime ?: 0,
                                        level = 4,
                                        windMode = workParams.windMode,
                                        customExpand = workParams.customExpand
                                    )
                                }
                            }
                        }
                    }

                    // Deleting needs a second confirmation. Only the positive button calls
                    // deleteCookHistory, with the row position captured when the row was tapped.
                    override fun deleteRecipe() {
                        cookHistoryDialog.dismiss()
                        IOSMsgDialog.init(supportFragmentManager, this@KitchenCookHistoryActivity).apply {
                            setTitle(this@KitchenCookHistoryActivity.rv.context.getString(R.string.common_confirm_delete))
                            setNegativeButton(this@KitchenCookHistoryActivity.rv.resources.getString(R.string.common_cancel))
                            setPositiveButton(
                                    StringUtils.getString(R.string.common_ok),
                                    { viewModel.deleteCookHistory(i) },
                                    ContextCompat.getColor(this@KitchenCookHistoryActivity, R.color.color_fa584d)
                            )
                            show()
                        }
                    }
                })
                cookHistoryDialog.show()
            }
        })
    }

    // Sends a start-cook request without opening any setup screen. preheatTemp follows hasPreheat.
    // With hasPreheat 1 and workTemp 180, both preheatTemp and cookTemp are 180; with hasPreheat
    // 0, preheatTemp is 0 and cookTemp is still 180. level is fixed at 4 and shakeTime at 0.
    fun startCooking(recipeInfo: CookHistoryItemResponse) {
        recipeInfo.apply {
            val params = workParam
            val startAct = StartAct(
                    level = 4,
                    windMode = params.windMode,
                    cookSetTime = params.workTime,
                    preheatTemp = if (params.hasPreheat == 1) params.workTemp else 0,
                    shakeTime = 0,
                    cookTemp = params.workTemp,
                    customExpand = null,
                    taste = null
            )
            // The account provider is looked up through ARouter. If the provider or its account
            // info is null, no request is sent and the user gets no feedback.
            ARouter.getInstance().navigation(IAccountMainProvider::class.java)?.getAccountInfo()?.let {
                val cookBuildInInfo = CookInfo(
                        or(params.mode, "Custom"),
                        accountId = it.userInfo.accountID,
                        recipeId = recipeId,
                        recipeName = this.recipeName,
                        recipeType = recipeType,
                        hasPreheat = params.hasPreheat,
                        tempUnit = params.workTempUnit,
                        startAct = startAct
                )
                // The CookInfo combines the recipe identity, the account ID and the StartAct built
                // above.
                viewModel.startCook(cookBuildInInfo)
            }
        }
    }

    // Turns cloud error codes into user feedback: an offline dialog, a heating-element error
    // dialog, a stop-current-cook prompt, a voltage dialog or a door/basket prompt. Any other code
    // shows the server's message as a toast. Every branch returns true.
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                IOSMsgDialog.init(supportFragmentManager).apply {
                    setTitle(this@KitchenCookHistoryActivity.getString(R.string.common_device_offline))
                    setPositiveButton(this@KitchenCookHistoryActivity.getString(R.string.common_okay))
                    show()
                }
            }
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT, CloudErrorCode.BYPASS_TOP_E2_SHORT, CloudErrorCode.BYPASS_TOP_E1_OPEN -> {
                ErrorDialogHelper.show(event.errorCode, supportFragmentManager, resources, this)
            }
            // When the device is busy, the user is asked whether to stop it. Only the positive
            // button calls endCook.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                IOSMsgDialog.init(supportFragmentManager).apply {
                    setTitle(this@KitchenCookHistoryActivity.getString(R.string.air_fryer_will_stop_working_title))
                    setMessage(this@KitchenCookHistoryActivity.getString(R.string.air_fryer_will_stop_working_desc))
                    setNegativeButton(this@KitchenCookHistoryActivity.getString(R.string.common_cancel))
                    setPositiveButton(
                            StringUtils.getString(R.string.common_stop),
                            { viewModel.endCook() },
                            ContextCompat.getColor(this@KitchenCookHistoryActivity, R.color.color_fa584d)
                    )
                    show()
                }
            }
            CloudErrorCode.BYPASS_E7_VOLTAGE -> {
                IOSMsgDialog.init(supportFragmentManager).apply {
                    setTitle(this@KitchenCookHistoryActivity.getString(R.string.kitchen_error_e7))
                    setPositiveButton(this@KitchenCookHistoryActivity.getString(R.string.common_okay))
                    show()
                }
            }
            // The prompt depends on the device model: the air fryers get the pull-out tip dialog
            // and the oven gets OpenDoorDialog. For any other model nothing is shown.
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                val configModel = KitchenManager.deviceInfo.configModel
                when (configModel) {
                    ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model, ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                        IOSMsgDialog.init(supportFragmentManager, this).apply {
                            setTitle(this@KitchenCookHistoryActivity.getString(R.string.air_fryer_pullout_tip))
                            setPositiveButton(this@KitchenCookHistoryActivity.getString(R.string.common_okay))
                            show()
                        }
                    }
                    ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> {
                        OpenDoorDialog.init(supportFragmentManager, this).show()
                    }
                }
            }
            else -> CustomToastUtil.showShort(event.errorMessage)
        }
        return true
    }
}
