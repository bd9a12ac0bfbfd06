/*
 * Shows a bottom-anchored dialog with a swipeable banner of feature pages for one kitchen device.
 * The companion `init` picks a page list by the device's config model and stores it and the device
 * in static fields. It then returns a configured dialog, and `showFeature` displays it. When the
 * layout is bound, `viewHandler` gives the banner an adapter built from that static list. Each
 * page gets two actions: open a buy link in a viewer, or start the add-device flow; both dismiss
 * the dialog. `init` must run before the dialog is bound, because the banner and the list builders
 * read the `lateinit` companion fields.
 */
package com.nortevik.component.recipe.discover.widget.dialog

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.adapter.CBRecipePageAdapter
import com.nortevik.component.recipe.discover.recipe.config.RecipeConfig
import com.nortevik.componenthub.ConfigModel
import com.nortevik.componenthub.comp.compDevice.IDeviceMainProvider
import com.nortevik.componenthub.comp.hostApp.HostConfigManager
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDevicePageParam
import com.nortevik.vesyncbase.cloud.api.networkconfig.AddDeviceType
import com.nortevik.vesyncbase.cloud.api.recipe.DeviceConfig
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.widget.convenientbanner.ConvenientBanner
import com.nortevik.vesyncbase.widget.convenientbanner.holder.CBViewHolderCreator
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class FeaturesDialog : BaseDialog<FeaturesDialog>() {
    /**
     * Set only in `convertView`, so it stays null until the dialog's view has been bound.
     */
    private var convenientBanner: ConvenientBanner<FeatureBean>? = null
    private var close: ImageView? = null

    /**
     * Returns the binder that `BaseDialog` runs against the inflated `layoutRes` layout; all view
     * lookup and banner setup happens here.
     */
    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                close = holder.getView(R.id.iv_close)
                // A missing close view is skipped silently rather than failing the bind.
                close?.let {
                    it.setOnClickListener {
                        dismiss()
                    }
                }
                convenientBanner = holder.getView(R.id.cb_features_banner)
                // Gives the banner a layout and a holder for each page position, so the page at
                // `CBRecipePageAdapter.FIRST` can differ from the rest.
                val creator = object : CBViewHolderCreator {
                    override fun getLayoutId(position: Int): Int {
                        return if (position == CBRecipePageAdapter.FIRST) {
                            R.layout.recipe_item_feature_content_first
                        } else {
                            R.layout.recipe_item_feature_content
                        }
                    }

                    // `FeatureHolderViewFirst` is returned where `FeatureHolderView?` is declared,
                    // so it is a subtype of `FeatureHolderView`. Both branches attach the same buy
                    // and add-device handlers.
                    override fun createHolder(itemView: View, position: Int): FeatureHolderView? {
                        if (position == CBRecipePageAdapter.FIRST) {
                            val featureHolderViewFirst = FeatureHolderViewFirst(itemView)
                            featureHolderViewFirst.setOnSelectedListener(object : FeatureHolderView.OnClickDoneListener {
                                override fun onClickDone() {
                                    // The buy URL is the host's cloud base followed by a redirect
                                    // path, with `RecipeConfig.configModelBuyDevice` substituted
                                    // for `%s`. For a key `K`, the path is
                                    // `/cloud/v1/redirect?redirect_key=K/buyUrl`. The base is
                                    // joined with no separator, so a trailing slash on the base
                                    // gives a double slash.
                                    val baseBuy = HostConfigManager.getPlatformBuildConfig().getHostBaseCloud()
                                    val path = String.format("/cloud/v1/redirect?redirect_key=%s/buyUrl", RecipeConfig.configModelBuyDevice)
                                    val url = baseBuy + path
                                    val uri = Uri.parse(url)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    // ACTION_VIEW hands the URI to whatever app can open it. If
                                    // none resolves the intent, Android throws
                                    // ActivityNotFoundException before `dismiss` runs.
                                    startActivity(intent)
                                    dismiss()
                                }
                            })
                            // ARouter resolves the registered `IDeviceMainProvider` service and
                            // starts the add-device flow with the plain add-device type, then
                            // closes this dialog.
                            featureHolderViewFirst.setAddDeviceListener { ARouter.getInstance().navigation(IDeviceMainProvider::class.java).addDevice(AddDevicePageParam(AddDeviceType.TYPE_ADD_DEVICE.type)); dismiss() }
                            return featureHolderViewFirst
                        }
                        val featureHolderView = FeatureHolderView(itemView)
                        featureHolderView.setOnSelectedListener(object : FeatureHolderView.OnClickDoneListener {
                            override fun onClickDone() {
                                val baseBuy = HostConfigManager.getPlatformBuildConfig().getHostBaseCloud()
                                val path = String.format("/cloud/v1/redirect?redirect_key=%s/buyUrl", RecipeConfig.configModelBuyDevice)
                                val url = baseBuy + path
                                val uri = Uri.parse(url)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                startActivity(intent)
                                dismiss()
                            }
                        })
                        featureHolderView.setAddDeviceListener { ARouter.getInstance().navigation(IDeviceMainProvider::class.java).addDevice(AddDevicePageParam(AddDeviceType.TYPE_ADD_DEVICE.type)); dismiss() }
                        return featureHolderView
                    }


                }
                // Banner setup is skipped when the dialog has no context; `it` is the non-null
                // context. The `dp2px` calls are passed the nullable `context` property.
                context?.let {
                    convenientBanner?.let { convenientBanner ->
                        convenientBanner.setPages(CBRecipePageAdapter(creator, featureList, false), featureList)
                        // The left and right dot padding both come from the `number_4` integer
                        // resource, read as dp and converted to pixels for this screen.
                        convenientBanner.setPointViewPaddingLeftRight(DensityUtils.dp2px(context, it.resources.getInteger(R.integer.number_4)), DensityUtils.dp2px(context, it.resources.getInteger(R.integer.number_4)))
                        convenientBanner.setPageIndicator(intArrayOf(R.drawable.icon_indicator_nor, R.drawable.icon_indicator_sel))
                        // The bottom indicator padding uses the same dp-to-pixel conversion,
                        // applied to `number_32`.
                        convenientBanner.setPageIndicatorPaddingBottom(DensityUtils.dp2px(context, it.resources.getInteger(R.integer.number_32)))
                    }
                }
            }
        }
    }

    override fun layoutRes(): Int {
        return R.layout.recipe_view_feature_dialog
    }

    /**
     * Returning null means the content is inflated from `layoutRes` rather than from a prebuilt
     * view.
     */
    override fun layoutView(): View? {
        return null
    }

    /**
     * Only delegates to `BaseDialog.show`; the fragment manager it needs is set in `init`.
     */
    fun showFeature() {
        super.show()
    }

    companion object {
        /**
         * Static and shared by every instance. Each `init` call replaces it, so a dialog that is
         * still open rebinds with whatever list was stored last.
         */
        lateinit var featureList: List<FeatureBean>
        /**
         * Static like `featureList`. The list builders read `modelName` from it, so it must be
         * assigned before either builder runs.
         */
        lateinit var device: DeviceConfig
        /**
         * Stores the device first, because the builders below read it. It then chooses pages by
         * `configModel`: the V3 Pro model gets the CS158 pages with its own first image, the CS100
         * oven gets its own strings, and any other model falls back to the CS158 pages.
         */
        fun init(context: AppCompatActivity, owner: LifecycleOwner?, deviceConfig: DeviceConfig): FeaturesDialog {
            device = deviceConfig
            featureList = when (deviceConfig.configModel) {
                ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model -> {
                    createFeatureListCs158(activity = context, url = R.drawable.img_v_3_pro_240)
                }
                ConfigModel.KITCHEN_WF_AFR_CS158_CN.model -> {
                    createFeatureListCs158(activity = context, url = R.drawable.img_cs_158_280)
                }
                ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model -> {
                    createFeatureListCs100(context)
                }
                else -> {
                    createFeatureListCs158(activity = context, url = R.drawable.img_cs_158_280)
                }
            }
            // Builds a bottom sheet that fills the full width and keeps that scale, with a
            // rounded-top background and the picker animation. `owner` may be null and is passed
            // through unchanged.
            return FeaturesDialog().apply {
                setFragmentManager(context.supportFragmentManager)
                setLifecycleOwner(owner)
                setBackgroundDrawableRes(R.drawable.shape_ffffff_radius20_top)
                setWidthScale(1f)
                setHeightScale(0f)
                setKeepWidthScale(true)
                setGravity(Gravity.BOTTOM)
                setAnimStyle(R.style.DialogAnimationOfPicker)
            }
        }

        /**
         * Builds five pages in a fixed order. Page 0 carries the device's model name, empty
         * content and the caller's image. Pages 1–3 use fixed CS158 illustrations. Page 4 is the
         * only page with the done flag set.
         */
        fun createFeatureListCs158(activity: AppCompatActivity, @DrawableRes url: Int): List<FeatureBean> {
            val featureList = mutableListOf<FeatureBean>()
            val featureBean0 = FeatureBean()
            featureBean0.setTitle(activity.resources.getString(R.string.recipe_feature_title_00))
            featureBean0.setContent("")
            // Reads the companion `device`, so calling this before `init` assigns it throws.
            featureBean0.setName(device.modelName)
            featureBean0.setUrl(url)
            featureList.add(featureBean0)
            val featureBean1 = FeatureBean()
            featureBean1.setTitle(activity.resources.getString(R.string.recipe_feature_title_01))
            featureBean1.setContent(activity.getString(R.string.recipe_feature_desc_01))
            featureBean1.setUrl(R.drawable.recipe_ic_illstration_cs_158_guide_page_1)
            featureList.add(featureBean1)
            val featureBean2 = FeatureBean()
            featureBean2.setTitle(activity.getString(R.string.recipe_feature_title_02))
            featureBean2.setContent(activity.getString(R.string.recipe_feature_desc_02))
            featureBean2.setUrl(R.drawable.recipe_ic_illstration_cs_158_guide_page_2)
            featureList.add(featureBean2)
            val featureBean3 = FeatureBean()
            featureBean3.setTitle(activity.getString(R.string.recipe_feature_title_03))
            featureBean3.setContent(activity.getString(R.string.recipe_feature_desc_03))
            featureBean3.setUrl(R.drawable.recipe_ic_illstration_cs_158_guide_page_3)
            featureList.add(featureBean3)


            val featureBean4 = FeatureBean()
            featureBean4.setTitle(activity.getString(R.string.recipe_feature_title_04))
            featureBean4.setContent(activity.getString(R.string.recipe_feature_desc_04))
            featureBean4.setUrl(R.drawable.ic_illstration_guide_page_4)
            // Only this last page sets the flag, so the done action belongs to the final page
            // alone.
            featureBean4.setShowDone(true)
            featureList.add(featureBean4)

            return featureList
        }

        /**
         * Has the same five-page shape as the CS158 builder, but uses oven strings and a fixed
         * CS100 image on page 0. It reuses the CS158 illustrations for pages 1–3 and the shared
         * image on page 4.
         */
        fun createFeatureListCs100(activity: AppCompatActivity): List<FeatureBean> {
            val featureList = mutableListOf<FeatureBean>()
            val featureBean0 = FeatureBean()
            featureBean0.setTitle(activity.resources.getString(R.string.recipe_feature_title_00))
            featureBean0.setName(device.modelName)
            featureBean0.setContent("")
            featureBean0.setUrl(R.drawable.img_cs100_280)
            featureList.add(featureBean0)
            val featureBean1 = FeatureBean()
            featureBean1.setTitle(activity.resources.getString(R.string.oven_feature_title_01))
            featureBean1.setContent(activity.getString(R.string.oven_feature_desc_01))
            featureBean1.setUrl(R.drawable.recipe_ic_illstration_cs_158_guide_page_1)
            featureList.add(featureBean1)
            val featureBean2 = FeatureBean()
            featureBean2.setTitle(activity.getString(R.string.oven_feature_title_02))
            featureBean2.setContent(activity.getString(R.string.oven_feature_desc_02))
            featureBean2.setUrl(R.drawable.recipe_ic_illstration_cs_158_guide_page_2)
            featureList.add(featureBean2)
            val featureBean3 = FeatureBean()
            featureBean3.setTitle(activity.getString(R.string.oven_feature_title_03))
            featureBean3.setContent(activity.getString(R.string.oven_feature_desc_03))
            featureBean3.setUrl(R.drawable.recipe_ic_illstration_cs_158_guide_page_3)
            featureList.add(featureBean3)


            val featureBean4 = FeatureBean()
            featureBean4.setTitle(activity.getString(R.string.oven_feature_title_04))
            featureBean4.setContent(activity.getString(R.string.oven_feature_desc_04))
            featureBean4.setUrl(R.drawable.ic_illstration_guide_page_4)
            // As in the CS158 list, only the final page is marked done.
            featureBean4.setShowDone(true)
            featureList.add(featureBean4)

            return featureList
        }
    }
}
