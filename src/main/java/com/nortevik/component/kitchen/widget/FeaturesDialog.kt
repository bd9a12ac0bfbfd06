/*
 * Shows a one-time, swipeable bottom dialog that introduces an appliance's features, with the page
 * set chosen by the device config module. init must run first: it stores the module string in the
 * shared SP_KEY_AIRFRY, fills the shared featureList for a matching model, and returns a
 * configured dialog. showFeature opens a preferences file named after that module. It shows the
 * dialog only while the file's isShowFeature flag is missing or true, and clears the flag right
 * after. When the layout is bound, the banner is fed featureList, and both the close icon and each
 * page's done callback dismiss the dialog.
 */
package com.nortevik.component.kitchen.widget

import android.content.Context
import android.content.SharedPreferences
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.nortevik.component.kitchen.R as KitchenR
import com.nortevik.component.kitchen.adapter.FeatureHolderView
import com.nortevik.component.kitchen.bean.FeatureBean
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.widget.convenientbanner.ConvenientBanner
import com.nortevik.vesyncbase.widget.convenientbanner.holder.CBViewHolderCreator
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import java.util.ArrayList

class FeaturesDialog : BaseDialog<FeaturesDialog>() {
    private lateinit var ivClose: ImageView
    private lateinit var convenientBanner: ConvenientBanner<FeatureBean>
    /**
     * Assigned in showFeature and kept so the shown flag can be written back after the dialog
     * opens.
     */
    private var sharedPreferences: SharedPreferences? = null

    override fun layoutRes(): Int {
        return R.layout.view_feature_dialog
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                ivClose = holder.getView(R.id.iv_close)
                ivClose.setOnClickListener {
                    dismiss()
                }
                // The banner setup chains after setPages. It adds 4 dp of left and right padding
                // around the indicator points, the two indicator drawables and 24 dp of bottom
                // padding, each converted with dp2px for this dialog's context.
                convenientBanner = holder.getView(R.id.cb_features_banner)
                // Pages come from the companion's featureList at bind time, so the dialog displays
                // whatever the latest init stored.
                convenientBanner.setPages(object : CBViewHolderCreator {
                    override fun createHolder(itemView: View, position: Int): FeatureHolderView {
                        // Every page holder gets the same done callback, so a done action from any
                        // page closes the dialog. In the lists built here, only the fourth entry
                        // sets isShowDone.
                        return FeatureHolderView(itemView).apply {
                            setOnSelectedListener(object : FeatureHolderView.OnClickDoneListener {
                                override fun onClickDone() {
                                    dismiss()
                                }
                            })
                        }
                    }

                    // Every position uses the same item layout, so only the FeatureBean data
                    // differs between pages.
                    override fun getLayoutId(position: Int): Int {
                        return R.layout.item_feature_content
                    }
                }, featureList)
                    .setPointViewPaddingLeftRight(DensityUtils.dp2px(context, 4f),DensityUtils.dp2px(context, 4f))
                    .setPageIndicator(intArrayOf(R.drawable.icon_indicator_nor, R.drawable.icon_indicator_sel))
                    .setPageIndicatorPaddingBottom(DensityUtils.dp2px(context, 24f))
                    .setOnItemClickListener {

                    }
            }
        }
    }

    companion object {
        /**
         * Shared by all instances and assigned only in init. Reading it before any init has
         * assigned it throws UninitializedPropertyAccessException.
         */
        lateinit var featureList: List<FeatureBean>
        /**
         * init overwrites the default with the config module, and showFeature uses the value as
         * the preferences file name, so each module keeps its own shown flag.
         */
        var SP_KEY_AIRFRY = "airfry"

        /**
         * For a model that matches neither branch, featureList is not reassigned, so it keeps the
         * list from an earlier init or stays unset. For example, a CS158 init followed by a CS100
         * init leaves the oven pages in place and sets SP_KEY_AIRFRY to the CS100 model.
         */
        fun init(context: AppCompatActivity, configModule: String): FeaturesDialog {
            SP_KEY_AIRFRY = configModule
            // Two models share the CS158 air fryer pages.
            if (configModule == ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN.model || configModule == ConfigModel.KITCHEN_WF_AFR_CS158_CN.model) {
                featureList = createFeatureListCs158(context)
            } else if (configModule == ConfigModel.KITCHEN_WFON_OVN_CS100_CN.model) {
                featureList = createFeatureListCs100(context)
            }
            val dialog = FeaturesDialog()
            val fm = context.supportFragmentManager
            dialog.setFragmentManager(fm)
            dialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
            dialog.setWidthScale(1f)
            dialog.setHeightScale(0f)
            dialog.setKeepWidthScale(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.DialogBottomAnimation)
            return dialog
        }

        /**
         * Builds a new four-page list on each call from string resources in the given activity,
         * and only the fourth page sets isShowDone.
         */
        fun createFeatureListCs158(activity: AppCompatActivity): List<FeatureBean> {
            val list = ArrayList<FeatureBean>()
            val bean1 = FeatureBean()
            bean1.title = activity.resources.getString(KitchenR.string.air_fryer_feature_title_01)
            bean1.content = activity.getString(KitchenR.string.air_fryer_feature_desc_01)
            bean1.imageDrawable = R.drawable.recipe_ic_illstration_cs_158_guide_page_1

            val bean2 = FeatureBean()
            bean2.title = activity.getString(KitchenR.string.air_fryer_feature_title_02)
            bean2.content = activity.getString(KitchenR.string.air_fryer_feature_desc_02)
            bean2.imageDrawable = R.drawable.recipe_ic_illstration_cs_158_guide_page_2

            val bean3 = FeatureBean()
            bean3.title = activity.getString(KitchenR.string.air_fryer_feature_title_03)
            bean3.content = activity.getString(KitchenR.string.air_fryer_feature_desc_03)
            bean3.imageDrawable = R.drawable.recipe_ic_illstration_cs_158_guide_page_3

            val bean4 = FeatureBean()
            bean4.title = activity.getString(KitchenR.string.air_fryer_feature_title_04)
            bean4.content = activity.getString(KitchenR.string.air_fryer_feature_desc_04)
            bean4.imageDrawable = R.drawable.ic_illstration_guide_page_4
            bean4.isShowDone = true

            list.add(bean1)
            list.add(bean2)
            list.add(bean3)
            list.add(bean4)
            return list
        }

        /**
         * Same four-page shape as the CS158 list, with oven strings and the same four images.
         */
        fun createFeatureListCs100(activity: AppCompatActivity): List<FeatureBean> {
            val list = ArrayList<FeatureBean>()
            val bean1 = FeatureBean()
            bean1.title = activity.resources.getString(KitchenR.string.oven_feature_title_01)
            bean1.content = activity.getString(KitchenR.string.oven_feature_desc_01)
            bean1.imageDrawable = R.drawable.recipe_ic_illstration_cs_158_guide_page_1

            val bean2 = FeatureBean()
            bean2.title = activity.getString(KitchenR.string.oven_feature_title_02)
            bean2.content = activity.getString(KitchenR.string.oven_feature_desc_02)
            bean2.imageDrawable = R.drawable.recipe_ic_illstration_cs_158_guide_page_2

            val bean3 = FeatureBean()
            bean3.title = activity.getString(KitchenR.string.oven_feature_title_03)
            bean3.content = activity.getString(KitchenR.string.oven_feature_desc_03)
            bean3.imageDrawable = R.drawable.recipe_ic_illstration_cs_158_guide_page_3

            val bean4 = FeatureBean()
            bean4.title = activity.getString(KitchenR.string.oven_feature_title_04)
            bean4.content = activity.getString(KitchenR.string.oven_feature_desc_04)
            bean4.imageDrawable = R.drawable.ic_illstration_guide_page_4
            bean4.isShowDone = true

            list.add(bean1)
            list.add(bean2)
            list.add(bean3)
            list.add(bean4)
            return list
        }
    }

    // Shown only once per config module; the flag is cleared after the first show
    fun showFeature(context: AppCompatActivity) {
        // The file name is the module stored by the latest init, so init must run before this call
        // or the default name is used.
        sharedPreferences = context.getSharedPreferences(SP_KEY_AIRFRY, Context.MODE_PRIVATE)
        // A missing key yields true, so a module that has never been shown opens the dialog.
        val mIsShow: Boolean? = sharedPreferences?.getBoolean("isShowFeature", true)
        if (mIsShow!!) {
            super.show()
            // apply writes to disk asynchronously, but the in-memory value becomes false at once,
            // so a repeat call in the same process finds false and shows nothing.
            sharedPreferences?.edit()?.putBoolean("isShowFeature", false)?.apply()
        }
    }
}
