// Stand-in for com.chad.library.adapter.base.viewholder.BaseViewHolder of
// BaseRecyclerViewAdapterHelper 3.x (not served by the registry): only the members the app calls.
package com.chad.library.adapter.base.viewholder;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that caches the views looked up by id and offers chained setters for them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    /**
     * Throws when the row has no view with this id.
     */
    @NonNull
    public <T extends View> T getView(@IdRes int viewId) {
        T view = getViewOrNull(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public <T extends View> T getViewOrNull(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    @NonNull
    public BaseViewHolder setText(@IdRes int viewId, @Nullable CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    @NonNull
    public BaseViewHolder setTextColorRes(@IdRes int viewId, @ColorRes int colorRes) {
        TextView view = getView(viewId);
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    @NonNull
    public BaseViewHolder setImageDrawable(@IdRes int viewId, @Nullable Drawable drawable) {
        ImageView view = getView(viewId);
        view.setImageDrawable(drawable);
        return this;
    }

    @NonNull
    public BaseViewHolder setBackgroundResource(@IdRes int viewId, @DrawableRes int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * true hides the view with GONE, false shows it.
     */
    @NonNull
    public BaseViewHolder setGone(@IdRes int viewId, boolean isGone) {
        getView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE);
        return this;
    }
}
