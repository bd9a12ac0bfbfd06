/*
 * Adapter that lists ScanBleDeviceItem entries in a RecyclerView. Each row shows the model name,
 * the model image loaded by Glide, and a count badge. Taps are forwarded to a listener.
 * updateDeviceList replaces the whole list and redraws every row.
 */
package com.nortevik.component.device.adddevice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.model.ScanBleDeviceItem
import com.nortevik.component.device.databinding.DeviceAddDeviceAdapterScanDeviceItemBinding

class ScanBleDeviceListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own copy, replaced wholesale by updateDeviceList.
     */
    private val deviceList: MutableList<ScanBleDeviceItem> = mutableListOf()
    private var itemSelectedListener: OnItemSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DeviceAddDeviceAdapterScanDeviceItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.device_add_device_adapter_scan_device_item,
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val deviceItem = deviceList[position]
        viewHolder as ItemViewHolder
        viewHolder.binding.tvDevice.text = deviceItem.deviceConfig.modelName
        Glide.with(viewHolder.binding.root.context).load(deviceItem.deviceConfig.modelImg)
            .into(viewHolder.binding.ivDevice)
        // The badge shows the number of scan timestamps only when there are at least two; 0 or 1
        // hides it, and 3 shows "3". Both branches set visibility because recycled rows keep the
        // state from their previous binding.
        if (deviceItem.scanTimeStamps.size <= 1) {
            viewHolder.binding.tvDeviceNum.visibility = View.GONE
        } else {
            viewHolder.binding.tvDeviceNum.visibility = View.VISIBLE
            viewHolder.binding.tvDeviceNum.text = deviceItem.scanTimeStamps.size.toString()
        }
        // The listener is read at tap time, so a tap before setItemSelectedListener is called does
        // nothing.
        viewHolder.itemView.setOnClickListener {
            itemSelectedListener?.onSelected(it, deviceItem)
        }
    }

    override fun getItemCount(): Int {
        return deviceList.size
    }

    /**
     * Copies the given entries and redraws all rows, since any position may have changed.
     */
    fun updateDeviceList(list: List<ScanBleDeviceItem>) {
        deviceList.clear()
        deviceList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Unlike the Wi-Fi list adapter, this setter takes only a non-null listener, so once set it
     * can be replaced but not cleared.
     */
    fun setItemSelectedListener(itemSelectedListener: OnItemSelectedListener) {
        this.itemSelectedListener = itemSelectedListener
    }

    /**
     * The only holder type onCreateViewHolder creates, which is why onBindViewHolder can cast to
     * it for every row.
     */
    private inner class ItemViewHolder(val binding: DeviceAddDeviceAdapterScanDeviceItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface OnItemSelectedListener {
        fun onSelected(view: View, deviceItem: ScanBleDeviceItem)
    }
}
