/*
 * Shows Bluetooth firmware-update progress by inflating a data-bound layout and switching it
 * between reset, running, success, failure and warning states. Each state method drives the
 * PathDrawBox line (color, animation flag, then refreshProps to redraw), starts or stops the two
 * RadarView pulses, and toggles the percentage text and status image. The line's setters only
 * store values, so each state calls refreshProps after setting them. The progress field mirrors
 * the last value passed to updateProgress.
 */
package com.nortevik.component.firmware.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nortevik.component.firmware.R;
import com.nortevik.component.firmware.databinding.ViewBleUpdateAnimBinding;

public class BleUpdateAnimView extends FrameLayout {
    public ViewBleUpdateAnimBinding dataBinding;
    public int progress;

    public BleUpdateAnimView(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public BleUpdateAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public BleUpdateAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public final void initUI(Context context) {
        // Inflating with attachToRoot true makes the layout's views children of this frame. The
        // line starts animating right away, because its animation flag is true, while both radars
        // stay stopped and hidden.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_ble_update_anim, this, true);
        dataBinding.pathdrawbox.setLineColor(Color.parseColor("#999999"));
        dataBinding.pathdrawbox.setAnimationState(true);
        dataBinding.phoneRadarview.stopRadar();
        dataBinding.deviceClientRadarview.stopRadar();
        dataBinding.pathdrawbox.refreshProps();
    }

    /**
     * 重置状态
     */
    public void resetState() {
        // Clearing the flag makes the next draw the last one, so the dashes freeze. The radars are
        // left as they are. updateProgress(0) sets the field to 0 and the hidden text to "0%".
        dataBinding.pathdrawbox.setAnimationState(false);
        dataBinding.pathdrawbox.setLineColor(Color.parseColor("#999999"));
        dataBinding.pathdrawbox.refreshProps();
        dataBinding.tvProgress.setVisibility(GONE);
        dataBinding.imgStatus.setVisibility(GONE);
        dataBinding.workingWaringImg.setVisibility(GONE);
        updateProgress(0);
    }

    /**
     * 更新开始动画
     */
    public void startUpdateAnim() {
        dataBinding.imgStatus.setVisibility(GONE);
        // Switches the line to the accent color and keeps its dashes moving while both radars
        // pulse.
        dataBinding.pathdrawbox.setLineColor(getResources().getColor(R.color.color_00c1bc));
        dataBinding.pathdrawbox.setAnimationState(true);
        dataBinding.phoneRadarview.startRadar();
        dataBinding.deviceClientRadarview.startRadar();
        dataBinding.pathdrawbox.refreshProps();
        // When progress is already 0 the text is not rewritten, so it keeps whatever it last
        // showed.
        if (progress != 0) {
            progress = 0;
            updateProgress(progress);
        }
        dataBinding.tvProgress.setVisibility(VISIBLE);
    }

    public void updateProgress(int progress) {
        this.progress = progress;
        // Renders the value as given, with no clamping: 42 shows "42%", and -5 shows "-5%".
        dataBinding.tvProgress.setText(progress + "%");
    }

    public void updateSuccess() {
        // Stops the dash motion but keeps the accent color, then swaps the percentage for the
        // completion icon.
        dataBinding.pathdrawbox.setAnimationState(false);
        dataBinding.pathdrawbox.setLineColor(getResources().getColor(R.color.color_00c1bc));
        dataBinding.phoneRadarview.stopRadar();
        dataBinding.deviceClientRadarview.stopRadar();
        dataBinding.pathdrawbox.refreshProps();
        dataBinding.tvProgress.setVisibility(GONE);
        dataBinding.imgStatus.setVisibility(VISIBLE);
        dataBinding.imgStatus.setImageResource(R.drawable.ic_icon_download_complete);
    }

    public void updateFail() {
        // Same steps as updateSuccess, but with the failure line color and the failed icon.
        dataBinding.pathdrawbox.setAnimationState(false);
        dataBinding.pathdrawbox.setLineColor(Color.parseColor("#fa584d"));
        dataBinding.phoneRadarview.stopRadar();
        dataBinding.deviceClientRadarview.stopRadar();
        dataBinding.pathdrawbox.refreshProps();
        dataBinding.tvProgress.setVisibility(GONE);
        dataBinding.imgStatus.setVisibility(VISIBLE);
        dataBinding.imgStatus.setImageResource(R.drawable.ic_icon_download_failed);
    }

    public void setDeviceImageResource(int resId) {
        dataBinding.deviceImg.setImageResource(resId);
    }

    public void showStopWorkingWaring() {
        // Only shows the warning image. resetState is the method here that hides it again.
        dataBinding.workingWaringImg.setVisibility(VISIBLE);
    }

    public int getProgress() {
        return progress;
    }
}
