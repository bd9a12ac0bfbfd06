/*
 * A five-star rating widget. It inflates a row of five Lottie animation views and tags each one
 * under TAG with whether it is drawn as selected. A star click stores its 1-based number in rating
 * and reports it through the listener; stars change only when showRatingResult or rating(int) is
 * called, and clicks are ignored while any star animation is running. The casts require every
 * direct child of the inflated layout to be a LottieAnimationView, in star order.
 */
package com.nortevik.vesyncbase.widget.ratingbar;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.vesyncbase.R;

public class CustomRatingBar extends LinearLayout {
    // Tag key holding whether a star is currently shown as selected
    public static final int TAG = R.id.ll_rating_bar;

    public LinearLayout ratingBar;
    /**
     * Star count from 1 to 5 when set by a click; it stays 0 until a click or rating(int) sets it,
     * and showRatingResult indexes child rating - 1, so it needs a value from 1 to the child count
     * first.
     */
    public int rating;
    /**
     * Set true when any star animation starts and false when one ends, so clicks are dropped while
     * an animation plays; a cancel does not change it.
     */
    public boolean ratingOnPress;
    /**
     * One listener instance shared by all five stars; it is created in the first
     * addAnimatorListener call and then reused for stars 2 to 5.
     */
    public Animator.AnimatorListener animatorListener;

    public onRatingBarClickListener listener;

    public CustomRatingBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflated without a parent, so the root's own layout parameters from XML are not applied;
        // addView at the end attaches it with this LinearLayout's default parameters.
        ratingBar = (LinearLayout) LayoutInflater.from(context)
                                                 .inflate(R.layout.layout_rating_bar, null);
        LottieAnimationView rating1 = ratingBar.findViewById(R.id.lav_rating1);
        // Every star starts tagged false, and showRatingResult unboxes this tag with a boolean
        // cast, so each star must carry it before that method runs.
        rating1.setTag(TAG, false);
        LottieAnimationView rating2 = ratingBar.findViewById(R.id.lav_rating2);
        rating2.setTag(TAG, false);
        LottieAnimationView rating3 = ratingBar.findViewById(R.id.lav_rating3);
        rating3.setTag(TAG, false);
        LottieAnimationView rating4 = ratingBar.findViewById(R.id.lav_rating4);
        rating4.setTag(TAG, false);
        LottieAnimationView rating5 = ratingBar.findViewById(R.id.lav_rating5);
        rating5.setTag(TAG, false);

        rating1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping the click while an animation runs keeps rating from changing under a
                // star that is still animating.
                if (!ratingOnPress) {
                    rating = 1;
                    setRatingBackground();
                }
            }
        });
        // The assignment inside the call keeps the new listener in the field, so the later stars
        // can register the same object.
        rating1.addAnimatorListener(animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                ratingOnPress = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ratingOnPress = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        rating2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 2;
                    setRatingBackground();
                }
            }
        });
        rating2.addAnimatorListener(animatorListener);
        rating3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 3;
                    setRatingBackground();
                }
            }
        });
        rating3.addAnimatorListener(animatorListener);
        rating4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 4;
                    setRatingBackground();
                }
            }
        });
        rating4.addAnimatorListener(animatorListener);
        rating5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 5;
                    setRatingBackground();
                }
            }
        });
        rating5.addAnimatorListener(animatorListener);

        addView(ratingBar);
    }

    /**
     * Only forwards the current rating to the listener and changes no star visuals; it does
     * nothing when no listener is set.
     */
    public final void setRatingBackground() {
        if (listener != null) {
            listener.OnRatingBarClick(rating);
        }
    }

    /**
     * With rating 3, child 2 is tagged true and animated. Children 3 and 4 are tagged false and
     * reset to progress 0. Children 0 and 1 jump to progress 1 unless already tagged true. The
     * loop skips the chosen index because its animation is already playing.
     */
    public void showRatingResult() {
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ratingBar.getChildAt(rating - 1);
        lottieAnimationView.setTag(TAG, true);
        lottieAnimationView.playAnimation();

        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            if (i >= rating) {
                LottieAnimationView child = (LottieAnimationView) ratingBar.getChildAt(i);
                child.setTag(TAG, false);
                child.setProgress(0f);
            } else if (i < (rating - 1)) {
                LottieAnimationView child = (LottieAnimationView) ratingBar.getChildAt(i);
                // Stars already marked selected are left at whatever progress they reached, so
                // they are not snapped again.
                if (!(boolean) child.getTag(TAG)) {
                    child.setTag(TAG, true);
                    child.setProgress(1f);
                }
            }
        }
    }

    /**
     * Fills the first rating stars instantly at progress 1 without animation or listener callback.
     * Stars at index rating and beyond are not touched, so earlier selections there keep their
     * state.
     */
    public void rating(int rating) {
        this.rating = rating;
        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            if (i < rating) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ratingBar.getChildAt(i);
                lottieAnimationView.setTag(TAG, true);
                lottieAnimationView.setProgress(1f);
            }
        }
    }

    public onRatingBarClickListener getListener() {
        return listener;
    }

    public void setListener(onRatingBarClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the star number, 1 to 5, on each click that is accepted.
     */
    public interface onRatingBarClickListener {
         void OnRatingBarClick(int rating);
    }
}
