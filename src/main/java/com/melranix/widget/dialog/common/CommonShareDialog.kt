/*
 * Presents a grid of share targets and runs the chosen target's action before closing. convertView
 * fills a four-column RecyclerView with seven AppEntry items whose blocks call the share helpers.
 * Tapping a cell looks up the entry by adapter position, invokes its block, then dismisses.
 * shareData must be assigned before any target is tapped, because the share actions read it. When
 * shareType is "text/csv", the Facebook, Twitter, Instagram and Message targets refuse with a
 * toast.
 */
package com.melranix.widget.dialog.common

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Telephony
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melranix.util.UIUtils
import com.melranix.widget.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import com.melranix.widget.dialog.base.ShareParam

class CommonShareDialog : BaseDialog<CommonShareDialog>() {
    /**
     * Must be set by the caller before a target is tapped, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var shareData: ShareParam
    /**
     * MIME type of the shared content. Only "text/csv" is checked, and null imposes no
     * restriction.
     */
    var shareType: String? = null

    override fun layoutRes(): Int {
        return R.layout.widget_dialog_common_share
    }

    override fun viewHandler(): ViewHandlerListener = object : ViewHandlerListener() {
        override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
            // Cancel closes the dialog without running any target.
            holder.getView<View>(R.id.tv_cancel).setOnClickListener { this@CommonShareDialog.dismiss() }
            val rvApp: RecyclerView = holder.getView(R.id.rv_app)
            /*获取他app*/
            val appList = arrayListOf(
                AppEntry(getString(R.string.widget_share_facebook), R.drawable.widget_ic_icon_share_facebook_88, block = {
                    sharedMethodByPkg("com.facebook.katana", "Facebook")
                }),
                AppEntry(getString(R.string.widget_share_twitter), R.drawable.widget_ic_icon_share_twitter_88, block = {
                    sharedMethodByPkg("com.twitter.android", "Twitter")
                }),
                AppEntry(getString(R.string.widget_share_instagram), R.drawable.widget_ic_icon_share_instagram_88, block = {
                    sharedToIns()
                }),
                AppEntry(getString(R.string.widget_share_message), R.drawable.widget_ic_icon_share_message_88, block = {
                    val defaultPkg = Telephony.Sms.getDefaultSmsPackage(context)
                    sharedMethodByPkg(defaultPkg, "Message")
                }),
                AppEntry(getString(R.string.widget_share_mail), R.drawable.widget_ic_icon_share_mail_88, block = {
                    shareToEmail()
                }),
                AppEntry(getString(R.string.widget_share_copy_link), R.drawable.widget_ic_icon_share_copylink_88, block = {
                    copy()
                }),
                AppEntry(getString(R.string.widget_share_more), R.drawable.widget_ic_icon_share_more_88, block = {
                    more()
                })
            )
            val appAdapter = AppAdapter()
            appAdapter.setList(appList)
            // With four columns, the seven entries fill one full row and three cells of a second
            // row.
            rvApp.layoutManager = GridLayoutManager(rvApp.context, 4)
            rvApp.adapter = appAdapter
            // position indexes appList directly, which holds because the adapter was given that
            // same list in the same order.
            appAdapter.setOnItemClickListener { _, _, position ->
                appList[position].block.invoke()
                // Dismissal follows the block even when the block only showed a not-installed or
                // unsupported toast.
                dismiss()
            }
        }
    }

    /**
     * Gate for package-based targets: the app must be installed, then the content must not be CSV,
     * and only then is the picture URL read. pkg is null when no default SMS app exists, which
     * counts as not installed.
     */
    fun sharedMethodByPkg(pkg: String?, target: String?) {
        if (!checkAppInstalled(requireContext(), pkg)) {
            UIUtils.showToast(requireContext(), getString(R.string.widget_app_not_installed_tips))
            return
        }
        if (shareType == "text/csv") {
            UIUtils.showToast(requireContext(), getString(R.string.widget_share_content_not_supported_tips))
            return
        }
        shareData.pictureUrl
    }

    /**
     * Runs the same two checks as sharedMethodByPkg with the Instagram package fixed, then reads
     * the picture URL.
     */
    fun sharedToIns() {
        if (!checkAppInstalled(requireContext(), "com.instagram.android")) {
            UIUtils.showToast(requireContext(), getString(R.string.widget_app_not_installed_tips))
            return
        }
        if (shareType == "text/csv") {
            UIUtils.showToast(requireContext(), getString(R.string.widget_share_content_not_supported_tips))
            return
        }
        shareData.pictureUrl
    }


    /**
     * Sets an empty subject and reads the link, with no install or CSV check, unlike the app
     * targets.
     */
    private fun shareToEmail() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        shareData.url
    }

    /**
     * Reads the link, and no type check applies.
     */
    private fun copy() {
        shareData.url
    }

    /**
     * Uses the picture URL rather than the link, with no install or CSV check.
     */
    private fun more() {
        shareData.pictureUrl
    }

    /**
     * Returns true only when getPackageInfo resolves the name. A null or empty name returns false
     * at once, and NameNotFoundException is logged and also yields false.
     */
    fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
        if (pkgName == null || pkgName.isEmpty()) {
            return false
        }
        var info: PackageInfo? = null
        try {
            info = context.packageManager
                .getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return info != null
    }

    /**
     * Returns no view; this dialog gives its layout through layoutRes.
     */
    override fun layoutView(): View? {
        return null
    }

}
