/*
 * Runs the add-device screen. It has a collapsible header with a Bluetooth auto-discovery list,
 * placed above a two-level list of supported models. Both view models are taken from the activity,
 * so a choice written here can be read by the pages opened later with push. Picking a scanned
 * device, or a model through AddDeviceListSecondaryItemBindListener, fills AddDeviceViewModel with
 * the network config data, calls prepare with the config type, and then pushes a guide page. An
 * app-bar offset listener turns the scroll position into one of three header states. When
 * isSelectDevice is true, the scan entry is hidden and back uses no slide-down animation.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.DeviceConfigModel
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.model.ScanBleDeviceItem
import com.nortevik.component.device.adddevice.ui.adapter.ScanBleDeviceListAdapter
import com.nortevik.component.device.adddevice.ui.view.AddDeviceTermsDialog
import com.nortevik.component.device.adddevice.ui.view.EnableBleScanDialog
import com.nortevik.component.device.adddevice.ui.view.LocationSettingDialog
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.LinkageRecyclerView
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkagePrimaryViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.defaults.DefaultLinkagePrimaryAdapterConfig
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceListBinding
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.makeLinks
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.google.android.material.appbar.AppBarLayout
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.math.abs

@SuppressLint("MissingPermission", "CheckResult")
class AddDeviceListFragment :
    BaseConfigFragment<DeviceFragmentAddDeviceListBinding, AddDeviceViewModel>() {
    /**
     * Last header state applied by the offset listener. It starts null, so the first offset
     * callback always applies one of the three states. After that, comparing against it stops the
     * same visibility and background changes from running again on every scroll pixel.
     */
    var state: CollapsingToolbarLayoutState? = null
    /**
     * Taken from the activity and resolved lazily, because requireActivity only works once the
     * fragment is attached. It holds the flow-wide data read here: hasResetDevice, hasInstallPage
     * and the selected config-model UI data.
     */
    val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity())[AddDeviceMainViewModel::class.java]
    }

    /**
     * Which state applies depends on the app-bar offset: an offset of 0 means EXPANDED, an
     * absolute offset that reaches totalScrollRange means COLLAPSED, and any offset in between
     * means INTERNEDIATE.
     */
    enum class CollapsingToolbarLayoutState {
        EXPANDED,
        COLLAPSED,
        INTERNEDIATE
    }

    override fun layoutId(): Int {
        return R.layout.device_fragment_add_device_list
    }

    override fun initVariableId(): Int {
        return BR.addDeviceViewModel
    }

    /**
     * Ignores the fragment argument and scopes the view model to the activity. Any fragment in the
     * same activity that asks for AddDeviceViewModel therefore gets this instance and the
     * selection data written into it.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity())[AddDeviceViewModel::class.java]
    }

    /**
     * The toolbar is set up before the lists, so the offset listener already exists when data
     * first expands the header. The back callback is tied to this fragment's lifecycle, so system
     * back runs goBack only while the fragment is started.
     */
    override fun initView(mSaveInstanceState: Bundle?) {
        super.initView(mSaveInstanceState)
        setupToolBar()

        requireActivity().onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })

        setupScanDeviceList()
        setupConfigDeviceList()
    }

    fun setupToolBar() {
        val selected = viewModel.isSelectDevice.get()
        // In select-device mode the toolbar height is first set to 56dp, converted to pixels for
        // the screen density, and only then passed to SystemBarHelper.
        if (selected) {
            val params = requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams
            params.height = DensityUtils.dp2px(activity, 56f)
            requireView().findViewById<Toolbar>(R.id.toolbar).layoutParams = params
        }
        SystemBarHelper.setHeightAndPadding(context, requireView().findViewById(R.id.toolbar))
        SystemBarHelper.setHeightAndPadding(
            context,
            requireView().findViewById(R.id.scan_list_layout)
        )
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            goBack()
        }
        // The visibility read here is written by the offset listener below. The tap therefore
        // follows the last settled header state, not the current offset. In the intermediate state
        // it keeps whatever the previous state set.
        requireView().findViewById<RelativeLayout>(R.id.scan_animation_layout).setOnClickListener {
            // 下拉箭头显示时，点击才有效
            if (viewModel.autoDiscoveryArrowVisibility.get() == View.VISIBLE) {
                //  收起时点击展开，否则点击收起
                val layoutVisibility = viewModel.autoDiscoveryLayoutVisibility.get()
                if (layoutVisibility == View.GONE) {
                    requireView().findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(true)
                } else {
                    requireView().findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(false)
                }
            }
        }
        // The offset i is 0 when the bar is fully open and goes negative as it collapses. For
        // example, with a totalScrollRange of 300, an i of -300 is COLLAPSED and an i of -120 is
        // INTERNEDIATE. Each branch does its work only when the header enters that state.
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout)
            .addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, i ->
                if (i == 0) {
                    if (state != CollapsingToolbarLayoutState.EXPANDED) {
                        state =
                            CollapsingToolbarLayoutState.EXPANDED
                        viewModel.autoDiscoveryLayoutVisibility.set(View.VISIBLE)
                        // 展开状态不显示数字提示
                        viewModel.autoDiscoveryNumVisibility.set(View.GONE)
                        // With no arrow shown, the header gets the shape rounded on all corners.
                        // With the arrow, it gets the shape rounded only at the top.
                        if (viewModel.autoDiscoveryArrowVisibility.get() == View.GONE) {
                            requireView().findViewById<RelativeLayout>(R.id.scan_animation_layout)
                                .setBackground(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.shape_ffffff_radius8
                                    )
                                )
                        } else {
                            requireView().findViewById<RelativeLayout>(R.id.scan_animation_layout)
                                .setBackground(
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.shape_ffffff_radius8_top
                                    )
                                )
                        }
                        viewModel.autoDiscoveryArrowIcon.set(R.drawable.add_device_icon_arrow_up_black)
                    }
                } else if (abs(i) >= appBarLayout.totalScrollRange) {
                    //  收缩状态隐藏设备扫描，显示下拉箭头
                    if (state != CollapsingToolbarLayoutState.COLLAPSED) {
                        state = CollapsingToolbarLayoutState.COLLAPSED
                        viewModel.autoDiscoveryLayoutVisibility.set(View.GONE)
                        viewModel.autoDiscoveryArrowVisibility.set(View.VISIBLE)
                        // The count badge shows only when at least one device has been found. For
                        // example, an autoDiscoveryNum of 3 displays "3", and 0 hides the badge.
                        if (viewModel.autoDiscoveryNum.get() >= 1) {
                            viewModel.autoDiscoveryNumDisplay
                                .set("${viewModel.autoDiscoveryNum.get()}")
                            viewModel.autoDiscoveryNumVisibility.set(View.VISIBLE)
                        } else {
                            viewModel.autoDiscoveryNumVisibility.set(View.GONE)
                        }

                        requireView().findViewById<RelativeLayout>(R.id.scan_animation_layout)
                            .setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.shape_ffffff_radius8
                                )
                            )
                        viewModel.autoDiscoveryArrowIcon
                            .set(R.drawable.add_device_icon_arrow_down_black)
                    }

                } else {
                    if (state != CollapsingToolbarLayoutState.INTERNEDIATE) {
                        // Only the background changes here. The layout, arrow and badge visibility
                        // stay as the previous state left them.
                        state = CollapsingToolbarLayoutState.INTERNEDIATE
                        //  中间状态展开和收起时显示一样的
                        requireView().findViewById<RelativeLayout>(R.id.scan_animation_layout)
                            .setBackground(
                                ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.shape_ffffff_radius8_top
                                )
                            )
                    }
                }
            })
        // 设置默认折叠
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(false)
    }

    /**
     * Asks the view model to finish first, then replaces the exit animation only in normal list
     * mode. Select mode keeps the default transition.
     */
    fun goBack() {
        viewModel.finish()
        if (!viewModel.isSelectDevice.get()) {
            //list页退出时使用的动画
            requireActivity().overridePendingTransition(R.anim.fake_anim, R.anim.slide_down_out)
        }
    }


    /**
     * Built once on first access and then reused. The BLE status observer and
     * EnableBleScanClickListener both use this same instance, which is attached to this fragment's
     * childFragmentManager.
     */
    val enableBleScanDialog: EnableBleScanDialog by lazy {
        EnableBleScanDialog.init(childFragmentManager).apply { setCancelableOutside(true) }
    }
    /**
     * Created together with the fragment. Its rows come only from autoDiscoveryDeviceListLiveData,
     * observed in initViewObservable.
     */
    val scanListAdapter: ScanBleDeviceListAdapter = ScanBleDeviceListAdapter()

    /**
     * Attaches the adapter and its selection listener in both modes. In select mode only the
     * visibility flag for the scan layout is set to GONE.
     */
    fun setupScanDeviceList() {
        if (viewModel.isSelectDevice.get()) {
            // 选择设备时隐藏蓝牙扫描入口
            viewModel.scanLayoutVisibility.set(View.GONE)
        }
        requireView().findViewById<RecyclerView>(R.id.scan_device_list).adapter =
            this.scanListAdapter
        scanListAdapter.setItemSelectedListener(object :
            ScanBleDeviceListAdapter.OnItemSelectedListener {
            override fun onSelected(view: View, item: ScanBleDeviceItem) {
                val deviceConfig = item.deviceConfig
                //Whether to browse for the terms(蓝牙扫描配网)
                Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
                    if (DeviceConfigModel.isShowTermsDialog(deviceConfig.entranceID)) {
                        val dialog = AddDeviceTermsDialog.init(childFragmentManager, requireActivity())
                        dialog.setNegativeButton { }
                        dialog.setPositiveButton {
                            emitter.onNext(true)
                        }
                        dialog.show()
                    } else {
                        emitter.onNext(true)
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Requires incidentalInfoList to hold at least one entry, because index 0
                        // is read for the config model. This path sets autoDiscovery to true and
                        // stores the scanned bleDevice and its configStatus. The model-list path
                        // instead sets autoDiscovery and autoDiscoveryConnect to false and stores
                        // no device.
                        val configType = NetworkConfigType.getConfigType(deviceConfig.entranceID)
                        mainViewModel.selectConfigModelUIData(deviceConfig.entranceID)
                        val networkConfigParam = NetworkConfigDeviceParams()
                        networkConfigParam.configModel = (deviceConfig.incidentalInfoList[0]).configModel
                        networkConfigParam.modelName = deviceConfig.modelName
                        networkConfigParam.modelImg = deviceConfig.modelImg
                        networkConfigParam.hasReset = mainViewModel.hasResetDevice.get()
                        viewModel
                            .networkConfigDeviceParams
                            .set(networkConfigParam)
                        viewModel
                            .deviceConfigModel
                            .set(deviceConfig.entranceID)
                        viewModel
                            .configModel
                            .set((deviceConfig.incidentalInfoList[0]).configModel)
                        viewModel.selectBleDevice.set(item.bleDevice)
                        viewModel.autoDiscovery.set(true)
                        viewModel.autoDiscoveryConnect.set(item.configStatus)

                        // prepare is called only after every field above has been set. Whatever
                        // configType is, this path always pushes the BLE guide, and it runs none
                        // of the Bluetooth, Wi-Fi or permission checks that the model-list path
                        // runs.
                        viewModel.prepare(configType)

                        push(R.id.add_ble_device_guide)
                    }, {

                    })
            }

        })
    }

    /**
     * Turns smooth scrolling off and passes select mode to the list before requesting models. The
     * result arrives through supportedModelsLiveData. LiveData hands its latest value to an
     * observer once it becomes active, so a result that arrives early is still shown.
     */
    fun setupConfigDeviceList() {
        requireView().findViewById<LinkageRecyclerView>(R.id.device_list).setScrollSmoothly(false)
        requireView().findViewById<LinkageRecyclerView>(R.id.device_list)
            .setSelectDevice(viewModel.isSelectDevice.get())
        viewModel.getSupportedModels()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each new model list re-initialises the linkage list and binds its listeners again. The
        // primary click and bind listeners do nothing, so only secondary items react, through
        // AddDeviceListSecondaryItemBindListener.
        viewModel.supportedModelsLiveData.observe(this) {
            requireView().findViewById<LinkageRecyclerView>(R.id.device_list).initData(it)
            requireView().findViewById<LinkageRecyclerView>(R.id.device_list)
                .setDefaultOnItemBindListener(
                    object :
                        DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemClickListner {
                        override fun onItemClick(
                            holder: LinkagePrimaryViewHolder,
                            view: View,
                            title: String
                        ) {
                        }
                    },
                    object : DefaultLinkagePrimaryAdapterConfig.OnPrimaryItemBindListener {
                        override fun onBindViewHolder(
                            primaryHolder: LinkagePrimaryViewHolder,
                            title: String
                        ) {
                        }

                    },
                    AddDeviceListSecondaryItemBindListener(this)
                )
        }
        // Null lists are ignored. hasAutoExpanded lives in the activity-scoped view model, so the
        // header expands by itself only once per flow, even if this observer is registered again.
        viewModel.autoDiscoveryDeviceListLiveData.observe(this) {
            it ?: return@observe
            scanListAdapter.updateDeviceList(it)
            // 第一次扫描到设备时自动展开列表
            if (it.isNotEmpty() && !viewModel.hasAutoExpanded) {
                viewModel.hasAutoExpanded = true
                requireView().findViewById<AppBarLayout>(R.id.appbar_layout).setExpanded(true)
            }
        }
        // When scanning is off, the title becomes a tip. The "open bluetooth" text inside it
        // becomes a tappable span in the color_00c1bc color, and tapping it opens
        // enableBleScanDialog through EnableBleScanClickListener.
        viewModel.bleScanEnableStatus.observe(this, { enable ->
            enableBleScanDialog.getBleScanStatus()
            if (enable) {
                requireView().findViewById<TextView>(R.id.scan_title)
                    .setText(StringUtils.getString(R.string.device_add_device_scanning_devices))
            } else {
                requireView().findViewById<TextView>(R.id.scan_title)
                    .setText(StringUtils.getString(R.string.device_add_device_scanning_open_bluetooth_tip))
                val spanText = Pair(
                    StringUtils.getString(R.string.device_add_device_scanning_open_bluetooth),
                    EnableBleScanClickListener(this)
                )
                requireView().findViewById<TextView>(R.id.scan_title)
                    .makeLinks(arrayOf(spanText), R.color.color_00c1bc)
            }
        })
        // Tapping the no-network image requests the supported models again. The result reaches the
        // list through the same supportedModelsLiveData observer.
        requireView().findViewById<ImageView>(R.id.iv_no_network).setOnClickListener {
            viewModel.getSupportedModels()
        }
    }

    /**
     * Runs again on every resume, so the scan status is re-checked after the user comes back, for
     * example from system settings. It is skipped in select mode, where the scan entry is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (!viewModel.isSelectDevice.get()) {
            viewModel.getBleScanEnableStatus_2()

        }
    }

    /**
     * Returns true when Bluetooth is on. Otherwise it shows the Bluetooth enable dialog and
     * returns false, so the caller stops the flow.
     */
    fun checkBTStatus(): Boolean {
        if (!NetworkConfigUtil.isBTEnabled()) {
            showBluetoothEnableDialog()
            return false
        }
        return true
    }

    /**
     * If Wi-Fi is off, it shows a dialog whose OK button opens the WLAN settings, and returns
     * false either way. The user has to tap the item again after turning Wi-Fi on.
     */
    fun checkWiFiStatus(): Boolean {
        if (!NetworkConfigUtil.isWifiEnabled()) {
            val dialog = IOSMsgDialog.init(childFragmentManager)
            dialog.setTitle(StringUtils.getString(R.string.device_add_device_wifi_enable_tip))
            dialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
            dialog.setPositiveButton(
                StringUtils.getString(R.string.common_ok)
            ) { NetworkConfigUtil.switchToWLANSetting(requireContext()) }
            dialog.show()
            return false
        }
        return true
    }

    /**
     * Without location permission, it shows LocationSettingDialog and returns false. With
     * permission, it returns true.
     */
    fun checkPermission(type: NetworkConfigType): Boolean {
        if (!NetworkConfigUtil.hasLocationPermission()) {
            LocationSettingDialog.init(childFragmentManager).show()
            return false
        }
        return true
    }


    /**
     * Called for models whose config type is UNKNOWN. If upgrade info exists and AppUpgradeManager
     * says an upgrade is needed, it shows the upgrade dialog. Otherwise it shows a short "not
     * supported" toast.
     */
    fun showNotSupportDialog() {
        if (viewModel.appUpgradeInfo != null && AppUpgradeManager.isAppNeedUpgrade(
                viewModel.appUpgradeInfo!!
            )
        ) {
            AppUpgradeManager.showAppUpgradeDialog(
                viewModel.appUpgradeInfo ?: return,
                true,
                false
            )
        } else {
            CustomToastUtil.showShort(StringUtils.getString(R.string.device_add_device_not_support_tip))
        }
    }

}
