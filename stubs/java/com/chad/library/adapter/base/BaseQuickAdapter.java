// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter of BaseRecyclerViewAdapterHelper 3.x
// (not served by the registry): only the members the app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one row layout, with an optional header block, footer
 * block and empty view. Subclasses bind a row in convert.
 *
 * Adapter positions count the header block (one row when it holds views); item positions given to
 * listeners, getItem and the data methods do not.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private List<T> data;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;

    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;

    private RecyclerView recyclerView;

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    /**
     * Fills one row with its item.
     */
    protected abstract void convert(@NonNull VH holder, T item);

    /**
     * Called once for each new row holder, before it is first bound.
     */
    protected void onItemViewHolderCreated(@NonNull VH viewHolder, int viewType) {
    }

    // ---- data ----

    @NonNull
    public List<T> getData() {
        return data;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /**
     * Index of the item in data (by equals), or -1.
     */
    public int getItemPosition(@Nullable T item) {
        return item != null && !data.isEmpty() ? data.indexOf(item) : -1;
    }

    /**
     * Replaces the contents with a copy of list; null empties the adapter.
     */
    public void setList(@Nullable Collection<? extends T> list) {
        if (list != data) {
            data = list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Uses list itself as the backing data; null empties the adapter.
     */
    public void setNewInstance(@Nullable List<T> list) {
        if (list == data) {
            return;
        }
        data = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    /**
     * Older name of setNewInstance.
     */
    public void setNewData(@Nullable List<T> list) {
        setNewInstance(list);
    }

    public void addData(int position, T item) {
        boolean wasEmpty = data.isEmpty();
        data.add(position, item);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemInserted(position + getHeaderLayoutCount());
        }
    }

    public void addData(@NonNull Collection<? extends T> items) {
        boolean wasEmpty = data.isEmpty();
        int start = data.size();
        data.addAll(items);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start + getHeaderLayoutCount(), items.size());
        }
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) {
            removeAt(index);
        }
    }

    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        // Rows after the removed one are rebound, since convert may depend on the position.
        notifyItemRangeChanged(adapterPosition, data.size() - position);
    }

    // ---- header, footer, empty view ----

    /**
     * The header block, or null until a header view is added.
     */
    @Nullable
    public LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    /**
     * The footer block, or null until a footer view is added.
     */
    @Nullable
    public LinearLayout getFooterLayout() {
        return footerLayout;
    }

    public int addHeaderView(@NonNull View view) {
        if (headerLayout == null) {
            headerLayout = newBlock(view.getContext());
        }
        detach(view);
        headerLayout.addView(view);
        if (headerLayout.getChildCount() == 1 && !hasEmptyView()) {
            notifyItemInserted(0);
        }
        return headerLayout.getChildCount() - 1;
    }

    public int addFooterView(@NonNull View view) {
        if (footerLayout == null) {
            footerLayout = newBlock(view.getContext());
        }
        detach(view);
        footerLayout.addView(view);
        if (footerLayout.getChildCount() == 1 && !hasEmptyView()) {
            notifyItemInserted(getHeaderLayoutCount() + data.size());
        }
        return footerLayout.getChildCount() - 1;
    }

    public boolean hasFooterLayout() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    public void removeAllFooterView() {
        if (!hasFooterLayout()) {
            return;
        }
        boolean shown = !hasEmptyView();
        footerLayout.removeAllViews();
        if (shown) {
            notifyItemRemoved(getHeaderLayoutCount() + data.size());
        }
    }

    /**
     * 1 while the header block holds views, else 0.
     */
    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    private int getFooterLayoutCount() {
        return hasFooterLayout() ? 1 : 0;
    }

    /**
     * Shown as the only row while the data is empty.
     */
    public void setEmptyView(@NonNull View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams params = emptyView.getLayoutParams();
            int height = params != null ? params.height : ViewGroup.LayoutParams.MATCH_PARENT;
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void removeEmptyView() {
        if (emptyLayout != null && emptyLayout.getChildCount() > 0) {
            boolean shown = hasEmptyView();
            emptyLayout.removeAllViews();
            if (shown) {
                notifyDataSetChanged();
            }
        }
    }

    private boolean hasEmptyView() {
        return emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
    }

    private static LinearLayout newBlock(Context context) {
        LinearLayout block = new LinearLayout(context);
        block.setOrientation(LinearLayout.VERTICAL);
        block.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return block;
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    // ---- clicks ----

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(@Nullable OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /**
     * Views with these ids report taps to the child click listener instead of the item listener.
     */
    public void addChildClickViewIds(@IdRes int... viewIds) {
        for (int id : viewIds) {
            childClickViewIds.add(id);
        }
    }

    protected void setOnItemClick(@NonNull View v, int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this, v, position);
        }
    }

    protected boolean setOnItemLongClick(@NonNull View v, int position) {
        return onItemLongClickListener != null && onItemLongClickListener.onItemLongClick(this, v, position);
    }

    protected void setOnItemChildClick(@NonNull View v, int position) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, v, position);
        }
    }

    private void bindViewClickListener(final VH holder) {
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                setOnItemClick(v, position - getHeaderLayoutCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && setOnItemLongClick(v, position - getHeaderLayoutCount());
        });
        for (int id : childClickViewIds) {
            View child = holder.getViewOrNull(id);
            if (child == null) {
                continue;
            }
            child.setOnClickListener(v -> {
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    setOnItemChildClick(v, position - getHeaderLayoutCount());
                }
            });
        }
    }

    // ---- RecyclerView.Adapter ----

    @NonNull
    public Context getContext() {
        return getRecyclerView().getContext();
    }

    /**
     * The RecyclerView this adapter is attached to; throws before attachment.
     */
    @NonNull
    public RecyclerView getRecyclerView() {
        if (recyclerView == null) {
            throw new IllegalStateException("The adapter is not attached to a RecyclerView yet");
        }
        return recyclerView;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // This stub only keeps the reference. The library also sets a span size lookup on a
        // GridLayoutManager, and full span on a StaggeredGridLayoutManager, so that the header,
        // footer and empty rows take the whole width. Here those rows take one span.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    @Override
    public int getItemCount() {
        // While the empty view shows, it is the only row in this stub. The library can keep the
        // header and footer beside it through headerWithEmptyEnable and footerWithEmptyEnable,
        // which default to false.
        if (hasEmptyView()) {
            return 1;
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) {
            return EMPTY_VIEW;
        }
        int headerCount = getHeaderLayoutCount();
        if (position < headerCount) {
            return HEADER_VIEW;
        }
        int itemPosition = position - headerCount;
        if (itemPosition < data.size()) {
            return getDefItemViewType(itemPosition);
        }
        return FOOTER_VIEW;
    }

    /**
     * View type of the item at this data position; one type unless overridden.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                detach(headerLayout);
                return createBaseViewHolder(headerLayout);
            case FOOTER_VIEW:
                detach(footerLayout);
                return createBaseViewHolder(footerLayout);
            case EMPTY_VIEW:
                detach(emptyLayout);
                return createBaseViewHolder(emptyLayout);
            default:
                VH holder = onCreateDefViewHolder(parent, viewType);
                bindViewClickListener(holder);
                onItemViewHolderCreated(holder, viewType);
                return holder;
        }
    }

    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(inflateRow(parent, layoutResId));
    }

    @NonNull
    protected View inflateRow(@NonNull ViewGroup parent, @LayoutRes int layoutResId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
    }

    /**
     * Builds the holder class named as VH by the subclass, or a plain BaseViewHolder.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> holderClass = findHolderClass();
        if (holderClass != null && holderClass != BaseViewHolder.class) {
            try {
                Constructor<?> constructor = holderClass.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return (VH) constructor.newInstance(view);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + holderClass.getName(), e);
            }
        }
        return (VH) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        Class<?> current = getClass();
        while (current != null && current != BaseQuickAdapter.class) {
            Type type = current.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                Type last = args[args.length - 1];
                if (last instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) last)) {
                    return (Class<?>) last;
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case FOOTER_VIEW:
            case EMPTY_VIEW:
                return;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }
}
