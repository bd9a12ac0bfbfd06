/*
 * Shows the oven cooking modes as a vertical list and, when one is tapped, stores that mode in the
 * shared OvenProgramViewModel and navigates to the program step edit screen. The view model is
 * taken from the activity's ViewModelProvider, so the edit screen reached next can read the same
 * selectMode value. initView first pads the toolbar for the system bar and wires back navigation,
 * then builds the list, which is topped by a 12dp spacer header.
 */
package com.nortevik.component.kitchen.ui.oven

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevik.component.kitchen.BR
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.adapter.SelectModeAdapter
import com.nortevik.component.kitchen.databinding.OvenFragmentSelectModeBinding
import com.nortevik.component.kitchen.viewmodel.OvenProgramViewModel
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.itemDecoration.DeleteHeaderBasedOnBaseQuickAdapterDividerItemDecoration

class SelectModeFragment : BaseMvvmFragment<OvenFragmentSelectModeBinding, OvenProgramViewModel>() {
    override fun layoutId(): Int {
        return R.layout.oven_fragment_select_mode
    }

    /**
     * Binds the view model to the layout's programViewModel variable, so the layout's data-binding
     * expressions read from this view model.
     */
    override fun initVariableId(): Int {
        return BR.programViewModel
    }

    /**
     * Using the activity as the owner makes every fragment in this activity get one instance,
     * which is how selectMode reaches the next screen.
     */
    override fun createViewModel(fragment: Fragment): OvenProgramViewModel {
        return ViewModelProvider(this.requireActivity()).get(OvenProgramViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Adjusts the toolbar's height and padding for the system bar so its content sits below
        // it.
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById<View>(R.id.toolbar))
        view!!.findViewById<CustomerToolbar>(R.id.toolbar).setNavigationOnClickListener {
            Navigation.findNavController(it).navigateUp()
        }
        initRecyclerView()
    }

    fun initRecyclerView() {
        // A plain 12dp view with a light background, used only as a gap above the first mode row.
        val headView = View(activity)
        headView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(requireContext(), 12f)
        )
        headView.setBackgroundResource(R.color.color_f7f7f7)
        val selectModeAdapter = SelectModeAdapter()
        view!!.findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = selectModeAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                DeleteHeaderBasedOnBaseQuickAdapterDividerItemDecoration()
            )
        }
        // The header is added before setList, so it sits above the data rows rather than being one
        // of the modes.
        selectModeAdapter.addHeaderView(headView)
        selectModeAdapter.setList(viewModel.getModeList())
        // position indexes getModeList() directly, so this relies on position counting data rows
        // only, not the header, and on getModeList() returning the same order that was passed to
        // setList.
        selectModeAdapter.setOnItemClickListener { _, view, position ->
            viewModel.selectMode = viewModel.getModeList()[position].mode
            Navigation.findNavController(view)
                .navigate(R.id.air_fryer_action_selectmodefragment_to_air_fryer_ovenprogramsstepeditfragment)
        }
    }
}
