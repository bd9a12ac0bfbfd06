/*
 * Lists the Wi-Fi networks the device reports and lets the user pick one. The adapter is filled
 * from the view model's device Wi-Fi list. A selection asks the view model to connect the device
 * to that SSID and then leaves. Back navigation returns to the manual Wi-Fi entry screen or the
 * password input screen, depending on how the network was entered.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.ui.adapter.DeviceWiFiListAdapter
import com.nortevik.component.device.adddevice.ui.viewmodel.AddDeviceViewModel
import com.nortevik.component.device.databinding.DeviceFragmentAddDeviceChooseDeviceWifiBinding
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiInfo
import com.nortevik.vesyncbase.utils.SystemBarHelper

class ChooseDeviceWiFiFragment : BaseConfigFragment<DeviceFragmentAddDeviceChooseDeviceWifiBinding, AddDeviceViewModel>() {

    /**
     * Created with the fragment, so it keeps its list across view rebuilds.
     */
    val adapter = DeviceWiFiListAdapter()

    override fun layoutId(): Int = R.layout.device_fragment_add_device_choose_device_wifi

    override fun initVariableId(): Int = BR.addDeviceViewModel

    override fun createViewModel(fragment: Fragment): AddDeviceViewModel {
        return ViewModelProvider(requireActivity()).get(AddDeviceViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolBar()
        // System back and the toolbar arrow share goBack, so both choose the same target.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                goBack()
            }
        })
        setupDeviceWiFiList()
    }

    fun setupToolBar() {
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById<View>(R.id.toolbar))
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            goBack()
        }
    }

    fun goBack() {
        val params = viewModel.networkConfigDeviceParams.get()
        // A missing params object falls through to the password input screen.
        if (params != null && params.isManualInput) {
            back(R.id.add_device_manually_set_wifi)
        } else {
            back(R.id.add_device_wifi_psd_input)
        }
    }

    fun setupDeviceWiFiList() {
        requireView().findViewById<RecyclerView>(R.id.rv_device_list).adapter = adapter
        adapter.setItemSelectedListener(object : DeviceWiFiListAdapter.OnItemSelectedListener {
            override fun onSelected(view: View, item: NetworkConfigWifiInfo) {
                // Only the SSID of the chosen item is passed on.
                viewModel.connectDeviceWiFi(item.ssid)
                back()
            }
        })
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Null or empty lists are skipped, so the adapter keeps its last non-empty contents.
        viewModel.getDeviceWiFiListLiveData().observe(this) { it ->
            if (it != null && it.isNotEmpty()) {
                adapter.updateWiFiList(it)
            }
        }
    }
}
