/*
 * Shows a two-column picker of rooms fed by AddRoomViewModel, where group headers fill a whole row
 * and room items take one column each. Tapping a room opens RoomInfoActivity with its name under
 * request code 1. When that activity returns RESULT_OK, this picker finishes too.
 */
package com.nortevik.component.device.homemanager

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivityAddDeviceBinding
import com.nortevik.component.device.homemanager.adapter.AddRoomAdapter
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncwidget.view.GridAverageGapItemDecoration

class AddRoomActivity : BaseMvvmActivity<DeviceActivityAddDeviceBinding, AddRoomViewModel>() {
    val addRoomAdapter = AddRoomAdapter()
    private var itemDecoration = GridAverageGapItemDecoration(0f, 0f, 0f, 4f, 16f)

    override fun layoutId(): Int = R.layout.device_activity_add_room

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): AddRoomViewModel =
        ViewModelProvider(activity).get(AddRoomViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this.window, 0.0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<Toolbar>(R.id.toolbar))
        // The toolbar's navigation button only finishes this activity, with no result set.
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }

        initRecyclerView()

        // Runs after initRecyclerView has attached the observer, so the list built here reaches
        // the adapter through setList.
        viewModel.initData()
    }

    fun initRecyclerView() {
        val layoutManager = GridLayoutManager(this, 2)
        // Item types: 1 = group header (full row), 2 = preset room, 3 = custom room
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Headers span both columns and every other type takes one, so rooms sit two to a
                // row.
                return if (addRoomAdapter.getItem(position).itemType != 1) 1 else 2
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = addRoomAdapter
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(itemDecoration)

        // Each value the view model publishes replaces the adapter's whole list.
        viewModel.getDataLiveData()
            .observe(this, { entities ->
                addRoomAdapter.setList(entities)
            })

        // Header taps (type 1) match neither branch and do nothing.
        addRoomAdapter.setOnItemClickListener { _, _, position ->
            when (addRoomAdapter.getItemViewType(position)) {
                2 -> {
                    RoomInfoActivity.startActivityForResult(
                        this,
                        addRoomAdapter.getItem(position).name,
                        requestCode = 1
                    )

                }
                3 -> {
                    // Same as the preset branch except that it passes true as the third argument,
                    // with the request code given by position.
                    RoomInfoActivity.startActivityForResult(
                        this,
                        addRoomAdapter.getItem(position).name,
                        true,
                        1
                    )
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the request code both click branches use; any other result leaves the picker
        // open.
        if (resultCode == RESULT_OK && requestCode == 1) {
            finish()
        }
    }
}
