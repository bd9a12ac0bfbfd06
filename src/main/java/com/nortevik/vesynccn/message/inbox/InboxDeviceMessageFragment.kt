/*
 * Shows one row per device message group and lets the user open a group or delete it. It shares
 * InboxViewModel with its host activity. Each emission of deviceGroupMessageLiveData is copied
 * into messageList, which feeds the adapter and serves as the lookup table for click positions.
 * Pull-to-refresh asks InboxManager to reload, and the refresh indicator stops only when the
 * observer next receives data. A long press opens a confirm dialog that deletes the group through
 * InboxManager, then removes the group from the local list without waiting for a new emission.
 */
package com.nortevik.vesynccn.message.inbox

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.database.entity.inbox.DeviceMessageGroupEntity
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesynccn.BR
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.InboxFragmentDeviceMessageBinding
import com.nortevik.vesynccn.message.InboxManager
import com.nortevik.vesynccn.message.inbox.adapter.InboxDeviceGroupMessageAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.util.ArrayList

class InboxDeviceMessageFragment :
        BaseMvvmFragment<InboxFragmentDeviceMessageBinding, InboxViewModel>() {

    companion object {
        /**
         * The arguments Bundle is empty; the fragment takes all of its data from the shared view
         * model.
         */
        fun newInstance(): Fragment {
            val args = Bundle()
            val fragment = InboxDeviceMessageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in initRecyclerView. Touching it before that call throws
     * UninitializedPropertyAccessException, which is why initView sets up the RecyclerView before
     * it registers the observer.
     */
    lateinit var deviceGroupMessageAdapter: InboxDeviceGroupMessageAdapter
    /**
     * Local mirror of the adapter's rows. Click handlers index into it by adapter position, so it
     * must be handed to setList after every change or positions will point at the wrong group.
     */
    val messageList = ArrayList<DeviceMessageGroupEntity>()

    override fun layoutId(): Int {
        return R.layout.inbox_fragment_device_message
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment): InboxViewModel {
        // Scoped to requireActivity(), so the activity and sibling fragments get the same
        // InboxViewModel instance. The fragment parameter is not used.
        return ViewModelProvider(requireActivity()).get(InboxViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initRecyclerView()
        // The observer is tied to this fragment's lifecycle. Each emission replaces the whole list
        // rather than merging it.
        viewModel.deviceGroupMessageLiveData.observe(this) {
            messageList.clear()
            messageList.addAll(it)
            // finishRefresh runs on every emission, including ones not caused by a pull, where it
            // has no visible effect.
            deviceGroupMessageAdapter.setList(messageList)
            (view?.findViewById<View>(R.id.swipe_container) as SmartRefreshLayout).finishRefresh()
        }
        (view?.findViewById<View>(R.id.swipe_container) as SmartRefreshLayout).setOnRefreshListener {
            InboxManager.getNetWorkMessageData()
        }
    }

    fun initRecyclerView() {
        deviceGroupMessageAdapter = InboxDeviceGroupMessageAdapter()
        val decoration = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL).apply {
            ContextCompat.getDrawable(requireContext(), R.drawable.shape_divider_line_ee)
                    ?.let { divider -> setDrawable(divider) }
        }
        // The lookup depends on the fragment's view already existing, since view is read here.
        with(view?.findViewById<View>(R.id.recyclerView) as RecyclerView) {
            adapter = deviceGroupMessageAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(decoration)
        }
        deviceGroupMessageAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this.activity, InboxDeviceMessageListActivity::class.java)
            // The extra keys "cid" and "deviceName" must match the names
            // InboxDeviceMessageListActivity reads.
            intent.putExtra("cid", messageList[position].cid)
            intent.putExtra("deviceName", messageList[position].title)
            startActivity(intent)
        }
        deviceGroupMessageAdapter.setOnItemLongClickListener { adapter, view, position ->
            val deviceGroupEntity = messageList[position]
            showDeleteDialog(deviceGroupEntity)
            // Returning true marks the long press as handled.
            true
        }
    }

    fun showDeleteDialog(entity: DeviceMessageGroupEntity) {
        // The !! throws if the fragment is no longer attached to an activity when the long press
        // happens.
        val dialog = IOSMsgDialog.init(activity?.supportFragmentManager!!)
        dialog.setTitle(getString(R.string.message_delete_device_title))
        dialog.setMessage(getString(R.string.message_delete_device_content))
        dialog.setNegativeButton(getString(R.string.common_cancel), { })
        dialog.setPositiveButton(getString(R.string.common_ok), {
            InboxManager.deleteMessageByCid(entity.cid)
            // remove uses equals, so it drops the first element equal to entity. The list is
            // updated locally right after the delete request, without waiting for the repository.
            messageList.remove(entity)
            deviceGroupMessageAdapter.setList(messageList)
            if (messageList.size == 0) {
                // The flag is only cleared here when the last group goes away. Nothing in this
                // fragment sets it back to true.
                viewModel.existDeviceMessage.set(false)
            }
        })
        dialog.show()
    }
}
