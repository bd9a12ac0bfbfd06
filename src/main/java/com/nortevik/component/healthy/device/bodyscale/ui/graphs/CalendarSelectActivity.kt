/*
 * Hosts the calendar range picker. It supplies the layout, the binding variable id and a
 * CalendarSelectViewModel from this activity's ViewModelProvider, the same store a
 * CalendarSelectFragment hosted here reaches through requireActivity, so both get one instance. On
 * start it makes the status bar immersive with dark icons. On finish it plays a slide-out-to-top
 * exit only for the data graphs caller.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.graphs

import android.os.Bundle

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.nortevik.component.healthy.device.BR
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.graphs.vm.CalendarSelectViewModel
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleActivityCalendarSelectBinding
import com.nortevik.vesyncbase.utils.SystemBarHelper

class CalendarSelectActivity : BaseBodyScaleActivity<HealthyBodyScaleActivityCalendarSelectBinding, CalendarSelectViewModel>(){
    override fun layoutId(): Int {
        return R.layout.healthy_body_scale_activity_calendar_select
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun createViewModel(activity: FragmentActivity): CalendarSelectViewModel {
        return ViewModelProvider(this).get(CalendarSelectViewModel::class.java)
    }

    override fun initView(bundle: Bundle?) {
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
    }

    override fun finish() {
        super.finish()

        // A missing extra counts as the graphs page, so the slide-out also plays then; any other
        // caller keeps the default exit transition.
        val fromPage = intent?.getStringExtra("fromPage") ?: "DataGraphsActivity"
        if (fromPage == "DataGraphsActivity") {
           // Enter animation 0 means none, and this call must come right after finish for it to
           // apply to this exit.
           overridePendingTransition(0, R.anim.slide_out_top)
        }
    }

}
