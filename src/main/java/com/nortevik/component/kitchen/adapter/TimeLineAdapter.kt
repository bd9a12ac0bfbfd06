/*
 * Renders a vertical timeline of LineItem rows in a RecyclerView: items of type 0 become a start
 * row and every other item becomes a work row. onBindViewHolder sends each holder to its handler;
 * the work-row handler first resets every optional view, then shows parts again from the item's
 * flags and status and colours the connector lines and point. Each work row owns three Lottie
 * animations, which are started on bind, paused on detach and cancelled on recycle, while a
 * per-holder attach-state listener replays the visible ones. Clicks on the skip text and the start
 * animation go to the OnClickListener given to the constructor.
 */
package com.nortevik.component.kitchen.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.LineItem

class TimeLineAdapter(private val lineList: List<LineItem>, private val clickListener: OnClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read by every bind helper for colours and drawables, so
     * it relies on RecyclerView creating a holder before binding one.
     */
    private lateinit var context: Context
    private lateinit var inflater: LayoutInflater

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        inflater = LayoutInflater.from(parent.context)
        // The view type comes from getItemViewType, so ITEM1's ordinal (0) picks the start layout
        // and any other value picks the work layout.
        val viewHolder: RecyclerView.ViewHolder = if (viewType == ItemType.ITEM1.ordinal) {
            RecyclerViewHolder1(inflater.inflate(R.layout.airfry_item_timeline_start, parent, false))
        } else {
            RecyclerViewHolder2(inflater.inflate(R.layout.airfry_item_timeline_work, parent, false))
        }
        return viewHolder
    }

    /**
     * Pausing rather than cancelling keeps each animation's progress while the row is only
     * scrolled off screen; onViewRecycled below cancels them once the holder goes back to the
     * pool.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is RecyclerViewHolder2) {
            if (holder.lottieStart.isAnimating) {
                holder.lottieStart.pauseAnimation()
            }
            if (holder.lottieShake.isAnimating) {
                holder.lottieShake.pauseAnimation()
            }
            if (holder.lottieAnimationView.isAnimating) {
                holder.lottieAnimationView.pauseAnimation()
            }
        }
    }

    /**
     * Cancelling here stops a recycled holder from carrying a running animation over to the next
     * item it is bound to.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is RecyclerViewHolder2) {
            if (holder.lottieStart.isAnimating) {
                holder.lottieStart.cancelAnimation()
            }
            if (holder.lottieShake.isAnimating) {
                holder.lottieShake.cancelAnimation()
            }
            if (holder.lottieAnimationView.isAnimating) {
                holder.lottieAnimationView.cancelAnimation()
            }
        }
    }

    override fun getItemCount(): Int {
        return lineList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only type 0 maps to the start row; every other value, including negatives, maps to a
        // work row.
        return if (lineList[position].type == 0) ItemType.ITEM1.ordinal else ItemType.ITEM2.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lineItem = lineList[position]
        if (holder is RecyclerViewHolder1) {
            handleHolder1(holder, lineItem)
        } else if (holder is RecyclerViewHolder2) {
            handleHolder2(holder, lineItem, position)
        }
    }


    private fun handleHolder2(holder: RecyclerViewHolder2, lineItem: LineItem, position: Int) {
        // Holders are reused, so the reset must run first; without it a view shown for an earlier
        // item, such as the skip text, would stay visible for this one.
        goneAllView(holder, lineItem)
        holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        holder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        if (!TextUtils.isEmpty(lineItem.endTime)) {
            holder.llTime.visibility = View.VISIBLE
            holder.tvEndTime.text = lineItem.endTime
        }

        // The skip text needs both the flag and no shaking; for example isShowSkip true with
        // shaking 1 leaves skip hidden and shows the shake row instead.
        if (lineItem.isShowSkip && lineItem.shaking == 0) {
            holder.tvSkip.visibility = View.VISIBLE
        }

        if (lineItem.showStart) {
            holder.lottieStart.visibility = View.VISIBLE

            // The isAnimating check keeps a rebind of a row that is already playing from calling
            // playAnimation again.
            if (!holder.lottieStart.isAnimating) {
                holder.lottieStart.playAnimation()
            }
        }

        if (lineItem.shaking != 0) {
            holder.llShake.visibility = View.VISIBLE

            if (!holder.lottieShake.isAnimating) {
                holder.lottieShake.playAnimation()
            }
        }

        // Status 0 is ready and 1 is running; any other value, including negatives, is drawn as
        // done.
        when (lineItem.status) {
            0 -> handlerReadyStatusUI(holder)
            1 -> handlerRunningStatusUI(holder, lineItem)
            else -> handlerDoneStatusUI(holder)
        }

        // For a list of 5 items, position 4 hides the downward connector; INVISIBLE keeps its
        // space in the layout, unlike GONE.
        if (position == lineList.size - 1) {
            holder.tvRunLineDown.visibility = View.INVISIBLE
        } else {
            holder.tvRunLineDown.visibility = View.VISIBLE
        }

        // Runs on every bind, so listeners always point at this adapter's clickListener for the
        // current holder.
        handlerListener(holder)
    }

    /**
     * Done rows colour both connector lines and the point with the same resources the running
     * state uses for its upper line and point.
     */
    private fun handlerDoneStatusUI(holder: RecyclerViewHolder2) {
        holder.tvRunLineUp.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffa94d))
        holder.tvRunLineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffa94d))
        holder.tvRunPoint.background = ContextCompat.getDrawable(context, R.drawable.bg_timeline_point_ffa94d)
    }

    /**
     * Running combines the done colours above the point with the ready colour below it, and these
     * title and description colours override the ones set earlier in handleHolder2.
     */
    private fun handlerRunningStatusUI(holder: RecyclerViewHolder2, lineItem: LineItem) {
        holder.tvRunLineUp.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffa94d))
        holder.tvRunLineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dddddd))
        holder.tvRunPoint.background = ContextCompat.getDrawable(context, R.drawable.bg_timeline_point_ffa94d)
        holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_ff7d5d))
        holder.tvDesc.setTextColor(ContextCompat.getColor(context, R.color.color_ff7d5d))
        // 0 shows and plays the run animation, 1 shows the stop point, and 2 hides both; any other
        // value leaves both as goneAllView left them.
        when (lineItem.runPointAnim) {
            0 -> {
                holder.lottieAnimationView.visibility = View.VISIBLE
                if (!holder.lottieAnimationView.isAnimating) {
                    holder.lottieAnimationView.playAnimation()
                }
            }
            1 -> {
                holder.tvRunPointStop.visibility = View.VISIBLE
                holder.lottieAnimationView.visibility = View.GONE
            }
            2 -> {
                holder.tvRunPointStop.visibility = View.GONE
                holder.lottieAnimationView.visibility = View.GONE
            }
        }
    }

    /**
     * Ready rows use the same resources for both lines and the point, so nothing marks them as
     * reached.
     */
    private fun handlerReadyStatusUI(holder: RecyclerViewHolder2) {
        holder.tvRunLineUp.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dddddd))
        holder.tvRunLineDown.setBackgroundColor(ContextCompat.getColor(context, R.color.color_dddddd))
        holder.tvRunPoint.background = ContextCompat.getDrawable(context, R.drawable.bg_timeline_point_dddddd)
    }

    /**
     * setOnClickListener replaces the previous listener, so repeated binds never stack click
     * handlers.
     */
    private fun handlerListener(holder: RecyclerViewHolder2) {
        holder.tvSkip.setOnClickListener {
            clickListener.skip()
        }
        holder.lottieStart.setOnClickListener {
            clickListener.startCook()
        }
        // The tag keeps the listener added on an earlier bind, so it is removed before being added again
        holder.lottieStart.tag?.let { holder.lottieStart.removeOnAttachStateChangeListener(it as View.OnAttachStateChangeListener) }
        holder.lottieAnimationView.tag?.let { holder.lottieAnimationView.removeOnAttachStateChangeListener(it as View.OnAttachStateChangeListener) }
        holder.lottieShake.tag?.let { holder.lottieShake.removeOnAttachStateChangeListener(it as View.OnAttachStateChangeListener) }
        // The same listener object goes on all three views, so any one of them attaching or
        // detaching runs the checks for all three animations.
        holder.lottieAnimationView.addOnAttachStateChangeListener(holder.onAttachStateChangeListener)
        holder.lottieStart.addOnAttachStateChangeListener(holder.onAttachStateChangeListener)
        holder.lottieShake.addOnAttachStateChangeListener(holder.onAttachStateChangeListener)

        // Storing the listener in each view's tag lets the next bind find and remove it before
        // adding it again.
        holder.lottieAnimationView.tag = holder.onAttachStateChangeListener
        holder.lottieStart.tag = holder.onAttachStateChangeListener
        holder.lottieShake.tag = holder.onAttachStateChangeListener
    }

    /**
     * Sets the work row's base state: start container hidden, running container shown, and every
     * optional piece hidden; title and description text are refreshed here on each bind.
     */
    private fun goneAllView(holder: RecyclerViewHolder2, lineItem: LineItem) {
        holder.llStart.visibility = View.GONE
        holder.rlRunning.visibility = View.VISIBLE
        holder.llTime.visibility = View.GONE
        holder.lottieAnimationView.visibility = View.GONE
        holder.lottieStart.visibility = View.GONE
        holder.tvSkip.visibility = View.GONE
        holder.tvRunPointStop.visibility = View.GONE
        holder.tvDesc.text = lineItem.itemDesc
        holder.tvTitle.text = lineItem.itemTitle
        holder.tvRunPoint.visibility = View.VISIBLE
        holder.llShake.visibility = View.GONE
    }

    /**
     * Start rows always use the reached colours for their point and line, whatever the item's
     * status.
     */
    private fun handleHolder1(holder: RecyclerViewHolder1, lineItem: LineItem) {
        holder.llStart.visibility = View.VISIBLE
        holder.rlRunning.visibility = View.GONE
        holder.tvStartPoint.background = ContextCompat.getDrawable(context, R.drawable.bg_timeline_point_ffa94d)
        holder.tvStartLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_ffa94d))
        // Clearing first means a reused holder never shows an earlier item's time when this item's
        // endTime is null or empty.
        holder.endTime.text = ""
        if (!TextUtils.isEmpty(lineItem.endTime)) {
            holder.endTime.text = lineItem.endTime
        }
    }

    /**
     * Only the ordinals are used, as the integer view types exchanged between getItemViewType and
     * onCreateViewHolder.
     */
    internal enum class ItemType {
        ITEM1, ITEM2
    }

    /**
     * Looks its views up once at creation, so binding does no findViewById calls.
     */
    class RecyclerViewHolder1 internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val endTime: TextView = itemView.findViewById(R.id.tv_time)
        val llStart: LinearLayout = itemView.findViewById(R.id.ll_start)
        val rlRunning: RelativeLayout = itemView.findViewById(R.id.rl_running)
        val tvStartPoint: TextView = itemView.findViewById(R.id.tv_start_point)
        val tvStartLine: TextView = itemView.findViewById(R.id.tv_start_line)
    }

    /**
     * Work-row holder whose fields are resolved once against the work layout and then reused
     * across binds.
     */
    class RecyclerViewHolder2 internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {


        val llStart: LinearLayout = itemView.findViewById(R.id.ll_start)
        val rlRunning: RelativeLayout = itemView.findViewById(R.id.rl_running)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvDesc: TextView = itemView.findViewById(R.id.tv_desc)
        val tvRunLineUp: TextView = itemView.findViewById(R.id.tv_run_line_up)
        val tvRunLineDown: TextView = itemView.findViewById(R.id.tv_run_line_down)
        val tvRunPoint: TextView = itemView.findViewById(R.id.tv_run_point)

        val llTime: LinearLayout = itemView.findViewById(R.id.ll_time)
        /**
         * Uses the same id as the start holder's endTime, but it is looked up in the work layout.
         */
        val tvEndTime: TextView = itemView.findViewById(R.id.tv_time)
        val tvSkip: TextView = itemView.findViewById(R.id.tv_skip)
        val tvRunPointStop: TextView = itemView.findViewById(R.id.tv_run_point_stop)
        val lottieAnimationView: LottieAnimationView = itemView.findViewById(R.id.run_animation_view)
        val lottieStart: LottieAnimationView = itemView.findViewById(R.id.lottie_start)
        val llShake: LinearLayout = itemView.findViewById(R.id.ll_shake)
        val lottieShake: LottieAnimationView = itemView.findViewById(R.id.lottie_shake)

        /**
         * One listener per holder: on attach it plays only the animations whose views are VISIBLE,
         * so hidden ones stay stopped, while on detach it pauses all three regardless of
         * visibility.
         */
        val onAttachStateChangeListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (lottieAnimationView.visibility == View.VISIBLE) {
                    lottieAnimationView.playAnimation()
                }
                if (lottieShake.visibility == View.VISIBLE) {
                    lottieShake.playAnimation()
                }
                if (lottieStart.visibility == View.VISIBLE) {
                    lottieStart.playAnimation()
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                lottieAnimationView.pauseAnimation()
                lottieShake.pauseAnimation()
                lottieStart.pauseAnimation()
            }
        }
    }

    /**
     * Implemented by the host: startCook is called when the start animation is tapped and skip
     * when the skip text is tapped.
     */
    interface OnClickListener {
        fun startCook()
        fun skip()
    }
}
