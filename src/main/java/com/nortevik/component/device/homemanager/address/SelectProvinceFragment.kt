/*
 * Shows the province step of an address picker: a list of provinces from a view model shared with
 * the host activity, plus a local-address row that either returns a GPS-derived address or starts
 * locating. Picking a province stores it in the shared view model and then navigates to the city
 * step. Later steps in the same activity get the same view model instance. The view model reports
 * GPS-off and missing-permission cases through two LiveData streams, and each one opens a dialog
 * that leads to the matching settings screen. The location listener is removed when the fragment
 * is destroyed.
 */
package com.nortevik.component.device.homemanager.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceFragmentSelectProvinceBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.location.LocationUtils
import com.nortevik.vesyncbase.utils.PermissionSettingPage
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

class SelectProvinceFragment :
    BaseMvvmFragment<DeviceFragmentSelectProvinceBinding, SelectAddressViewModel>() {
    override fun layoutId(): Int {
        return R.layout.device_fragment_select_province
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Scopes the view model to the activity, so every fragment in the flow that requests it the
     * same way shares one instance and its selection state; the fragment argument is not used.
     */
    override fun createViewModel(fragment: Fragment): SelectAddressViewModel {
        val viewModel = ViewModelProvider(
            requireActivity()
        ).get(SelectAddressViewModel::class.java)
        return viewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(
            context,
            view?.findViewById(R.id.toolbar)
        )
        // Toolbar back closes the whole activity, not only this step, so the caller gets
        // RESULT_CANCELED unless a result was set earlier.
        view!!.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.finish()
        }
        view!!.findViewById<TextView>(R.id.tv_local_address).setOnClickListener {
            // Return the located address once location has succeeded, otherwise request location
            if (viewModel.locationState == 4) {
                // If the state is 4 but no address is held, the tap does nothing.
                viewModel.addressByGps?.let {
                    // Hands province, city and county back to the launching activity under these
                    // three keys and ends the picker, skipping the city and county steps.
                    val intent = Intent()
                    intent.putExtra("key_province_name", it.province)
                    intent.putExtra("key_city_name", it.city)
                    intent.putExtra("key_county_name", it.county)
                    requireActivity().setResult(Activity.RESULT_OK, intent)
                    requireActivity().finish()
                }
            } else {
                viewModel.getLocation()
            }
        }

        // Both observers react only to an emission and ignore its value.
        viewModel.showGpsCloseLiveData.observe(this) {
            showGpsCloseDialog()
        }
        viewModel.showGpsPermissionLiveData.observe(this) {
            showGpsPermission()
        }
        initRecyclerView()
    }

    fun showGpsCloseDialog() {
        // Both dialogs share the title and cancel button and differ only in the positive action:
        // this one opens the system GPS settings from the current top activity, the other opens
        // the app's permission page.
        val dialog = IOSMsgDialog.init(childFragmentManager)
        dialog.title = StringUtils.getString(R.string.host_no_gps_permission_tip)
        dialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        dialog.setPositiveButton(StringUtils.getString(R.string.common_go_to_setting)) {
            val top = ActivityUtils.getTopActivity()
            LocationUtils.gotoOpenGpsSettings(top)
        }
        dialog.show()
    }

    fun showGpsPermission() {
        val dialog = IOSMsgDialog.init(childFragmentManager)
        dialog.title = StringUtils.getString(R.string.host_no_gps_permission_tip)
        dialog.setNegativeButton(StringUtils.getString(R.string.common_cancel))
        dialog.setPositiveButton(StringUtils.getString(R.string.common_go_to_setting)) {
            PermissionSettingPage.start(requireContext(), true)
        }
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the location listener so no location callbacks stay registered after this
        // screen is destroyed.
        LocationUtils.removeListener()
    }

    fun initRecyclerView() {
        val adapter = SelectAddressAdapter()
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.adapter = adapter
        // Stops a multi-finger touch from reaching two rows at once, so two provinces can't be
        // tapped together.
        recyclerView.isMotionEventSplittingEnabled = false
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        adapter.setList(viewModel.provinceLists)
        adapter.setOnItemClickListener { _, view, position ->
            val controller = Navigation.findNavController(view)
            // Navigates only while this fragment is still the current destination. A second quick
            // tap after navigation has started would otherwise run this action from the city step,
            // where it isn't defined, and throw.
            if (controller.currentDestination?.id == R.id.selectProvinceFragment) {
                // Stored before navigating so the next step can read the choice from the shared
                // view model.
                viewModel.selectProvince = adapter.getItem(position)
                controller.navigate(R.id.device_action_selectprovincefragment_to_selectcityfragment)
            }
        }
    }
}
