/*
 * Receives the clicked item view and its adapter position; BodyIndexAdapter calls it just before
 * moving its highlight.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.graphs.adapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View v, int position);
}
