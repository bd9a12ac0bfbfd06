/*
 * Shows the body-index entries as a horizontal strip of cards and highlights the selected one.
 * onBindViewHolder sizes each card from the screen width and colors it by whether its position
 * equals selectedPos. A click first reports the position to the listener, then calls refreshItem,
 * which moves the highlight by rebinding the old and new positions. The listener has to be set
 * before items are bound, because binding only attaches a click handler when one is present.
 */
package com.nortevik.component.healthy.device.bodyscale.ui.graphs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.R;
import com.nortevik.component.healthy.device.bodyscale.view.bodyscalelinechart.model.BodyIndexBean;

import java.util.List;

public class BodyIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<BodyIndexBean> bodyIndexBeanList;
    public Context context;
    /**
     * Minus one means nothing is selected yet, so no card is drawn highlighted until the first
     * refreshItem.
     */
    public int selectedPos = -1;
    /**
     * Holds the previous selection so refreshItem can repaint it without the highlight.
     */
    public int oldPos = -1;
    public OnItemClickListener mItemClickListener;

    public BodyIndexAdapter(Context context, List<BodyIndexBean> indexBeanList) {
        this.context = context;
        bodyIndexBeanList = indexBeanList;
    }

    /**
     * First click on position 2: oldPos stays -1, selectedPos becomes 2 and only item 2 is
     * rebound. Next click on 5: oldPos becomes 2, selectedPos 5, and both are rebound. Clicking
     * the same item again rebinds that one position twice.
     */
    public void refreshItem(int pos) {
        if (selectedPos != -1) {
            oldPos = selectedPos;
        }
        selectedPos = pos;
        if (oldPos != -1) {
            notifyItemChanged(oldPos);
        }
        notifyItemChanged(selectedPos);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_body_index, parent, false);
        RecyclerViewHolder viewHolder = new RecyclerViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // A null list binds nothing; getItemCount also reports 0 in that case, so this is reached
        // only if the list is cleared after counting.
        if (bodyIndexBeanList == null) {
            return;
        }
        final RecyclerViewHolder viewHolder = (RecyclerViewHolder) holder;
        ViewGroup.LayoutParams layoutParams = viewHolder.itemView.getLayoutParams();
        // More than two entries puts about 3.5 cards on screen, otherwise about 2. On a 1080-pixel
        // screen the width is 1080 / 3.56 = 303 pixels, or 1080 / 2.3 = 469 pixels, truncated by
        // the int cast.
        float multiple = bodyIndexBeanList.size() > 2 ? 3.56F : 2.3F;
        layoutParams.width = (int) (ScreenUtils.getScreenWidth() / multiple);
        // The selected card gets the highlight background, the selected icon and highlight text
        // color; every other card gets the normal set. Both branches set all four properties so a
        // recycled holder never keeps a previous item's look.
        if (selectedPos == position) {
            ((RecyclerViewHolder) holder).cardView.setCardBackgroundColor(context.getResources().getColor(R.color.color_e0fcfb));
            ((RecyclerViewHolder) holder).itemIcon.setImageResource(bodyIndexBeanList.get(position).getItemIconSel());
            ((RecyclerViewHolder) holder).itemName.setText(bodyIndexBeanList.get(position).getItemName());
            ((RecyclerViewHolder) holder).itemName.setTextColor(context.getResources().getColor(R.color.color_00c1bc));
        } else {
            ((RecyclerViewHolder) holder).cardView.setCardBackgroundColor(context.getResources().getColor(R.color.color_f7f7f7));
            ((RecyclerViewHolder) holder).itemIcon.setImageResource(bodyIndexBeanList.get(position).getItemIconNor());
            ((RecyclerViewHolder) holder).itemName.setText(bodyIndexBeanList.get(position).getItemName());
            ((RecyclerViewHolder) holder).itemName.setTextColor(context.getResources().getColor(R.color.color_999999));
        }
        // Without a listener no click handler is attached, so clicks do nothing and the highlight
        // never moves.
        if (mItemClickListener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bound
                    // position, so it stays correct after items shift. The listener is called
                    // before the highlight moves.
                    mItemClickListener.onItemClick(v, viewHolder.getAdapterPosition());
                    refreshItem(viewHolder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return bodyIndexBeanList == null ? 0 : bodyIndexBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Looks up the card, icon and name views once when the holder is created, so binding does not
     * search the layout again.
     */
    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView itemIcon;
        public TextView itemName;

        public RecyclerViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_view);
            itemIcon = view.findViewById(R.id.item_icon);
            itemName = view.findViewById(R.id.item_name);
        }
    }
}
