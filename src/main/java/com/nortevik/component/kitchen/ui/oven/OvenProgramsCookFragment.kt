/*
 * Shows an oven cooking program as a reorderable list of steps, with a preheat switch and a
 * total-time line, and starts a multi-step cook on the device. initData asks the view model for
 * the program list. The fetched list goes back through updateProgramsList, and programsLiveData
 * then refills the adapter, re-checks the alert state and sets whether the add-step footer is
 * shown. Edit mode attaches a drag helper that reorders the adapter's data in place; that order is
 * sent to the view model only when edit mode is left. startCooking turns the adapter data into a
 * StepCook request, and cloud errors are turned into dialogs or a toast.
 */
package com.nortevik.component.kitchen.ui.oven

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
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
import com.nortevik.component.kitchen.adapter.ProgramStepAdapter
import com.nortevik.component.kitchen.databinding.OvenFragmentProgramCookingBinding
import com.nortevik.component.kitchen.utils.ErrorDialogHelper
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel
import com.nortevik.component.kitchen.widget.OpenDoorDialog
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.CloudErrorEvent
import com.nortevik.vesyncbase.bypass.api.kitchen.PresetRecipe
import com.nortevik.vesyncbase.bypass.api.kitchen.StepCook
import com.nortevik.vesyncbase.cloud.base.CloudErrorCode
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.draggable.DraggableItemCallback
import com.nortevik.vesyncwidget.draggable.ItemTouchMoveListener
import com.kyleduo.switchbutton.SwitchButton
import kotlin.math.max

public class OvenProgramsCookFragment : BaseMvvmFragment<OvenFragmentProgramCookingBinding, OvenProgramViewModel>() {

    /**
     * Its data list is what startCooking and the sort update read. Its isEdit flag decides whether
     * a row tap opens the step editor.
     */
    lateinit var programStepAdapter: ProgramStepAdapter
    /**
     * This fixed unit goes into StepCook for the whole program; each step still carries its own
     * tempUnit.
     */
    val tempUnit = "c"
    /**
     * Built once in initRecyclerView. It is attached to the list only while edit mode is on.
     */
    lateinit var itemTouchHelper: ItemTouchHelper

    override fun layoutId(): Int {
        return R.layout.oven_fragment_program_cooking
    }

    override fun createViewModel(fragment: Fragment): OvenProgramViewModel {
        // The view model is scoped to the activity, not the fragment, so updateIndex, selectMode
        // and the preheat choice set here stay on an instance that outlives this fragment.
        return ViewModelProvider(requireActivity()).get(OvenProgramViewModel::class.java)
    }

    override fun initVariableId(): Int {
        return BR.programViewModel
    }


    /**
     * programStepAdapter and itemTouchHelper are lateinit and first set in initRecyclerView;
     * touching either before that call throws.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
        // Registered with this fragment as lifecycle owner, so system back and the toolbar arrow
        // both go through back() while the fragment is active.
        requireActivity().onBackPressedDispatcher
            .addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    back()
                }
            })
        requireView().findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener { back() }
        updatePreheat()
        initRecyclerView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The switch stores the preheat choice in the view model and recolors itself. startCooking
        // later reads that value to decide preheat and its temperature.
        requireView().findViewById<SwitchButton>(R.id.sb_preheat).setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                requireView().findViewById<SwitchButton>(R.id.sb_preheat).backColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_eff7d5d))
                viewModel.selectedPareHeatLiveData.value = true
            } else {
                requireView().findViewById<SwitchButton>(R.id.sb_preheat).backColor = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_eeeeee))
                viewModel.selectedPareHeatLiveData.value = false
            }
        }
        // The total-time text and the alert icon both open the same alert, and only while
        // isAlertShow is set. checkIsAlertShow recomputes that flag on every list update.
        ClickUtils.applyGlobalDebouncing(view?.findViewById<View>(R.id.tv_all_time)) {
            if (viewModel.isAlertShow.get()) {
                showAlertDialog()
            }

        }
        ClickUtils.applyGlobalDebouncing(view?.findViewById<View>(R.id.iv_alert)) {
            if (viewModel.isAlertShow.get()) {
                showAlertDialog()
            }
        }
        // Leaving edit mode first pushes the dragged order to the view model, then detaches
        // dragging.
        ClickUtils.applyGlobalDebouncing(view?.findViewById<View>(R.id.tv_edit)) {
            if (programStepAdapter.isEdit) {
                viewModel.updateStepSort(programStepAdapter.data as ArrayList<PresetRecipe>)
                quitEditMode()
            } else {
                enterEditMode()
            }
        }
        // With no steps, the button starts the new-step flow (updateIndex -1, as the footer does).
        // Otherwise a pending alert blocks the start and shows the dialog instead.
        ClickUtils.applyGlobalDebouncing(view?.findViewById<View>(R.id.btn_start_cook)) {
            if (viewModel.isEmpty.get()) {
                viewModel.updateIndex = -1
                Navigation.findNavController(it).navigate(R.id.air_fryer_action_ovenprogramscookfragment_to_selectmodefragment)
            } else {
                if (viewModel.isAlertShow.get()) {
                    showAlertDialog()
                } else {
                    startCooking()
                }
            }
        }
        // Each emission starts a cook again from the adapter's current data. Observing with
        // viewLifecycleOwner stops it when the view is destroyed.
        viewModel.cookEndLiveData.observe(viewLifecycleOwner) {
            startCooking()
        }
        // Below the limit, a footer is inflated only when none is present, so repeated updates do
        // not stack footers. Its click handler is rebound because this is a new view.
        viewModel.programsLiveData.observe(this) {
            viewModel.checkIsAlertShow()
            programStepAdapter.setList(it)
            // No add-step footer once the program holds 9 steps
            if (it.size >= 9) {
                programStepAdapter.removeAllFooterView()
            } else {
                if (!programStepAdapter.hasFooterLayout()) {
                    val footView = layoutInflater.inflate(R.layout.kitchen_add_step, programStepAdapter.footerLayout, false)
                    programStepAdapter.addFooterView(footView)
                    onFootViewClick(footView)
                }
            }
        }
        // The total time is formatted by KitchenUtils.timeFormatHM before going into the string
        // resource.
        viewModel.allTimeLiveData.observe(this) {
            requireView().findViewById<AppCompatTextView>(R.id.tv_all_time).text = getString(R.string.kitchen_program_all_time, KitchenUtils.timeFormatHM(it))
        }
        // The fetched list is handed to updateProgramsList.
        viewModel.getProgramsListLiveData().observe(this) {
            viewModel.updateProgramsList(it)
        }

    }

    override fun initData() {
        super.initData()
        // Starts the fetch whose result reaches the observers registered in initViewObservable.
        viewModel.getProgramsList()
    }

    fun initRecyclerView() {
        programStepAdapter = ProgramStepAdapter()
        // The initial add-step footer is created here, before any list data arrives.
        val footView = layoutInflater.inflate(R.layout.kitchen_add_step, programStepAdapter.footerLayout, true)
        programStepAdapter.addFooterView(footView)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = programStepAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        onFootViewClick(footView)
        // Row taps are ignored in edit mode. Otherwise the row's index and mode are stored on the
        // shared view model before opening the step editor.
        programStepAdapter.setOnItemClickListener { _, view, position ->
            if (!programStepAdapter.isEdit) {
                viewModel.updateIndex = position
                viewModel.selectMode = programStepAdapter.data[position].mode
                Navigation.findNavController(view).navigate(R.id.air_fryer_action_ovenprogramscookfragment_to_air_fryer_ovenprogramsstepeditfragment)
            }
        }
        // A child click on any row asks for delete confirmation for that position.
        programStepAdapter.setOnItemChildClickListener { _, _, position ->
            showDeleteStepDialog(position)
        }

        // Each drag callback moves one item in the adapter's backing list and notifies the move,
        // so the data and the rows stay in the same order.
        val itemTouchMoveListener: ItemTouchMoveListener = object : ItemTouchMoveListener {
            override fun onItemMove(startPos: Int, endPos: Int): Boolean {
                changeDataPosition(programStepAdapter.data, startPos, endPos)
                programStepAdapter.notifyItemMoved(startPos, endPos)
                return true
            }
        }
        val draggableItemCallback = DraggableItemCallback(itemTouchMoveListener)
        itemTouchHelper = ItemTouchHelper(draggableItemCallback)
        // The list starts outside edit mode with no drag helper attached.
        quitEditMode()
    }

    /**
     * The item is removed and then inserted at endPos. Example: [A,B,C] moved from 0 to 2 becomes
     * [B,C] and then [B,C,A].
     */
    fun changeDataPosition(mListData: MutableList<PresetRecipe>, startPos: Int, endPos: Int) {
        val item = mListData[startPos]
        mListData.removeAt(startPos)
        mListData.add(endPos, item)
    }

    /**
     * The adapter flag, the view model flag and the drag attachment are set together so that all
     * three agree.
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

    fun setRecyclerViewDraggable(draggable: Boolean) {
        if (draggable) {
            // Passing null detaches the helper, which turns dragging off.
            itemTouchHelper.attachToRecyclerView(view?.findViewById(R.id.recyclerView))
        } else {
            itemTouchHelper.attachToRecyclerView(null)
        }
    }

    /**
     * A null preheat value counts as off for both the checked state and the color.
     */
    fun updatePreheat() {
        requireView().findViewById<SwitchButton>(R.id.sb_preheat).isChecked = viewModel.selectedPareHeatLiveData.value == true
        if (viewModel.selectedPareHeatLiveData.value == true) {
            requireView().findViewById<SwitchButton>(R.id.sb_preheat).backColor = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.color_eff7d5d))
        } else {
            requireView().findViewById<SwitchButton>(R.id.sb_preheat).backColor = ColorStateList.valueOf(ContextCompat.getColor(requireActivity(), R.color.color_eeeeee))
        }
    }

    /**
     * Each step is copied into a new PresetRecipe, with its customExpand passed as expand. If
     * there is no account provider or no account info, no cook request is sent.
     */
    fun startCooking() {
        val list = mutableListOf<PresetRecipe>()
        for (i in 0..programStepAdapter.data.size - 1) {
            val item = programStepAdapter.data[i]
            val recipe = PresetRecipe(
                mode = item.mode,
                cookTemp = item.cookTemp,
                cookSetTime = item.cookSetTime,
                shakeTime = item.shakeTime,
                tempUnit = item.tempUnit,
                recipeType = item.recipeType,
                recipeId = item.recipeId,
                recipeName = item.recipeName,
                expand = item.customExpand,
                windMode = item.windMode,
            )
            list.add(recipe)
        }

        val iAccountMainProvider: IAccountMainProvider? = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        iAccountMainProvider?.getAccountInfo()?.let {
            // Preheat is sent as 1 or 0. With preheat off, or with no steps, the temperature stays
            // 0.
            val preheat = if (viewModel.selectedPareHeatLiveData.value == true) 1 else 0
            var temp = 0
            // Preheat temperature follows the first step; custom mode uses its heating tubes
            if (preheat == 1 && list.isNotEmpty()) {
                // Example: a first step in Custom mode with heatingType 0, up tube 200 and down
                // tube 180 gives 200. Type 1 uses the up tube, type 2 uses the down tube, and any
                // other type gives 0. The !! throws if customExpand or the chosen tube value is
                // null.
                temp = if (list[0].mode != "Custom") {
                    list[0].cookTemp
                } else {
                    val heatingType = list[0].customExpand?.heatingType
                    if (heatingType == 0) {
                        max(list[0].customExpand?.upTubeTemp!!, list[0].customExpand?.downTubeTemp!!)
                    } else if (heatingType == 1) {
                        list[0].customExpand?.upTubeTemp!!
                    } else if (heatingType == 2) {
                        list[0].customExpand?.downTubeTemp!!
                    } else {
                        0
                    }
                }
            }
            // Arguments in order: account ID, preheat flag, preheat temperature, the fixed unit,
            // the step list and false.
            val stepCook = StepCook(it.userInfo.accountID, preheat, temp, tempUnit, list, false)
            viewModel.startStepCook(stepCook)
        }
    }

    /**
     * Tapping the footer always starts a new step: updateIndex -1 before opening mode selection.
     */
    fun onFootViewClick(it: View) {
        ClickUtils.applyGlobalDebouncing(it) {
            viewModel.updateIndex = -1
            Navigation.findNavController(it).navigate(R.id.air_fryer_action_ovenprogramscookfragment_to_selectmodefragment)
        }
    }

    /**
     * The position is captured when the dialog opens. Confirming deletes that index through the
     * view model.
     */
    fun showDeleteStepDialog(position: Int) {
        val iosMsgDialog = IOSMsgDialog.init(parentFragmentManager)
        iosMsgDialog.setTitle(StringUtils.getString(R.string.kitchen_confirm_delete_step_cook))
        iosMsgDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        iosMsgDialog.setPositiveButton(
                StringUtils.getString(R.string.common_ok),
                { viewModel.deleteProgramsList(position) }, ContextCompat.getColor(requireActivity(), R.color.color_fa584d)
        )
        iosMsgDialog.show()
    }

    /**
     * Always returns true, including in the fallback branch that only shows the error message as a
     * toast.
     */
    override fun handleCloudError(event: CloudErrorEvent): Boolean {
        when (event.errorCode) {
            CloudErrorCode.DEVICE_OFFLINE_ERROR -> {
                        // An offline device gets an information-only dialog.
                        val iosMsgDialog = IOSMsgDialog.init(requireActivity().supportFragmentManager)
                        iosMsgDialog.setTitle(resources.getString(R.string.common_device_offline))
                        iosMsgDialog.setPositiveButton(
                            resources.getString(R.string.common_okay)
                        )
                        iosMsgDialog.show()
                    }
            // E1 and E2 errors are rendered by ErrorDialogHelper using the error code.
            CloudErrorCode.BYPASS_E1_OPEN, CloudErrorCode.BYPASS_E2_SHORT->ErrorDialogHelper.show(
                    event.errorCode,
                    requireActivity().supportFragmentManager,
                    resources, requireActivity()
                )
            // When the device reports running or stopped, the user may confirm, which calls
            // endCook on the view model.
            CloudErrorCode.BYPASS_DEVICE_RUNNING, CloudErrorCode.BYPASS_DEVICE_STOP
                ->{
                val iosMsgDialog = IOSMsgDialog.init(requireActivity().supportFragmentManager)
                iosMsgDialog.setTitle(resources.getString(R.string.air_fryer_will_stop_working_title))
                iosMsgDialog.setMessage(resources.getString(R.string.air_fryer_will_stop_working_desc))
                iosMsgDialog.setNegativeButton(resources.getString(R.string.common_cancel))
                iosMsgDialog.setPositiveButton(
                    StringUtils.getString(R.string.common_stop),
                    { viewModel.endCook() },
                    ContextCompat.getColor(requireActivity(), R.color.color_fa584d)
                )
                iosMsgDialog.show()
            }
            // The E7 voltage error gets an information-only dialog.
            CloudErrorCode.BYPASS_E7_VOLTAGE->{
                val iosMsgDialog = IOSMsgDialog.init(requireActivity().supportFragmentManager)
                iosMsgDialog.setTitle(resources.getString(R.string.kitchen_error_e7))
                iosMsgDialog.setPositiveButton(resources.getString(R.string.common_okay))
                iosMsgDialog.show()
            }
            // The door-open error shows OpenDoorDialog.
            CloudErrorCode.BYPASS_DEVICE_DOOR_OPEN->{
                OpenDoorDialog.init(requireActivity().supportFragmentManager, this).show()
            }
            else -> {
                CustomToastUtil.showShort(event.errorMessage)
            }
        }
        return true
    }

    /**
     * An empty program, or fromPage 0, closes the activity at once. Any other case asks for
     * confirmation before the steps are abandoned.
     */
    fun back() {
        if (viewModel.isEmpty.get()) {
            activity?.finish()
        } else {
            if (viewModel.fromPage == 0) {
                activity?.finish()
            } else {
                showConfirmCancelDialog()
            }

        }
    }

    fun showConfirmCancelDialog() {
        // Exiting through the dialog finishes the whole activity, not just this fragment.
        val iosMsgDialog: IOSMsgDialog = IOSMsgDialog.init(childFragmentManager, this)
        iosMsgDialog.setTitle(resources.getString(R.string.kitchen_cancel_program_cook))
        iosMsgDialog.setMessage(resources.getString(R.string.kitchen_cancel_program_cook_content))
        iosMsgDialog.setNegativeButton(resources.getString(R.string.common_cancel))
        iosMsgDialog.setPositiveButton(
            StringUtils.getString(R.string.kitchen_exit),
            {
                activity?.finish()
            }, ContextCompat.getColor(requireActivity(), R.color.color_fa584d)
        )
        iosMsgDialog.show()
    }

    fun showAlertDialog() {
        val iosMsgDialog = IOSMsgDialog.init(childFragmentManager, this)
        // The count 6 is formatted into the alert title string.
        iosMsgDialog.setTitle(resources.getString(R.string.kitchen_alert_content, 6))
        iosMsgDialog.setPositiveButton(resources.getString(R.string.common_okay))
        iosMsgDialog.show()
    }
}
