// Stand-in for com.chad.library.adapter.base.listener.OnItemChildClickListener of BaseRecyclerViewAdapterHelper 3.x
// (not served by the registry).
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * position is the index in the adapter's data, header rows not counted.
 */
public interface OnItemChildClickListener {
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
