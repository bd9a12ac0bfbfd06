/*
 * Shows a dialog with a horizontal gallery of the device configurations in the shared companion
 * `featureList`. Swiping to an item puts that item's model name in the title text and stores its
 * config model in `RecipeConfig.configModelBuyDevice`. The done button reads that stored value to
 * build a cloud redirect URL and opens it with a view intent. The add-device button starts the
 * add-device flow through the ARouter-resolved device provider. `featureList` must be assigned,
 * and `context` set, before the dialog builds its view; otherwise the gallery is never wired.
 */
package com.nortevik.component.recipe.discover.widget.dialog

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.adapter.FeatureMultipleAdapter
import com.nortevik.component.recipe.discover.recipe.config.RecipeConfig
import com.nortevik.component.recipe.discover.widget.GalleryLayoutManager
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.cloud.api.recipe.DeviceConfig
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

/**
 * 灶具功能多选对话框
 */
class FeaturesMultipleDeviceDialog : BaseDialog<FeaturesMultipleDeviceDialog>() {
    private var close: ImageView? = null
    private var ivFeatureName: TextView? = null
    /**
     * Host activity used to build the gallery adapter; if it is null when the view is converted,
     * the list, adapter and selection listener are all skipped.
     */
    var context: AppCompatActivity? = null

    companion object {
        /**
         * Shared by every instance through the companion; because it is lateinit, reading it
         * before assignment throws UninitializedPropertyAccessException.
         */
        lateinit var featureList: MutableList<DeviceConfig>
    }

    override fun layoutView(): View? {
        return null
    }

    override fun layoutRes(): Int {
        return R.layout.recipe_view_feature_multipe_dialog
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                close = holder.getView(R.id.iv_close)
                close?.setOnClickListener {
                    this@FeaturesMultipleDeviceDialog.dismiss()
                }
                ivFeatureName = holder.getView(R.id.iv_feature_name)

                // Requests the add-device page of type TYPE_ADD_DEVICE from the device provider,
                // then closes this dialog.
                holder.getView<AppCompatButton>(R.id.rl_feature_add_device).setOnClickListener {
                    ARouter.getInstance().navigation(IDeviceMainProvider::class.java).addDevice(
                        AddDevicePageParam(AddDeviceType.TYPE_ADD_DEVICE.type)
                    )
                    this@FeaturesMultipleDeviceDialog.dismiss()
                }

                holder.getView<AppCompatButton>(R.id.rl_feature_done).setOnClickListener {
                    // The URL is the host base cloud address followed by the redirect path with
                    // the stored model filled into %s, so base B and model X1 give
                    // B/cloud/v1/redirect?redirect_key=X1/buyUrl. The value is whatever the
                    // selection listener last stored, or the earlier value in RecipeConfig if no
                    // selection has fired.
                    val normalUrl =
                        "${HostConfigManager.getPlatformBuildConfig().hostBaseCloud}${String.format(
                            "/cloud/v1/redirect?redirect_key=%s/buyUrl",
                            RecipeConfig.configModelBuyDevice
                        )}"
                    // ACTION_VIEW passes the URL to whichever app handles it; the dialog is
                    // dismissed right after.
                    this@FeaturesMultipleDeviceDialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(normalUrl)))
                    this@FeaturesMultipleDeviceDialog.dismiss()
                }

                context?.apply {
                    val rv_device = holder.getView<RecyclerView>(R.id.rv_device)
                    val layoutManager = GalleryLayoutManager(RecyclerView.HORIZONTAL)
                    layoutManager.attach(rv_device, 0)
                    layoutManager.setItemTransformer(ScaleTransformer())

                    rv_device.adapter = FeatureMultipleAdapter(
                        this,
                        featureList
                    )
                    // 设置滑动监听事件
                    layoutManager.setOnItemSelectedListener { recyclerView, item, position ->
                        val configModel=featureList[position]
                        ivFeatureName?.setText(configModel.modelName)
                        RecipeConfig.configModelBuyDevice = configModel.configModel
                    }
                }
            }
        }
    }
}
