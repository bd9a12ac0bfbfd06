/*
 * Lists the scale's sub-users so that one can be picked for editing; it is opened from
 * MemberActivity's right toolbar icon in choose mode. initView reads the action type from the
 * Intent extra that startFrom writes, and onItemClick forwards that type to MemberEditActivity
 * together with the tapped member, so the editor receives the mode this screen was started with.
 * The list is filled from MemberEditSelectVM.subUsers.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.member

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.adapter.MemberAdapter
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberEditSelectVM
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMemberEditSelectBinding

class MemberEditSelectActivity :
    BaseBodyScaleActivity<HealthyBodyScaleActivityMemberEditSelectBinding, MemberEditSelectVM>(),
    OnItemClickListener {

    val mAdapter by lazy { MemberAdapter() }

    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_member_edit_select
    }


    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): MemberEditSelectVM {
        return ViewModelProvider(this).get(MemberEditSelectVM::class.java)
    }


    override fun getToolbarView(): ConstraintLayout {
        return binding.toolbar.mvvmToolbar
    }

    override fun initView(bundle: Bundle?) {
        // Stored before any tap can happen, because onItemClick forwards this value unchanged.
        viewModel.actionType = MemberActionType.valueOfType(intent.getIntExtra("KEY_ACTION_TYPE", 0))
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        binding.toolbar.setCallback {
            finish()
        }
    }

    override fun initViewObservable() {
        viewModel.subUsers.observe(this, Observer {
            // A null or empty emission leaves the list as it was instead of clearing it.
            if (it != null && it.isNotEmpty()) {
                mAdapter.setList(it)
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        // Every tap opens the editor in edit mode for the tapped member; this screen stays open
        // underneath.
        MemberEditActivity.startFrom(this, viewModel.actionType, true, item)
    }

    companion object {
        /**
         * Only the action type is passed on; the activity argument is used only to build the
         * Intent.
         */
        fun startFrom(activity: Activity, actionType: MemberActionType) {
            val intent = Intent(activity, MemberEditSelectActivity::class.java)
            intent.putExtra("KEY_ACTION_TYPE", actionType.type)
            ActivityUtils.startActivity(intent)
        }
    }
}
