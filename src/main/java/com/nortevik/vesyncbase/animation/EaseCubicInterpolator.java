package com.nortevik.vesyncbase.animation;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing from (0,0) to (1,1) with the control points (x1,y1) and (x2,y2), the same
 * curve as CSS cubic-bezier(x1, y1, x2, y2).
 */
public class EaseCubicInterpolator implements Interpolator, TimeInterpolator {

    private static final float PRECISION = 0.0001f;

    private final float x1;
    private final float y1;
    private final float x2;
    private final float y2;

    public EaseCubicInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0f) {
            return 0f;
        }
        if (input >= 1f) {
            return 1f;
        }
        return bezier(solveT(input), y1, y2);
    }

    /**
     * Finds the curve parameter t whose x equals the given time, by bisection (x grows with t
     * because x1 and x2 lie in [0,1]).
     */
    private float solveT(float x) {
        float low = 0f;
        float high = 1f;
        float t = x;
        for (int i = 0; i < 50; i++) {
            float value = bezier(t, x1, x2);
            if (Math.abs(value - x) < PRECISION) {
                break;
            }
            if (value < x) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) / 2f;
        }
        return t;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1f - t;
        return 3f * u * u * t * p1 + 3f * u * t * t * p2 + t * t * t;
    }
}
