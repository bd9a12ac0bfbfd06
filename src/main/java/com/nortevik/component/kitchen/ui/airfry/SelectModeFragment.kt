/*
 * Lists the air-fryer cooking modes. Tapping one stores its mode and icon in the activity-scoped
 * `ProgramsViewModel` and then navigates to the program step editor. The toolbar back button
 * closes the whole activity unless `ProgramsCookFragment` is on the navigation back stack; in that
 * case it steps back within the graph.
 */
package com.nortevik.component.kitchen.ui.airfry

import android.annotation.SuppressLint
import android.graphics.Color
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
import com.nortevik.component.kitchen.databinding.AirfryFragmentSelectModeBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.utils.DensityUtils
import com.nortevik.vesyncbase.utils.SystemBarHelper
import com.nortevik.vesyncbase.widget.CustomerToolbar
import com.nortevik.vesyncbase.widget.itemDecoration.DeleteHeaderBasedOnBaseQuickAdapterDividerItemDecoration

/**
 * description: 选择菜谱模式，自定义 or 预设
 */
class SelectModeFragment :
    BaseMvvmFragment<AirfryFragmentSelectModeBinding, ProgramsViewModel>() {

    override fun layoutId(): Int {
        return R.layout.airfry_fragment_select_mode
    }

    override fun initVariableId(): Int {
        return BR.programViewModel
    }

    override fun createViewModel(fragment: Fragment) : ProgramsViewModel {
        //范围限定在Activity中
        return ViewModelProvider(requireActivity()).get(ProgramsViewModel::class.java)
    }

    /**
     * Reading `navController.backStack` needs the suppression.
     */
    @SuppressLint("RestrictedApi")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        SystemBarHelper.setHeightAndPadding(context, view?.findViewById(R.id.toolbar))

        view?.findViewById<CustomerToolbar>(R.id.toolbar)?.setNavigationOnClickListener { v ->
            val navController = Navigation.findNavController(v)
            var isNavigate = true
            // The whole back stack is scanned, so a `ProgramsCookFragment` entry anywhere in it
            // counts.
            navController.backStack.forEach {
                if (it.destination.id == R.id.ProgramsCookFragment) {
                    isNavigate = false
                }
            }
            if (isNavigate){
                activity?.finish()
            } else {
                navController.navigateUp()
            }
        }

        initRecyclerView()

    }

    fun initRecyclerView() {
        val divider = View(activity)
        divider.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtils.dp2px(requireContext(), 12F)
        )
        divider.setBackgroundResource(R.color.color_f7f7f7)

        val adapter = AirFrySelectAdapter()
        this@SelectModeFragment.view?.findViewById<RecyclerView>(R.id.recyclerView)?.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            addItemDecoration(
                DeleteHeaderBasedOnBaseQuickAdapterDividerItemDecoration(
                    Color.parseColor("#f7f7f7"),
                    10f,
                    0f
                )
            )

            // Each row gets the default temperature and time text that `getModeList` fills in.
            adapter.setList(viewModel.getModeList())


            adapter.setOnItemClickListener { _, view, position ->
                viewModel.selectMode = viewModel.getModeList()[position].mode
                viewModel.selectIcon = viewModel.getModeList()[position].icon!!
                Navigation.findNavController(view)
                    .navigate(R.id.air_fryer_action_selectmodefragment_to_air_fryer_ovenprogramsstepeditfragment)
            }
        }
    }
}
