/*
 * Shows a five-star review bar built from Lottie animation views and reports the chosen star count
 * to a listener. A tap on star n stores n in rating and passes it to the listener through
 * setRatingBackground, unless a star's animation is running, which the shared ratingOnPress flag
 * tracks. Nothing animates on a tap. The caller then calls showRatingResult, which plays the
 * chosen star and jumps the stars before it to their last frame.
 */
package com.nortevik.vesyncbase.reviewguide;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nortevik.vesyncbase.R;

public class CustomAppReviewRatingBar extends LinearLayout {
    /**
     * View-tag key holding a Boolean on each star: initView sets it to false, and showRatingResult
     * sets it to true on the star it plays.
     */
    public static final int TAG = R.id.ll_rating_bar;

    public LinearLayout ratingBar;
    /**
     * Star count of the last accepted tap, 1 to 5; it stays 0 until the first tap.
     */
    public int rating;
    /**
     * Set by every star's animator listener while its animation runs; taps on any star are ignored
     * until that animation ends or is cancelled.
     */
    public boolean ratingOnPress;
    public onRatingBarClickListener listener;


    public CustomAppReviewRatingBar(Context context) {
        super(context);
        initView(context);
    }

    public CustomAppReviewRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(final Context context) {
        // Inflated with no parent and added by addView at the end, so the layout params on the XML
        // root are not applied. The five stars must be its direct children in order, since
        // showRatingResult finds them by index.
        ratingBar = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.layout_rating_bar_app_review, null);
        LottieAnimationView lavRating1 = ratingBar.findViewById(R.id.lav_rating1);
        lavRating1.setTag(TAG, false);
        LottieAnimationView lavRating2 = ratingBar.findViewById(R.id.lav_rating2);
        lavRating2.setTag(TAG, false);
        LottieAnimationView lavRating3 = ratingBar.findViewById(R.id.lav_rating3);
        lavRating3.setTag(TAG, false);
        LottieAnimationView lavRating4 = ratingBar.findViewById(R.id.lav_rating4);
        lavRating4.setTag(TAG, false);
        LottieAnimationView lavRating5 = ratingBar.findViewById(R.id.lav_rating5);
        lavRating5.setTag(TAG, false);


        // All five stars follow this same pattern and differ only in the rating value they store.
        lavRating1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 1;
                    setRatingBackground();
                }
            }
        });
        // Clearing the flag on cancel as well as on end keeps a cancelled animation from blocking
        // taps for good.
        lavRating1.addAnimatorListener(new Animator.AnimatorListener() {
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
                ratingOnPress = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        lavRating2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 2;
                    setRatingBackground();
                }
            }
        });
        lavRating2.addAnimatorListener(new Animator.AnimatorListener() {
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
                ratingOnPress = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        lavRating3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 3;
                    setRatingBackground();
                }
            }
        });
        lavRating3.addAnimatorListener(new Animator.AnimatorListener() {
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
                ratingOnPress = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        lavRating4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 4;
                    setRatingBackground();
                }
            }
        });
        lavRating4.addAnimatorListener(new Animator.AnimatorListener() {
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
                ratingOnPress = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        lavRating5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ratingOnPress) {
                    rating = 5;
                    setRatingBackground();
                }
            }
        });
        lavRating5.addAnimatorListener(new Animator.AnimatorListener() {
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
                ratingOnPress = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        addView(ratingBar);
    }


    /**
     * Only forwards rating to the listener; with no listener set, a tap still updates rating but
     * nothing is notified.
     */
    public final void setRatingBackground() {
        if (listener != null) {
            listener.OnRatingBarClick(rating);
        }

    }

    /**
     * Needs rating between 1 and 5, so call it after a tap; with rating 0, getChildAt(-1) returns
     * null and the next call on it throws a NullPointerException. For rating 3, child 2 is tagged
     * and animated, and children 0 and 1 jump to progress 1f. Children 3 and 4 are not touched, so
     * a star filled by an earlier call stays filled.
     */
    public void showRatingResult() {
        LottieAnimationView childAt = (LottieAnimationView) ratingBar.getChildAt(rating - 1);
        childAt.setTag(TAG, true);
        childAt.playAnimation();
        // Only stars before the chosen one are set here; the chosen star reaches its end through
        // its own animation.
        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            if (i < rating - 1) {
                LottieAnimationView begin = (LottieAnimationView) ratingBar.getChildAt(i);
                begin.setProgress(1f);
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
     * Receives the star count, 1 to 5, of each tap accepted while no animation is running.
     */
    public interface onRatingBarClickListener {
        void OnRatingBarClick(int Rating);
    }
}
