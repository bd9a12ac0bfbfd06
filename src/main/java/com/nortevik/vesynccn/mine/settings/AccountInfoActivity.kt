/*
 * Shows and edits the signed-in user's account: avatar, nickname, phone number, password, WeChat
 * and QQ binding, and account deletion. Each row's click either opens a confirmation dialog whose
 * positive button calls the matching AccountInfoViewModel action, or calls the view model or
 * another screen directly. The avatar path chains two dialogs: the source picker opens the
 * camera-or-photos dialog, and a file from either ends in uploadAvatarImage. The view model's
 * observable fields (nickName, completePhoneNumber, isBindWechat, isBindQQ) drive both the layout
 * binding and the branches taken here.
 */
package com.nortevik.vesynccn.mine.settings

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.tencent.TencentHelper
import com.nortevik.vesyncbase.utils.markPhoneNumber
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.EnableCameraOrPhotosDialog
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog
import com.nortevik.vesyncbase.widget.dialog.TakeImageDialog
import com.nortevik.vesynccn.BR
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.ActivityAccountInfoBinding
import com.tencent.tauth.Tencent
import java.io.File

class AccountInfoActivity : BaseMvvmActivity<ActivityAccountInfoBinding, AccountInfoViewModel>() {
    /**
     * Created once on first use. The picker asks for a 1:1 crop, so an uploaded avatar is square.
     */
    val takeImageDialog: TakeImageDialog by lazy {
        TakeImageDialog.init(supportFragmentManager).apply {
            setNeedCrop(true)//启用图片裁剪
            setOptionsWithAspectRatio(1f, 1f)//设置图片裁剪比例为1：1
        }.setCancelableOutside(true)//点击外部空白区域时取消拍照选择器弹窗
    }

    /**
     * Shares the crop settings with takeImageDialog. It is opened from that dialog's camera or
     * photo choice rather than shown on its own.
     */
    val enableCameraOrPhotosDialog: EnableCameraOrPhotosDialog by lazy {
        EnableCameraOrPhotosDialog.init(supportFragmentManager).apply {
            setNeedCrop(true)//启用图片裁剪
            setOptionsWithAspectRatio(1f, 1f)//设置图片裁剪比例为1：1
            setCancelableOutside(true)//点击外部空白区域时取消拍照选择器弹窗
        }
    }

    /**
     * ViewModelProvider scoped to the activity returns the same instance across configuration
     * changes, so loaded account state survives rotation.
     */
    override fun createViewModel(activity: FragmentActivity): AccountInfoViewModel {
        return ViewModelProvider(activity).get(AccountInfoViewModel::class.java)
    }

    /**
     * Id of the layout's binding variable that receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun layoutId(): Int {
        return R.layout.activity_account_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // With the status bar made immersive, setHeightAndPadding grows the toolbar so its content
        // is not drawn under the bar.
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        SystemBarHelper.setHeightAndPadding(this, mToolbar)
        // 标题
        mToolbar.setNavigationOnClickListener { finish() }
        //头像
        findViewById<TextView>(R.id.tv_user_avatar).setOnClickListener {
            showChooseImageDialog()
        }
        //昵称
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_nick_name_view)) {
            // A null nickname becomes "", so NickNameActivity always gets a non-null string.
            val nickName = viewModel.nickName.get() ?: ""
            NickNameActivity.start(this, nickName)
        }
        //手机号
        findViewById<TextView>(R.id.tv_phone_number_view).setOnClickListener {
            // The number as the page shows it (masked) goes to the dialog.
            val completePhoneNumber = viewModel.completePhoneNumber.get() ?: ""
            // The unmasked number is passed on; the dialog masks it with markPhoneNumber when it
            // builds its message.
            showChangePhoneNumberDialog(completePhoneNumber)
        }
        //设置密码
        findViewById<TextView>(R.id.tv_password_view).setOnClickListener {
            showChangePasswordDialog()
        }
        //绑定微信
        findViewById<TextView>(R.id.tv_bind_wechat_view).setOnClickListener {
            // An already bound account must confirm in a dialog before unbinding. An unbound one
            // starts binding at once, with no dialog.
            if (viewModel.isBindWechat) {
                showUnBindWeChatDialog()
            } else {
                viewModel.bindWeChat()
            }
        }
        //绑定qq
        findViewById<TextView>(R.id.tv_bind_qq_view).setOnClickListener {
            if (viewModel.isBindQQ) {
                showUnQQDialog()
            } else {
                // QQ binding is given this activity; the result of that flow comes back through
                // onActivityResult.
                viewModel.bindQQ(this)
            }
        }
        //注销账号
        findViewById<TextView>(R.id.tv_close_account).setOnClickListener {
            // navigation can return null when no provider is registered; the safe call then makes
            // the tap do nothing.
            ARouter.getInstance().navigation(IAccountMainProvider::class.java)?.startDeleteUserProcess()
        }
        // The observer is registered before the refresh is requested, so it is already attached
        // when refreshed data arrives.
        viewModel.observeAccount(this)
        viewModel.refreshAccountInfo()
    }

    fun showChooseImageDialog() {
        // Callbacks are set again on each call on the same lazily created dialogs, so the latest
        // ones replace earlier ones.
        enableCameraOrPhotosDialog.setTakeImageCallback(object : EnableCameraOrPhotosDialog.ImageCallback(){
            override fun onSuccess(file: File) {
                LogHelper.d("onSuccess file =${file}")
                viewModel.uploadAvatarImage(file)
            }

            override fun onError(failureCode: Int, errorCode: Int) {
                LogHelper.d("onError errorCode =${errorCode}")
                super.onError(failureCode, errorCode)
            }
        })
        takeImageDialog.setTakeImageCallback(object : TakeImageDialog.TakeImageCallback() {
            override fun onCamera() {
                // true selects the camera path and false selects the photo library. Either way a
                // returned file reaches uploadAvatarImage through the callback set above.
                enableCameraOrPhotosDialog.apply { isTakeImage(true) }.show()
            }

            override fun onPhoto() {
                enableCameraOrPhotosDialog.apply { isTakeImage(false) }.show()
            }

            override fun onSuccess(file: File) {
                viewModel.uploadAvatarImage(file)
            }
        })
        takeImageDialog.show()
    }

    fun showChangePhoneNumberDialog(completePhoneNumber:String) {
        // A new dialog is built on each call. The cancel button gets only a label, and
        // changePhoneNumber runs only on the positive button.
        IOSMsgDialog.init(supportFragmentManager).apply {
            setTitle(StringUtils.getString(R.string.host_change_phone_number))
            setMessage(
                StringUtils.getString(
                    R.string.host_change_phone_number_tip,
                    completePhoneNumber.markPhoneNumber()
                )
            )
            setNegativeButton(StringUtils.getString(R.string.common_cancel))
            setPositiveButton(StringUtils.getString(R.string.common_change), {
                viewModel.changePhoneNumber()
            })
        }.show()
    }
    
    /**
     * The password flow is started only after the user confirms with the verify button.
     */
    fun showChangePasswordDialog() {
        IOSMsgDialog.init(supportFragmentManager).apply {
            setTitle(StringUtils.getString(R.string.host_change_password))
            setMessage(StringUtils.getString(R.string.host_change_password_tip))
            setNegativeButton(StringUtils.getString(R.string.common_cancel))
            setPositiveButton(StringUtils.getString(R.string.common_verify), {
                viewModel.setPassword()
            })
        }.show()
    }

    /**
     * unBindWeChat runs only on confirm; cancelling leaves the binding as it is.
     */
    fun showUnBindWeChatDialog() {
        IOSMsgDialog.init(supportFragmentManager).apply {
            setTitle(StringUtils.getString(R.string.host_unbind_wechat_title))
            setMessage(StringUtils.getString(R.string.host_unbind_wechat_content))
            setNegativeButton(StringUtils.getString(R.string.common_cancel))
            setPositiveButton(StringUtils.getString(R.string.common_confirm), {
                viewModel.unBindWeChat()
            })
        }.show()
    }

    fun showUnQQDialog() {
        IOSMsgDialog.init(supportFragmentManager).apply {
            setTitle(StringUtils.getString(R.string.host_unbind_qq_title))
            setMessage(StringUtils.getString(R.string.host_unbind_qq_content))
            setNegativeButton(StringUtils.getString(R.string.common_cancel))
            setPositiveButton(StringUtils.getString(R.string.common_confirm), {
                viewModel.unBindQQ()
            })
        }.show()
    }

    /**
     * Results with any other request code skip the Tencent handling but still reach super below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogHelper.d("-->onActivityResult $requestCode resultCode=$resultCode")
        // Only request code 11101 is forwarded to Tencent, using TencentHelper.loginListener,
        // which completes the QQ flow started by bindQQ.
        if (requestCode == 11101) {
            //QQ回调处理
            Tencent.onActivityResultData(
                requestCode,
                resultCode,
                data,
                TencentHelper.loginListener
            )
        }

        super.onActivityResult(requestCode, resultCode, data)
    }


}
