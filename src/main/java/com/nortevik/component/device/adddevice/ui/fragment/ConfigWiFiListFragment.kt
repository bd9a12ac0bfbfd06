/*
 * Shows the Wi-Fi networks found during device network setup and lets the user pick one or choose
 * manual entry, then moves on with push to the password or manual-setup step. Scan results arrive
 * through viewModel.subscribeWiFiList and go into wifiInfoList and the adapter, and wifiInfoList
 * also feeds the sticky section headers. Both view models are scoped to the activity, so the SSID,
 * rssi and auth set here are shared with later steps. Scans, item picks and footer taps all first
 * pass isBleDeviceConnected. While a scan runs, alpha_view is visible and acts as a busy flag that
 * blocks the refresh button and the not-found link.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.ui.adapter.ScanWiFiListAdapter
import com.nortevik.component.device.adddevice.ui.view.StickySectionDecoration
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceMainViewModel
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceAddDeviceAdapterWifiListItemBinding
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceWifiListBinding
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.makeLinks
import com.nortevik.vesyncbase.widget.CustomToastUtil
import java.util.ArrayList

class ConfigWiFiListFragment : BaseConfigFragment<DeviceFragmentAddDeviceWifiListBinding, AddDeviceViewModel>() {
    /**
     * Scoped to the activity, so configType is shared with the host and the other setup fragments;
     * lazy because requireActivity only works once the fragment is attached.
     */
    val mainViewModel: AddDeviceMainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AddDeviceMainViewModel::class.java)
    }

    /**
     * Replaced only by non-empty results, so an empty or failed scan leaves the previous list and
     * its section headers in place.
     */
    var wifiInfoList: List<NetworkConfigWifiInfo> = ArrayList()
    val adapter: ScanWiFiListAdapter = ScanWiFiListAdapter()

    override fun layoutId(): Int {
        return R.layout.device_fragment_add_device_wifi_list
    }

    override fun initVariableId(): Int {
        return BR.addDeviceViewModel
    }

    /**
     * Taken from the activity, not this fragment, so wifiSSID and networkConfigDeviceParams set
     * here are still there after navigating to the next step.
     */
    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        setupToolBar()
        // Tied to this fragment's lifecycle, so it is removed with the fragment. It is always
        // enabled and takes every back press, but only acts in WIFI mode; in other modes back does
        // nothing on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (mainViewModel.configType.get() == NetworkConfigType.WIFI) {
                    goBack()
                }
            }
        })
        val wifiListText = requireView().findViewById<TextView>(R.id.tv_wifi_not_find)
        val string = requireView().findViewById<AppCompatTextView>(R.id.tv_wifi_not_find).text.toString()
        // The whole text of tv_wifi_not_find becomes one link, and a tap opens the not-found help
        // only while no scan is running.
        wifiListText.makeLinks(Pair(
                first = string,
                second = View.OnClickListener {
                    if (requireView().findViewById<View>(R.id.alpha_view).visibility == View.GONE) {
                        push(R.id.add_device_wifi_not_find)
                    }
                }
        ))
        // A transparent highlight keeps the link tap from flashing a colored background.
        requireView().findViewById<AppCompatTextView>(R.id.tv_wifi_not_find).highlightColor =
                ContextCompat.getColor(requireContext(), R.color.transparent_background)
        setupWiFiList()
    }

    override fun initData() {
        super.initData()
        // Binding can be null here, in which case the layout gets no mainViewModel.
        binding?.mainViewModel = mainViewModel
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
        // In BLE onboarding outside the Wi-Fi settings flow, the back icon is removed; the
        // listener below is still set but has no icon to tap.
        if (mainViewModel.configType.get() == NetworkConfigType.WIFI_BT_ONBOARDING) {//如果是通过ble配网
            if (!viewModel.isWifiSetting.get()) {
                //隐藏返回按钮
                requireView().findViewById<Toolbar>(R.id.toolbar).navigationIcon = null
            }
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            goBack()
        }
    }

    /**
     * In WIFI mode this pops back; otherwise it only cancels the config when isWifiSetting is
     * true, and does nothing in any other case.
     */
    fun goBack() {
        if (mainViewModel.configType.get() == NetworkConfigType.WIFI) {//如果是通过wifi配网
            back()
        } else {
            if (viewModel.isWifiSetting.get()) {
                viewModel.cancelConfig()
            }
        }
    }


    fun setupWiFiList() {
        val decoration = object : StickySectionDecoration(activity) {
            override fun getHeaderName(pos: Int): String? {
                // Any position outside 0 until size, such as one past the last network, gets a
                // null header instead of throwing.
                return if (pos in 0..wifiInfoList.size - 1) {
                    wifiInfoList[pos].headerName
                } else null
            }
        }

        requireView().findViewById<RecyclerView>(R.id.wifi_list).addItemDecoration(decoration)
        requireView().findViewById<RecyclerView>(R.id.wifi_list).adapter = adapter
        addFootView()
        adapter.setItemSelectedListener(object : ScanWiFiListAdapter.OnItemSelectedListener {
            override fun onSelected(v: View, item: NetworkConfigWifiInfo) {
                // An unset config type falls back to UNKNOWN and an unknown connection status to
                // false; if the check fails the tap is ignored.
                if (!isBleDeviceConnected(
                                networkConfigType = (mainViewModel.configType.get()
                                        ?: NetworkConfigType.UNKNOWN),
                                exitActivity = viewModel.isWifiSetting.get(),
                                goToList = viewModel.autoDiscovery.get(),
                                isConnected = viewModel.bleConnectStatus.value ?: false
                        )
                ) {
                    return
                }
                viewModel.wifiSSID.set(item.ssid)
                // The existing params object is changed in place, with a null auth stored as an
                // empty string, and then written back to the field; if params is null nothing is
                // stored, but the push below still runs.
                viewModel.networkConfigDeviceParams.get()?.apply {
                    rssi = item.rssi
                }?.apply {
                    auth = item.auth ?: ""
                }?.let { viewModel.networkConfigDeviceParams.set(it) }

                //跳转输入密码
                push(R.id.add_device_wifi_psd_input)
            }
        })

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container).setOnRefreshListener {
            // Pull-to-refresh asks for a scan with type 0 and is not blocked by the busy flag.
            getWiFiList(0)
        }

        requireView().findViewById<AppCompatImageButton>(R.id.bt_refresh).setOnClickListener {
            // The button asks with type 1 and is ignored while a scan is running.
            if (requireView().findViewById<View>(R.id.alpha_view).visibility == View.GONE) {
                getWiFiList(1)
            }
        }
    }


    override fun initViewObservable() {
        super.initViewObservable()
        /**
         * 获取扫描的wifi列表
         */
        viewModel.subscribeWiFiList(this) { list ->
            stopAnimation()

            // A null or empty result keeps the shown list; the toast appears only when the adapter
            // holds at most one item, so a failed rescan over an existing list stays silent.
            if (list != null && list.isNotEmpty()) {
                wifiInfoList = list
                adapter.updateWiFiList(list)
            } else {
                if (adapter.itemCount <= 1) {
                    val text = StringUtils.getString(R.string.device_add_device_refresh_wifi_failed)
                    CustomToastUtil.showShort(text)
                }
            }
        }
        viewModel.rescanWiFi.observe(this, {
            if (it) {
                getWiFiList(1)
                // Reset after handling so the same request is not run again when observation
                // resumes.
                viewModel.rescanWiFi.value = false
            }
        })
        // The first scan starts only after the subscriptions above exist, so its result is not
        // missed.
        getWiFiList(0)
    }

    fun addFootView() {
        // Inflated with the list item layout and not attached, because the adapter places it as
        // the footer; the parent is only used for layout params and may be null.
        val footView = DataBindingUtil.inflate<DeviceAddDeviceAdapterWifiListItemBinding>(
                LayoutInflater.from(activity),
                R.layout.device_add_device_adapter_wifi_list_item,
                view?.findViewById<ViewGroup>(R.id.wifi_list), false
        )
        footView.itemIv.setImageResource(R.drawable.add_device_icon_manually_set_wifi)
        footView.itemTv.text = StringUtils.getString(R.string.device_add_device_manually_set_up_wifi)
        footView.itemView.setOnClickListener {
            if (!isBleDeviceConnected(
                            networkConfigType = (mainViewModel.configType.get()
                                    ?: NetworkConfigType.UNKNOWN),
                            exitActivity = viewModel.isWifiSetting.get(),
                            goToList = viewModel.autoDiscovery.get(),
                            isConnected = viewModel.bleConnectStatus.value ?: false
                    )
            ) {
                return@setOnClickListener
            }

            push(R.id.add_device_manually_set_wifi)
        }
        // The footer is handed to the adapter after its click handler is set.
        adapter.setFooterView(footView.root)
    }

    /**
     * 设备连接正常时才刷新wifi列表，[type] 传给viewModel
     */
    fun getWiFiList(type: Int) {
        if (!isBleDeviceConnected(
                        networkConfigType = (mainViewModel.configType.get()
                                ?: NetworkConfigType.UNKNOWN),
                        exitActivity = viewModel.isWifiSetting.get(),
                        goToList = viewModel.autoDiscovery.get(),
                        isConnected = viewModel.bleConnectStatus.value ?: false
                )
        ) {
            // No result will come to call stopAnimation, so the swipe spinner is cleared here.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container).isRefreshing = false
            return
        }
        // Started before the request so the busy flag is already set when the request is made.
        showAnimation()
        viewModel.getWiFiList(type)
    }

    fun showAnimation() {
        requireView().findViewById<AppCompatImageButton>(R.id.bt_refresh)
                .startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim_1000))
        requireView().findViewById<View>(R.id.alpha_view).visibility = View.VISIBLE
    }

    fun stopAnimation() {
        // Clears all three busy signals; runs on every result, empty or not.
        requireView().findViewById<AppCompatImageButton>(R.id.bt_refresh).clearAnimation()
        requireView().findViewById<View>(R.id.alpha_view).visibility = View.GONE
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_container).isRefreshing = false
    }

}
