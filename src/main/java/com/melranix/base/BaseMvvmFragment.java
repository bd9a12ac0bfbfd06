/*
 * Base fragment that inflates a data-binding layout, binds a view model into it and turns the view
 * model's UI events into dialog, toast, finish and back actions. onCreate runs initParam once per
 * instance. onCreateView inflates the binding, and onViewCreated then builds the progress dialog,
 * binds the view model, and runs initView, the observers, initData and initViewObservable in that
 * order. Observers are tied to the view lifecycle, finish and back act on the host activity, and
 * onDestroyView dismisses the dialog.
 */
package com.melranix.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.melranix.util.UIUtils;
import com.melranix.widget.ProgressDialog;

public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * Inflated in onCreateView and given its lifecycle owner and view model in onViewCreated, each
     * time the fragment's view is created.
     */
    public V binding;
    public VM viewModel;
    public int viewModelId;
    /**
     * Rebuilt in each onViewCreated and dismissed and cleared in onDestroyView, so it lives with
     * the view rather than the fragment.
     */
    public ProgressDialog mProgressDialog;

    /**
     * 初始化参数默认不需要
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once per fragment instance, before any view exists, while the setup in
        // onViewCreated repeats every time the view is recreated.
        initParam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化根布局
     *
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 为ViewBinding赋值
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);

        // Inflated with attachToRoot false, so the returned root is added to the container by the
        // fragment manager, not by the inflate call.
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built on the host activity, which is attached by the time the view is created.
        mProgressDialog = new ProgressDialog.Builder(getActivity()).noClose().get();

        //初始化DataBinding和ViewModel方法
        initViewDataBinding();

        //页面视图初始化方法
        initView();

        // Observers use the view lifecycle owner, so each is removed along with its view and
        // registered again for the next view.
        registorUIChangeLiveDataCallBack();

        //页面数据初始化方法
        initData();

        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
    }

    /**
     * Sets the fragment's view lifecycle as owner so LiveData used in the layout expressions
     * updates the views.
     */
    public final void initViewDataBinding() {
        //让ViewBinding持有LifecycleOwner
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // 获取ViewModelId
        viewModelId = initVariableId();
        // 获取当前的ViewModel
        viewModel = createViewModel(this);
        // 为ViewBinding某个id赋值
        binding.setVariable(viewModelId, viewModel);
    }



    public void registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel.getUC().getShowDialogEvent().observe(getViewLifecycleOwner(), title -> {
            if (mProgressDialog != null) {
                mProgressDialog.show();
            } else {
                ProgressDialog.Builder builder = new ProgressDialog.Builder(getActivity());
                builder.noClose();
                mProgressDialog = builder.get();
                mProgressDialog.show();
            }
        });
        //加载对话框消失
        viewModel.getUC().getDismissDialogEvent().observe(getViewLifecycleOwner(), v -> {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        });
        //关闭界面
        viewModel.getUC().getFinishEvent().observe(getViewLifecycleOwner(), v -> {
            // Acts on the host activity, which is present while the view lifecycle is active
            // enough to deliver events.
            getActivity().finish();
        });
        //关闭上一层
        viewModel.getUC().getOnBackPressedEvent().observe(getViewLifecycleOwner(), v -> {
            getActivity().onBackPressed();
        });

        // toast
        viewModel.getUC().getUiToastEvent().observe(getViewLifecycleOwner(), s -> UIUtils.showToast(requireActivity(), s));

        //发送消息给页面
        viewModel.getUC().getUiMsgEvent().observe(getViewLifecycleOwner(), uiMessage -> {
            handleEvent(uiMessage);
        });

        // 注册公共错误信息
        viewModel.subscribeCloudError(getViewLifecycleOwner(), cloudErrorEvent -> {

            // A subclass override that returns true takes the error, and no toast is shown.
            if (handleCloudError(cloudErrorEvent)) {
                return;
            }

            // Skips an event that another subscriber has already marked, so the error is toasted
            // once.
            if (cloudErrorEvent.isProceed()) {
                return;
            }
            // 标记不再继续传递
            cloudErrorEvent.setProceed(true);
            // toast显示错误信息
            UIUtils.showToast(getActivity(), cloudErrorEvent.getErrorMessage(), Toast.LENGTH_SHORT);
        });

    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);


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
    public abstract VM createViewModel(Fragment fragment);

    /**
     * 初始化参数
     */
    public void initParam() {

    }

    /**
     * Returns false by default, which lets the common toast run; override it and return true to
     * handle the error here.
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

}
