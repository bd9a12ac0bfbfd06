/*
 * Hosts the screens for picking a province, city and county, wiring the layout's `viewModel`
 * binding variable to a `SelectAddressViewModel` scoped to this activity. Because the fragments
 * ask the activity's `ViewModelProvider` for the same class, they all share that one instance and
 * its selections. On start it makes the status bar immersive with dark icons and begins a quiet
 * location attempt.
 */
package com.nortevik.component.device.homemanager.address

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceActivitySelectAddressBinding
import com.nortevik.vesyncbase.base.BaseMvvmActivity
import com.nortevik.vesyncbase.utils.SystemBarHelper

class SelectAddressActivity : BaseMvvmActivity<DeviceActivitySelectAddressBinding, SelectAddressViewModel>() {
    override fun layoutId(): Int = R.layout.device_activity_select_address

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(activity: FragmentActivity): SelectAddressViewModel =
            ViewModelProvider(activity).get(SelectAddressViewModel::class.java)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.immersiveStatusBar(window, 0f)
        SystemBarHelper.setStatusBarDarkMode(this, true)
        // Passing false for both flags means this automatic attempt fires no GPS-off or permission
        // dialog event and shows no toast on lookup failure. The address label is still updated
        // for each outcome.
        viewModel.getLocation(false, false)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow is handled by the navigation graph in the
        // `select_address_nav_fragments` host, so it pops back through the city and county steps.
        return Navigation.findNavController(this, R.id.select_address_nav_fragments).navigateUp()
    }
}
