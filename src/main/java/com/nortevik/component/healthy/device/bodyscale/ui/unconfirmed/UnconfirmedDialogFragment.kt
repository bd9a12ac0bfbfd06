/*
 * A full-screen bottom-sheet dialog lists unconfirmed weight records and lets the user tick them,
 * reassign each one to a member and save them. Incoming records arrive from the activity-scoped
 * BodyScaleMainVM, are merged with the rows already shown and are regrouped by day through
 * UnconfirmedVM. Member choices come back from MemberActivity through the application-scoped
 * BodyScaleGlobalShareVM and are written onto the row stored in selectUserDataPosition. Saving
 * hands the adapter's data to UnconfirmedVM, and the dialog closes once saveEnd emits a non-null
 * value.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.model.UserAndWeight
import com.nortevik.component.healthy.device.bodyscale.ui.BodyScaleMainVM
import com.nortevik.component.healthy.device.bodyscale.ui.event.BodyScaleGlobalShareVM
import com.nortevik.component.healthy.device.bodyscale.ui.member.MemberActivity
import com.nortevik.component.healthy.device.bodyscale.ui.member.model.MemberActionType
import com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.adapter.UnconfirmedAdapter
import com.nortevik.component.healthy.device.bodyscale.ui.unconfirmed.vm.UnconfirmedVM
import com.nortevik.component.healthy.device.common.utils.applicationViewModels
import com.nortevik.component.healthy.device.common.utils.click
import com.nortevik.component.healthy.device.databinding.HealthyBodyScaleFragmentUnconfirmedWeightDialogBinding
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncwidget.dialog.base.BaseBottomSheetDialog
import com.nortevik.vesyncwidget.dialog.base.BottomSheetViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder
import kotlinx.android.synthetic.main.healthy_body_scale_fragment_unconfirmed_weight_dialog.*

class UnconfirmedDialogFragment : BaseBottomSheetDialog<UnconfirmedDialogFragment>(), OnItemClickListener,
    OnItemChildClickListener {

    private var binding: HealthyBodyScaleFragmentUnconfirmedWeightDialogBinding? = null

    override fun layoutRes(): Int {
        return R.layout.healthy_body_scale_fragment_unconfirmed_weight_dialog
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): BottomSheetViewHandlerListener {
        return object : BottomSheetViewHandlerListener {
            override fun convertView(holder: ViewHolder, dialog: BaseBottomSheetDialog<*>) {
            }
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Scoping to the host activity gives this dialog the same BodyScaleMainVM instance that
        // the activity itself uses.
        mainViewMode = ViewModelProvider(requireActivity()).get(BodyScaleMainVM::class.java)
        mainViewMode?.allUnconfirmedRecords?.observe(this) {
            // Null or empty updates are ignored. Otherwise, shown rows other than itemType 2 are
            // kept, and incoming records not already among them by equals are appended. The whole
            // list is then regrouped by day: for example, two shown records plus three incoming,
            // one of which matches, give four records to group.
            if (!it.isNullOrEmpty()) {
                val temp = arrayListOf<UserAndWeight>()
                temp.addAll(mAdapter.data.filter { it1 -> it1.itemType != 2 })
                temp.addAll(it.filter { !temp.contains(it) })
                mAdapter.data.clear()
                mAdapter.addData(viewMode.groupWeightDataByDay(temp))
                // The incoming records are passed to deleteData only after they have been added to
                // the adapter.
                viewMode.deleteData(it)
            }
        }
        // A member picked in MemberActivity is written onto the row whose user area was tapped.
        // The size check skips the update if that position no longer exists in the list.
        shareVM.unconfirmedDataSelectUser.observe(this) { user ->
            selectUserDataPosition?.let {
                if (it < mAdapter.data.size) {
                    mAdapter.getItem(it).user = user
                    mAdapter.notifyItemChanged(it)
                }
            }
        }
    }

    // Application scope lets MemberActivity, a separate activity, deliver its choice to this
    // dialog.
    private val shareVM by applicationViewModels<BodyScaleGlobalShareVM>()

    private var mainViewMode: BodyScaleMainVM? = null

    private var selectUserDataPosition: Int? = null


    private val viewMode: UnconfirmedVM by lazy {
        ViewModelProvider(this).get(UnconfirmedVM::class.java)
    }

    private val mAdapter: UnconfirmedAdapter by lazy { UnconfirmedAdapter() }

    override fun initView(view: View) {

        binding = DataBindingUtil.bind(view)
        binding?.let {
            it.viewModel = viewMode
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = mAdapter
        }

        mAdapter.setOnItemClickListener(this)
        mAdapter.setOnItemChildClickListener(this)
        // Flips the select-all flag and pushes the same state to every row.
        binding?.clAll?.setOnClickListener {
            val select = !viewMode.isSelectAll.get()
            viewMode.isSelectAll.set(select)
            mAdapter.checkAllSelect(select)
        }
        binding?.tvSave?.click {
            viewMode.insertDataToDatabase(mAdapter.data)
        }
        binding?.tvCancel?.click {
            dismiss()
        }
        viewMode.saveEnd.observe(this) {
            if (it != null) {
                dismiss()
            }
        }

        viewMode.uiEvent.toastEvent.observe(viewLifecycleOwner) {
            CustomToastUtil.showShort(it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        mAdapter.checkSelect(i)
        checkAllSelect()
    }

    // Select-all is true only when every row other than itemType 2 is selected, and with no such
    // rows the fold returns true. For example, three records with two ticked give false.
    fun checkAllSelect() {
        viewMode.isSelectAll.set(mAdapter.data.filter { it.itemType != 2 }.fold(true) { acc, b ->
            acc && b.isSelected
        })
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.cl_user -> {
                // The position is remembered so that the later member result from MemberActivity
                // can be applied to this row.
                selectUserDataPosition = position
                MemberActivity.startFrom(
                    requireActivity(),
                    MemberActionType.MEMBER_UNCONFIRMED_DATA_CHOOSE,
                    unconfirmedUser = mAdapter.getItem(position).user
                )
            }
        }
    }

    companion object {
        /**
         * Builds a dialog bound to the given fragment manager, using the picker animation style
         * and full-screen mode; the caller still has to show it.
         */
        fun init(fragmentManager: FragmentManager): UnconfirmedDialogFragment {
            val dialog = UnconfirmedDialogFragment()
            dialog.setFragmentManager(fragmentManager)
            dialog.setAnimStyle(R.style.DialogAnimationOfPicker)
            dialog.setFullScreen(true)
            return dialog
        }
    }
}
