/*
 * Base activity that wires data binding to a view model and turns the view model's UI events into
 * screen actions. onCreate calls initParam, initViewDataBinding, initView,
 * registerUIChangeLiveDataCallBack, initData and initViewObservable in that order. Because of this
 * order, initParam cannot touch binding or viewModel, and events posted in initData are already
 * observed. initViewDataBinding sets the layout from layoutId, creates the view model and binds it
 * under the variable id from initVariableId. The uiEvent streams drive the loading dialog, toasts,
 * handleEvent, finish and cloud-error handling.
 */
package com.nortevik.vesyncbase.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.GlobalLoadingDialog

/**
 * Desc:抽取的MVVM Activity基类
 */
abstract class BaseMvvmActivity<VB: ViewDataBinding, VM: BaseViewModel>  : BaseActivity() {

    /**
     * Created on first use, and cannot be cancelled by tapping outside it.
     */
    val loadingDialog:GlobalLoadingDialog by lazy {
        GlobalLoadingDialog.init(supportFragmentManager)
            .setCancelableOutside(false)
    }

    lateinit var binding:VB
    lateinit var viewModel:VM
    private var  viewModelId = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
        initViewDataBinding()
        initView(savedInstanceState)
        registerUIChangeLiveDataCallBack()
        initData()
        initViewObservable()

    }

    override fun onDestroy() {
        super.onDestroy()
        // If onCreate failed before initViewDataBinding, binding is uninitialized and this throws.
        binding.unbind()
    }

    fun initViewDataBinding() {
        binding = DataBindingUtil.setContentView(this,layoutId())
        binding.lifecycleOwner = this
        viewModelId = initVariableId()
        viewModel = createViewModel(this)
        binding.setVariable(viewModelId,viewModel)
    }

    fun registerUIChangeLiveDataCallBack() {
        viewModel.uiEvent.showLoadingDialog.observe(this, Observer{
            showLoading()
        })

        viewModel.uiEvent.dismissLoadingDialog.observe(this, Observer{
            dismissLoading()
        })

        viewModel.uiEvent.toastEvent.observe(this, Observer {
            CustomToastUtil.showShort(it)
        })

        viewModel.uiEvent.msgEvent.observe(this,{
            handleEvent(it)
        })

        viewModel.uiEvent.finishEvent.observe(this,{
            finish()
        })

        viewModel.uiEvent.cloudErrorEvent.observe(this,{
            // A toast appears only when the subclass does not handle the error; setting isProceed
            // makes a redelivered event, such as on re-observe, toast only once.
            if (!handleCloudError(it) && !it.isProceed) {
                CustomToastUtil.showShort(it.errorMessage)
                it.isProceed = true
            }
        })
   }

    fun showLoading() {
        loadingDialog.show()
    }

    fun dismissLoading(){
        // An IllegalStateException from dismiss is caught and printed instead of crashing the
        // activity.
        try {
            loadingDialog.dismiss()
        }catch (ise: IllegalStateException) {
            ise.printStackTrace()
        }

    }


    abstract fun initVariableId():Int

    abstract fun createViewModel(activity: FragmentActivity):VM

    open fun handleEvent(msg:Message) {

    }

    /**
     * Return true to suppress the default error toast.
     */
    open fun handleCloudError(errorEvent: CloudErrorEvent): Boolean {
        return false
    }

    open fun initParam(){}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData() {}

    open fun initViewObservable(){}

    @LayoutRes
    abstract fun layoutId():Int
}
