/*
 * Builds a DialogPlus dialog that lists devices in a horizontal gallery, with a title showing the
 * device count. Tapping a device routes to the kitchen provider's normal cooking setting screen
 * with `selectedId`, the recipe detail and the tapped device's cid. All wiring happens in `init`,
 * whose first read of the lazy `dialogPlus` creates the dialog, so it is ready at construction and
 * `show` only displays it.
 */
package com.nortevik.component.recipe.discover.widget.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.adapter.BaseAdapter
import com.nortevik.component.recipe.discover.adapter.MultipleDeviceAdapter
import com.nortevik.component.recipe.discover.widget.GalleryLayoutManager
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.cloud.api.device.DeviceInfo
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDetailResponse
import com.orhanobut.dialogplus.DialogPlus

/**
 * 多设备选择弹窗
 */
class KitchenMultipleDeviceFeaturesHelper(
    val context: Context,
    val selectedId: Int,
    list: MutableList<DeviceInfo>,
    recipeInfo: GetRecipeDetailResponse
) {
    /**
     * Lazy, but `init` reads it immediately, so it is built when the helper is constructed. Both
     * the cancelable flag and the back-press listener let the user dismiss it.
     */
    val dialogPlus by lazy {
        DialogPlus.newDialog(context)
            .setContentBackgroundResource(R.drawable.bg_f1f1f1_corner_12)
            .setContentHolder(
                com.orhanobut.dialogplus.ViewHolder(
                    R.layout.recipe_fragment_dialog_multipledevice
                )
            )
            .setCancelable(true)
            .setOnBackPressListener {
                it.dismiss()
            }//back键添加点击事件
            .create()
    }

    init {
        val rv_device = dialogPlus.findViewById(R.id.rv_device) as RecyclerView
        val tv_cancle = dialogPlus.findViewById(R.id.tv_cancle) as TextView
        val tv_title = dialogPlus.findViewById(R.id.tv_title) as TextView
        // The tip string is formatted with the device count, so a list of three devices shows the
        // tip with 3.
        tv_title.text = StringUtils.getString(R.string.recipe_detail_choose_device_tip, list.size)

        val layoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
        layoutManager.attach(rv_device, 0)
        layoutManager.setItemTransformer(ScaleTransformer())
        val adapter = MultipleDeviceAdapter(
                context,
                list
            )
        // The cid comes from the adapter's own data at the tapped position, and this handler does
        // not dismiss the dialog after navigating.
        adapter.setOnItemClickListener(object :BaseAdapter.OnItemClickListener{
            override fun onItemClick(position: Int) {
                ARouter.getInstance().navigation(IKitchenMainProvider::class.java).goToCookingNormalSettingActivity(
                    selectedId,
                    recipeInfo,
                    adapter.data[position].cid)
            }
        })
        rv_device.adapter = adapter

        // 设置滑动监听事件
        layoutManager.setOnItemSelectedListener { recyclerView, item, position ->
            list[position]
        }
        // The cancel text is the only control here that closes the dialog explicitly.
        tv_cancle.setOnClickListener {
            dialogPlus.dismiss()
        }
    }

    fun show(){
        dialogPlus.show()
    }
}
