// Stand-in for com.flyco.tablayout.adapter.SlidingAdapter of the FlycoTabLayout fork the app uses
// (not served by the registry): a ViewPager2 fragment adapter that also names its pages.
package com.flyco.tablayout.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pages are fragments; SlidingTabLayout shows getPageTitle for each page as its tab text.
 */
public abstract class SlidingAdapter extends FragmentStateAdapter {

    public SlidingAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public SlidingAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    public abstract CharSequence getPageTitle(int position);

    /**
     * Redeclared without the non-null promise, since some pages come from providers that may
     * return null.
     */
    @Nullable
    @Override
    public abstract Fragment createFragment(int position);
}
