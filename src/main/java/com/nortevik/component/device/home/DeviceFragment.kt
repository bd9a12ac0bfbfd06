/*
 * Shows one room's devices in a two-column grid, or an empty view whose tap opens the add-device
 * flow, and runs an edit mode, entered by long press, in which devices are selected and dragged to
 * reorder. The room id goes from newInstance's arguments into DeviceViewModel.roomId and is the
 * key used to register with a ControllerViewModel shared through the host activity. That view
 * model's numbered events drive select all or none, saving the order, moving, renaming and
 * deleting. Device lists that arrive during edit mode are held back and replayed by quitEditMode.
 */
package com.nortevik.component.device.home

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceFragmentDeviceBinding
import com.nortevik.component.device.home.adapter.DeviceAdapter
import com.nortevik.component.device.homemanager.MoveDeviceActivity
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.navigate.NavigateManager
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.EditDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.draggable.DraggableItemCallback
import com.nortevik.vesyncwidget.draggable.ItemTouchMoveListener
import com.nortevik.vesyncwidget.view.GridAverageGapItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.device_fragment_device.*

class DeviceFragment : BaseMvvmFragment<DeviceFragmentDeviceBinding, DeviceViewModel>() {

    companion object {
        /**
         * The id is stored under "room_id", the key initData reads back.
         */
        fun newInstance(deviceGroupId:Int): DeviceFragment {
            val fragment = DeviceFragment()
            fragment.arguments = Bundle().apply {
                putInt("room_id", deviceGroupId)
            }
            return fragment
        }
    }

    // Inflated once in initRecyclerView and reused each time the room has no devices.
    lateinit var emptyView: View
    lateinit var deviceAadpter: DeviceAdapter
    // Obtained from the activity's ViewModelProvider, so the same instance is shared with anything
    // else in that activity that asks for it.
    lateinit var controllerViewModel: ControllerViewModel
    // One instance is kept so showDataView can add it once and showEmptyView can remove that same
    // decoration again.
    var itemDecoration =
        GridAverageGapItemDecoration(
            0F,
            0F,
            0F,
            14F,
            14F
        )
    // Its actionState is read in handleControllerEvent to tell whether a drag is in progress.
    lateinit var draggableCallback: DraggableItemCallback

    // Attached to the list only while in edit mode, so items can be dragged only then.
    lateinit var itemTouchHelper: ItemTouchHelper

    // Set when a list update arrives during edit mode, and cleared when quitEditMode replays it.
    var listHeldBack = false

    override fun layoutId(): Int {
        return R.layout.device_fragment_device
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment): DeviceViewModel {
        return ViewModelProvider(fragment).get(DeviceViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
    }

    override fun initData() {
        // The fallback -1 applies only when there are no arguments; if the arguments lack the key,
        // getInt gives 0.
        viewModel.roomId = arguments?.getInt("room_id") ?: -1
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.observeData(this)

        controllerViewModel = ViewModelProvider(requireActivity()).get(ControllerViewModel::class.java)
        // roomId must already be set here, because it is passed when registering for controller
        // events.
        controllerViewModel.addEventObserve(viewModel.roomId, this) {
            handleControllerEvent(it)
        }

        viewModel.deviceListLiveData.observe(this, Observer {
            // While editing, list updates are held back so they cannot overwrite the order the user
            // is dragging or the current selection. quitEditMode shows the latest one.
            if (deviceAadpter.isEdit) {
                listHeldBack = true
            } else {
                // A null list is treated like an empty one and shows the add-device view.
                if (it.isNullOrEmpty()) {
                    showEmptyView()
                } else {
                    showDataView(it)
                }
            }
        })

    }

    fun initRecyclerView() {
        deviceAadpter = DeviceAdapter()
        recyclerView.adapter = deviceAadpter

        emptyView = LayoutInflater.from(requireActivity()).inflate(
            R.layout.device_layout_no_device,
            recyclerView,
            false
        )

        // Gets IDeviceMainProvider through ARouter and opens the add-device page with
        // TYPE_ADD_DEVICE.
        emptyView.setOnClickListener {
            val deviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
            deviceMainProvider.addDevice(AddDevicePageParam(AddDeviceType.TYPE_ADD_DEVICE.type))
        }

        // In edit mode a tap only reports the adapter's current selection count and the total item
        // count to the controller.
        deviceAadpter.setOnItemClickListener { adapter, view, position ->
            if (deviceAadpter.isEdit) {
                val selectedSize = deviceAadpter.selectedDeviceList.size
                controllerViewModel.itemSelectChange(selectedSize, deviceAadpter.data.size)
            } else {
                // Outside edit mode a tap opens the device's page, chosen by its configModel and
                // cid.
                NavigateManager.navigation(
                    requireActivity(),
                    deviceAadpter.getItem(position).deviceInfo.configModel,
                    deviceAadpter.getItem(position).deviceInfo.cid
                )
            }
        }
        // Returning true consumes the long press so it is not also handled as a click.
        deviceAadpter.setOnItemLongClickListener(object : OnItemLongClickListener {
            override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
                LogHelper.d("onItemLongClick")
                enterEditMode()
                return true
            }
        })

        // The data list is reordered first, then the adapter is told, so the move animation and
        // the data agree.
        draggableCallback = DraggableItemCallback(object : ItemTouchMoveListener {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                changeDataPosition(deviceAadpter.data, fromPosition, toPosition)
                deviceAadpter.notifyItemMoved(fromPosition, toPosition)
                return true
            }
        })
        itemTouchHelper = ItemTouchHelper(draggableCallback)
        // Dragging stays off until enterEditMode turns it on.
        setRecyclerViewDraggable(false)
    }

    // The removal and insert match what notifyItemMoved expects: for [A,B,C,D] moving 0 to 2,
    // removing A gives [B,C,D], and inserting it at 2 gives [B,C,A,D].
    fun changeDataPosition(dataList:MutableList<DeviceAdapter.DeviceEntity>, fromPosition: Int, toPosition: Int) {
        val item = dataList[fromPosition]
        dataList.removeAt(fromPosition)
        dataList.add(toPosition, item)
    }

    fun setRecyclerViewDraggable(isEditMode: Boolean) {
        if (isEditMode) {
            itemTouchHelper.attachToRecyclerView(recyclerView)
        } else {
            // Passing null detaches the helper, so drag gestures stop.
            itemTouchHelper.attachToRecyclerView(null)
        }
    }

    fun showDataView(list: List<DeviceAdapter.DeviceEntity>) {
        // This replaces the linear layout manager that showEmptyView may have set.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        // The guard stops the decoration from stacking, since this runs on every list update.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(itemDecoration)
        }
        deviceAadpter.removeEmptyView()
        // The cast does not copy the list.
        deviceAadpter.setNewInstance(list as MutableList<DeviceAdapter.DeviceEntity>)
    }

    fun showEmptyView() {
        // The grid gaps are removed along with the grid, so they do not offset the empty view.
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.removeItemDecoration(itemDecoration)
        deviceAadpter.setList(null)
        deviceAadpter.setEmptyView(emptyView)
    }

    fun enterEditMode() {
        // Turns on dragging, tells the controller which room is editing, reports the starting
        // selection counts and snapshots the current order into oldDeviceList.
        setRecyclerViewDraggable(true)
        controllerViewModel.enterEditModeEvent(viewModel.roomId)
        val selectedSize = deviceAadpter.selectedDeviceList.size
        controllerViewModel.itemSelectChange(selectedSize, deviceAadpter.data.size)
        viewModel.oldDeviceList.clear()
        viewModel.oldDeviceList.addAll(deviceAadpter.data)
        // This adds 47dp of bottom padding, and quitEditMode takes the same amount away, so each
        // entry must be matched by exactly one quit or the padding drifts.
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, recyclerView.paddingBottom + ConvertUtils.dp2px(47f))
    }

    fun quitEditMode() {
        LogHelper.d("quitEditMode ")
        // The adapter leaves edit mode before the replay below, so the observer sees isEdit false
        // and shows the list instead of holding it back again.
        deviceAadpter.quitEdit()
        // A list held back while editing (such as the one without a device just deleted) is shown
        // now. Without one, the order the user made stays.
        if (listHeldBack) {
            listHeldBack = false
            // Setting the LiveData to its current value dispatches it again to the observer.
            viewModel.deviceListLiveData.value = viewModel.deviceListLiveData.value
        }
        setRecyclerViewDraggable(false)
        controllerViewModel.quitEditModeEvent()
        viewModel.oldDeviceList.clear()
        recyclerView.setPadding(recyclerView.paddingLeft, recyclerView.paddingTop, recyclerView.paddingRight, recyclerView.paddingBottom - ConvertUtils.dp2px(47f))
    }

    // Code 1 on the fragment's own message channel ends edit mode.
    override fun handleEvent(it: Message) {
        super.handleEvent(it)
        when (it.code) {
            1 -> {
                quitEditMode()
            }
        }
    }

    // The controller codes are: 1 deselects all, 2 selects all, 3 saves a changed order or else
    // quits edit mode, 4 saves a changed order and then opens the move screen, 5 renames and 6
    // deletes.
    fun handleControllerEvent(it: Message) {
        LogHelper.d("handleControllerEvent roomId = ${viewModel.roomId} it =${it.code}")
        // ignore controller events while an item is being dragged
        if (draggableCallback.actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            LogHelper.d("actionState  = ${draggableCallback.actionState} ")
            return
        }
        when (it.code) {
            1 -> {
                deviceAadpter.unSelectAll()
                controllerViewModel.itemSelectChange(0, deviceAadpter.data.size)
            }
            2 -> {
                deviceAadpter.selectAll()
                val selectedSize = deviceAadpter.selectedDeviceList.size
                controllerViewModel.itemSelectChange(selectedSize, deviceAadpter.data.size)
            }
            3 -> {
                // When the order changed, deviceSort is called and edit mode is not quit in this
                // branch.
                if (viewModel.checkSortChanged(deviceAadpter.data)) {
                    viewModel.deviceSort(deviceAadpter.data)
                } else {
                    quitEditMode()
                }
            }
            4 -> {
                if (viewModel.checkSortChanged(deviceAadpter.data)) {
                    viewModel.showLoading()
                    // The move screen opens only after the new order is saved. Loading is
                    // dismissed on success or error, and on error edit mode stays open.
                    viewModel.getRoomDeviceSortCompletable(deviceAadpter.data)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            viewModel.dismissLoading()
                        }
                        .subscribe({
                            gotoMoveDeviceActivity()
                        }, {
                            viewModel.handleError(it)
                        })
                } else {
                    gotoMoveDeviceActivity()
                }
            }
            5 -> {
                showRenameDeviceDialog()
            }
            6 -> {
                showDeleteDeviceDialog()
            }
            else -> {
            }
        }
    }

    fun gotoMoveDeviceActivity() {
        // With nothing selected, nothing happens and edit mode stays open.
        if (deviceAadpter.selectedDeviceList.size > 0) {
            // These are parallel arrays: index i holds the cid and the room id of the same
            // selected device.
            val cidArray = arrayOfNulls<String>(deviceAadpter.selectedDeviceList.size)
            val roomIdArray = IntArray(deviceAadpter.selectedDeviceList.size)
            var i = 0
            for (deviceEntity in deviceAadpter.selectedDeviceList) {
                cidArray[i] = deviceEntity.deviceInfo.cid
                roomIdArray[i] = deviceEntity.roomId
                i++
            }
            LogHelper.d("cidArray = $cidArray")
            // requireNoNulls throws if any cid slot is still null.
            MoveDeviceActivity.start(requireActivity(), cidArray.requireNoNulls(), roomIdArray)
            quitEditMode()
        }
    }

    fun showRenameDeviceDialog() {
        // Renames the first selected device, so at least one device must be selected or the index
        // lookup throws.
        val dialog = EditDialog.init(childFragmentManager)
        dialog.setTitle(StringUtils.getString(R.string.device_rename_device))
        // Names are capped at 50 characters while typing.
        dialog.addEditTextInputFilter(InputFilter.LengthFilter(50))
        dialog.setEditText(deviceAadpter.selectedDeviceList[0].deviceInfo.deviceName)
        dialog.setEditHint(StringUtils.getString(R.string.device_rename_device_hint))
        val editDialog = dialog.setCancelableOutside(false)
        editDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        editDialog.setPositiveButton(StringUtils.getString(R.string.common_ok), object : EditDialog.EditDialogListener {
            override fun onClick(view: View, text: String) {
                LogHelper.d("onclick selectedDeviceList=${deviceAadpter.selectedDeviceList}")
                // A blank name keeps the dialog's action from running and shows a toast instead.
                if (text.isEmpty() || text.isBlank()) {
                    CustomToastUtil.showLong(StringUtils.getString(R.string.device_name_can_not_empty))
                    return
                }
                // The adapter's current data is passed along with the cid and the new name.
                viewModel.reNameDevice(
                    deviceAadpter.selectedDeviceList[0].deviceInfo.cid,
                    text,
                    deviceAadpter.data
                )
            }
        })
        editDialog.show()

    }

    fun showDeleteDeviceDialog() {
        // Only the first selected device is deleted, and a selection is required for the same
        // index lookup.
        val dialog = IOSMsgDialog.init(childFragmentManager)
        dialog.setTitle(StringUtils.getString(R.string.host_select_delete_title))
        val msgDialog = dialog.setCancelableOutside(false)
        msgDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        msgDialog.setPositiveButton(StringUtils.getString(R.string.common_ok)) {

            viewModel.deleteDevice(
                deviceAadpter.selectedDeviceList[0].deviceInfo.cid,
                deviceAadpter.data
            )
        }
        msgDialog.show()
    }
}
