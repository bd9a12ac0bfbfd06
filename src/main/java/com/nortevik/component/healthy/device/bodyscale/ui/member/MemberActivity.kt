/*
 * Shows the scale's sub-users in one list whose title, toolbar icons, bottom buttons and tap
 * behaviour all depend on the MemberActionType read from the launching Intent. startFrom packs the
 * action type, an optional pending WeightingData and an optional unconfirmed user under string
 * keys that initView, setList and the click handlers read back, so those keys must stay identical
 * in both places. initView stores the action type on MemberVM before initToolbar and initBottomBtn
 * run, because both branch on it. Member lists arrive through MemberVM.subUsers and pass through
 * setList, and a tap either opens an editor, switches the current user and saves the pending
 * measurement, or hands the chosen user back through shareVM before finishing.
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
import com.nortevik.component.healthy.device.bodyscale.ui.member.vm.MemberVM
import com.nortevik.component.healthy.device.bodyscale.utils.MMKVHelper
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityMemberBinding
import com.nortevik.vesyncbase.bluetooth.devices.bodyscale.data.WeightingData
import com.nortevik.vesyncbase.database.entity.bodyscale.SubUserEntity
import kotlin.math.abs

class MemberActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityMemberBinding, MemberVM>(),
    OnItemClickListener {

    val mAdapter by lazy { MemberAdapter() }

    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_member
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): MemberVM {
        return ViewModelProvider(this).get(MemberVM::class.java)
    }

    override fun getToolbarView(): ConstraintLayout {
        return binding.toolbar.mvvmToolbar
    }

    override fun initView(bundle: Bundle?) {
        // The action type has to be set first, since initToolbar, initBottomBtn and onItemClick
        // all branch on it.
        viewModel.actionType = MemberActionType.valueOfType(intent.getIntExtra("KEY_ACTION_TYPE", 0))
        val unconfirmedSelectUser = intent.getParcelableExtra<SubUserEntity>("KEY_UNCONFIRMED_SELECT_USER")
        // The adapter's unconfirmed selection is only replaced when a user was actually passed;
        // startFrom always writes this extra, but it reads back as null when no user was given.
        if(unconfirmedSelectUser != null) mAdapter.unConfirmedSelectUser = unconfirmedSelectUser
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
        initToolbar()
        initBottomBtn()
        initClick()
    }

    fun initClick() {
        binding.toolbar.setCallback {
            finish()
        }
        // A pull-to-refresh asks MemberVM to reload users from the cloud; the spinner is stopped
        // later by whichever of the subUsers or refreshEnd observers fires.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshCloudUser()
        }
    }

    override fun initViewObservable() {
        viewModel.subUsers.observe(this, Observer {
            if (it != null && it.isNotEmpty()) {
                setList(it)
                // At 256 or more members the add control is hidden: the bottom button in choose
                // mode, the toolbar's right icon otherwise. For example, 256 members in
                // MEMBER_FROM_SETTINGS makes the right icon invisible, while 255 makes it visible
                // again.
                if (it.size >= 256) {
                    if (viewModel.actionType == MemberActionType.MEMBER_CHOOSE) {
                        binding.btnAddMember.visibility = View.GONE
                    } else {
                        binding.toolbar.rightIcon.visibility = View.INVISIBLE
                    }
                } else {
                    binding.toolbar.rightIcon.visibility = View.VISIBLE
                    if (viewModel.actionType == MemberActionType.MEMBER_CHOOSE) {
                        binding.btnAddMember.visibility = View.VISIBLE
                    }
                }
            }
            // The spinner is stopped even when the list is null or empty, so a refresh that
            // returns no members still ends.
            if(binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
        })
        viewModel.refreshEnd.observe(this) {
            if(binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.isRefreshing = false
            }
        }
        // A successful user creation reported through shareVM closes this list too.
        shareVM.createUserSuccessNeedBack.observe(this) {
            finish()
        }
    }

    fun setList(it: List<SubUserEntity>) {
        var newList = it
        // In baby mode only members near the pending measurement are offered. For example, with a
        // pending weight of 60000 g, a member whose last weight is 62500 g stays (difference
        // 2500), one at 63500 g is dropped (difference 3500), and members with no last weight are
        // always dropped. Without pending data the list is shown unfiltered.
        if (viewModel.actionType == MemberActionType.BABY_MODE_CHOOSE) {
            val preData: WeightingData? = intent.getParcelableExtra("KEY_PRE_SAVE_DATA")
            if(preData != null) {
                // only members whose last weight is within 3000 g of the pending measurement
                newList = it.filter {
                    it.lastScaleWeightData != null && abs(it.lastWeightG - preData.weightG) <= 3000
                }
            }
        }
        mAdapter.setList(newList)
    }

    fun initToolbar() {
        // The three measurement-assignment modes share one title; only the unconfirmed-data mode
        // shows the left icon, while the weigh-in and baby modes hide it.
        if (viewModel.actionType == MemberActionType.MEMBER_WEIGH_IN || viewModel.actionType == MemberActionType.BABY_MODE_CHOOSE || viewModel.actionType == MemberActionType.MEMBER_UNCONFIRMED_DATA_CHOOSE) {
            if(viewModel.actionType == MemberActionType.MEMBER_UNCONFIRMED_DATA_CHOOSE) {
                binding.toolbar.leftIcon.visibility = View.VISIBLE
            } else {
                binding.toolbar.leftIcon.visibility = View.INVISIBLE
            }
            viewModel.title.set(resources.getString(R.string.healthy_title_whose_weigh_in))
        } else if (viewModel.actionType == MemberActionType.MEMBER_CHOOSE) {
            viewModel.title.set(resources.getString(R.string.healthy_member_choose))
        } else {
            viewModel.title.set(resources.getString(R.string.healthy_member_manager))
        }
        initToolbarRight()
    }

    fun initToolbarRight() {
        // In choose mode the right icon leads to picking a member to edit; in every other mode it
        // leads to adding one.
        val rightResId = if (viewModel.actionType == MemberActionType.MEMBER_CHOOSE) {
            R.drawable.healthy_edit_member_green
        } else {
            R.drawable.healthy_add_green
        }
        binding.toolbar.rightIcon.setImageResource(rightResId)
        binding.toolbar.rightIcon.setOnClickListener {
            if (viewModel.actionType == MemberActionType.MEMBER_CHOOSE) {
                MemberEditSelectActivity.startFrom(this, viewModel.actionType)
            } else if(viewModel.actionType == MemberActionType.MEMBER_FROM_SETTINGS || viewModel.actionType == MemberActionType.MEMBER_UNCONFIRMED_DATA_CHOOSE) {
                MemberEditActivity.startFrom(this, viewModel.actionType)
            } else if (viewModel.actionType == MemberActionType.MEMBER_WEIGH_IN || viewModel.actionType == MemberActionType.BABY_MODE_CHOOSE) {
                // The pending measurement is forwarded so the member editor receives it along with
                // the action type.
                val data: WeightingData? = intent.getParcelableExtra("KEY_PRE_SAVE_DATA")
                MemberEditActivity.startFrom(this, viewModel.actionType, data = data)
            }
        }
    }

    fun initBottomBtn() {
        // Choose mode gets an add button, the two weigh-in modes get a "don't save" link that just
        // closes the screen, and the remaining modes hide that link.
        if (viewModel.actionType == MemberActionType.MEMBER_CHOOSE) {
            binding.btnAddMember.setOnClickListener {
                MemberEditActivity.startFrom(this, viewModel.actionType)
            }
        } else if(viewModel.actionType == MemberActionType.MEMBER_WEIGH_IN || viewModel.actionType == MemberActionType.BABY_MODE_CHOOSE){
            binding.tvDontSave.visibility = View.VISIBLE
            binding.tvDontSave.setOnClickListener {
                finish()
            }
        } else binding.tvDontSave.visibility = View.GONE
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.getItem(position)
        when (viewModel.actionType) {
            MemberActionType.MEMBER_FROM_SETTINGS -> {
                MemberEditActivity.startFrom(this, viewModel.actionType, true, item)
            }
            MemberActionType.MEMBER_CHOOSE -> {
                MMKVHelper.setCurrentScaleUser(item)
                shareVM.currentUserChangeLiveData.value = true
                finish()
            }
            MemberActionType.MEMBER_WEIGH_IN -> {
                // The current user is switched, and the change broadcast, only when there is none
                // or the tapped member has a different userId, so tapping the current user
                // triggers no change event.
                if(viewModel.currentUser.value == null || viewModel.currentUser.value!!.userId != item.userId ) {
                    MMKVHelper.setCurrentScaleUser(item)
                    shareVM.currentUserChangeLiveData.value = true
                }
                val preData: WeightingData? = intent.getParcelableExtra("KEY_PRE_SAVE_DATA")
                if(preData != null) {
                    // The activity finishes only from the save callback; if no pending data was
                    // passed, nothing is saved and the screen stays open.
                    viewModel.saveWeightingData(preData, item, false, {
                        finish()
                    })
                }
            }
            MemberActionType.BABY_MODE_CHOOSE -> {
                if(viewModel.currentUser.value == null || viewModel.currentUser.value!!.userId != item.userId ) {
                    MMKVHelper.setCurrentScaleUser(item)
                    shareVM.currentUserChangeLiveData.value = true
                }
                val preData: WeightingData? = intent.getParcelableExtra("KEY_PRE_SAVE_DATA")
                if(preData != null) {
                    // Same flow as weigh-in, except that saveWeightingData is called with true
                    // instead of false.
                    viewModel.saveWeightingData(preData, item, true, {
                        finish()
                    })
                }
            }
            MemberActionType.MEMBER_UNCONFIRMED_DATA_CHOOSE -> {
                // The chosen member is handed back to the caller through shareVM instead of
                // changing the current user.
                shareVM.unconfirmedDataSelectUser.value = item
                finish()
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Only activity is required; data and unconfirmedUser default to null and are still
         * written, and they read back as null on the receiving side.
         */
        fun startFrom(
            activity: Activity,
            actionType: MemberActionType,
            data: WeightingData? = null,
            unconfirmedUser: SubUserEntity? = null
        ) {
            val intent = Intent(activity, MemberActivity::class.java)
            intent.putExtra("KEY_ACTION_TYPE", actionType.type)
            intent.putExtra("KEY_PRE_SAVE_DATA", data)
            intent.putExtra("KEY_UNCONFIRMED_SELECT_USER", unconfirmedUser)
            ActivityUtils.startActivity(intent)
        }
    }
}
