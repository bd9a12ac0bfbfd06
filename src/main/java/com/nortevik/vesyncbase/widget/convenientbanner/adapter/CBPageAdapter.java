package com.nortevik.vesyncbase.widget.convenientbanner.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevik.vesyncbase.widget.convenientbanner.holder.CBViewHolderCreator;
import com.nortevik.vesyncbase.widget.convenientbanner.holder.Holder;
import com.nortevik.vesyncbase.widget.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * Pages of a ConvenientBanner. With canLoop the pages repeat, so the banner can be swiped past
 * either end; the creator and the listener always get the real page position.
 */
public class CBPageAdapter<T> extends RecyclerView.Adapter<Holder<T>> {

    private static final int LOOP_ROUNDS = 100;

    protected List<T> datas;
    private final CBViewHolderCreator creator;
    private final boolean canLoop;
    private OnItemClickListener onItemClickListener;

    public CBPageAdapter(CBViewHolderCreator creator, List<T> datas, boolean canLoop) {
        this.creator = creator;
        this.datas = datas;
        this.canLoop = canLoop;
    }

    public int getRealItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public boolean isCanLoop() {
        return canLoop && getRealItemCount() > 1;
    }

    public int getRealPosition(int position) {
        int count = getRealItemCount();
        return count == 0 ? 0 : position % count;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return isCanLoop() ? getRealItemCount() * LOOP_ROUNDS : getRealItemCount();
    }

    /**
     * The view type is the real position, so each page is built by the creator for its position.
     */
    @Override
    public int getItemViewType(int position) {
        return getRealPosition(position);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Holder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(creator.getLayoutId(viewType), parent, false);
        // A page always fills the banner's width.
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        itemView.setLayoutParams(params);
        return (Holder<T>) creator.createHolder(itemView, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder<T> holder, int position) {
        final int realPosition = getRealPosition(position);
        holder.updateUI(datas.get(realPosition));
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(realPosition);
            }
        });
    }
}
