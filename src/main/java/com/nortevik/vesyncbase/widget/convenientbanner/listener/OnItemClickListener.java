package com.nortevik.vesyncbase.widget.convenientbanner.listener;

/**
 * Tap on a banner page; position indexes the page data.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
