/*
 * Shows the user's profile screen, where a header, menu rows and a message icon open account info,
 * help feedback, user agreement, about, settings and inbox screens. initView wires those clicks,
 * moves the message icon below the status bar, and links MineViewModel's observable fields to
 * account data and to the red-dot flag from MessageRedPointManager. The layout reads those fields
 * through BR.viewModel. onResume asks the view model to refresh account info on every return to
 * the screen, so edits made in other screens can appear once the account LiveData emits.
 */
package com.nortevik.vesynccn.mine

import android.os.Bundle
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.MessageRedPointManager
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesynccn.BR
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.FragmentMineBinding
import com.nortevik.vesynccn.message.inbox.InboxMainActivity
import com.nortevik.vesynccn.mine.settings.AboutActivity
import com.nortevik.vesynccn.mine.settings.AccountInfoActivity
import com.nortevik.vesynccn.mine.settings.SettingsActivity
import com.nortevik.vesynccn.mine.settings.UserAgreementActivity

class MineFragment : BaseMvvmFragment<FragmentMineBinding, MineViewModel>() {
    override fun layoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initVariableId(): Int {
        // 绑定变量 id
        return BR.viewModel
    }

    override fun createViewModel(fragment: Fragment): MineViewModel {
        return ViewModelProvider(fragment).get(MineViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        reSetMsgImgLayoutParams()
        requireView().findViewById<ConstraintLayout>(R.id.cl_header).setOnClickListener {
            ActivityUtils.startActivity(
                AccountInfoActivity::class.java
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_help_feedback).setOnClickListener {
            // The provider is looked up on each tap and may be null, in which case the tap does
            // nothing.
            val deviceMainProvider: IDeviceMainProvider? =
                ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
            deviceMainProvider?.startDeviceFeedbackSelectActivity()
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_agreement).setOnClickListener {
            ActivityUtils.startActivity(
                UserAgreementActivity::class.java
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_about).setOnClickListener {
            ActivityUtils.startActivity(
                AboutActivity::class.java
            )
        }
        requireView().findViewById<ConstraintLayout>(R.id.cl_settings).setOnClickListener {
            ActivityUtils.startActivity(
                SettingsActivity::class.java
            )
        }
        requireView().findViewById<ImageView>(R.id.iv_message).setOnClickListener {
            ActivityUtils.startActivity(InboxMainActivity::class.java)
        }
        // Passes the fragment as lifecycle owner, so the account and upgrade observers stop when
        // the fragment is destroyed.
        viewModel.observeDataInfo(this)
        // The red-dot LiveData is copied into hadNewMessage, which the layout can read through the
        // bound view model.
        MessageRedPointManager.getRedPoint().observe(this) { hadNew ->
            if (hadNew) {
                viewModel.hadNewMessage.set(true)
            } else {
                viewModel.hadNewMessage.set(false)
            }
        }
    }

    /**
     * 将消息图标下移状态栏的高度
     */
    fun reSetMsgImgLayoutParams() {
        var barHeight = SystemBarHelper.getStatusBarHeight(activity)
        // Falls back to 20 dp when the helper reports a height of 0, so the icon is still pushed
        // down by a usable amount.
        if (barHeight == 0) {
            barHeight = DensityUtils.dp2px(activity, 20f)
        }
        val msgLayoutParams =
            requireView().findViewById<ImageView>(R.id.iv_message)
                .layoutParams as ConstraintLayout.LayoutParams
        // Adds to the margin set in the layout instead of replacing it: 16 px from XML plus a 72
        // px bar gives 88 px.
        msgLayoutParams.topMargin += barHeight
        requireView().findViewById<ImageView>(R.id.iv_message).layoutParams = msgLayoutParams
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after coming back from AccountInfoActivity; the nickname
        // and avatar change only when the provider's account LiveData emits.
        viewModel.refreshAccountInfo()
    }
}
