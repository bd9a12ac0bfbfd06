/*
 * Builds a pulsing radar as a RelativeLayout with one 10dp center dot and three ring views, all
 * using the same drawable and centered with the same layout params. Clipping is off, so scaled
 * rings may extend past the view's bounds. Each ring has scaleX, scaleY and alpha animators that
 * repeat endlessly and are grouped in one AnimatorSet. startRadar and stopRadar show or hide every
 * view and start or end that set.
 */
package com.nortevik.component.firmware.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.nortevik.component.firmware.R;
import com.nortevik.vesyncbase.utils.DensityUtils;

public class RadarView extends RelativeLayout {
    public View pointView;//波纹中心点
    public View[] radars;//波纹层View
    public ObjectAnimator[] animators;//属性动画
    public AnimatorSet animatorSet;//动画集合
    public int radarResourceId;//波纹资源图片
    public int pointHW;//波纹View的宽、高均为此值
    /**
     * Read from the radarState attribute and updated by startRadar and stopRadar. In this class it
     * only decides whether the set starts at construction.
     */
    public boolean animState = false;

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setClipChildren(false);//设置父布局可超过子View的宽高
        setClipToPadding(false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RadarView, defStyleAttr, 0);
        // The ring drawable comes from the radarBg attribute, defaulting to radar_bg.
        radarResourceId = typedArray.getResourceId(R.styleable.RadarView_radarBg, R.drawable.radar_bg);
        animState = typedArray.getBoolean(R.styleable.RadarView_radarState, false);
        typedArray.recycle();

        //中心点
        pointHW = DensityUtils.dp2px(context, 10);
        pointView = new View(context);
        pointView.setBackgroundResource(radarResourceId);
        pointView.setVisibility(View.INVISIBLE);
        // One LayoutParams instance is shared by all four views, so each is a 10dp square centered
        // in the parent.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(pointHW, pointHW);
        lp.addRule(CENTER_IN_PARENT);

        //波纹
        int diffusionNumbers = 3;//波纹层数
        radars = new View[diffusionNumbers];//波纹View数组
        animatorSet = new AnimatorSet();
        // Three animators per ring, nine in total. For ring i they occupy slots 3i, 3i+1 and 3i+2,
        // which flag walks in order.
        animators = new ObjectAnimator[radars.length * 3];
        int flag = 0;
        for (int i = 0; i < radars.length; i++) {
            // count is both the final scale and the duration factor. Ring 0 grows from 1x to 2x in
            // 500 ms, ring 1 to 3x in 1000 ms, and ring 2 to 4x in 1500 ms, each fading from
            // opaque to clear.
            final float count = i + 2;
            radars[i] = new View(context);
            radars[i].setVisibility(View.INVISIBLE);
            radars[i].setBackgroundResource(radarResourceId);
            addView(radars[i], lp);
            animators[flag] = ObjectAnimator.ofFloat(radars[i], "scaleX", 1f, count);
            animators[flag++].setDuration((long) (count - 1) * 500);
            animators[flag - 1].setRepeatCount(-1);
            animators[flag] = ObjectAnimator.ofFloat(radars[i], "scaleY", 1f, count);
            animators[flag++].setDuration((long) (count - 1) * 500);
            animators[flag - 1].setRepeatCount(-1);
            animators[flag] = ObjectAnimator.ofFloat(radars[i], "alpha", 1f, 0f);
            animators[flag++].setDuration((long) (count - 1) * 500);
            animators[flag - 1].setRepeatCount(-1);
            // play().with() runs a ring's three animators together. The ring groups are not
            // chained, so all rings start at once.
            animatorSet.play(animators[flag - 3]).with(animators[flag - 2]).with(animators[flag - 1]);
        }
        // Added after the rings so the center dot draws above them.
        addView(pointView, lp);
        if (animState) {
            // The views stay INVISIBLE until startRadar shows them, so a set started here runs
            // unseen.
            animatorSet.start();
        }
    }


    public void setRadarsVisibility(int visibility) {
        pointView.setVisibility(visibility);
        for (View v : radars) {
            v.setVisibility(visibility);
        }
    }

    public void stopRadar() {
        if (animatorSet != null) {
            animState = false;
            animatorSet.end();
            // GONE hides the dot and the rings together after the set ends.
            setRadarsVisibility(GONE);
        }
    }

    public void startRadar() {
        if (animatorSet != null) {
            animState = true;
            // The views are made visible before the set starts, and each start restarts every ring
            // from its initial scale.
            setRadarsVisibility(VISIBLE);
            animatorSet.start();
        }
    }

}
