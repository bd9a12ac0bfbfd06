/*
 * Shows the steps of an air-fryer cooking program held in an activity-scoped ProgramsViewModel,
 * and lets the user add, edit, reorder and delete steps, toggle preheat and start cooking.
 * initData asks the view model for the program list. getProgramsListLiveData feeds
 * updateProgramsList, and programsLiveData drives the adapter and its "add step" footer.
 * startCooking copies the adapter's steps into a StepCook and passes it to startStepCook. The
 * observers use programStepAdapter, which initRecyclerView creates during initView, so they depend
 * on initView having run before any emission. handleCloudError turns device error codes into
 * dialogs.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.databinding.AirfryFragmentProgramCookingBinding
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.StepCook
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.draggable.DraggableItemCallback
import com.nortevik.vesyncwidget.draggable.ItemTouchMoveListener
import kotlin.math.max

class ProgramsCookFragment :
    BaseMvvmFragment<AirfryFragmentProgramCookingBinding, ProgramsViewModel>() {
    lateinit var programStepAdapter: AirfryProgramStepAdapter
    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Sent as the StepCook unit for the whole cook, whatever tempUnit each step carries.
     */
    val tempUnit: String = "c"

    override fun layoutId(): Int = R.layout.airfry_fragment_program_cooking

    override fun initVariableId(): Int = BR.programViewModel

    /**
     * The view model comes from the activity's ViewModelProvider, so other fragments in the same
     * activity that request it this way share the instance, including updateIndex, selectMode and
     * selectIcon set here.
     */
    override fun createViewModel(fragment: Fragment): ProgramsViewModel {
        return ViewModelProvider(requireActivity()).get(ProgramsViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, binding.toolbar)
        // The callback is always enabled, so system back goes through back() and follows the same
        // empty, fromPage and confirmation rules as the toolbar arrow.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

        binding.toolbar.setNavigationOnClickListener {
            back()
        }
        // Syncs the switch with the view model's preheat value before the list is built; a null
        // value shows as off.
        updatePreheat()
        initRecyclerView()
    }

    /**
     * Only the switch's back color changes: the accent color when on and a grey when off.
     */
    fun setSbPreheatView(isChecked: Boolean) {
        binding.sbPreheat.setBackColor(
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    if (isChecked) R.color.color_eff7d5d else R.color.color_eeeeee
                )
            )
        )
    }

    override fun initViewObservable() {
        super.initViewObservable()
        binding.sbPreheat.setOnCheckedChangeListener { _, isChecked ->
            setSbPreheatView(isChecked)
            // Each toggle is written straight into the view model, and startCooking reads it from
            // there.
            viewModel.selectedPareHeatLiveData.value = isChecked
        }
        ClickUtils.applyGlobalDebouncing(binding.tvAllTime) {
            if (viewModel.isAlertShow.get()) {
                showAlertDialog()
            }
        }
        ClickUtils.applyGlobalDebouncing(binding.ivAlert) {
            if (viewModel.isAlertShow.get()) {
                showAlertDialog()
            }
        }
        // Leaving edit mode first saves the adapter's current, possibly dragged, order through
        // updateStepSort and then turns dragging off. The cast requires the adapter's list to be
        // an ArrayList.
        ClickUtils.applyGlobalDebouncing(binding.tvEdit) {
            if (programStepAdapter.isEdit) {
                viewModel.updateStepSort(programStepAdapter.data as ArrayList<PresetRecipe>)
                quitEditMode()
            } else {
                enterEditMode()
            }
        }
        // With no steps, the button opens mode selection with updateIndex -1, the same value the
        // footer uses for a new step. While the alert flag is set, it only shows the alert and
        // does not start cooking.
        ClickUtils.applyGlobalDebouncing(binding.btnStartCook) {
            if (viewModel.isEmpty.get()) {
                viewModel.updateIndex = -1
                Navigation.findNavController(it)
                    .navigate(R.id.air_fryer_action_ovenprogramscookfragment_to_selectmodefragment)
                return@applyGlobalDebouncing
            }
            if (viewModel.isAlertShow.get()) {
                showAlertDialog()
                return@applyGlobalDebouncing
            }
            startCooking()
        }
        // Each emission starts a cook from the current adapter list, the same as pressing the
        // start button.
        viewModel.cookEndLiveData.observe(viewLifecycleOwner) {
            startCooking()
        }


        // The list holds at most four steps from the UI. At 4 or more the footer is removed, so no
        // step can be added. Below 4 the footer is inflated again only if it is missing, which
        // avoids duplicates. A newly inflated footer needs its own click handler.
        viewModel.programsLiveData.observe(this) {
            viewModel.checkIsAlertShow()
            programStepAdapter.setList(it)
            if (it.size >= 4) {
                programStepAdapter.removeAllFooterView()
            } else {
                if (!programStepAdapter.hasFooterLayout()) {
                    val footer =
                        layoutInflater.inflate(
                            R.layout.kitchen_add_step,
                            programStepAdapter.footerLayout,
                            false,
                        )
                    programStepAdapter.addFooterView(footer)
                    onFootViewClick(footer)
                }
            }
        }
        viewModel.allTimeLiveData.observe(this) {
            // The total time is formatted as hours and minutes by KitchenUtils and inserted into
            // the string resource.
            binding.tvAllTime.text =
                getString(R.string.kitchen_program_all_time, KitchenUtils.timeFormatHM(it))
        }

        viewModel.getProgramsListLiveData().observe(this) {
            viewModel.updateProgramsList(it)
        }
    }

    override fun initData() {
        super.initData()
        viewModel.getProgramsList()
    }

    fun initRecyclerView() {
        // Creates the adapter, footer and drag helper that the observers and edit-mode methods use
        // later. This must run before any of them.
        programStepAdapter = AirfryProgramStepAdapter()
        val footer = layoutInflater.inflate(
            R.layout.kitchen_add_step,
            programStepAdapter.footerLayout, true
        )
        programStepAdapter.addFooterView(footer)
        binding.recyclerView.adapter = programStepAdapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.recyclerView.context, RecyclerView.VERTICAL, false)
        onFootViewClick(footer)
        // Taps open a step for editing only outside edit mode. The tap stores the position, mode
        // and icon in the shared view model. icon!! throws if the step has no icon.
        programStepAdapter.setOnItemClickListener { _, view, position ->
            if (!programStepAdapter.isEdit) {
                viewModel.updateIndex = position
                viewModel.selectMode = (programStepAdapter.data[position]).mode
                viewModel.selectIcon = programStepAdapter.data[position].icon!!
                Navigation.findNavController(view)
                    .navigate(R.id.air_fryer_action_ovenprogramscookfragment_to_air_fryer_ovenprogramsstepeditfragment)
            }
        }
        // Any child-view click on a row asks for confirmation to delete that row's step.
        programStepAdapter.setOnItemChildClickListener { _, _, position ->
            showDeleteStepDialog(position)
        }
        // Each drag move reorders the adapter's backing list and then notifies the adapter, so the
        // data and the rows stay aligned. Returning true accepts every move.
        val callback =
            DraggableItemCallback(object : ItemTouchMoveListener {
                override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                    changeDataPosition(
                        programStepAdapter.data as MutableList<PresetRecipe>,
                        fromPosition,
                        toPosition
                    )
                    programStepAdapter.notifyItemMoved(fromPosition, toPosition)
                    return true
                }
            })
        itemTouchHelper = ItemTouchHelper(callback)
        // Starts outside edit mode, so the touch helper is created but not attached and rows
        // cannot be dragged.
        quitEditMode()
    }

    /**
     * Removes the item and then reinserts it. Example: [A,B,C] from 0 to 2 gives [B,C] and then
     * [B,C,A]. Both indices must be valid, or the list throws IndexOutOfBoundsException.
     */
    fun changeDataPosition(data: MutableList<PresetRecipe>, fromPosition: Int, toPosition: Int) {
        val itemData = data[fromPosition]
        data.removeAt(fromPosition)
        data.add(toPosition,itemData)
    }

    /**
     * The adapter flag, the view model flag and the drag helper are switched together so the row
     * UI, bound views and dragging agree.
     */
    fun enterEditMode() {
        programStepAdapter.isEdit = true
        viewModel.setIsEdit(true)
        setRecyclerViewDraggable(true)
    }

    fun quitEditMode() {
        programStepAdapter.isEdit = false
        viewModel.setIsEdit(false)
        setRecyclerViewDraggable(false)
    }

    /**
     * Attaching to null detaches the helper from any RecyclerView, which turns drag reordering
     * off.
     */
    fun setRecyclerViewDraggable(isOpen: Boolean) {
        if (isOpen) {
            itemTouchHelper.attachToRecyclerView(binding?.recyclerView)
        } else {
            itemTouchHelper.attachToRecyclerView(null)
        }
    }

    fun updatePreheat() {
        binding.sbPreheat.isChecked = viewModel.selectedPareHeatLiveData.value == true
        setSbPreheatView(binding.sbPreheat.isChecked)
    }

    /**
     * Builds fresh PresetRecipe copies from the adapter's data in display order. Four middle
     * constructor arguments are passed as null, and the remaining fields are copied.
     */
    fun startCooking() {
        val programsList = ArrayList<PresetRecipe>()
        (0 until (programStepAdapter.data.size)).forEach { index ->
            val presetRecipe = programStepAdapter.data[index]
            programsList.add(
                PresetRecipe(
                    presetRecipe.mode,
                    presetRecipe.cookTemp,
                    presetRecipe.cookSetTime,
                    presetRecipe.shakeTime,
                    presetRecipe.tempUnit,
                    presetRecipe.recipeType,
                    presetRecipe.recipeId,
                    presetRecipe.recipeName,
                    null,
                    null,
                    null,
                    null,
                    presetRecipe.taste
                )
            )
        }
        // The cook request is sent only when the account provider and its account info resolve.
        // Otherwise the method returns without sending anything.
        ARouter.getInstance().navigation(IAccountMainProvider::class.java)?.getAccountInfo()?.let {
            val preheat = viewModel.selectedPareHeatLiveData.value == true
            // Preheat target temperature is taken from the first step
            var targetTemp = 0
            if (preheat && programsList.isNotEmpty()) {
                // The preheat target comes only from the first step; with no step it stays 0.
                if (programsList[0].mode != "Custom") {
                    targetTemp = programsList[0].cookTemp
                } else {
                    val customExpand = programsList[0].customExpand
                    // For a Custom first step, heatingType chooses the target. For example, with
                    // up 200 and down 180: type 0 gives max = 200, type 1 gives 200, type 2 gives
                    // 180. Any other type, or a null customExpand, leaves it at 0. The chosen tube
                    // temperature must be non-null, or !! throws.
                    if (customExpand?.heatingType == 0) {
                        targetTemp =
                            max(
                                programsList[0].customExpand?.upTubeTemp!!,
                                programsList[0].customExpand?.downTubeTemp!!
                            )
                    } else if (customExpand?.heatingType == 1) {
                        targetTemp = programsList[0].customExpand?.upTubeTemp!!
                    } else if (customExpand?.heatingType == 2) {
                        targetTemp = programsList[0].customExpand?.downTubeTemp!!
                    }
                }
            }
            // Arguments in order: the account ID, preheat as 1 or 0, the computed target
            // temperature, the fixed unit, the copied steps and false.
            val stepCook = StepCook(
                it.userInfo.accountID,
                if (preheat) 1 else 0,
                targetTemp,
                tempUnit,
                programsList,
                false
            )
            viewModel.startStepCook(stepCook)
        }
    }

    fun onFootViewClick(footer: View) {
        // updateIndex -1 tells the view model that the next mode selection adds a new step rather
        // than replacing one.
        ClickUtils.applyGlobalDebouncing(footer) {
            viewModel.updateIndex = -1
            Navigation.findNavController(it)
                .navigate(R.id.air_fryer_action_ovenprogramscookfragment_to_selectmodefragment)
        }
    }

    /**
     * The position is captured when the dialog opens, and only the confirm button deletes that
     * step through the view model.
     */
    fun showDeleteStepDialog(position: Int) {
        IOSMsgDialog.init(parentFragmentManager)
            .setTitle(StringUtils.getString(R.string.kitchen_confirm_delete_step_cook))
            .setNegativeButton(StringUtils.getString(R.string.common_cancel))
            .setPositiveButton(
                StringUtils.getString(R.string.common_ok),
                { viewModel.deleteProgramsList(position) },
                ContextCompat.getColor(requireActivity(), R.color.color_fa584d)
            )
            .show()
    }

    /**
     * An empty program, or a fromPage of 0, closes the activity at once. Any other fromPage asks
     * for confirmation before leaving.
     */
    fun back() {
        if (viewModel.isEmpty.get()) {
            activity?.finish()
            return
        }
        if (viewModel.fromPage == 0) {
            activity?.finish()
        } else {
            showConfirmCancelDialog()
        }
    }

    fun showConfirmCancelDialog() {
        IOSMsgDialog.init(childFragmentManager, this)
            .setTitle(resources.getString(R.string.kitchen_cancel_program_cook))
            .setMessage(resources.getString(R.string.kitchen_cancel_program_cook_content))
            .setNegativeButton(resources.getString(R.string.common_cancel))
            .setPositiveButton(
                StringUtils.getString(R.string.kitchen_exit),
                { activity?.finish() },
                ContextCompat.getColor(requireActivity(), R.color.color_fa584d)
            )
            .show()
    }

    /**
     * The alert title is formatted with the fixed argument 1. The dialog only has an acknowledge
     * button.
     */
    fun showAlertDialog() {
        IOSMsgDialog.init(childFragmentManager, this)
            .setTitle(resources.getString(R.string.kitchen_alert_content, 1))
            .setPositiveButton(resources.getString(R.string.common_okay))
            .show()
    }

    /**
     * Every path returns true, so the fragment claims every cloud error. Codes not listed below
     * fall through to a short toast with the event's message.
     */
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                IOSMsgDialog.init(requireActivity().supportFragmentManager)
                    .setTitle(resources.getString(R.string.common_device_offline))
                    .setPositiveButton(resources.getString(R.string.common_okay))
                    .show()
                return true
            }
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT, CloudErrorCode.BYPASS_E3_WARN, CloudErrorCode.BYPASS_TOP_E2_SHORT, CloudErrorCode.BYPASS_TOP_E1_OPEN -> {
                ErrorDialogHelper.show(
                    event.errorCode,
                    requireActivity().supportFragmentManager,
                    resources,
                    requireActivity(),
                )
                return true
            }
            // Whether the device is running or stopped, the dialog offers to stop it. Confirming
            // calls endCook on the view model.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP -> {
                IOSMsgDialog.init(requireActivity().supportFragmentManager)
                    .setTitle(resources.getString(R.string.air_fryer_will_stop_working_title))
                    .setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                    .setNegativeButton(resources.getString(R.string.common_cancel))
                    .setPositiveButton(
                        StringUtils.getString(R.string.common_stop),
                        { viewModel.endCook() },
                        ContextCompat.getColor(requireActivity(), R.color.color_fa584d)
                    )
                    .show()
                return true
            }
            CloudErrorCode.BYPASS_E7_VOLTAGE -> {
                IOSMsgDialog.init(requireActivity().supportFragmentManager)
                    .setTitle(resources.getString(R.string.kitchen_error_e7))
                    .setPositiveButton(resources.getString(R.string.common_okay))
                    .show()
                return true
            }
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN -> {
                // Unlike the other error dialogs, this one is shown through parentFragmentManager
                // rather than the activity's supportFragmentManager.
                IOSMsgDialog.init(parentFragmentManager, this)
                    .setTitle(getString(R.string.air_fryer_pullout_tip))
                    .setPositiveButton(resources.getString(R.string.common_okay))
                    .show()
                return true
            }
        }
        CustomToastUtil.showShort(event.errorMessage)
        return true
    }
}
