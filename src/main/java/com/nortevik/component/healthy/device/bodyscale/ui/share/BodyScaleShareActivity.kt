/*
 * Shows the latest body-scale reading for the current user as a shareable page, with today's date,
 * the user's avatar or initial, the user's name and a grid of health index items. initView makes
 * room for the status bar, wires the back button and scroll listener, and captures the QR code
 * area as a bitmap after its first draw. initViewObservable reacts to the view model's lastWeight
 * and currentUser. When there is no usable weight, a dialog ends the screen. Otherwise
 * setAdapterData fills the grid. onDestroy recycles the captured bitmap.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.share

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexEnum
import com.nortevik.component.healthy.device.bodyscale.model.HealthIndexItem
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.share.vm.BodyScaleShareVM
import com.nortevik.component.healthy.device.bodyscale.ui.weight.adapter.WeightDetailAdapter
import com.nortevik.component.healthy.device.bodyscale.utils.BodyScaleUtil
import com.nortevik.component.healthy.device.common.utils.ScreenUtils
import com.nortevik.component.healthy.device.common.utils.MelranixDateFormatUtils
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityShareBinding
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 秤数据分享界面
 **/
class BodyScaleShareActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityShareBinding, BodyScaleShareVM>() {
    /**
     * Records the toolbar background the scroll listener last applied. It stores a color resource
     * id, not a color value.
     */
    private var toolBarBgColor: Int = Color.TRANSPARENT
    private var weightDetailAdapter: WeightDetailAdapter? = null
    /**
     * Bitmap of the QR code area. It stays null until the first draw pass, and that null check is
     * what limits the capture to a single time.
     */
    private var qrCodeBitmap: Bitmap? = null

    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_share
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): BodyScaleShareVM {
        return ViewModelProvider(this).get(BodyScaleShareVM::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setPadding(this, binding.rlToolbar)
        // The header grows by the status bar height so its content is not hidden under the status
        // bar. The avatar's top margin below is shifted by the same amount to keep its position
        // within the header.
        binding.rlTop.layoutParams.height = binding.rlTop.layoutParams.height + SystemBarHelper.getStatusBarHeight(this)
        val clAvatarLayoutParams = (binding.clAvatar.layoutParams as ConstraintLayout.LayoutParams)
        val clAvatarMargin = clAvatarLayoutParams.topMargin
        (binding.clAvatar.layoutParams as ConstraintLayout.LayoutParams).topMargin =
            clAvatarMargin + SystemBarHelper.getStatusBarHeight(this)

        // Turns the pattern into a form suited to the device locale, then formats the current date
        // with it.
        val dateString =
            MelranixDateFormatUtils.getLocalizePattern("yyyy.MM.dd EEEE", Locale.getDefault())
        binding.tvDate.text = SimpleDateFormat(
            dateString,
            Locale.getDefault()
        ).format(Date())

        binding.toolbarLeftIcon.click {
            finish()
        }
        binding.tvShare.click {
        }
        // The adapter is only created here. It is attached to the RecyclerView later, in
        // setAdapterData, once a reading arrives.
        weightDetailAdapter = WeightDetailAdapter()
        binding.nestedScrollView.setOnScrollChangeListener(mOnScrollListener)
        // 绘制后截取二维码区域并隐藏
        binding.clQrCode.viewTreeObserver.addOnDrawListener {
            if (qrCodeBitmap == null) {
                qrCodeBitmap = ScreenUtils.getViewBitmap(binding.clQrCode)
                binding.clQrCode.visibility = View.GONE
            }
        }

    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.lastWeight.observe(this) {
            // A missing reading and a reading of zero grams are both treated as having nothing to
            // share.
            if (it == null || it.weightG == 0) {
                val dialog = IOSMsgDialog.init(supportFragmentManager)
                dialog.setTitle(getString(R.string.healthy_share_tip))
                // Making the dialog non-cancelable means Back or an outside tap cannot dismiss it.
                // The Return button is the only way out, and it closes the activity.
                val returnDialog = dialog.setCancelableAll(false)
                returnDialog.setPositiveButton(getString(R.string.common_return)) {
                    finish()
                }
                returnDialog.show()
            } else {
                setAdapterData(it)
            }
        }
        viewModel.currentUser.observe(this) {
            // If there is an avatar URL, Glide loads it circle-cropped with a placeholder and a
            // crossfade. If not, a text avatar shows the first character of the nickname in upper
            // case, for example "anna" becomes "A".
            if (!TextUtils.isEmpty(it.avatarUrl)) {
                val options = RequestOptions().placeholder(R.drawable.healthy_default_avatar_nor).circleCrop()
                val builder = Glide.with(this).load(it.avatarUrl).apply(options)
                builder.transition(DrawableTransitionOptions().crossFade()).into(binding.ivUserAvatar)
                binding.tvUserAvatar.visibility = View.GONE
                binding.ivUserAvatar.visibility = View.VISIBLE
            } else {
                binding.ivUserAvatar.visibility = View.GONE
                binding.tvUserAvatar.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(it?.nickname)) {
                    binding.tvUserAvatar.text = it?.nickname?.substring(0, 1)?.uppercase(Locale.ROOT)
                }
            }
            binding.tvUserName.text = it?.nickname
        }
    }

    /**
     * Animations are switched off with zero durations and no change animations, so resetting the
     * list does not animate the grid.
     */
    fun setAdapterData(weightData: ScaleWeightDataEntity?) {
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).apply {
            changeDuration = 0
            addDuration = 0
            moveDuration = 0
            removeDuration = 0
            supportsChangeAnimations = false
        }
        // The column count of the grid comes from the layout type that BodyScaleUtil picks for
        // this reading.
        val type = BodyScaleUtil.obtainLayoutTypeByWeightData(weightData)
        val manager = GridLayoutManager(this, type.spanCount)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Every item takes exactly one span. With a spanCount of 3, for example, each row
            // holds three items.
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }
        binding.recyclerView.layoutManager = manager
        binding.recyclerView.adapter = weightDetailAdapter
        var innerEvaluationItems = BodyScaleUtil.createHealthIndexItems(weightData, viewModel.currentUser.value)
        if (weightDetailAdapter != null) {
            // Users who are not adults only see items of type WEIGHT. All other health indexes are
            // dropped before the list is handed to the adapter.
            if (!viewModel.isAdultUser()) {
                // 过滤只显示体重数值的列表
                val list = mutableListOf<HealthIndexItem>()
                innerEvaluationItems.forEach {
                    if (it.type == HealthIndexEnum.WEIGHT) {
                        list.add(it)
                    }
                }
                innerEvaluationItems = list
            }
            weightDetailAdapter?.setList(innerEvaluationItems, weightData)
        }
    }

    /**
     * 滚动监听，切换标题栏背景
     */
    private val mOnScrollListener =
        NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 20) {
                // Past 20 pixels of scroll the toolbar turns white so its icons stay readable. At
                // 20 or less it turns back to transparent.
                toolBarBgColor = R.color.white
                binding.rlToolbar.setBackgroundResource(R.color.white)
            } else {
                toolBarBgColor = R.color.transparent
                binding.rlToolbar.setBackgroundResource(R.color.transparent)
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the pixel memory of the snapshot. The safe call covers the case where the QR area
        // was never drawn.
        qrCodeBitmap?.recycle()
    }
}
