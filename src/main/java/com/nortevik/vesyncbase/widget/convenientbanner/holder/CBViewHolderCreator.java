package com.nortevik.vesyncbase.widget.convenientbanner.holder;

import android.view.View;

/**
 * Makes the pages of a ConvenientBanner; both calls get the page position, so a page can have
 * its own layout and holder.
 */
public interface CBViewHolderCreator {

    Holder<?> createHolder(View itemView, int position);

    int getLayoutId(int position);
}
