package com.nortevik.componenthub.comp.compDevice.viewController

import androidx.databinding.ViewDataBinding
import com.nortevik.vesyncbase.base.BaseMvvmFragment
import com.nortevik.vesyncbase.base.BaseViewModel

/**
 * 首页Fragment的控制接口
 */
abstract class HomeFragmentController<VB : ViewDataBinding, VM: BaseViewModel> : BaseMvvmFragment<VB,VM>() {
    /**
     * 设置首页事件监听
     */
    abstract fun setClickListener(listener: HomeFragmentListener)

    /**
     * 完成编辑
     */
    abstract fun done()

    /**
     * 全选
     */
    abstract fun selectAll()

    /**
     * 取消全选
     */
    abstract fun unSelectAll()

    /**
     * 删除设备
     */
    abstract fun deleteDevice()

    /**
     * 移动设备
     */
    abstract fun moveDevice()

    /**
     * 重命名设备
     */
    abstract fun renameDevice()
}
