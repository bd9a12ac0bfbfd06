/*
 * Shows a home's rooms in a list with a header (home name, address, edit toggle) and a footer (add
 * room), and lets the user rename the home, set its address, delete rooms and reorder them by
 * dragging. Room data comes from the view model's roomInfoListLiveData into the adapter, while
 * header texts follow the view model's observable fields through callbacks registered by observe
 * and removed in onDestroy. Edit mode is held both in the adapter flag and in viewModel.isEdit,
 * and enterEditMode and quitEditMode change them together. Entering edit mode saves the current
 * order and enables dragging; pressing done sends the saved and the new order to updateRoomSort
 * before leaving.
 */
package com.nortevik.component.device.homemanager

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityHomeManagerBinding
import com.nortevik.component.device.homemanager.adapter.HomeMangerAdapter
import com.nortevik.component.device.homemanager.address.SelectAddressActivity
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.home.RoomInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.EditDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncwidget.draggable.DraggableItemCallback
import com.nortevik.vesyncwidget.draggable.ItemTouchMoveListener

class HomeManagerActivity : BaseMvvmActivity<DeviceActivityHomeManagerBinding, HomeManagerViewModel>() {

    lateinit var roomAdapter: HomeMangerAdapter
    /**
     * Snapshot of the room order taken on entering edit mode. addAll copies the references into
     * this separate list, so dragging, which reorders roomAdapter.data, leaves this order as it
     * was; it is the "before" list for updateRoomSort.
     */
    val oldEditData = arrayListOf<RoomInfo>()

    lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Each observable paired with the callback added to it, so onDestroy can remove them all. The
     * activity-scoped view model can outlive this activity, and the callbacks hold this activity's
     * header views.
     */
    private val observedCallbacks = arrayListOf<Pair<Observable, Observable.OnPropertyChangedCallback>>()
    override fun layoutId() = R.layout.device_activity_home_manager

    override fun initVariableId() = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): HomeManagerViewModel {
        return ViewModelProvider(activity).get(HomeManagerViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            finish()
        }
        initRecyclerView()
        viewModel.observeData(this)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.roomInfoListLiveData.observe(this) {
            roomAdapter.setList(it)
        }
    }

    fun initRecyclerView() {
        roomAdapter = HomeMangerAdapter()
        val addHomeView = layoutInflater.inflate(R.layout.device_include_home_manager_footer, roomAdapter.footerLayout, true)
        initHeaderView()
        roomAdapter.addFooterView(addHomeView)
        findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = roomAdapter
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        // Leaving for the add-room screen quits edit mode without calling updateRoomSort, so an
        // unsaved drag order is dropped.
        ClickUtils.applyGlobalDebouncing(addHomeView) {
            ActivityUtils.startActivity(AddRoomActivity::class.java)
            quitEditMode()
        }

        // A room with a null or empty device list is deleted at once; a room that still has
        // devices first needs confirmation in a dialog.
        roomAdapter.setOnItemChildClickListener { adapter, view, position ->
            val roomInfo = roomAdapter.getItem(position) as RoomInfo
            val deviceList = roomInfo.deviceList
            if (deviceList == null || deviceList.isEmpty()) {
                viewModel.deleteHome(roomInfo.roomID)

            } else {
                showDeleteRoomDialog(roomInfo.roomID, roomInfo.roomName)

            }
        }

        // Taps are ignored in edit mode, so a room is opened only when it is not being reordered.
        roomAdapter.setOnItemClickListener { adapter, view, position ->
            if (!roomAdapter.isEdit) {
                RoomInfoActivity.start(this, (roomAdapter.getItem(position) as RoomInfo).roomID)
                quitEditMode()
            }
        }
        // Example: dragging from adapter position 1 to 3 moves data index 0 to 2, while
        // notifyItemMoved keeps the raw adapter positions.
        val draggableItemCallback = DraggableItemCallback(object : ItemTouchMoveListener {
            override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
                LogHelper.d("itemMove fromPosition =$fromPosition  toPosition=$toPosition")
                // adapter positions include the header view
                changeDataPosition(roomAdapter.data, fromPosition - 1, toPosition - 1)
                roomAdapter.notifyItemMoved(fromPosition, toPosition)
                return true
            }
        })
        itemTouchHelper = ItemTouchHelper(draggableItemCallback)
        // The helper starts detached, so rows can be dragged only after enterEditMode attaches it.
        setRecyclerViewDraggable(false)
    }


    fun initHeaderView() {
        val headView = layoutInflater.inflate(R.layout.device_include_home_manger_header, roomAdapter.headerLayout, true)
        val tvEdit = headView.findViewById<TextView>(R.id.tv_edit)
        val tvRenameHome = headView.findViewById<TextView>(R.id.tv_home_name)
        // In edit mode this button means done: updateRoomSort must run before quitEditMode,
        // because quitEditMode empties oldEditData.
        ClickUtils.applyGlobalDebouncing(tvEdit) {
            if (roomAdapter.isEdit) {
                viewModel.updateRoomSort(oldEditData, roomAdapter.data)
                quitEditMode()
            } else {
                enterEditMode()
            }
        }
        ClickUtils.applyGlobalDebouncing(tvRenameHome) {
            showRenameHomeDialog()
        }
        // The address screen answers with request code 1, handled in onActivityResult.
        val tvAddress = headView.findViewById<TextView>(R.id.tv_home_address)
        ClickUtils.applyGlobalDebouncing(headView.findViewById<View>(R.id.tv_home_address_view)) {
            startActivityForResult(Intent(this, SelectAddressActivity::class.java), 1)
        }
        // Each header text is also set right after registering, since a callback fires only on
        // later changes.
        observe(viewModel.homeAddress, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                tvAddress.text = viewModel.homeAddress.get()
            }
        })
        tvAddress.text = viewModel.homeAddress.get()

        // The toggle reads "done" while editing and "edit" otherwise.
        observe(viewModel.isEdit, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                tvEdit.text = StringUtils.getString(if (viewModel.isEdit.get()) R.string.common_done else R.string.common_edit)
            }
        })
        // The new adapter is not in edit mode, whatever a recreated screen left in the view model.
        viewModel.isEdit.set(false)
        observe(viewModel.homeName, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                tvRenameHome.text = viewModel.homeName.get()
            }
        })
        tvRenameHome.text = viewModel.homeName.get()
        roomAdapter.addHeaderView(headView)
    }

    /**
     * Removes the item, then inserts it at the target index. Example: [A,B,C,D] with start 0 and
     * to 2 gives [B,C,D] after removal, then [B,C,A,D]. Both indices must lie within the data
     * list, or an IndexOutOfBoundsException is thrown.
     */
    fun changeDataPosition(data: MutableList<RoomInfo>, start: Int, to: Int) {
        val roomInfo = data[start]
        data.removeAt(start)
        data.add(to, roomInfo)
    }

    fun setRecyclerViewDraggable(isDraggable: Boolean) {
        // ItemTouchHelper detaches itself from its current RecyclerView when given null, which
        // turns dragging off.
        if (isDraggable) itemTouchHelper.attachToRecyclerView(findViewById<RecyclerView>(R.id.recyclerView))
        else itemTouchHelper.attachToRecyclerView(null)
    }

    /**
     * The snapshot is taken from the adapter data as it is at this moment, so it is the order the
     * user started from.
     */
    fun enterEditMode() {
        roomAdapter.isEdit = true
        viewModel.isEdit.set(true)
        oldEditData.clear()
        oldEditData.addAll(roomAdapter.data)
        setRecyclerViewDraggable(true)
    }

    fun quitEditMode() {
        roomAdapter.isEdit = false
        viewModel.isEdit.set(false)
        oldEditData.clear()
        setRecyclerViewDraggable(false)
    }

    /**
     * The dialog starts with the current name, allows at most 15 characters and cannot be closed
     * by tapping outside it.
     */
    fun showRenameHomeDialog() {
        EditDialog.init(supportFragmentManager)
                .setTitle(StringUtils.getString(R.string.device_rename_home))
                .setEditText(viewModel.homeName.get())
                .addEditTextInputFilter(InputFilter.LengthFilter(15))
                .setEditHint(StringUtils.getString(R.string.device_rename_home_hint))
                .setCancelableOutside(false)
                .setNegativeButton(StringUtils.getString(R.string.common_cancel))
                .setPositiveButton(StringUtils.getString(R.string.common_ok), object : EditDialog.EditDialogListener {
                    override fun onClick(view: View, editText: String) {
                        LogHelper.d("onclick editText=$editText")
                        // Whitespace-only input such as "   " fails the isBlank check and only
                        // shows a toast. Accepted text is passed on untrimmed.
                        if (editText.isNotEmpty() && !editText.isBlank()) {
                            viewModel.renameHome(editText)
                        } else {
                            CustomToastUtil.showLong(StringUtils.getString(R.string.device_home_name_not_empty))
                        }
                    }
                })
                .show()
    }

    fun showDeleteRoomDialog(roomId: Int, roomName: String?) {
        // The room name is put into the title string; OK deletes the room by its id.
        IOSMsgDialog.init(supportFragmentManager)
                .setTitle(StringUtils.getString(R.string.device_delete_room_title, roomName))
                .setMessage(StringUtils.getString(R.string.device_delete_room_content))
                .setNegativeButton(StringUtils.getString(R.string.common_cancel))
                .setPositiveButton(StringUtils.getString(R.string.common_ok)) {
                    viewModel.deleteHome(roomId)
                }
                .show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 1, sent by the address row in the header, are handled.
        // Province, city and county are each null when no data intent came back.
        if (resultCode == RESULT_OK && requestCode == 1) {
            viewModel.updateAddress(data?.getStringExtra("key_province_name"), data?.getStringExtra("key_city_name"), data?.getStringExtra("key_county_name"))
        }
    }

    /**
     * Registers the callback and records the pair for removal in onDestroy.
     */
    private fun observe(field: Observable, callback: Observable.OnPropertyChangedCallback) {
        field.addOnPropertyChangedCallback(callback)
        observedCallbacks.add(field to callback)
    }

    override fun onDestroy() {
        // Callbacks are removed before super.onDestroy, so none of them updates a view of this
        // activity after it is gone.
        observedCallbacks.forEach { (field, callback) -> field.removeOnPropertyChangedCallback(callback) }
        observedCallbacks.clear()
        super.onDestroy()
    }

    override fun handleEvent(message: Message) {
        super.handleEvent(message)
        // A message with code 1 leaves edit mode without calling updateRoomSort, so any pending
        // reorder is not saved.
        if (message.code == 1) {
            quitEditMode()
        }
    }
}
