/*
 * Device home screen: it sets the toolbar title from the device name, places a status fragment
 * chosen by the config model, and lists recipes in a ViewPager2 tied to a sliding tab bar. The
 * recipe provider handles search, my recipes and favourites, while history and settings open local
 * activities. A firmware check starts unless the screen was opened from network configuration. Two
 * LiveData observers keep the title in step with the device list and move the pager to the
 * category the repository posts. onDestroy asks that repository to clean up.
 */
package com.nortevik.component.kitchen.ui.common

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.RecipeDiyListAdapter
import com.nortevik.component.kitchen.base.KitchenManager
import com.nortevik.component.kitchen.databinding.KitchenActivityAirfryHomeBinding
import com.nortevik.component.kitchen.utils.StatusFragmentFactory
import com.nortevik.component.kitchen.viewmodel.KitchenHomeViewModel
import com.nortevik.component.kitchen.widget.FeaturesDialog
import com.nortevik.componenthub.comp.compFirmware.FirmwareParam
import com.nortevik.componenthub.comp.compFirmware.IFirmwareProvider
import com.nortevik.componenthub.comp.compFirmware.UpdateFirmwareDeviceResource
import com.nortevik.componenthub.comp.compFirmware.UpdateFromEnum
import com.nortevik.componenthub.comp.compRecipe.IRecipeMainProvider
import com.nortevik.componenthub.navigate.model.FromPage
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.utils.or
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.flyco.tablayout.SlidingTabLayout

/**
 * dashboard
 */
class KitchenHomeActivity : BaseMvvmActivity<KitchenActivityAirfryHomeBinding, KitchenHomeViewModel>() {

    /**
     * Both providers are looked up through ARouter when the activity object is constructed, before
     * initView runs.
     */
    private var recipeProvider =
        ARouter.getInstance().navigation(IRecipeMainProvider::class.java)
    private var firmwareProvider =
        ARouter.getInstance().navigation(IFirmwareProvider::class.java)

    override fun layoutId(): Int {
        return R.layout.kitchen_activity_airfry_home
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): KitchenHomeViewModel {
        return ViewModelProvider(this).get(KitchenHomeViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(this.window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        SystemBarHelper.setHeightAndPadding(this, findViewById<CustomerToolbar>(R.id.toolbar))

        // Unlike the cook-end screen, the toolbar arrow here only finishes this activity.
        findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
        findViewById<CustomerToolbar>(R.id.toolbar).customerTitle = KitchenManager.deviceInfo.deviceName

        // 初始化宫格状态View
        initStatusFragment()
        // 初始化食谱列表
        initRecipeDiyList()
        // The extra's key is the literal "from page", with an empty string given as the fallback
        // to or.
        val fromPage = intent.extras?.getString("from page").or("")
        LogHelper.i("firmware:home fromPage=$fromPage")
        // The firmware check is skipped only when the parsed from-page equals NET_CONFIG; an empty
        // or unknown value still runs it.
        if (FromPage.NET_CONFIG != FromPage.fromString(fromPage)) {
            // The check gets the device id, an update image resource picked by the config model,
            // and FROM_DEVICE_HOME as its source; the call is skipped if the provider is null.
            firmwareProvider?.firmwareProcess(
                FirmwareParam(
                    KitchenManager.deviceId,
                    UpdateFirmwareDeviceResource.getDeviceUpdateImgResourceId(KitchenManager.deviceInfo.configModel),
                    true,
                    fromType = UpdateFromEnum.FROM_DEVICE_HOME
                )
            )
        }
        // The features dialog is set up for the current config model and asked to show on this
        // activity each time the view is initialised.
        FeaturesDialog.init(this, KitchenManager.deviceInfo.configModel)
            .showFeature(this)

        // Each recipe entry is debounced to 500 ms and passes the config model so the recipe
        // screens match this device.
        ClickUtils.applyGlobalDebouncing(findViewById<AppCompatTextView>(R.id.tv_search), 500) {
            recipeProvider.goToSearchRecipeActivity(KitchenManager.deviceInfo.configModel)
        }

        ClickUtils.applyGlobalDebouncing(findViewById<LinearLayoutCompat>(R.id.ll_my_recipe), 500) {
            // 我的recipe
            recipeProvider.goToMyRecipeActivity(KitchenManager.deviceInfo.configModel)
        }
        ClickUtils.applyGlobalDebouncing(findViewById<LinearLayoutCompat>(R.id.ll_my_fav), 500) {
            // 我的收藏
            recipeProvider.goToMyFavoriteRecipeActivity(KitchenManager.deviceInfo.configModel)
        }

        ClickUtils.applyGlobalDebouncing(findViewById<LinearLayoutCompat>(R.id.ll_history), 500) {
            // 最近
            ActivityUtils.startActivity(KitchenCookHistoryActivity::class.java)
        }
        findViewById<CustomerToolbar>(R.id.toolbar).rightContainerClick = View.OnClickListener {
            // 设置
            ActivityUtils.startActivity(KitchenSettingActivity::class.java)
        }

        // No observer is added when the list is null. On each emission deviceInfo is refreshed
        // first, so the title that follows reads the updated name.
        KitchenManager.deviceInfoList?.observe(
            this,
            {
                KitchenManager.updateDeviceInfo()
                findViewById<CustomerToolbar>(R.id.toolbar).customerTitle = KitchenManager.deviceInfo.deviceName
            },
        )

        // The repository is chosen by config model, and each posted value is used directly as the
        // pager page index.
        KitchenManager.getRepository(KitchenManager.deviceInfo.configModel)?.recipeCategoryLiveData
            ?.observe(
                this,
                { categoryIndex ->
                    findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(categoryIndex)
                },
            )
    }

    /**
     * @description 初始化状态显示View
     */
    fun initStatusFragment() {
        // create must run before getStatusFragment, because the fragment placed below comes from
        // that same factory call.
        val statusFragment = StatusFragmentFactory()
        statusFragment.create(
            KitchenManager.deviceInfo.configModel,
            this@KitchenHomeActivity,
        )
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        // Any fragment already in the rm_status container is replaced. commit schedules the change
        // rather than applying it at once.
        fragmentTransaction.replace(R.id.rm_status, statusFragment.getStatusFragment())
        fragmentTransaction.commit()
    }

    fun initRecipeDiyList() {
        // The adapter is built from the view model's recipeEntity and set before the tab layout is
        // bound to the same pager.
        findViewById<ViewPager2>(R.id.viewPager).adapter =
            RecipeDiyListAdapter(viewModel.recipeEntity, this)
        findViewById<SlidingTabLayout>(R.id.slideTabLayout).setViewPager(findViewById(R.id.viewPager))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The repository is looked up again by config model at destroy time, and nothing is done
        // if none is found.
        KitchenManager.getRepository(KitchenManager.deviceInfo.configModel)?.onClean()
    }
}
