/*
 * Lists the messages of one device, which it identifies by the "cid" and "deviceName" intent
 * extras sent from the device group list. It uses its own InboxDeviceMessageListViewModel, scoped
 * to this activity. The title comes from the extra, and messageListLiveData is mirrored into
 * messageList, which feeds the adapter. After the observer is registered, a present cid triggers
 * InboxManager to query that device's messages and mark them read. A long press offers deletion of
 * a single message, which is removed through InboxManager and from the local list straight away.
 */
package com.nortevik.vesynccn.message.inbox

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.database.entity.inbox.MessageEntity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncbase.widget.itemDecoration.GridItemDecoration
import com.nortevik.vesynccn.BR
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.InboxActivityDeviceMessageListBinding
import com.nortevik.vesynccn.message.InboxManager
import com.nortevik.vesynccn.message.inbox.adapter.InboxDeviceMessageListAdapter

import java.util.ArrayList

class InboxDeviceMessageListActivity : BaseMvvmActivity<InboxActivityDeviceMessageListBinding, InboxDeviceMessageListViewModel>(){

    /**
     * Assigned in initRecyclerView, which must run before the observer below uses it.
     */
    lateinit var listAdapter: InboxDeviceMessageListAdapter
    /**
     * Backs the adapter. Long-press positions index into it, so every change is passed to setList.
     */
    val messageList = ArrayList<MessageEntity>()


    override fun layoutId(): Int {
        return R.layout.inbox_activity_device_message_list
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): InboxDeviceMessageListViewModel {
        // Scoped to this activity, so it is not shared with the inbox screen's InboxViewModel.
        return ViewModelProvider(activity).get(InboxDeviceMessageListViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window,0f)
        SystemBarHelper.setStatusBarDarkMode(this,true)
        // The toolbar is sized and padded after the status bar is made immersive, so that it
        // accounts for the status bar area.
        SystemBarHelper.setHeightAndPadding(this,findViewById(R.id.toolbar) as CustomerToolbar)

        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        initRecyclerView()
        // Both extras may be null if the starter did not supply them. A null title is set as-is.
        val cid = intent.getStringExtra("cid")
        val title = intent.getStringExtra("deviceName")
        viewModel.title.set(title)
         // Each emission replaces the entire list.
         viewModel.messageListLiveData.observe(this) {
             messageList.clear()
             messageList.addAll(it)
             listAdapter.setList(messageList)
         }
        // Without a cid, neither the query nor the mark-read runs, and the list shows only what
        // the LiveData already holds.
        if (cid != null) {
            InboxManager.getMessageByCid(cid)
            // Both calls return nothing. Only the list LiveData reflects their outcome on this
            // screen.
            InboxManager.updateMarkReadByCid(cid)
        }
    }

    fun initRecyclerView(){
        listAdapter = InboxDeviceMessageListAdapter()
        val decoration = GridItemDecoration(this,1).apply {
            ContextCompat.getDrawable(this@InboxDeviceMessageListActivity,R.drawable.shape_divider_bg_ff_line_dd)
                    ?.let { divider -> setDrawable(divider) }
        }
        with(findViewById<RecyclerView>(R.id.recyclerView)) {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(decoration)
        }

        // Only a long-press listener is set, so tapping a message does nothing here.
        listAdapter.setOnItemLongClickListener { adapter, view, position ->
            val messageEntity = messageList[position]
            showDeleteDialog(messageEntity)
            true
        }
    }

    fun showDeleteDialog(entity: MessageEntity){
        val dialog = IOSMsgDialog.init(supportFragmentManager)
        dialog.setTitle(getString(R.string.message_delete_device_title))
        dialog.setMessage(getString(R.string.message_delete_device_content))
        dialog.setNegativeButton(getString(R.string.common_cancel), { })
        dialog.setPositiveButton(getString(R.string.common_ok), {
            // Deletes the single message by entity, unlike the group screen, which deletes by cid.
            InboxManager.deleteMessageByEntity(entity)
            // Removes the first element equal to entity and updates the adapter right away,
            // without waiting for the repository.
            messageList.remove(entity)
            listAdapter.setList(messageList)
            if (messageList.size == 0){
                // Cleared only once the last message is deleted. Nothing in this activity sets it
                // back to true.
                viewModel.existMessage.set(false)
            }
        })
        dialog.show()
    }
}
