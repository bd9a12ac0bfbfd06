/*
 * Adapter that lists NetworkConfigWifiInfo entries in a RecyclerView. Each row shows the model
 * name and MAC, plus the model image loaded by Glide. Taps are reported through an optional
 * listener. updateWiFiList replaces the whole list and redraws every row.
 */
package com.nortevik.component.device.adddevice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceAddDeviceAdapterChooseDeviceWifiListItemBinding
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiInfo

class DeviceWiFiListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the adapter's own copy, so later changes to the caller's list do not affect the rows
     * until updateWiFiList is called again.
     */
    private val wifiList: MutableList<NetworkConfigWifiInfo> = mutableListOf()
    private var itemSelectedListener: OnItemSelectedListener? = null

    fun updateWiFiList(wifiList: List<NetworkConfigWifiInfo>) {
        this.wifiList.clear()
        this.wifiList.addAll(wifiList)
        // A full refresh is used because the new list can differ from the old one at any position.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DeviceAddDeviceAdapterChooseDeviceWifiListItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.device_add_device_adapter_choose_device_wifi_list_item,
                parent,
                false
            )
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return wifiList.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val deviceInfo = wifiList[position]
        // onCreateViewHolder only returns ItemViewHolder, so this cast holds for every row.
        viewHolder as ItemViewHolder
        viewHolder.binding.tvDeviceName.text = deviceInfo.modelName
        viewHolder.binding.tvDeviceMac.text = deviceInfo.mac
        Glide.with(viewHolder.binding.root.context)
            .load(deviceInfo.modelImg)
            .into(viewHolder.binding.ivDeviceImage)
        // The listener is read when the tap happens, so a listener set after binding still
        // receives it; with no listener, taps do nothing.
        viewHolder.itemView.setOnClickListener {
            itemSelectedListener?.onSelected(it, deviceInfo)
        }
    }

    /**
     * Passing null removes the current listener.
     */
    fun setItemSelectedListener(itemSelectedListener: OnItemSelectedListener?) {
        this.itemSelectedListener = itemSelectedListener
    }

    private inner class ItemViewHolder(val binding: DeviceAddDeviceAdapterChooseDeviceWifiListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemSelectedListener {
        fun onSelected(it: View, wifiInfo: NetworkConfigWifiInfo)
    }
}
