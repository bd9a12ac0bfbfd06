/*
 * Callbacks from the home fragment: showing or hiding the edit view, and reporting selected versus
 * total item counts.
 */
package com.nortevik.componenthub.comp.compDevice.viewController

interface HomeFragmentListener {

    /**
     * 显示/隐藏编辑框
     */
    fun showEditView(isShow : Boolean)

    /**
     * 当前选中的项目数据改变
     */
    fun onItemSelectChange(size : Int, allSize : Int)
}
