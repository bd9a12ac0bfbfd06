/*
 * Lets the user pick a room for the device being added, either an existing room or one of the
 * default room names, and then submits that choice. The selection is kept in selectRoomName and
 * selectRoomID, where an ID of 0 marks a name that is not yet an existing room. Both label lists
 * clear each other's selection on click, so only one list holds the choice. The view model reports
 * progress through addRoomStateLiveData, and the fragment answers by moving on, closing the
 * activity or rebuilding the existing-room list.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddRoomState
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceSetDeviceRoomBinding
import com.nortevik.component.device.homemanager.roomConfig.DefaultRoomInfoProvider
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.LabelsView
import com.nortevik.vesyncbase.widget.dialog.EditDialog

class SetDeviceRoomFragment : BaseConfigFragment<DeviceFragmentAddDeviceSetDeviceRoomBinding, AddDeviceViewModel>() {
    override fun layoutId() = R.layout.device_fragment_add_device_set_device_room

    override fun initVariableId() = BR.addDeviceViewModel

    /**
     * The view model comes from the activity's provider, so this fragment shares one instance with
     * any other fragment of the same activity.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel = ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)

    var selectRoomName: String? = null
    var selectRoomID: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The callback is enabled and does nothing, so the back press is consumed and the user
        // cannot leave this step by pressing back.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 禁止系统回退按键
            }
        })
        Glide.with(requireContext()).load(viewModel.networkConfigDeviceParams.get()?.modelImg).into(requireView().findViewById(R.id.icon_device))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        requireView().findViewById<AppCompatButton>(R.id.bt_next).setOnClickListener {
            // An ID of 0 is passed as null, so a default name is sent without a room ID. The name
            // falls back to an empty string only when nothing is selected.
            viewModel.addOrUpdateRoom(
                selectRoomName ?: "",
                if (selectRoomID == 0) null else selectRoomID, viewModel.networkConfigDeviceParams.get()?.cid
            )
        }
        viewModel.addRoomStateLiveData.observe(this) {
            when (it) {
                AddRoomState.ADD_DEVICE -> {
                    push(R.id.add_device_set_device_name)
                }
                AddRoomState.ADD_EXIT -> {
                    requireActivity().finish()
                }
                AddRoomState.ADD_ROOM -> {
                    // ADD_ROOM rebuilds the list and also selects the newly added room, while
                    // ROOM_LIST only rebuilds it.
                    setCurrentRoom(true)
                }
                AddRoomState.ROOM_LIST -> {
                    setCurrentRoom(false)
                }
                else -> {
                }
            }
        }
        requireView().findViewById<LabelsView>(R.id.new_room).setLabels(DefaultRoomInfoProvider.defaultAddDeviceRoomNameList)
        requireView().findViewById<LabelsView>(R.id.new_room)
            .setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                override fun onLabelClick(label: TextView?, data: Any?, position: Int) {
                    requireView().findViewById<LabelsView>(R.id.current_room).clearAllSelect()
                    val name = data as String
                    // Clicking the default name that is already selected leaves the selection
                    // unchanged and only refreshes the button state.
                    if (selectRoomID == 0 && selectRoomName != null && selectRoomName.equals(name, false)) {
                        checkSubmitEnabled()
                        return
                    }
                    selectRoomName = name
                    selectRoomID = 0
                    checkSubmitEnabled()
                }

                override fun onLabelClick(label: ImageView?) {
                }
            })
        // The room list is requested after both listeners and the observer are in place.
        viewModel.getRoomInfo()
    }

    /**
     * isOnlyAdd is true only after a room was just created. It then moves the selection to the
     * last room in the list.
     */
    fun setCurrentRoom(isOnlyAdd: Boolean) {
        val roomList = viewModel.roomListLiveData.value
        requireView().findViewById<LabelsView>(R.id.current_room)
            .setLabels(if (roomList.isNullOrEmpty()) ArrayList() else roomList) { _, _, it ->
                it.roomName
            }
        requireView().findViewById<LabelsView>(R.id.current_room)
            .setOnLabelClickListener(object : LabelsView.OnLabelClickListener {
                override fun onLabelClick(label: TextView, data: Any, position: Int) {
                    requireView().findViewById<LabelsView>(R.id.new_room).clearAllSelect()
                    val roomInfo = data as RoomInfo
                    // The selection is overwritten unless this same existing room is already
                    // selected. The button state is refreshed in either case.
                    if (!(selectRoomID != 0 && selectRoomID == roomInfo.roomID)) {
                        selectRoomName = roomInfo.roomName
                        selectRoomID = roomInfo.roomID
                    }
                    checkSubmitEnabled()
                }

                // The image tap opens a dialog for naming a new room. A name that is accepted is
                // sent with no room ID and no cid.
                override fun onLabelClick(label: ImageView?) {
                    val dialog = EditDialog.init(childFragmentManager)
                    dialog.setTitle(StringUtils.getString(R.string.device_set_room_name))
                    dialog.setEditHint(StringUtils.getString(R.string.device_set_room_name_hint))
                    // Auto-dismiss is off, so each branch of the listener closes the dialog
                    // itself.
                    dialog.setAutoDismiss(false)
                    dialog.addEditTextInputFilter(InputFilter.LengthFilter(15))
                    dialog.setCancelableOutside(false)
                    dialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
                    dialog.setPositiveButton(StringUtils.getString(R.string.common_ok), object : EditDialog.EditDialogListener {
                        override fun onClick(v: View, result: String) {
                            // isBlank also covers the empty string, so a name made only of spaces
                            // is rejected with a toast and no room is created.
                            if (result.isNullOrEmpty() || result.isBlank()) {
                                CustomToastUtil.showLong(StringUtils.getString(R.string.device_room_name_not_empty))
                                dialog.dismiss()
                                return
                            }
                            dialog.dismiss()
                            viewModel.addOrUpdateRoom(result, null, null)
                        }
                    })
                    dialog.show()
                }
            })
        // The newly added room is taken to be the last entry. With 4 rooms, position 3 is
        // highlighted and its name and ID become the selection.
        if (!roomList.isNullOrEmpty() && isOnlyAdd) {//刚添加了房间
            val position = roomList.size - 1
            requireView().findViewById<LabelsView>(R.id.current_room).setSelects(position)
            requireView().findViewById<LabelsView>(R.id.new_room).clearAllSelect()
            selectRoomName = roomList.last().roomName
            selectRoomID = roomList.last().roomID
            checkSubmitEnabled()
        }
    }


    fun checkSubmitEnabled() {
        // Next is enabled whenever any room name is selected. This check is the only place in the
        // fragment that sets the button's enabled state.
        requireView().findViewById<Button>(R.id.bt_next).isEnabled = !selectRoomName.isNullOrEmpty()
    }

}
