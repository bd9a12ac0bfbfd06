/*
 * Handles taps on model entries in the supported-model list. In normal mode it drops models marked
 * coming soon and unsupported types, shows the terms dialog when needed, and runs the fragment's
 * Bluetooth, Wi-Fi and location checks. It then writes the choice into the shared view models and
 * pushes the install page or a guide page. In select mode it reports the chosen config to
 * AddDeviceManager's listener and closes the activity.
 */
package com.nortevik.component.device.adddevice.ui.fragment

import android.annotation.SuppressLint
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.AddDeviceManager
import com.nortevik.component.device.adddevice.model.DeviceConfigModel
import com.nortevik.component.device.adddevice.model.NetworkConfigDeviceParams
import com.nortevik.component.device.adddevice.model.NetworkConfigType
import com.nortevik.component.device.adddevice.model.SupportedModelItem
import com.nortevik.component.device.adddevice.ui.view.AddDeviceTermsDialog
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.adapter.viewholder.LinkageSecondaryViewHolder
import com.nortevik.component.device.adddevice.ui.view.linkagerecyclerview.defaults.DefaultLinkageSecondaryAdapterConfig
import com.nortevik.vesyncbase.widget.CustomToastUtil
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Keeps the fragment so it can reach the fragment's view models, childFragmentManager, checks and
 * push navigation.
 */
class AddDeviceListSecondaryItemBindListener(private val fragment: AddDeviceListFragment) : DefaultLinkageSecondaryAdapterConfig.OnSecondaryItemBindListener {
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(secondaryHolder: LinkageSecondaryViewHolder, item: SupportedModelItem) {
        // The click listener is set again on every bind and replaces the previous one. A recycled
        // row therefore always acts on the item it currently shows.
        secondaryHolder.itemView.setOnClickListener {
            if (!fragment.viewModel.isSelectDevice.get()) {
                val deviceConfig = item.deviceConfig
                // In normal mode, a null deviceConfig makes the tap do nothing.
                if (deviceConfig != null) {
                    val configType = NetworkConfigType.getConfigType(deviceConfig.entranceID)
                    // An entryState of 2 shows the custom toast layout and ends the click before
                    // the terms dialog or any checks.
                    if (deviceConfig.entryState==2){
                        CustomToastUtil.showCustomShort(R.layout.device_add_device_coming_soon_toast)
                        return@setOnClickListener
                    }
                    if (configType == NetworkConfigType.UNKNOWN) {
                        fragment.showNotSupportDialog()
                        return@setOnClickListener
                    }
                    //浏览条款的响应
                    Observable.create(ObservableOnSubscribe<Boolean> { emitter ->
                        if (DeviceConfigModel.isShowTermsDialog(deviceConfig.entranceID)) {
                            val dialog = AddDeviceTermsDialog.init(fragment.childFragmentManager, fragment.requireActivity())
                            dialog.setNegativeButton { }
                            dialog.setPositiveButton {
                                emitter.onNext(true)
                            }
                            dialog.show()
                        } else {
                            emitter.onNext(true)
                        }
                    })
                            .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // The checks run in order and stop at the first failure. Bluetooth
                                // is checked for WIFI_BT_ONBOARDING and BT, Wi-Fi for every type
                                // except BT, and location permission last. For example, WIFI
                                // checks Wi-Fi and then permission, while BT checks Bluetooth and
                                // then permission.
                                if (configType == NetworkConfigType.WIFI_BT_ONBOARDING || configType == NetworkConfigType.BT) {
                                    if (!fragment.checkBTStatus()) return@subscribe
                                }
                                if (configType != NetworkConfigType.BT) {
                                    if (!fragment.checkWiFiStatus()) return@subscribe
                                }
                                if (!fragment.checkPermission(configType)) return@subscribe

                                fragment.mainViewModel.selectConfigModelUIData(deviceConfig.entranceID)
                                val networkConfigParam = NetworkConfigDeviceParams()
                                // Requires incidentalInfoList to have at least one entry, because
                                // index 0 is read here and again below.
                                networkConfigParam.configModel = (deviceConfig.incidentalInfoList[0]).configModel
                                networkConfigParam.modelName = deviceConfig.modelName
                                networkConfigParam.modelImg = deviceConfig.modelImg
                                networkConfigParam.hasReset = fragment.mainViewModel.hasResetDevice.get()
                                fragment.viewModel
                                        .networkConfigDeviceParams
                                        .set(networkConfigParam)
                                fragment.viewModel
                                        .deviceConfigModel
                                        .set(deviceConfig.entranceID)
                                fragment.viewModel
                                        .configModel
                                        .set((deviceConfig.incidentalInfoList[0]).configModel)
                                // Both flags are set to false to mark a manual model pick. This
                                // differs from the scan-list path, and no BLE device is stored.
                                fragment.viewModel.autoDiscovery.set(false)
                                fragment.viewModel.autoDiscoveryConnect.set(false)

                                fragment.viewModel.prepare(configType)

                                // An install page takes priority over any guide. A config type
                                // that matches none of the branches, with no install page, pushes
                                // nothing.
                                when {
                                    fragment.mainViewModel.hasInstallPage.get() -> fragment.push(R.id.add_device_install)
                                    configType == NetworkConfigType.WIFI -> fragment.push(R.id.add_device_guide)
                                    configType == NetworkConfigType.WIFI_BT_ONBOARDING || configType == NetworkConfigType.BT ->
                                        fragment.push(R.id.add_ble_device_guide)
                                }
                            }, {
                                // do nothing
                            })
                }
            } else {
                // The safe call skips the report when no listener is registered. The activity
                // closes either way, and deviceConfig may be null here.
                AddDeviceManager.addDeviceEventListener?.onSelectDeviceConfig(item.deviceConfig)
                fragment.requireActivity().finish()
            }
        }
    }

}
