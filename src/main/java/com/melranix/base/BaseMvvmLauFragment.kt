/*
 * Base fragment that inflates a data-binding layout, attaches a view model to it, and turns the
 * view model's UI events into progress dialog, finish, back and toast actions. onCreateView
 * inflates the layout id from initContentView and sets isInitView. onViewCreated then builds the
 * dialog, binds the view model, calls initView, registers observers, calls initData, clears
 * isFirst and ends with initViewObservable. The observers use viewLifecycleOwner, so they must be
 * registered after the view exists. Subclasses supply the view model, layout and variable id, and
 * may override the hooks and cloud-error handling.
 */
package com.melranix.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.melranix.util.UIUtils
import com.melranix.widget.ProgressDialog

abstract class BaseMvvmLauFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    //ViewModel的id
    var viewModelId: Int = 0

    //binding对象，泛型的第一个参数，是我们绑定的layout的名字，：V : ViewDataBinding 这是kotlin泛型的定义
    var binding: V? = null

    //ViewModel的对象，实际上是第二个泛型
    var viewModel: VM? = null

    /**
     * Built in onViewCreated and dismissed and nulled in onDestroyView, so each view gets its own
     * dialog.
     */
    var progressDialog: ProgressDialog? = null


    //该类绑定的ViewModel
    abstract fun createViewModel(fragment: Fragment): VM

    //ViewModel在布局中的变量id
    abstract fun initVariableId(): Int

    /**
     * 初始化根布局
     * @return 布局layout的id
     */
    abstract fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int


    /**
     * 在父类的生命周期onCreate时机，初始化一些参数，
     * 每个子类如果有参数需要初始化，需要重写该方法
     */
    open fun initParam() {

    }


    /**
     * 数据是否加载过了
     */
    var isFirst: Boolean = true

    override fun onResume() {
        super.onResume()
        // isInitView becomes true in onCreateView, so this runs only once a view exists;
        // onViewCreated has then loaded the data and cleared isFirst, so a resume does not load it
        // again.
        if (isInitView && isFirst) {
            //加载数据
            initData()
            //防止重复加载数据
            isFirst = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParam()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * 控件是否初始化完成
     */
    var isInitView: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment host adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate<V>(
                inflater, initContentView(inflater, container, savedInstanceState),
                container,
                false
            )
        isInitView = true
        return binding!!.root
    }

    /**
     * Dismissing here keeps the dialog window from outliving the view it was shown over.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built before the observers are registered, so the first showDialogEvent normally finds a
        // dialog ready.
        progressDialog = ProgressDialog.Builder(activity).apply { noClose() }.get()
        //页面数据初始化方法
        initViewDataBinding()
        initView()
        registorUIChangeLiveDataCallBack()
        initData()
        // Clearing the flag here stops the onResume that follows the first creation from loading
        // the data a second time.
        isFirst = false
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable()
    }

    /**
     * 初始化ViewDataBinding
     */
    fun initViewDataBinding() {
        // 获取 ViewModelId
        viewModelId = initVariableId()

        viewModel = createViewModel(this)
        // The id must match a variable declared in the layout, otherwise setVariable returns false
        // and nothing is bound.
        binding!!.setVariable(viewModelId, viewModel)
    }

    /**
     * 初始化view
     */
    open fun initView() {}

    open fun initData() {}

    open fun initViewObservable() {}

    /**
     * 注册 监听
     */
    fun registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel!!.uC.showDialogEvent.observe(viewLifecycleOwner, Observer {
            if (null != progressDialog) {
                progressDialog!!.show()
            } else {
                // Covers the case where the dialog reference is null, by building a fresh one
                // before showing it.
                progressDialog = ProgressDialog.Builder(activity).apply { noClose() }.get()
                progressDialog?.show()
            }
        })
        //隐藏对话框
        viewModel!!.uC.dismissDialogEvent.observe(viewLifecycleOwner, Observer {
            progressDialog?.dismiss()
        })
        //关闭界面
        viewModel!!.uC.finishEvent.observe(viewLifecycleOwner, Observer {
            requireActivity().finish()
        })
        //关闭上一层
        viewModel!!.uC.onBackPressedEvent.observe(viewLifecycleOwner, Observer {
            requireActivity().onBackPressed()
        })
        // A subclass gets the first chance at each error; only when handleCloudError returns false
        // and the event is not marked isProceed is errorMessage shown as a toast.
        viewModel!!.subscribeCloudError(viewLifecycleOwner, Observer {
            assert(it != null)
            if (!handleCloudError(it)) {
                if (!it!!.isProceed) {
                    UIUtils.showToast(requireActivity(), it.errorMessage, 0)
                }
            }
        })
    }

    /**
     * Return true to take over the error and suppress the default toast.
     */
    open fun handleCloudError(event: CloudErrorEvent?): Boolean {
        return false
    }

}
