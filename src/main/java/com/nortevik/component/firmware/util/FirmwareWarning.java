/*
 * Shows a firmware-update prompt as a Snackbar whose own content is replaced by a custom layout
 * pinned near the top of the parent. The constructor builds and wires the Snackbar once. showToast
 * displays it and starts a ten-second auto-dismiss, while dismiss hides it at once. Tapping the
 * tip calls onClick and then dismisses, and every dismissal, whatever its cause, reaches onDismiss
 * through the Snackbar callback.
 */
package com.nortevik.component.firmware.util;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevik.component.firmware.R;
import com.nortevik.component.firmware.R;
import com.nortevik.vesyncbase.utils.DensityUtils;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class FirmwareWarning {

  public interface ToastAction {

    void onClick();

    void onDismiss();
  }


  public Snackbar snackbar;

  public FirmwareWarning(ViewGroup parent, ToastAction toastAction) {
    // Indefinite length, so only a tap or the timer in showToast removes it.
    snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE);
    Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout) snackbar.getView();
    snackbarView.setBackgroundColor(Color.TRANSPARENT);
    Context context = parent.getContext();
    View view = LayoutInflater.from(context).inflate(R.layout.snackbar_update_firmware, parent, false);
    TextView tipText = view.findViewById(R.id.snackbar_update_firmware_tip);
    tipText.setOnClickListener(v -> {
      toastAction.onClick();
      dismiss();
    });
    RelativeLayout cancelLayout = view.findViewById(R.id.firmware_toast_cancel);
    // The cancel area dismisses without calling onClick.
    cancelLayout.setOnClickListener(v -> dismiss());
    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // The top margin is 68 dp, or 78 dp on one device model, converted to pixels.
    int top = DensityUtils.dp2px(context, 68);
    if (Build.MODEL.equals("SM-G9730")) {
      top = DensityUtils.dp2px(context, 78);
    }
    layoutParams.setMargins(0, top, 0, 0);
    layoutParams.gravity = Gravity.TOP;
    snackbarView.setLayoutParams(layoutParams);
    // Removing the default message and action views, together with the transparent background,
    // leaves only the inflated layout drawn.
    snackbarView.removeAllViews();
    snackbarView.addView(view, 0);
    // 显示前先隐藏，展示完成后再设为可见
    snackbar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
      @Override
      public void onShown(Snackbar snackbar) {
        super.onShown(snackbar);
        FirmwareWarning.this.snackbar.getView().setVisibility(View.VISIBLE);
      }

      @Override
      public void onDismissed(Snackbar transientBottomBar, int event) {
        super.onDismissed(transientBottomBar, event);
        toastAction.onDismiss();
      }
    });
  }

  /**
   * Static, so one flag is shared by every instance, and dismiss on any instance clears it.
   */
  public static boolean show;

  /**
   * Kept so that the next showToast call can cancel the previous countdown.
   */
  private Disposable timerDisposable;

  public void showToast() {
    if (timerDisposable != null) {
      timerDisposable.dispose();
    }
    this.snackbar.getView().setVisibility(View.INVISIBLE);
    this.snackbar.show();
    show = true;
    // The first tick comes after 10 seconds and sets show to false. takeUntil then ends the
    // stream, so at most one tick does any work. Each call disposes the timer of the previous
    // call.
    timerDisposable = Observable.interval(10, 10, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .takeUntil((Long aLong) -> !show)
        .subscribe((Long aLong) -> {
          show = false;
          if (snackbar.isShown()) {
            snackbar.dismiss();
          }
        });
  }

  public void dismiss() {
    // Leaves the timer running. Its later tick only clears show again, and it skips dismiss
    // because the Snackbar is no longer shown.
    show = false;
    if (snackbar != null && snackbar.isShown()) {
      snackbar.dismiss();
    }
  }
}
