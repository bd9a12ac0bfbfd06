/*
 * Decides where the app goes on launch: it drops duplicate launcher starts, gates entry on a
 * stored user-terms agreement, then routes to a share handler, MainActivity or login. enterApp
 * runs either from the terms dialog's positive button or from a two-second timer, and always
 * finishes this activity.
 */
package com.nortevik.vesynccn

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.nortevik.componenthub.comp.compAccount.IAccountMainProvider
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.appconfig.AppConfigManager
import com.nortevik.vesyncbase.appconfig.UserTermDialog
import com.nortevik.vesyncbase.base.BaseActivity
import com.nortevik.vesyncbase.launchHandler.LaunchHandlerManager
import com.nortevik.vesyncbase.launchHandler.business.H5ShareIntentHandler
import com.nortevik.vesyncbase.upgrade.AppUpgradeManager
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesynccn.main.MainActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LauncherActivity : BaseActivity() {

    private var splashTimer: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 当本Activity不是任务栈根且Intent为Launch时，直接关闭本Activity
        if (!isTaskRoot) {
            // A launcher intent arriving while the task already has activities, for example
            // tapping the icon with the app in the background, would otherwise put a second splash
            // on top of the existing screens.
            val intent = intent
            if (intent != null) {
                val action = intent.action
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == action) {
                    finish()
                    return
                }
            }
        }

        setContentView(R.layout.activity_launcher)

        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)

        val accountService = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        // 1、启动页展示用户协议弹窗，同意后进入应用
        if (!isAgreeUserTerm()) {
            showUserTermDialog()
        } else {
            // Kept in a field so onDestroy can dispose it; if the activity is destroyed within the
            // two seconds, enterApp never runs.
            splashTimer = Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        enterApp()
                    }
        }
    }

    fun enterApp() {
        AppConfigManager.updateAppConfig()
        AppUpgradeManager.checkAppUpgrade()
        val accountService = ARouter.getInstance().navigation(IAccountMainProvider::class.java)
        // 2、启动页判断当前是否已登录、处于设备分享状态
        if (accountService.isLogin()) {
            LogHelper.d("intent.extras = ${intent.extras}")
            // Routing order: a data URI goes to H5ShareIntentHandler; otherwise MainActivity
            // opens, receiving the launch extras when there are any.
            var intentUri = intent?.getData()
            LogHelper.d("intent.uri = $intentUri")
            if (intentUri != null) {
                ActivityUtils.startActivity(LaunchHandlerManager.getIntent(
                        this,
                        H5ShareIntentHandler::class.java,
                        H5ShareIntentHandler.H5ShareIntentParams(intentUri)
                ))
            } else if (intent.extras == null) {
                ActivityUtils.startActivity(MainActivity::class.java)
            } else {
                // The !! holds because the null-extras case was handled just above.
                ActivityUtils.startActivity(intent.extras!!, MainActivity::class.java)
            }
            finish()
        } else {
            accountService.login()
            finish()
        }
    }

    fun isAgreeUserTerm(): Boolean {
        // A missing key reads as false, so a fresh install or cleared app data shows the dialog
        // again.
        return SPUtils.getInstance("pref_name_user_term").getBoolean("pref_key_user_term_agree", false)
    }

    fun showUserTermDialog() {
        UserTermDialog.init(supportFragmentManager, this)
                .setNegativeButton {
                    // Declining stores nothing, so the dialog reappears on the next launch.
                    finish()
                }
                .setPositiveButton {
                    // Stored before entering, so later launches skip the dialog and take the timer
                    // path.
                    SPUtils.getInstance("pref_name_user_term").put("pref_key_user_term_agree", true)
                    enterApp()
                }
                .show()
    }

    override fun onDestroy() {
        splashTimer?.dispose()
        super.onDestroy()
    }

}
