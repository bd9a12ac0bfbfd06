/*
 * Shows a cook history list in a RecyclerView, with one row per CookHistoryItemResponse. Each row
 * shows the cook time, the recipe name, a description line, an image and a click area. The
 * description format depends on recipeType and, for other types, on whether customExpand is set
 * and on its heating type. The image is loaded through Glide using the context captured in
 * onCreateViewHolder, so binding relies on a holder having been created first. Clicks are
 * debounced and report the bound position to a listener that is registered separately.
 */
package com.nortevik.component.kitchen.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.nortevik.component.kitchen.R
import com.nortevik.component.kitchen.bean.HeatSelectType
import com.nortevik.component.kitchen.utils.KitchenUtils
import com.nortevik.component.kitchen.utils.PresetSourceFactory
import com.nortevik.vesyncbase.cloud.api.recipe.CookHistoryItemResponse
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CookHistoryAdapter(val dataSet: ArrayList<CookHistoryItemResponse>) :
    RecyclerView.Adapter<CookHistoryAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var listener: OnItemClickListener? = null

    /**
     * Set from the parent in onCreateViewHolder and read by Glide in onBindViewHolder; reading it
     * before any holder exists throws, since it is lateinit.
     */
    lateinit var context: Context

    /**
     * Looks up the row views once, when the holder is built, so each bind only assigns values.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recipeImage: ImageView
        val cookEndTime: TextView
        val recipeName: TextView
        val desc: TextView
        val item: ConstraintLayout

        init {
            recipeImage = itemView.findViewById(R.id.iv_recipe_image)
            cookEndTime = itemView.findViewById(R.id.tv_cook_time_edd)
            recipeName = itemView.findViewById(R.id.tv_recipe)
            desc = itemView.findViewById(R.id.tv_desc)
            item = itemView.findViewById(R.id.cl_recipes)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.kitchen_item_cook_history, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        holder.cookEndTime.text = dataSet[position].cookTime
        holder.recipeName.text = dataSet[position].recipeName
        val workParam = dataSet[position].workParam
        // Cleared first because holders are recycled; a type 4 row with no sections or no
        // totalTime would otherwise keep the previous row's description.
        holder.desc.text = ""
        // Type 4 shows only the total time, type 5 shows the preset name plus temperature and
        // time, and any other type depends on customExpand.
        when(dataSet[position].recipeType){
            4->{
                workParam.sections?.let {
                    val totalTime = workParam.totalTime
                    if (totalTime != null) {
                        // totalTime is truncated to Int before formatting and is shown only when
                        // both sections and totalTime are non-null.
                        holder.desc.text = StringUtils.getString(R.string.kitchen_program_temp_cook_time_history,KitchenUtils.timeFormatHM(totalTime.toInt()))
                    }
                }
            }
            5->{
                // Replaces the name already set from recipeName with the name that
                // PresetSourceFactory looks up by recipeId.
                holder.recipeName.text = PresetSourceFactory.getRecipeIdName((dataSet[position].recipeId))
                // Requires workTempUnit to be non-null; a null unit throws here, and the same
                // holds in the other two temperature branches.
                holder.desc.text = StringUtils.getString(R.string.kitchen_temp_cook_time_history,
                    workParam.workTemp,
                    workParam.workTempUnit!!.uppercase(),
                    KitchenUtils.timeFormatHM(workParam.workTime))

            }
            else->{
                if (workParam.customExpand == null){
                    holder.desc.text = StringUtils.getString(R.string.kitchen_temp_cook_time_history,
                        workParam.workTemp,
                        workParam.workTempUnit!!.uppercase(),
                        KitchenUtils.timeFormatHM(workParam.workTime))
                }else{
                    // Only "Custom" mode reads the tube temperatures. BOTH shows the upper and
                    // lower values, and UP_TUBE and DOWN_TUBE share one single-temperature string.
                    // A heatingType matching none of these leaves the description empty.
                    if (workParam.mode == "Custom") {
                        when (workParam.customExpand?.heatingType) {
                            HeatSelectType.BOTH.type -> {
                                holder.desc.text = StringUtils.getString(R.string.oven_up_down_tube_cook_show,
                                    workParam.customExpand?.upTubeTemp,
                                    workParam.customExpand?.downTubeTemp,
                                    KitchenUtils.timeFormatHM(workParam.workTime)
                                )
                            }

                            HeatSelectType.UP_TUBE.type -> {
                                holder.desc.text =  StringUtils.getString(R.string.oven_up_or_down_tube_cook_show,
                                    workParam.customExpand?.upTubeTemp,
                                    KitchenUtils.timeFormatHM(workParam.workTime)
                                )
                            }

                            HeatSelectType.DOWN_TUBE.type -> {
                                holder.desc.text = StringUtils.getString(R.string.oven_up_or_down_tube_cook_show,
                                    workParam.customExpand?.downTubeTemp,
                                    KitchenUtils.timeFormatHM(workParam.workTime)
                                )
                            }
                        }
                    }else{
                        // customExpand is present but the mode is not Custom, so the row falls
                        // back to the plain temperature, unit and time format.
                        holder.desc.text = StringUtils.getString(R.string.kitchen_temp_cook_time_history,
                            workParam.workTemp,
                            workParam.workTempUnit!!.uppercase(),
                            KitchenUtils.timeFormatHM(workParam.workTime))
                    }
                }
            }
        }
        // CenterCrop runs before the rounding, so the 8 dp corners, converted to pixels, cut the
        // cropped image. The placeholder shows until the URL loads.
        Glide.with(context).load(dataSet[position].recipeImageUrl)
            .transform(CenterCrop(), RoundedCornersTransformation(ConvertUtils.dp2px(8f), 0, RoundedCornersTransformation.CornerType.ALL)).placeholder(R.drawable.recipe_default).into(holder.recipeImage)
        // Clicks on the same view within 500 ms are dropped. The position passed on is the one
        // captured at bind time.
        ClickUtils.applyGlobalDebouncing(holder.item, 500) {
            listener?.onItemClick(position)
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount() = dataSet.size

    /**
     * Until this is called, clicks are ignored, because the listener is read with a safe call.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
