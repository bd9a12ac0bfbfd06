/*
 * Feeds a RecyclerView with scanned Wi-Fi networks, with an optional header view at position 0 and
 * an optional footer view at the last position. getItemCount adds one slot for each header or
 * footer that is set, and getItemViewType uses those slots to pick the row type.
 * onCreateViewHolder then wraps the stored header or footer view, or inflates a data-bound row for
 * ordinary items. updateWiFiList replaces the whole list and redraws every row, and taps on a row
 * go to the listener set through setItemSelectedListener.
 */
package com.nortevik.component.device.adddevice.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.R
import com.nortevik.component.device.adddevice.util.NetworkConfigUtil
import com.nortevik.component.device.databinding.DeviceAddDeviceAdapterWifiListItemBinding
import com.nortevik.vesyncbase.cloud.api.networkconfig.NetworkConfigWifiInfo

class ScanWiFiListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows in display order; updateWiFiList clears and refills this same list instance rather than
     * swapping it.
     */
    val wifiList = mutableListOf<NetworkConfigWifiInfo>()

    private var headerView: View? = null

    private var footerView: View? = null

    private var itemSelectedListener: OnItemSelectedListener? = null

    interface OnItemSelectedListener {
        fun onSelected(view: View, wifiInfo: NetworkConfigWifiInfo)
    }

    fun updateWiFiList(wifiList: List<NetworkConfigWifiInfo>) {
        this.wifiList.clear()
        this.wifiList.addAll(wifiList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The !! relies on getItemViewType returning TYPE_HEADER or TYPE_FOOTER only when the
            // matching view is non-null.
            TYPE_HEADER -> ItemHeaderFooterViewHolder(headerView!!)
            TYPE_FOOTER -> ItemHeaderFooterViewHolder(footerView!!)
            else -> {
                ItemViewHolder(
                    DataBindingUtil.inflate<DeviceAddDeviceAdapterWifiListItemBinding>(
                        LayoutInflater.from(parent.context),
                        R.layout.device_add_device_adapter_wifi_list_item,
                        parent, false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Header and footer views are shown exactly as given, so there is nothing to bind for
        // them.
        if (type == TYPE_HEADER || type == TYPE_FOOTER) {
            return
        }
        val info = wifiList[position]
        val holder = viewHolder as ItemViewHolder
        holder.binding.itemIv.setImageResource(getWiFiDrawable(info.rssi))
        holder.binding.itemTv.text = info.ssid
        // Compares with the localized string resource, so the divider is hidden only when
        // headerName holds exactly that text in the current locale.
        if(info.headerName == StringUtils.getString(R.string.device_add_device_used_networks)) {
            holder.binding.itemLine.visibility = View.GONE
        } else {
            holder.binding.itemLine.visibility = View.VISIBLE
        }

        // A new listener is attached on every bind, so a recycled holder reports the info of the
        // row it currently shows.
        viewHolder.itemView.setOnClickListener { view ->
            itemSelectedListener?.onSelected(view, info)
        }
    }

    override fun getItemCount(): Int {
        // Example: 5 networks with a footer and no header give 6 positions, and the footer sits at
        // position 5.
        var count = wifiList.size
        if (null != headerView)
            count++
        if (null != footerView)
            count++
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The header check comes first; with a header and a footer but no networks, itemCount is
        // 2, so position 0 is the header and position 1 the footer.
        if (null != headerView && position == 0)
            return TYPE_HEADER
        if (null != footerView && position == itemCount - 1)
            return TYPE_FOOTER
        return TYPE_ITEM
    }

    /**
     * 添加尾部
     */
    fun setFooterView(view: View?) {
        footerView = view
        // footerView is stored before the call, so itemCount already includes the footer and the
        // reported position is its last slot.
        notifyItemInserted(itemCount - 1)
    }

    fun getWiFiDrawable(rssi: Int): Int {
        // Asks calculateSignalLevel for one of 4 levels and maps 0 to 3 onto the level1 to level4
        // icons; any other result falls back to the level1 icon.
        return when (NetworkConfigUtil.calculateSignalLevel(rssi, 4)) {
            0 -> R.drawable.ic_icon_wifi_signal_level1
            1 -> R.drawable.ic_icon_wifi_signal_level2
            2 -> R.drawable.ic_icon_wifi_signal_level3
            3 -> R.drawable.ic_icon_wifi_signal_level4
            else -> R.drawable.ic_icon_wifi_signal_level1
        }
    }

    /**
     * item普通View
     */
    private inner class ItemViewHolder(var binding: DeviceAddDeviceAdapterWifiListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * header顶部/footer尾部View
     */
    private inner class ItemHeaderFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    fun setItemSelectedListener(itemSelectedListener: OnItemSelectedListener?) {
        this.itemSelectedListener = itemSelectedListener
    }

    companion object {

        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_FOOTER = 2
    }
}
