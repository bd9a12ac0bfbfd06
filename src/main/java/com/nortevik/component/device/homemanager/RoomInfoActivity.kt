/*
 * Shows one room for viewing or creating, lets the user shuttle devices between a list of devices
 * in this room and a list of all other devices, and saves the result. Launch extras are read in
 * initData and copied into RoomInfoViewModel before its initData call. The view model's two
 * LiveData lists fill the adapters, later taps change only the adapter contents, and those
 * contents are handed back to the view model on save or back. A handleEvent message with code 1
 * sets RESULT_OK and closes the screen.
 */
package com.nortevik.component.device.homemanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityRoomInfoBinding
import com.nortevik.component.device.homemanager.adapter.RoomInfoAdapter
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.EditDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncbase.widget.itemDecoration.DividerItemDecoration

class RoomInfoActivity : BaseMvvmActivity<DeviceActivityRoomInfoBinding, RoomInfoViewModel>() {

    /**
     * Both launchers set KEY_CREATE_ROOM explicitly, which decides whether initData reads a room
     * name or a room id.
     */
    companion object {
        /**
         * 进入已有房间的信息界面
         *
         * @param context
         * @param id 房间 id
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, RoomInfoActivity::class.java)
            // An existing room is identified by id only; its name is not passed here.
            intent.putExtra(KEY_CREATE_ROOM, false)
            intent.putExtra(KEY_ROOM_ID, id)
            context.startActivity(intent)
        }

        /**
         * 创建房间并进入房间信息界面
         *
         */
        fun startActivityForResult(
            context: Activity,
            roomName: String,
            createRoom: Boolean = false,
            requestCode: Int
        ) {
            val intent = Intent(context, RoomInfoActivity::class.java)
            // KEY_CREATE_ROOM is always true here, whatever createRoom holds; createRoom only
            // decides whether the rename dialog opens at once.
            intent.putExtra(KEY_CREATE_ROOM, true)
            intent.putExtra(KEY_ROOM_NAME, roomName)
            intent.putExtra(KEY_SHOW_RENAME_DIALOG, createRoom)
            context.startActivityForResult(intent, requestCode)
        }

        private const val KEY_ROOM_ID = "key_room_id"
        private const val KEY_ROOM_NAME = "key_room_name" //创建默认房间名
        private const val KEY_SHOW_RENAME_DIALOG = "key_show_rename_dialog" //是否显示重命名弹窗
        private const val KEY_CREATE_ROOM = "key_create_room"
    }


    /**
     * Both adapters are created in initRecyclerView, which initView calls, so they must not be
     * touched before initView has run.
     */
    lateinit var curRoomAdapter: RoomInfoAdapter
    lateinit var otherRoomAdapter: RoomInfoAdapter

    override fun layoutId(): Int {
        return R.layout.device_activity_room_info
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): RoomInfoViewModel {
        return ViewModelProvider(activity).get(RoomInfoViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Runs after the immersive status bar setup so the toolbar's height and padding can
        // account for the status bar area now drawn under it.
        SystemBarHelper.setHeightAndPadding(this, this.findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        findViewById<TextView>(R.id.tv_right).setOnClickListener {
            // Saving hands over the adapters' current lists, which include any moves made since
            // loading; success is reported through handleEvent, not here.
            viewModel.saveHomeInfo(curRoomAdapter.data, otherRoomAdapter.data)
        }

        // Debounced so rapid taps on the room name row do not open several rename dialogs.
        ClickUtils.applyGlobalDebouncing(findViewById<ConstraintLayout>(R.id.cl_room_name)) {
            showRenameRoomDialog(viewModel.roomName.get())
        }
        initRecyclerView()
    }

    override fun initData() {
        super.initData()
        viewModel.isCreateRoom = intent.getBooleanExtra(KEY_CREATE_ROOM, false) == true
        if (viewModel.isCreateRoom) {
            // Falls back to a fixed default name when the caller passed none, then lets the view
            // model adjust it if that name is already taken.
            var roomName = intent.getStringExtra(KEY_ROOM_NAME) ?: "客厅"
            roomName = viewModel.getRoomNameWhenRepeat(roomName)
            viewModel.roomName.set(roomName)
            // Recording the starting name as oldRoomName gives the view model a baseline for
            // telling later whether anything changed.
            viewModel.oldRoomName = roomName
            if (intent.getBooleanExtra(KEY_SHOW_RENAME_DIALOG, false) == true) {
                showRenameRoomDialog(viewModel.roomName.get())
            }
        } else {
            // A missing id yields -1, which no real room id is expected to match.
            viewModel.curRoomId = intent.getIntExtra(KEY_ROOM_ID, -1)
        }
        // Must follow the assignments above, since the view model loads its data from
        // isCreateRoom, curRoomId and the room name.
        viewModel.initData()
    }

    fun initRecyclerView() {
        // devices in current room
        curRoomAdapter = RoomInfoAdapter(true)
        val curRoomRecyclerView = findViewById<RecyclerView>(R.id.recyclerView_this)
        curRoomRecyclerView.adapter = curRoomAdapter
        curRoomRecyclerView.layoutManager =
            LinearLayoutManager(curRoomRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        curRoomRecyclerView.addItemDecoration(DividerItemDecoration())

        // devices not in current room
        otherRoomAdapter = RoomInfoAdapter(false)
        val otherRoomRecyclerView = findViewById<RecyclerView>(R.id.recyclerView_other)
        otherRoomRecyclerView.adapter = otherRoomAdapter
        otherRoomRecyclerView.layoutManager =
            LinearLayoutManager(otherRoomRecyclerView.context, LinearLayoutManager.VERTICAL, false)
        otherRoomRecyclerView.addItemDecoration(DividerItemDecoration())

        // Tapping a device in this room's list always moves it out, with no confirmation.
        curRoomAdapter.setOnItemClickListener { _, _, position ->
            moveOutCurRoom(position)
        }

        otherRoomAdapter.setOnItemClickListener { _, _, position ->
            val item = otherRoomAdapter.getItem(position)
            // Devices with no room (id 0) or whose original room is this one move straight in; a
            // device that belongs to another room, say room 3 while this is room 5, first needs
            // confirmation.
            if (item.curRoomId == 0 || item.curRoomId == viewModel.curRoomId) {
                moveInCurRoom(item)
            } else {
                showDeviceMoveDialog(item)
            }
        }

        viewModel.curDeviceLiveData.observe(this) {
            LogHelper.d("curDeviceList = $it")
            curRoomAdapter.setList(it)
        }

        viewModel.otherDeviceLiveData.observe(this) {
            LogHelper.d("otherDeviceList = $it")
            otherRoomAdapter.setList(it)
        }
    }

    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        // Code 1 is the only code handled here; any other code is left to the base class.
        if (msg.code == 1) {
            setResult(RESULT_OK)
            finish()
        }
    }

    fun moveInCurRoom(item: RoomInfoAdapter.DeviceEntity) {
        otherRoomAdapter.remove(item)
        // The device is tagged with this room's id so the save step can tell it has been assigned
        // here.
        item.newRoomId = viewModel.curRoomId
        curRoomAdapter.addDataByOrder(item)
    }

    fun moveOutCurRoom(position: Int) {
        val item = curRoomAdapter.getItem(position)
        curRoomAdapter.removeAt(position)
        // A device that started in this room becomes unassigned (0) when moved out, e.g. curRoomId
        // 5 in room 5 gives 0, while a device that was brought in from room 3 returns to 3,
        // undoing that move.
        if (item.curRoomId == viewModel.curRoomId) {
            item.newRoomId = 0
        } else {
            item.newRoomId = item.curRoomId
        }
        otherRoomAdapter.addDataByOrder(item)
    }

    override fun onBackPressed() {
        // Only the current room's list is checked for changes, so a pending edit prompts before
        // leaving.
        if (viewModel.checkInputChanged(curRoomAdapter.data)) {
            showBackDialog()
        } else {
            super.onBackPressed()
        }
    }

    fun showBackDialog() {
        val iosMsgDialog = IOSMsgDialog.init(this.supportFragmentManager)
        iosMsgDialog.setTitle(StringUtils.getString(R.string.device_room_info_no_save_title))
        // Cancel leaves without saving, dropping every pending change.
        iosMsgDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel)) {
            finish()
        }
        // Save does not close the screen here; closing happens once handleEvent gets code 1.
        iosMsgDialog.setPositiveButton(StringUtils.getString(R.string.common_save)) {
            viewModel.saveHomeInfo(curRoomAdapter.data, otherRoomAdapter.data)
        }
        iosMsgDialog.show()
    }

    fun showRenameRoomDialog(defaultString: String?) {
        val editDialog = EditDialog.init(this.supportFragmentManager)
        editDialog.setTitle(StringUtils.getString(R.string.device_change_room_name))
        // Room names are limited to 15 characters as they are typed.
        editDialog.addEditTextInputFilter(InputFilter.LengthFilter(15))
        // Auto-dismiss is off so the dialog can stay open when the entered name is rejected as a
        // duplicate.
        editDialog.setAutoDismiss(false)
        editDialog.setEditText(defaultString)
        editDialog.setEditHint(StringUtils.getString(R.string.device_set_room_name_hint))
        editDialog.setCancelableOutside(false).setNegativeButton(StringUtils.getString(R.string.common_cancel))
            .setPositiveButton(
                StringUtils.getString(R.string.common_ok),
                object : EditDialog.EditDialogListener {
                    override fun onClick(view: View, editText: String) {
                        LogHelper.d("onclick editText=$editText")
                        // Empty or whitespace-only input shows a toast and closes the dialog,
                        // leaving the room name unchanged.
                        if (editText.isNotEmpty() && !editText.isBlank()) {
                            // A duplicate name shows a toast and keeps the dialog open so the user
                            // can edit it.
                            if (viewModel.checkRoomNameExited(editText)) {
                                CustomToastUtil.showLong(StringUtils.getString(R.string.device_room_name_exist))
                            } else {
                                viewModel.roomName.set(editText)
                                editDialog.dismiss()
                            }
                        } else {
                            CustomToastUtil.showLong(StringUtils.getString(R.string.device_room_name_not_empty))
                            editDialog.dismiss()
                        }
                    }
                })
        editDialog.show()
    }

    fun showDeviceMoveDialog(item: RoomInfoAdapter.DeviceEntity) {
        val iosMsgDialog = IOSMsgDialog.init(this.supportFragmentManager)
        // The title is filled in with the name of the room the device currently belongs to.
        iosMsgDialog.setTitle(
            StringUtils.getString(
                R.string.device_move_device_title,
                item.roomName
            )
        )
        // Cancel only closes the dialog, and the device stays in the other list.
        iosMsgDialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        iosMsgDialog.setPositiveButton(StringUtils.getString(R.string.common_ok)) {
            moveInCurRoom(item)
        }
        iosMsgDialog.show()
    }

}
