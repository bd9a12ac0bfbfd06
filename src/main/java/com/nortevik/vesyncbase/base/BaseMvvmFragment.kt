/*
 * Inflates a data-binding layout, attaches a view model to it, and turns the view model's UI
 * events into loading dialogs, toasts, finishing the activity and cloud error handling. onCreate
 * calls initParam. onCreateView inflates layoutId into binding. onViewCreated then runs a fixed
 * order: bind the view model, initView, register the event observers, initData,
 * initViewObservable. viewModel is only set from onViewCreated onward, so code that may run
 * earlier should check isViewModelInitialized first.
 */
package com.nortevik.vesyncbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.nortevik.vesyncbase.widget.CustomToastUtil
import com.nortevik.vesyncbase.widget.dialog.GlobalLoadingDialog

/**
 * MVVM Fragment基类，配合DataBinding+ViewModel使用
 */
abstract class BaseMvvmFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseFragment() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    private var viewModelId: Int = 0

    /**
     * 是否已初始化 viewModel
     */
    fun isViewModelInitialized(): Boolean {
        return ::viewModel.isInitialized
    }

    /**
     * Created on first use with childFragmentManager, so the dialog belongs to this fragment
     * rather than its activity.
     */
    val loadingDialog: GlobalLoadingDialog by lazy {
        GlobalLoadingDialog
            .init(childFragmentManager)
            .setCancelableOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding =
            DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId(), container, false)
        // This cast is unchecked, so layoutId must name the layout whose generated binding class
        // is VB.
        binding = dataBinding as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before registerUIChangeLiveDataCallBack, which reads the lateinit
        // viewModel and would throw if it were not yet assigned.
        initViewDataBinding()
        initView(savedInstanceState)
        registerUIChangeLiveDataCallBack()
        initData()
        initViewObservable()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding's hold on the destroyed views. The field keeps the old binding
        // until onCreateView assigns a new one.
        binding.unbind()
    }

    open fun initParam() {}

    open fun initView(savedInstanceState: Bundle?) {}

    fun initViewDataBinding() {
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        binding.lifecycleOwner = this
        viewModelId = initVariableId()
        viewModel = createViewModel(this)
        // The id from initVariableId selects the layout variable that receives the view model.
        binding.setVariable(viewModelId, viewModel)
    }

    abstract fun initVariableId(): Int

    abstract fun createViewModel(fragment: Fragment): VM

    open fun initData() {}

    open fun initViewObservable() {}

    fun registerUIChangeLiveDataCallBack() {
        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are registered again
        // when the view is recreated.
        viewModel.uiEvent.showLoadingDialog.observe(viewLifecycleOwner) { showLoading() }
        viewModel.uiEvent.dismissLoadingDialog.observe(viewLifecycleOwner) { dismissLoading() }
        viewModel.uiEvent.toastEvent.observe(viewLifecycleOwner) { CustomToastUtil.showShort(it) }
        viewModel.uiEvent.msgEvent.observe(viewLifecycleOwner) { message: Message ->
            handleEvent(
                message
            )
        }
        viewModel.uiEvent.finishEvent.observe(viewLifecycleOwner) { activity?.finish() }
        viewModel.uiEvent.cloudErrorEvent.observe(viewLifecycleOwner) {
            // cloudErrorEvent is plain MutableLiveData, which hands its last value to new
            // observers, for example after the view is recreated. Setting isProceed stops the same
            // error from being toasted twice. A subclass that returns true from handleCloudError
            // suppresses the toast.
            if (!handleCloudError(it) && !it.isProceed) {
                CustomToastUtil.showShort(it.errorMessage)
                it.isProceed = true
            }
        }
    }

    fun showLoading() {
        loadingDialog.show()
    }

    fun dismissLoading() {
        // An IllegalStateException from dismiss is printed and swallowed, so the event observer
        // does not crash the screen.
        try {
            loadingDialog.dismiss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * 统一处理ViewModel发出的消息事件
     */
    open fun handleEvent(msg: Message) {

    }

    /**
     * 统一处理从Cloud返回的错误事件，如果已处理则返回true阻断后续处理
     */
    open fun handleCloudError(event: CloudErrorEvent): Boolean {
        return false
    }

    abstract fun layoutId(): Int
}
