/*
 * Final address step: lists the counties of the chosen city and, on a tap, returns the province,
 * city and county names to the activity's caller, then closes the activity. The county list is
 * looked up with both the shared `selectProvince` and `selectCity`, so two cities with the same
 * name in different provinces still show their own counties.
 */
package com.nortevik.component.device.homemanager.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.device.BR
import com.nortevik.component.device.R
import com.nortevik.component.device.databinding.DeviceFragmentSelectCountyBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.SystemBarHelper

class SelectCountyFragment : BaseMvvmFragment<DeviceFragmentSelectCountyBinding, SelectAddressViewModel>() {

    override fun layoutId(): Int = R.layout.device_fragment_select_county

    override fun initVariableId(): Int = BR.viewModel

    override fun createViewModel(fragment: Fragment): SelectAddressViewModel {
        return ViewModelProvider(requireActivity()).get(SelectAddressViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))
        view?.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { Navigation.findNavController(it).navigateUp() }
        initRecyclerView()
    }

    fun initRecyclerView() {
        val mAdapter = SelectAddressAdapter()
        view?.findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
            adapter = mAdapter
            this.setMotionEventSplittingEnabled(false)
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        // This uses the province-and-city lookup first and falls back to the list keyed by city
        // name alone.
        mAdapter.setList(viewModel.getCountyList(viewModel.selectCity))
        mAdapter.setOnItemClickListener { adapter, view, position ->
            viewModel.selectCounty = mAdapter.getItem(position)
            // These extra keys are what a caller must read from the result intent.
            // `selectProvince` and `selectCity` were set by the earlier steps on the same view
            // model.
            Intent().apply {
                putExtra("key_province_name", viewModel.selectProvince)
                putExtra("key_city_name", viewModel.selectCity)
                putExtra("key_county_name", viewModel.selectCounty)
            }.also {
                // The result is set before `finish()` so it is delivered to the caller with
                // `RESULT_OK`. Tapping a county ends the whole flow, not just this fragment.
                requireActivity().setResult(Activity.RESULT_OK, it)
                requireActivity().finish()
            }
        }
    }
}
