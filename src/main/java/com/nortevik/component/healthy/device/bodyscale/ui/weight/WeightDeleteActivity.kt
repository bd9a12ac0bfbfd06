/*
 * Deletes weight records behind a confirmation dialog: confirming hands the single record to
 * deleteData, which removes it from the cloud first and, only when that succeeds, removes the
 * local copy and then calls onDeleteCompleted so the subclass can react. Both steps are Rx
 * subscriptions on the shared WeightHistoryViewModel, and each is registered with
 * disposeOnDestroy.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.weight

import androidx.databinding.ViewDataBinding
import com.nortevik.component.healthy.device.R
import com.nortevik.component.healthy.device.bodyscale.ui.base.BaseBodyScaleActivity
import com.nortevik.component.healthy.device.bodyscale.ui.weight.vm.WeightHistoryViewModel
import com.nortevik.component.healthy.device.common.utils.io2Main
import com.nortevik.loghelper.LogHelper
import com.nortevik.vesyncbase.database.entity.bodyscale.ScaleWeightDataEntity
import com.nortevik.vesyncbase.widget.dialog.IOSMsgDialog

abstract class WeightDeleteActivity<V : ViewDataBinding> : BaseBodyScaleActivity<V, WeightHistoryViewModel>() {

    /**
     * Wraps the one record in a list so the confirm button reuses the same list-based delete path.
     */
    fun showDeleteDialog(weightingData: ScaleWeightDataEntity) {
        val dialog = IOSMsgDialog.init(supportFragmentManager).apply {
            setTitle(this@WeightDeleteActivity.getString(R.string.healthy_delete_record))
            setNegativeButton(this@WeightDeleteActivity.getString(R.string.common_cancel))
            setPositiveButton(this@WeightDeleteActivity.getString(R.string.common_delete), {
                deleteData(arrayListOf(weightingData))
            })
        }
        dialog.show()
    }

    /**
     * The loading indicator is dismissed on both success and error; a failed cloud delete skips
     * deleteLocal, so local data is only touched after the cloud accepted the removal.
     */
    fun deleteData(records: List<ScaleWeightDataEntity>) {
        viewModel.showLoading()
        viewModel.deleteCloudRecords(records)?.io2Main()?.subscribe({
            viewModel.dismissLoading()
            deleteLocal(records)
        }, { error ->
            viewModel.handleError(error)
            viewModel.dismissLoading()
        })?.apply {
            disposeOnDestroy(this)
        }
    }

    /**
     * A local failure is only logged, so onDeleteCompleted is skipped in that case.
     */
    fun deleteLocal(records: List<ScaleWeightDataEntity>) {
        viewModel.deleteLocalWeightData(records)?.io2Main()?.subscribe({
            onDeleteCompleted()
        }, {
            LogHelper.e("deleteLocal error ==> ${it.message}")
        })?.apply { disposeOnDestroy(this) }
    }

    abstract fun onDeleteCompleted()
}
