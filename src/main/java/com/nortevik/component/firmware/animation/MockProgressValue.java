/*
 * Animates a simulated progress figure from 0 to 95 over a given duration with a cubic-eased
 * ValueAnimator. Each new whole value goes to a ProgressValueBack callback. onStart cancels any
 * earlier animator, then builds and starts a new one. onCancel stops it, and
 * getCurrentAnimateValue returns the last value the update listener reported.
 */
package com.nortevik.component.firmware.animation;

import android.animation.ValueAnimator;

import com.nortevik.vesyncbase.animation.EaseCubicInterpolator;

public class MockProgressValue {
    public ValueAnimator valueAnimator;
    public int currentAnimateValue = 0;
    public long duration;
    public ProgressValueBack progressValueBack;

    public MockProgressValue(long duration, ProgressValueBack progressValueBack) {
        this.duration = duration;
        this.progressValueBack = progressValueBack;
    }

    public void onStart() {
        if (valueAnimator != null) {
            onCancel();
        }
        // Ends at 95, so no value above 95 is ever passed to the callback.
        valueAnimator = ValueAnimator.ofInt(0, 95);
        valueAnimator.setDuration(duration);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setInterpolator(new EaseCubicInterpolator(0.40f, 0.64f, 0.0f, 1.0f));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                // Consecutive frames often yield the same integer, so each distinct value is
                // reported once. For example, frames giving 3, 3, 4 report only 3 and 4. Because
                // the field starts at 0, the first frame's 0 is not reported.
                if (currentAnimateValue != animatedValue) {
                    progressValueBack.onValue(animatedValue);
                    currentAnimateValue = animatedValue;
                }
            }
        });
        valueAnimator.start();
    }

    public int getCurrentAnimateValue() {
        return currentAnimateValue;
    }

    public void onCancel() {
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
    }
}
