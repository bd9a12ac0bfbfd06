/*
 * Presents a bottom sheet of share targets for one link: two WeChat rows, the system browser,
 * clipboard copy, QQ and QQ Zone. A caller first runs the companion's init, which stores the link,
 * thumbnail bytes, image URL, title and description in companion fields and returns a configured
 * dialog that the caller still has to show. When the base dialog calls viewHandler, the views are
 * bound and given click listeners that read those companion fields at click time. Every row's
 * listener ends by dismissing the dialog, whether the share started or a hint toast appeared.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.wechat.WeChatHelper
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class ShareDialog : BaseDialog<ShareDialog>() {

    lateinit var close: AppCompatButton

    lateinit var weChat: LinearLayoutCompat
    lateinit var weChatFriend: LinearLayoutCompat
    lateinit var safari: LinearLayoutCompat
    lateinit var copyLink: LinearLayoutCompat
    lateinit var qqShare: View
    lateinit var qqZoneShare: View

    override fun layoutRes(): Int {
        return R.layout.dialog_share
    }

    /**
     * convertView assigns each lateinit view field before attaching its listener, so those fields
     * can only be read after the base dialog has run it; each call returns a new listener object.
     */
    override fun viewHandler(): ViewHandlerListener {
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                close = holder.getView(R.id.bt_cancel) as AppCompatButton
                close.setOnClickListener {
                    dismiss()
                }

                weChat = holder.getView(R.id.ll_we_chat) as LinearLayoutCompat

                weChatFriend = holder.getView(R.id.ll_we_chat_friends) as LinearLayoutCompat

                safari = holder.getView(R.id.ll_safari) as LinearLayoutCompat

                copyLink = holder.getView(R.id.ll_copy_link) as LinearLayoutCompat

                qqShare = holder.getView(R.id.ll_qq)

                qqZoneShare = holder.getView(R.id.ll_qq_zone)

                // Both WeChat rows run the same installed check and pass the same companion values
                // to shareUrl, differing only in the final integer: 0 here and 1 for the weChat
                // row. When the checked package is missing, a WeChat install hint is shown
                // instead.
                weChatFriend.setOnClickListener {
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        WeChatHelper.shareUrl(url, thumbData, title, description, 0)
                    } else {
                        CustomToastUtil.showShort(StringUtils.getString(R.string.share_install_we_chat_tip))
                    }
                    dismiss()
                }

                weChat.setOnClickListener {
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        WeChatHelper.shareUrl(url, thumbData, title, description, 1)
                    } else {
                        CustomToastUtil.showShort(StringUtils.getString(R.string.share_install_we_chat_tip))
                    }
                    dismiss()
                }

                // If starting the ACTION_VIEW activity throws, for example because no app handles
                // the URI, the exception is only logged and the dialog still closes.
                safari.setOnClickListener {
                    try {
                        val uri = Uri.parse(url)
                        startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        LogHelper.v("无效的URL")
                    }
                    dismiss()
                }

                // Puts the companion url on the clipboard as plain text with the label copy_link,
                // then confirms with a toast.
                copyLink.setOnClickListener {
                    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("copy_link", url))
                    CustomToastUtil.showShort(StringUtils.getString(R.string.share_copy_success))
                    dismiss()
                }

                // requireActivity throws if the dialog is no longer attached. The installed check
                // and the QQ share take this current activity rather than the companion context,
                // and the QQ path passes imageUrl where the WeChat path passes thumbData.
                qqShare.setOnClickListener {
                    val current: FragmentActivity = requireActivity()
                    if (TencentHelper.isQQInstalled(current)) {
                        TencentHelper.qqShare(current, title, url, description, imageUrl)
                    } else {
                        CustomToastUtil.showShort(StringUtils.getString(R.string.share_install_qq_tip))
                    }
                    dismiss()
                }

                qqZoneShare.setOnClickListener {
                    val current: FragmentActivity = requireActivity()
                    if (TencentHelper.isQQInstalled(current)) {
                        TencentHelper.qqZoneShare(current, title, url, description, imageUrl)
                    } else {
                        CustomToastUtil.showShort(StringUtils.getString(R.string.share_install_qq_tip))
                    }
                    dismiss()
                }
            }
        }
    }

    override fun layoutView(): View? {
        return null
    }

    /**
     * These fields are shared by every ShareDialog instance, so a later init call replaces the
     * values that an already open dialog uses when its rows are tapped. Reading any of them before
     * the first init throws UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var context: AppCompatActivity
        lateinit var url: String
        lateinit var thumbData: ByteArray
        lateinit var imageUrl: String
        lateinit var title: String
        @SuppressLint("StaticFieldLeak")
        lateinit var description: String


        fun init(
            context: AppCompatActivity,
            url: String,
            thumbData: ByteArray,
            imageUrl: String,
            title: String,
            description: String
        ): ShareDialog {
            Companion.context = context
            Companion.url = url
            Companion.thumbData = thumbData
            Companion.imageUrl = imageUrl
            Companion.title = title
            Companion.description = description
            // The dialog is tied to the given activity's lifecycle and support fragment manager,
            // anchored to the bottom and given the picker animation; init does not show it.
            val dialog: ShareDialog = ShareDialog()
            dialog.setLifecycleOwner(context)
            dialog.setFragmentManager(context.supportFragmentManager)
            dialog.setBackgroundDrawableRes(R.drawable.shape_bottom_dialog_bg)
            dialog.setWidthScale(1f)
            dialog.setHeightScale(0f)
            dialog.setKeepWidthScale(true)
            dialog.setGravity(Gravity.BOTTOM)
            dialog.setAnimStyle(R.style.DialogAnimationOfPicker)
            return dialog
        }
    }

}
