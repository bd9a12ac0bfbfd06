// Stand-in for com.chad.library.adapter.base.BaseMultiItemQuickAdapter of
// BaseRecyclerViewAdapterHelper 3.x (not served by the registry): only the members the app calls.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Adapter whose rows take their layout from the item's itemType, registered with addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(@Nullable List<T> data) {
        super(0, data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getItemType();
    }

    @NonNull
    @Override
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutResId = layouts.get(viewType, 0);
        if (layoutResId == 0) {
            throw new IllegalArgumentException("No layout registered with addItemType for view type " + viewType);
        }
        return createBaseViewHolder(inflateRow(parent, layoutResId));
    }
}
