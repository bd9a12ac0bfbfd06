// Stand-in for com.chad.library.adapter.base.BaseSectionQuickAdapter of
// BaseRecyclerViewAdapterHelper 3.x (not served by the registry): only the members the app calls.
package com.chad.library.adapter.base;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Section list: header items (isHeader) use sectionHeadResId and are bound by convertHeader,
 * the others use the normal layout and convert.
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, VH> {

    public BaseSectionQuickAdapter(@LayoutRes int sectionHeadResId, @LayoutRes int layoutResId, @Nullable List<T> data) {
        super(data);
        addItemType(SectionEntity.HEADER_TYPE, sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    protected void setNormalLayout(@LayoutRes int layoutResId) {
        addItemType(SectionEntity.NORMAL_TYPE, layoutResId);
    }

    protected abstract void convertHeader(@NonNull VH helper, T item);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        if (holder.getItemViewType() == SectionEntity.HEADER_TYPE) {
            convertHeader(holder, getItem(position - getHeaderLayoutCount()));
        } else {
            super.onBindViewHolder(holder, position);
        }
    }
}
