/*
 * Shows the rooms of the current home so the user can move a set of devices into one of them, add
 * a new room, or leave. The activity passes the device ids and their current room ids from the
 * intent into MoveDeviceViewModel and reads back the room the devices already share as the
 * starting selection. The view model supplies the room list through roomInfoListLiveData. The
 * adapter's selectRoomId holds the user's choice, and it goes back to the view model on save or
 * back press. A new room is added through the view model, which posts event code 1 so the activity
 * can select it.
 */
package com.nortevik.component.device.homemanager

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityMoveBinding
import com.nortevik.component.device.homemanager.adapter.MoveDeviceAdapter
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.EditDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

class MoveDeviceActivity : BaseMvvmActivity<DeviceActivityMoveBinding, MoveDeviceViewModel>() {
    lateinit var moveAdapter: MoveDeviceAdapter

    companion object {
        /**
         * The id array is required and roomIdArray may be null. Both travel under the keys that
         * initData reads back into the view model.
         */
        fun start(context: Context, cidList: Array<String>, roomIdArray: IntArray?) {
            val intent = Intent(context, MoveDeviceActivity::class.java)
            intent.putExtra("key_cid_list", cidList)
            intent.putExtra("key_room_id_list", roomIdArray)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.device_activity_move
    override fun initVariableId(): Int = BR.viewModel
    override fun createViewModel(activity: FragmentActivity): MoveDeviceViewModel {
        return ViewModelProvider(activity).get(MoveDeviceViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))

        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { onBackPressed() }

        // The debounced tap sends the current selection to the view model. When there is nothing
        // to move, changeDeviceRoom simply closes the screen.
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_right)) {
            viewModel.changeDeviceRoom(moveAdapter.selectRoomId)
        }
        initRecyclerView()
    }

    override fun initData() {
        super.initData()
        // The arrays must be set before defaultSelectRoomId is read, because that getter records
        // oldSelectRoomId, the baseline that checkInputChanged compares against. moveAdapter must
        // already have been created by initRecyclerView.
        viewModel.cidArray = intent.getStringArrayExtra("key_cid_list")
        viewModel.roomIdArray = intent.getIntArrayExtra("key_room_id_list")
        LogHelper.d("cidArray = ${viewModel.cidArray} roomIdArray = ${viewModel.roomIdArray}")
        // For example, room ids [3, 3] preselect room 3. Ids [3, 5] or an empty array give null,
        // so no room is preselected.
        viewModel.defaultSelectRoomId?.let {
            moveAdapter.selectRoomId = it.toInt()
        }
        viewModel.observeData(this)
    }

    fun initRecyclerView() {
        moveAdapter = MoveDeviceAdapter(R.layout.device_item_move)
        // A footer row for adding a room sits below the room list. Tapping it opens the name
        // dialog.
        val addView = layoutInflater.inflate(R.layout.device_add_room, moveAdapter.footerLayout, true)
        moveAdapter.addFooterView(addView)
        findViewById<RecyclerView>(R.id.recyclerView).run {
            adapter = moveAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        addView.setOnClickListener {
            showAddRoomDialog()
        }

        // Selection is kept as a single room id rather than a position, and a full refresh redraws
        // every row's mark.
        moveAdapter.setOnItemClickListener { _, _, position ->
            moveAdapter.selectRoomId = moveAdapter.getItem(position).roomID
            moveAdapter.notifyDataSetChanged()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each new room list replaces the adapter items. The selection survives the reload because
        // it is stored by id.
        viewModel.roomInfoListLiveData.observe(this) {
            moveAdapter.setList(it)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 1 is posted by MoveDeviceViewModel.addRoom, which puts the new room's id in arg1.
        when (msg.code) {
            // a room was added: select it
            1 -> {
                moveAdapter.selectRoomId = msg.arg1
                moveAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onBackPressed() {
        // The current choice is compared with the devices' original shared room. If all devices
        // were in room 3 and room 3 is still selected, the screen closes without asking.
        if (viewModel.checkInputChanged(moveAdapter.selectRoomId)) {
            showBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * "Not save" closes the screen and discards the choice. "Save" runs the same path as the
     * toolbar button, which closes the screen only on success or on a permission error.
     */
    fun showBackDialog() {
        val dialog = IOSMsgDialog.init(supportFragmentManager)
        dialog.title = StringUtils.getString(R.string.device_move_device_no_save_title)
        dialog.message = StringUtils.getString(R.string.device_move_device_no_save_content)
        dialog.setNegativeButton(
            StringUtils.getString(R.string.common_not_save),
            View.OnClickListener { finish() })
        dialog.setPositiveButton(
            StringUtils.getString(R.string.common_save),
            View.OnClickListener {
                viewModel.changeDeviceRoom(moveAdapter.selectRoomId)
            })
        dialog.show()
    }

    fun showAddRoomDialog() {
        val dialog = EditDialog.init(supportFragmentManager)
        dialog.title = StringUtils.getString(R.string.device_set_room_name)
        // Names are capped at 15 characters. Auto dismiss is off so the dialog can stay open after
        // a duplicate-name toast.
        dialog.addEditTextInputFilter(InputFilter.LengthFilter(15))
        dialog.setAutoDismiss(false)
        dialog.setEditHint(StringUtils.getString(R.string.device_set_room_name_hint))
        val editDialog = dialog.setCancelableOutside(false)
        editDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        editDialog.setPositiveButton(
                StringUtils.getString(R.string.common_ok),
                object : EditDialog.EditDialogListener {
                    override fun onClick(view: View, editText: String) {
                        LogHelper.d("onclick editText=$editText")
                        // An empty or whitespace-only name shows a toast and closes the dialog. A
                        // duplicate name keeps the dialog open for another try. A valid name
                        // starts addRoom, and the new room is selected later through event code 1.
                        editText.takeIf { it.isNotEmpty() && !it.isBlank() }?.let {
                            if (viewModel.checkRoomNameExited(it)) {
                                CustomToastUtil.showLong(StringUtils.getString(R.string.device_room_name_exist))
                            } else {
                                viewModel.addRoom(it)
                                editDialog.dismiss()
                            }
                        } ?: run {
                            CustomToastUtil.showLong(StringUtils.getString(R.string.device_room_name_not_empty))
                            editDialog.dismiss()
                        }
                    }
                })
        editDialog.show()
    }
}
