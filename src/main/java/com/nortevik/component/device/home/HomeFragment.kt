/*
 * Runs the device home screen: a collapsing app bar sits over a pull-to-refresh area, and below it
 * a tab strip drives a ViewPager2 of device lists, with buttons to manage homes and to add
 * devices. initView sizes the header for the status bar, wires the clicks, the refresh and the
 * tabs, then asks HomeViewModel for the home list and starts its interval. initViewObservable
 * sends adapter data into the pager and reacts to terms-version changes. Edit-mode state moves
 * through an activity-scoped ControllerViewModel, which the host drives through the
 * HomeFragmentController overrides and the HomeFragmentListener it registers.
 */
package com.nortevik.component.device.home

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceFragmentHomeBinding
import com.nortevik.component.device.home.adapter.DeviceListPageAdapter
import com.nortevik.component.device.homemanager.HomeManagerActivity
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.compDevice.viewController.HomeFragmentController
import com.nortevik.componenthub.comp.compDevice.viewController.HomeFragmentListener
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.appconfig.AppConfigPreference
import com.nortevik.vesyncbase.appconfig.UserTermDialog
import com.nortevik.vesyncbase.base.Message
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.reviewguide.AppFeedbackGuideDialog
import com.nortevik.vesyncbase.reviewguide.AppReviewGuideDialog
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.flyco.tablayout.SlidingTabLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlin.math.abs
import kotlin.system.exitProcess

class HomeFragment : HomeFragmentController<DeviceFragmentHomeBinding, HomeViewModel>() {
    /**
     * Set in initControllerObservable from the activity scope; the selectAll, done, moveDevice and
     * other host calls below read it, so they throw if they run before it is set.
     */
    lateinit var controllerViewModel: ControllerViewModel

    /**
     * Created in initTabLayout, which must run before adapterDataLiveData delivers a tab list,
     * since that observer writes straight into it.
     */
    lateinit var deviceListAdapter: DeviceListPageAdapter

    /**
     * Registered through setClickListener; while it is null, edit-mode changes from
     * ControllerViewModel are ignored entirely, including the isEditing flag.
     */
    @JvmField
    var homeFragmentListener: HomeFragmentListener? = null

    override fun layoutId(): Int = R.layout.device_fragment_home

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(fragment: Fragment): HomeViewModel =
        ViewModelProvider(fragment).get(HomeViewModel::class.java)

    /**
     * resizeViewHeight runs first so the header sizes include the status bar before any offset
     * math below reads the collapsing toolbar height.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        resizeViewHeight()
        // The debounced click opens home management only when the view model reports a usable
        // network.
        ClickUtils.applyGlobalDebouncing(view?.findViewById<View>(R.id.tv_home_name)) {
            if (viewModel.checkNetWorkValid()) {
                ActivityUtils.startActivity(HomeManagerActivity::class.java)
            }
        }
        ClickUtils.applyGlobalDebouncing(view?.findViewById<View>(R.id.iv_add_device)) {
            if (viewModel.checkNetWorkValid()) {
                // The add-device provider is looked up through ARouter on each click rather than
                // held.
                val deviceMainProvider = ARouter.getInstance().navigation(IDeviceMainProvider::class.java)
                deviceMainProvider.addDevice(AddDevicePageParam(AddDeviceType.TYPE_ADD_DEVICE.type))
            }
        }
        // The no-network icon retries the same list load that the screen starts with.
        ClickUtils.applyGlobalDebouncing(view?.findViewById<View>(R.id.iv_no_network)) {
            viewModel.getHomeListInfo()
        }
        initRefreshLayout()
        initTabLayout()
        viewModel.getHomeListInfo()
        // The interval started here is stopped in onDestroy.
        viewModel.startInterval(this)
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnMultiListener(object : SimpleMultiListener() {
            override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, maxDragHeight: Int) {
                // A header still out when Home closes is put back as the window goes, after the view.
                if (view == null) return
                // Content moves half the drag offset, and the parallax image grows by 0.45 times
                // the pull percent: at percent 0.5 both scales are 1.225, at 1.0 they are 1.45.
                requireView().findViewById<CoordinatorLayout>(R.id.main_content).translationY = offset / 2f
                requireView().findViewById<ImageView>(R.id.parallax).scaleX = (1 + percent * 0.45).toFloat()
                requireView().findViewById<ImageView>(R.id.parallax).scaleY = (1 + percent * 0.45).toFloat()
            }
        })
        // Recomputed on every offset change, so a change in the collapsing toolbar's height is
        // picked up on the next scroll.
        var distanceY = 0

        requireView().findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            //verticalOffset是内容向上移动的距离，是负数哦。
            run {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.shape = GradientDrawable.RECTANGLE
                // Collapse distance is the collapsing toolbar height minus the status bar plus
                // 12dp; for example, 600px minus 60px plus 36px (12dp at 3x) gives 576.
                distanceY = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).height - SystemBarHelper.getStatusBarHeight(context) + DensityUtils.dp2px(requireContext(), 12f)
                LogHelper.d("distanceY = $distanceY verticalOffset = $verticalOffset")
                // With distance 576, an offset of -288 gives percent 0.5.
                val percent = abs(verticalOffset) / distanceY.toFloat()
                LogHelper.d(percent.toString())
                val dimension: Float = DensityUtils.dp2px(requireContext(), 20f) * (1 - percent)
                // Only the first four radii, the top-left and top-right corners, are rounded: 20dp
                // at rest, 10dp at percent 0.5, square when fully collapsed.
                gradientDrawable.cornerRadii = floatArrayOf(dimension, dimension, dimension, dimension, 0f, 0f, 0f, 0f)
                // The strip's gray goes from 247 at rest to 255 when collapsed; at percent 0.5 it
                // is 251.
                val fl: Int = 247 + (8 * percent).toInt()
                gradientDrawable.setColor(Color.argb(255, fl, fl, fl))
                requireView().findViewById<RelativeLayout>(R.id.rl_st_bg).background = gradientDrawable
                // The toolbar fades in to white with alpha percent times 255, about 127 at half
                // collapse.
                requireView().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(Color.argb((percent * 255).toInt(), 255, 255, 255))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 carries province, city and county names; any extra that is missing is
        // passed on as null.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            viewModel.updateAddress(data?.getStringExtra("key_province_name"),
                    data?.getStringExtra("key_city_name"), data?.getStringExtra("key_county_name"), false)
        }
    }

    /**
     * The status bar height is added to the app bar height, the collapsing toolbar height and the
     * home name's top margin, while the toolbar's height is set to exactly that height.
     */
    fun resizeViewHeight() {
        var statusBarHeight = SystemBarHelper.getStatusBarHeight(activity)
        /**
         * 部分手机状态栏高度(SystemBarHelper.getStatusBarHeight获取)为0
         */
        if (statusBarHeight == 0) {
            // When the helper reports 0, 20dp is used instead so the header still clears the
            // status bar.
            statusBarHeight = DensityUtils.dp2px(activity, 20f)
        }
        run {
            //增加高度
            val layoutParams = requireView().findViewById<AppBarLayout>(R.id.appbar_layout).layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height += statusBarHeight
            requireView().findViewById<AppBarLayout>(R.id.appbar_layout).layoutParams = layoutParams
        }
        run {
            val layoutParams = requireView().findViewById<TextView>(R.id.tv_home_name).layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin += statusBarHeight
            requireView().findViewById<TextView>(R.id.tv_home_name).layoutParams = layoutParams
        }

        run {
            //增加高度
            val layoutParams = requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).layoutParams as AppBarLayout.LayoutParams
            layoutParams.height += statusBarHeight
            requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).layoutParams = layoutParams
        }
        run {
            val layoutParams = requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams as CollapsingToolbarLayout.LayoutParams
            layoutParams.height = statusBarHeight
            requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams = layoutParams
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        initControllerObservable()
        viewModel.homeInfoObserve(this)
        // Each new tab list replaces the adapter's pages, and the tab strip is told to rebuild so
        // its titles match.
        viewModel.adapterDataLiveData.observe(this, Observer {
            deviceListAdapter.setTabList(it)
            requireView().findViewById<SlidingTabLayout>(R.id.main_tab_layout).notifyDataSetChanged()
        })

        viewModel.termsVersionLiveData.observe(this) {
            // The dialog appears only when the preference check says this terms version needs
            // showing.
            if (AppConfigPreference.shouldShowTermsUpdate(it)) {
                UserTermDialog.init(childFragmentManager, this@HomeFragment)
                        .setTermsType(2)
                        .setNegativeButton {
                            // Declining records the refusal and the current version, then ends the
                            // process; killProcess comes first and exitProcess follows.
                            AppConfigPreference.hasDisagreePrivacyProtocol = true
                            AppConfigPreference.setPlatformPrivacyProtocolVersion(viewModel.termsVersionLiveData.value)
                            Process.killProcess(Process.myPid())
                            exitProcess(0)
                        }
                        .setPositiveButton {
                            // Accepting clears the refusal flag and stores the same version.
                            AppConfigPreference.hasDisagreePrivacyProtocol = false
                            AppConfigPreference.setPlatformPrivacyProtocolVersion(viewModel.termsVersionLiveData.value)
                        }.show()
            }
        }

    }

    fun initRefreshLayout() {
//设置是否可以下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            // Pull-to-refresh calls refreshData, and any emission on refreshLiveData ends the
            // spinner, whatever its value.
            this.setEnableRefresh(true)
            //下拉刷新监听
            this.setOnRefreshListener {
                LogHelper.d("下拉刷新")
                viewModel.refreshData()
            }
        }

        viewModel.refreshLiveData.observe(this, Observer {
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        })

    }

    fun initTabLayout() {
        deviceListAdapter = DeviceListPageAdapter(this)
        // The adapter is attached before setViewPager so the tab strip binds to a pager that
        // already has pages.
        requireView().findViewById<ViewPager2>(R.id.viewpager).adapter = deviceListAdapter
        requireView().findViewById<SlidingTabLayout>(R.id.main_tab_layout).apply {
            this.setViewPager(requireView().findViewById<ViewPager2>(R.id.viewpager))
        }
    }

    fun initControllerObservable() {
        // Activity scope means any fragment of the same activity that asks for ControllerViewModel
        // gets this same instance.
        controllerViewModel = ViewModelProvider(requireActivity()).get(ControllerViewModel::class.java)
        controllerViewModel.showEditViewLiveData.observe(this, Observer {
            LogHelper.d("onItemLongClickLiveData observe")
            if (homeFragmentListener != null) {
                LogHelper.d("homeFragmentListener")
                viewModel.isEditing = it
                // Edit mode turns off paging swipes, tab clicks and pull refresh, and leaving it
                // turns them back on, before the listener shows or hides its edit view.
                requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = !it
                requireView().findViewById<SlidingTabLayout>(R.id.main_tab_layout).setAllTabViewClickable(!it)
                requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setEnableRefresh(!it)
                homeFragmentListener?.showEditView(it)
            }
        })

        controllerViewModel.onItemSelectChangeLiveData.observe(this, Observer {
            // Selection counts pass straight to the host listener, if one is set.
            homeFragmentListener?.onItemSelectChange(it.selectCounts, it.totalCounts)
        })
    }


    override fun handleEvent(msg: Message) {
        super.handleEvent(msg)
        LogHelper.i("handleEvent msg = $msg")
        // Message code 1 is the cue to open the review guide.
        if (msg.code == 1) {
            openReviewGuide()
        }
    }

    fun openReviewGuide() {
        AppReviewGuideDialog.init(childFragmentManager, this).apply {
            this.setListener { rating ->
                viewModel.uploadUserReview(rating)
                // Ratings above 3 open the store page; 3 and below open the feedback dialog, after
                // the rating is uploaded either way.
                if (rating > 3) {
                    gotoMarket()
                } else {
                    gotoFeedback()
                }
            }
        }.show()
    }

    fun gotoFeedback() {
        AppFeedbackGuideDialog.init(childFragmentManager, this).show()
    }

    fun gotoMarket() {
        // If starting the store intent throws ActivityNotFoundException, the stack trace is
        // printed and nothing else happens.
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + "com.nortevik.vesynccn"))
            ActivityUtils.startActivity(intent)
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
        }
    }

    /**
     * Marks that onCreate just ran, so the first onResume skips a reload that initView already
     * makes.
     */
    @JvmField
    var isFromOnCreate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFromOnCreate = true
    }

    override fun onResume() {
        super.onResume()
        // Later resumes refresh the list without the loading indicator.
        if (!isFromOnCreate)
            viewModel.getHomeListInfo(withLoading = false)
        isFromOnCreate = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the view model may not exist yet if the fragment is destroyed early.
        if (isViewModelInitialized()) {
            viewModel.stopInterval()
        }
    }

    override fun setClickListener(listener: HomeFragmentListener) {
        this.homeFragmentListener = listener
    }

    override fun unSelectAll() {
        controllerViewModel.unSelectAll()
    }

    override fun selectAll() {
        controllerViewModel.selectAll()
    }

    /**
     * Swipes and tab clicks are restored here directly before ControllerViewModel is told the edit
     * is done.
     */
    override fun done() {
        LogHelper.d("done")
        requireView().findViewById<ViewPager2>(R.id.viewpager).isUserInputEnabled = true
        requireView().findViewById<SlidingTabLayout>(R.id.main_tab_layout).setAllTabViewClickable(true)
        controllerViewModel.done()
    }

    /**
     * Like the other host actions, this needs initControllerObservable to have run first.
     */
    override fun moveDevice() {
        controllerViewModel.moveDevice()
    }

    override fun renameDevice() {
        controllerViewModel.renameDevice()
    }

    override fun deleteDevice() {
        controllerViewModel.deleteDevice()
    }

}
