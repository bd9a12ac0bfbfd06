/*
 * Base activity that binds a data-binding layout to a view model and turns the view model's UI
 * events into dialog, toast, finish and back actions. onCreate fixes the order: build a
 * non-cancelable progress dialog, run initParam, then initViewDataBinding sets the layout and
 * binds the view model from createViewModel under the id from initVariableId. After that come
 * initView, the event observers, initData and initViewObservable. Every observer is tied to this
 * activity's lifecycle, and the shared dialog field is released in onDestroy.
 */
package com.melranix.base;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.melranix.util.UIUtils;
import com.melranix.widget.ProgressDialog;

/**
 * V is the binding type of the page layout, and VM is the view model bound into it under
 * viewModelId.
 */
public abstract class BaseMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    public V binding;
    public VM viewModel;
    public int viewModelId;
    /**
     * Built in onCreate before any subclass hook runs, so every later step can show it; onDestroy
     * sets it back to null.
     */
    public ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressDialog.Builder builder = new ProgressDialog.Builder(this);
        builder.noClose();
        mProgressDialog = builder.get();

        //页面接受的参数方法
        initParam();

        //初始化DataBinding和ViewModel方法
        initViewDataBinding(savedInstanceState);

        //页面视图初始化方法
        initView();

        // Must come after initViewDataBinding, because every observer goes through viewModel,
        // which is null until then.
        registorUIChangeLiveDataCallBack();

        //页面数据初始化方法
        initData();

        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
    }


    /**
     * 注入绑定
     */
    public final void initViewDataBinding(Bundle savedInstanceState) {
        // 为ViewBinding赋值
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        // 获取ViewModelId
        viewModelId = initVariableId();
        // 获取当前的ViewModel
        viewModel = createViewModel(this);
        // 为ViewBinding某个id赋值
        binding.setVariable(viewModelId, viewModel);
    }


    public void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(this, title -> {
            // The field is null after onDestroy has cleared it, and in that case a replacement
            // non-cancelable dialog is built.
            if (mProgressDialog != null) {
                mProgressDialog.show();
            } else {
                ProgressDialog.Builder builder = new ProgressDialog.Builder(getBaseContext());
                builder.noClose();
                mProgressDialog = builder.get();
                mProgressDialog.show();
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(this, v -> {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(this, v -> finish());
        //返回上一层
        viewModel.getUC().getOnBackPressedEvent().observe(this, v -> onBackPressed());

        //发送消息给页面
        viewModel.getUC().getUiMsgEvent().observe(this, uiMessage -> handleEvent(uiMessage));

        // toast
        viewModel.getUC().getUiToastEvent().observe(this, s -> UIUtils.showToast(this, s));

        // 注册公共错误信息
        viewModel.subscribeCloudError(this, cloudErrorEvent -> {

            // A subclass override that returns true takes the error entirely, and no toast is
            // shown.
            if (handleCloudError(cloudErrorEvent)) {
                return;
            }

            // Skips an event that another subscriber has already marked, so the same error object
            // is toasted only once.
            if (cloudErrorEvent.isProceed()) {
                return;
            }
            // 标记不再继续传递
            cloudErrorEvent.setProceed(true);
            // toast显示错误信息
            UIUtils.showToast(this, cloudErrorEvent.getErrorMessage(), Toast.LENGTH_SHORT);
        });

    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(Bundle savedInstanceState);

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM createViewModel(FragmentActivity fragmentActivity);


    /**
     * 初始化参数
     */
    public void initParam() {

    }


    /**
     * Returns false by default, which lets the common toast run; override it and return true to
     * handle an error within the page.
     */
    public boolean handleCloudError(CloudErrorEvent cloudErrorEvent) {
        return false;
    }

    /**
     * 处理页面消息
     */
    public void handleEvent(UIMessage uiMessage) {

    }


    /**
     * 初始化view
     */
    public void initView() {
    }

    /**
     * 初始化data
     */
    public void initData() {
    }

    /**
     * 初始化监听器
     */
    public void initViewObservable() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog so its window does not outlive the activity, then drops the
        // reference.
        AppCompatDialog mProgressDialog = this.mProgressDialog;

        if (null != mProgressDialog) {
            this.mProgressDialog.dismiss();
            this.mProgressDialog = null;
        }
    }
}
