/*
 * Hosts the app's three-page main screen: a bottom tab bar drives a ViewPager2 whose pages come
 * from MainPageAdapter, and a top selection bar sends select-all, done, move, rename and delete
 * actions to the home page's controller. The home page reports edit mode and selection counts back
 * through a listener. The activity writes them into MainViewModel's observables, which are passed
 * to the layout as its binding variable. Every intent, the one at creation and each one that
 * arrives through onNewIntent, goes to the view model. The red-point receiver is registered in
 * initView and unregistered in onDestroy.
 */
package com.nortevik.vesynccn.main

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.nortevik.componenthub.comp.compDevice.viewController.HomeFragmentListener
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.bluetooth.BleManager
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.MessageRedPointManager
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.tablayout.AnimTabEntity
import com.nortevik.vesyncbase.widget.tablayout.AnimTabLayout
import com.nortevik.vesynccn.BR
import com.nortevik.vesynccn.R
import com.nortevik.vesynccn.databinding.ActivityMainBinding
import com.flyco.tablayout.listener.OnTabSelectListener

class MainActivity :
    BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    /**
     * Filled by initTabLayout. The arrays below are read with the same index, so each needs an
     * entry for every title, listed in ViewPager page order.
     */
    private val mTabEntities = ArrayList<AnimTabEntity>()
    private val mTitles = arrayOf("主页", "发现", "我的")
    private val mIconUnselectIds = intArrayOf(
        R.drawable.icon_home_nor, R.drawable.icon_discover_nor,
        R.drawable.icon_me_nor,
    )

    private val mIconSelectIds = intArrayOf(
        R.drawable.icon_home_sel, R.drawable.icon_discover_sel,
        R.drawable.icon_me_sel,
    )

    private val mAnimJsons = arrayOf(
        "lottie/home/home_home.json", "lottie/home/home_discover.json",
        "lottie/home/home_me.json",
    )

    /**
     * Built with the activity when the field is initialized, so homeFragment already exists when
     * setHomeFragmentListener attaches its listener.
     */
    private var mainAdapter = MainPageAdapter(this)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        BleManager.init(application)
        LogHelper.d("initView")
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Falls back to 20dp in pixels when the helper reports 0. That height is then added to the
        // top selection bar, so a 60px bar with a 24px status bar becomes 84px.
        var statusHeight = SystemBarHelper.getStatusBarHeight(this);
        if (statusHeight == 0){
            statusHeight = DensityUtils.dp2px(this,20f)
        }
        val params = findViewById<ConstraintLayout>(R.id.cl_select_top).layoutParams as ConstraintLayout.LayoutParams
        params.height += statusHeight
        // The changed params are assigned back so the view takes the new height.
        findViewById<ConstraintLayout>(R.id.cl_select_top).layoutParams = params
        initTabLayout()
        setHomeFragmentListener()
        handleIntent(intent)
        MessageRedPointManager.initData()
        MessageRedPointManager.registerReceiver(this)
        // Index 2 is the third tab, the one built from the icon_me assets, and its message dot
        // follows the red-point LiveData.
        MessageRedPointManager.getRedPoint().observe(this) {
            if (it) {
                binding.mainTabLayout.showMsg(2,0)
            }else {
                binding.mainTabLayout.hideMsg(2)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        LogHelper.i("onNewIntent intent = $intent")
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        viewModel.handleIntent(this, intent)
    }

    fun initTabLayout() {
        for (i in mTitles.indices) {
            mTabEntities.add(
                TabEntity(
                    mTitles[i],
                    mIconSelectIds[i],
                    mIconUnselectIds[i],
                    mAnimJsons[i]
                )
            )
        }

        findViewById<AnimTabLayout>(R.id.main_tab_layout).setTabData(mTabEntities)
        // Selecting a tab is the only way to change pages, because swiping is turned off below.
        // Reselecting a tab does nothing.
        findViewById<AnimTabLayout>(R.id.main_tab_layout).setOnTabSelectListener(object :
            OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                findViewById<ViewPager2>(R.id.vp_content).setCurrentItem(position)
            }

            override fun onTabReselect(position: Int) {}
        })

        findViewById<ViewPager2>(R.id.vp_content).isUserInputEnabled = false
        findViewById<ViewPager2>(R.id.vp_content).adapter = mainAdapter
        findViewById<ViewPager2>(R.id.vp_content).currentItem = 0
        // With the limit set to the page count of 3, ViewPager2 creates and keeps all three pages
        // alongside the current one.
        findViewById<ViewPager2>(R.id.vp_content).offscreenPageLimit = mainAdapter.itemCount
        findViewById<AnimTabLayout>(R.id.main_tab_layout).currentTab = 0
    }

    fun setHomeFragmentListener() {
        // isSelectAll becomes true when counts equals totalCounts, including when both are 0.
        mainAdapter.homeFragment.setClickListener(object : HomeFragmentListener {
            override fun showEditView(isShow: Boolean) {
                LogHelper.d("showEditView isShow = $isShow")
                showEdit(isShow)
            }

            override fun onItemSelectChange(counts: Int, totalCounts: Int) {
                LogHelper.d("onItemSelectChange counts = $counts totalCounts = $totalCounts")
                viewModel.isSelectAll.set(counts == totalCounts)
                viewModel.selectCountChange(counts)
            }
        })
        // Chooses between unselect and select using isSelectAll, which the callback above keeps in
        // step with the home page's selection.
        findViewById<TextView>(R.id.tv_select_all).setOnClickListener {
            if (viewModel.isSelectAll.get()) {
                mainAdapter.homeFragment.unSelectAll()
            } else {
                mainAdapter.homeFragment.selectAll()
            }
        }
        // Done, move, rename and delete use global debouncing, so rapid taps on these buttons
        // trigger only one action.
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_select_done)) {
            mainAdapter.homeFragment.done()
        }
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_move)) {
            mainAdapter.homeFragment.moveDevice()
        }
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_rename)) {
            mainAdapter.homeFragment.renameDevice()
        }
        ClickUtils.applyGlobalDebouncing(findViewById<TextView>(R.id.tv_delete)) {
            mainAdapter.homeFragment.deleteDevice()
        }
    }

    fun showEdit(isShow: Boolean) {
        viewModel.isEditing.set(isShow)
    }

    /**
     * Scoped to the activity, so fragments that request MainViewModel from this activity get the
     * same instance.
     */
    override fun createViewModel(activity: FragmentActivity): MainViewModel {
        return ViewModelProvider(activity).get(MainViewModel::class.java)
    }

    override fun layoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Binding variable id under which the view model is handed to the layout.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerReceiver in initView.
        MessageRedPointManager.unregisterReceiver(this)
    }

}
