/*
 * Second address step: lists the cities of the province picked earlier and, on a tap, records the
 * city and moves on to the county step. The view model comes from the activity's provider, so the
 * province chosen before and the city set here stay visible to the next fragment.
 */
package com.nortevik.component.device.homemanager.address

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceFragmentSelectCityBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.SystemBarHelper

class SelectCityFragment : BaseMvvmFragment<DeviceFragmentSelectCityBinding, SelectAddressViewModel>() {
    override fun layoutId(): Int = R.layout.device_fragment_select_city

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(fragment: Fragment): SelectAddressViewModel {
        return ViewModelProvider(requireActivity()).get(SelectAddressViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
        // The toolbar's back arrow pops one destination off the navigation stack, returning to the
        // province step.
        view?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { Navigation.findNavController(it).navigateUp() }
        initRecyclerView()
    }

    fun initRecyclerView() {
        val mAdapter = SelectAddressAdapter()
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            adapter = mAdapter
            // Turning off touch splitting stops two list items from being tapped at the same
            // moment.
            this.setMotionEventSplittingEnabled(false)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }

        // The list is built from the shared `selectProvince`, so it reflects whatever the previous
        // step stored.
        mAdapter.setList(viewModel.getCityList(viewModel.selectProvince))

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val nav = Navigation.findNavController(view)
            // A second tap delivered after navigation has started finds a different current
            // destination and is ignored. This prevents a duplicate navigate call.
            if (nav.currentDestination?.id == R.id.selectCityFragment) {
                viewModel.selectCity = mAdapter.getItem(position)
                nav.navigate(R.id.device_action_selectcityfragment_to_selectcountyfragment)
            }
        }
    }
}
