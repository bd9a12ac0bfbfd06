// Stand-in for com.chad.library.adapter.base.listener.OnItemClickListener of BaseRecyclerViewAdapterHelper 3.x
// (not served by the registry).
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * position is the index in the adapter's data, header rows not counted.
 */
public interface OnItemClickListener {
    void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
