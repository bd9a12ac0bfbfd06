// Stand-in for com.chad.library.adapter.base.listener.OnItemLongClickListener of
// BaseRecyclerViewAdapterHelper 3.x (not served by the registry).
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * position is the index in the adapter's data; returning true consumes the long press.
 */
public interface OnItemLongClickListener {
    boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position);
}
