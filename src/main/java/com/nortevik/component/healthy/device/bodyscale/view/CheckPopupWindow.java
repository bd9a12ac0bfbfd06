/*
 * Shows a drop-down list of strings in a PopupWindow with one highlighted row, and dims the host
 * Activity's window while it is open. The constructor inflates the layout, binds CheckAdapter to
 * the ListView and posts the initial check, then wires item clicks to the onEventListener.
 * Highlighting comes from the ListView's checked state, which getView reads for each row.
 * showAsDropDown sets the window alpha to 0.8, and dismiss restores 1.0 and reports false to the
 * onShowingListener.
 */
package com.nortevik.component.healthy.device.bodyscale.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.vesyncbase.utils.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class CheckPopupWindow extends PopupWindow {
    public Activity context;
    public CheckAdapter adapter; // adapter对象
    public ArrayList<String> list;  //数据源
    public View view; // PopupWindow加载的布局
    public ListView listView;
    public int selectPosition = -1;
    public onShowingListener onShowingListener;
    public onEventListener listener;

    /**
     * initView must run before initListener because it creates listView. list must not be null,
     * since the adapter calls size on it.
     */
    public CheckPopupWindow(Activity context, ArrayList<String> list, int selectPosition) {
        this.context = context;
        this.list = list;
        this.selectPosition = selectPosition;
        initView();   //初始化小窗
        initListener();   //初始化交互
    }


    /**
     * ListView ignores setItemChecked while its choice mode is none, so a mode is needed for
     * highlighting unless the layout sets one. Calling this right after construction still comes
     * before the posted initial check.
     */
    public CheckPopupWindow setChoiceMode(int choiceMode) {
        if(listView!=null) {
            listView.setChoiceMode(choiceMode);
        }
        return this;
    }

    @Override
    public void showAsDropDown(View anchor) {
        setBackgroundAlpha(0.8f);
        // The negative x offset shifts the popup 65dp left of the anchor's left edge.
        showAsDropDown(anchor, -DensityUtils.dp2px(context, 65), 0);
    }

    @Override
    public void dismiss() {
        // The isShowing guard keeps a repeated call from notifying the listener again.
        if (isShowing()) {
            super.dismiss();
            if (onShowingListener != null) {
                onShowingListener.onShowing(false);
            }
            setBackgroundAlpha(1.0f);
        }
    }

    public final void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole Activity window, so context must be an Activity that
        // still has its window.
        WindowManager.LayoutParams layoutParams = context.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        context.getWindow().setAttributes(layoutParams);
    }

    @SuppressLint("CheckResult")
    public void dismissDelay() {
        // delay emits on RxJava's computation scheduler, so observeOn brings dismiss back to the
        // main thread. The Disposable is dropped, so the call cannot be cancelled, and errors are
        // ignored.
        Observable.just(0).delay(10, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> dismiss(), throwable -> {

                });
    }

    //实例化一个PopupWindow
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.healthy_body_scale_layout_select_pop_window, null);
        // 加载popupWindow的布局文件
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        setAnimationStyle(R.style.pop_scale_animation);
        listView = view.findViewById(R.id.list_view);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_radius_12_ff));
        adapter = new CheckAdapter(list);
        listView.setAdapter(adapter);
        // Posted so the check is applied after the current call returns, once setChoiceMode may
        // have run. The default -1 and any other negative position become 0, so the first row is
        // checked.
        listView.post(() -> listView.setItemChecked(Math.max(selectPosition,0), true));
    }

    public void initListener() {
        // Only forwards the position. The popup neither dismisses itself nor updates
        // selectPosition, so the listener decides both.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if(listener!=null)listener.onItemClick(position);
        });
    }

    public void setOnShowingListener(CheckPopupWindow.onShowingListener onShowingListener) {
        this.onShowingListener = onShowingListener;
    }

    public void setOnEventListener(onEventListener listener) {
        this.listener = listener;
    }


    public class CheckAdapter extends BaseAdapter {
        public ArrayList<String> list;  //数据源

        public CheckAdapter(ArrayList<String> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public String getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String text = list.get(position);
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.healthy_time_select_menu, parent, false);
                holder = new ViewHolder();
                holder.ctvContent = convertView.findViewById(R.id.ctv_content);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            boolean isChecked = ((ListView) parent).isItemChecked(position);
            if (isChecked) {
                holder.ctvContent.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf"));
                holder.ctvContent.setTextColor(ContextCompat.getColor(context,R.color.color_00c1bc));

            } else {
                holder.ctvContent.setTypeface(Typeface.DEFAULT);
                holder.ctvContent.setTextColor(ContextCompat.getColor(context,R.color.color_666666));
            }
            holder.ctvContent.setChecked(isChecked);
            holder.ctvContent.setText(text);

            return convertView;
        }
    }


    public interface onShowingListener {
        void onShowing(boolean choice);
    }

    public interface onEventListener {
        void onItemClick(int position);
    }


    public class ViewHolder {
        public CheckedTextView ctvContent;
    }
}
