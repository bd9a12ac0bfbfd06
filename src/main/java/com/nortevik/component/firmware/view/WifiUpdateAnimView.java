/*
 * Shows Wi-Fi firmware-update progress through a data-bound layout with a PathDrawBox line, two
 * RadarView pulses, a percentage label and a download icon. The download icon doubles as a
 * spinner: startUpdateAnim rotates it, and success or failure stops it and shows a result icon.
 * initUI loads the rotation before calling resetState, because resetState rewinds it. The
 * stop-working warning hides the download icon and dims the device image. resetState or
 * updateSuccess restores both.
 */
package com.nortevik.component.firmware.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.nortevik.component.firmware.R;
import com.nortevik.component.firmware.databinding.ViewWifiUpdateAnimBinding;

public class WifiUpdateAnimView extends FrameLayout {

    public ViewWifiUpdateAnimBinding dataBinding;
    public Animation rotateAnimation;
    public int progress;

    public WifiUpdateAnimView(@NonNull Context context) {
        super(context);
        initUI(context);
    }

    public WifiUpdateAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public WifiUpdateAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public final void initUI(Context context) {
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_wifi_update_anim, this, true);
        //旋转动画
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        // A linear interpolator keeps the rotation at constant speed, replacing any interpolator
        // set in the animation resource.
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        resetState();
    }

    /**
     * 重置状态
     */
    public void resetState() {
        // Rewinds the rotation but leaves the radars and the line as they are.
        rotateAnimation.reset();
        dataBinding.updateFirmwareIvDeviceDownload.setVisibility(VISIBLE);
        dataBinding.updateFirmwareIvDeviceDownload.setImageResource(R.drawable.ic_icon_download_normal);
        // Restores the device image alpha that showStopWorkingWaring lowers to 135.
        dataBinding.updateFirmwareIvDevice.setImageAlpha(225);
        dataBinding.workingWaringImg.setVisibility(GONE);
        updateProgress(0);
    }

    /**
     * 更新开始动画
     */
    public void startUpdateAnim() {
        // Unlike the Bluetooth view, progress is always rewritten to "0%" here before the label is
        // shown.
        dataBinding.updateFirmwareIvDeviceDownload.setImageResource(R.drawable.ic_icon_downloading_80);
        dataBinding.pathDrawBox.setLineColor(Color.parseColor("#00c1bc"));
        dataBinding.pathDrawBox.setAnimationState(true);
        dataBinding.updateFirmwareDeviceRadar.startRadar();
        dataBinding.updateFirmwareCloudRadar.startRadar();
        dataBinding.pathDrawBox.refreshProps();

        updateProgress(0);
        dataBinding.tvProgress.setVisibility(VISIBLE);
        // Rotation runs on the download icon until updateSuccess or updateFail clears it.
        dataBinding.updateFirmwareIvDeviceDownload.startAnimation(rotateAnimation);
    }

    /**
     * 更新升级进度
     */
    public void updateProgress(int progress) {
        this.progress = progress;
        dataBinding.tvProgress.setText(progress + "%");
    }

    public void updateSuccess() {
        dataBinding.pathDrawBox.setAnimationState(false);
        dataBinding.updateFirmwareDeviceRadar.stopRadar();
        dataBinding.updateFirmwareCloudRadar.stopRadar();
        dataBinding.pathDrawBox.setLineColor(Color.parseColor("#00c1bc"));
        dataBinding.pathDrawBox.refreshProps();
        dataBinding.tvProgress.setVisibility(GONE);
        dataBinding.updateFirmwareIvDevice.setImageAlpha(225);
        dataBinding.workingWaringImg.setVisibility(GONE);
        // Shows the icon again and removes the warning, undoing showStopWorkingWaring if it ran
        // during the update.
        dataBinding.updateFirmwareIvDeviceDownload.setVisibility(VISIBLE);
        dataBinding.updateFirmwareIvDeviceDownload.setImageResource(R.drawable.ic_icon_download_complete);
        dataBinding.updateFirmwareIvDeviceDownload.clearAnimation();
    }

    public void updateFail() {
        dataBinding.pathDrawBox.setAnimationState(false);
        dataBinding.pathDrawBox.setLineColor(Color.parseColor("#fa584d"));
        dataBinding.updateFirmwareDeviceRadar.stopRadar();
        dataBinding.updateFirmwareCloudRadar.stopRadar();
        dataBinding.pathDrawBox.refreshProps();
        dataBinding.tvProgress.setVisibility(GONE);
        // Leaves the warning image and the device alpha untouched, so an icon hidden by
        // showStopWorkingWaring stays hidden.
        dataBinding.updateFirmwareIvDeviceDownload.setImageResource(R.drawable.ic_icon_download_failed);
        dataBinding.updateFirmwareIvDeviceDownload.clearAnimation();
    }

    public void setDeviceImageResource(int resId) {
        dataBinding.updateFirmwareIvDevice.setImageResource(resId);
    }

    public void showStopWorkingWaring() {
        // The warning takes the download icon's place, and the device image is dimmed.
        dataBinding.updateFirmwareIvDeviceDownload.setVisibility(GONE);
        dataBinding.workingWaringImg.setVisibility(VISIBLE);
        dataBinding.updateFirmwareIvDevice.setImageAlpha(135);
    }

    public int getProgress() {
        return progress;
    }
}
