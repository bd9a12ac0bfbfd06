/*
 * Lists the user's own recipes with an image, a name and, for some models, a line describing the
 * cooking parameters. setConfigModel chooses the description format. convert resolves the model
 * name through ConfigModel.fromModelName, compares it with three models and builds tv_desc from
 * workParam. The model must be set before rows bind for the description to match it.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.utils.RecipeUtils
import com.nortevik.componenthub.ConfigModel
import com.nortevik.vesyncbase.cloud.api.recipe.GetRecipeDiyListItemResponse
import com.nortevik.vesyncbase.utils.DensityUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.jetbrains.annotations.NotNull

class MyRecipeAdapter(
    @NotNull val ctx: Context, @NotNull val recipeDiyListData: MutableList<GetRecipeDiyListItemResponse>
) : BaseAdapter<GetRecipeDiyListItemResponse>(recipeDiyListData) {
    /**
     * This starts as an empty string, not null, so the description block still runs and writes
     * tv_desc. A null model skips that block and leaves tv_desc untouched.
     */
    private var configModel: String? = ""

    fun setConfigModel(configModel: String?) {
        this.configModel = configModel
    }

    override fun convert(holder: BaseHolder, position: Int) {
        // Unlike the favourites adapter there is no CenterCrop here, so the image is only rounded
        // at the left corners with a 12 dp radius.
        if (recipeDiyListData[position].imageUrl.isNotEmpty()) {
            Glide.with(ctx).asBitmap().placeholder(
                R.drawable.shape_eeeeee_left_radious_12dp
            ).load(recipeDiyListData[position].imageUrl).transform(
                RoundedCornersTransformation(
                    DensityUtils.dp2px(ctx, 12f), 0,
                    RoundedCornersTransformation.CornerType.LEFT
                )
            ).into(holder.getView<ImageView>(R.id.iv_recipe_image));
        } else {
            Glide.with(ctx).load(R.drawable.recipe_default_recipe)
                .transform(
                    RoundedCornersTransformation(
                        DensityUtils.dp2px(ctx, 12f), 0,
                        RoundedCornersTransformation.CornerType.LEFT
                    )
                )
                .into(holder.getView<ImageView>(R.id.iv_recipe_image));
        }

        holder.getView<TextView>(R.id.tv_recipe).text = recipeDiyListData[position].recipeName
        // For a model that matches none of the branches, strTitle stays empty and tv_desc is set
        // to an empty text.
        configModel?.let {
            val strTitle = StringBuilder()
            if (ConfigModel.KITCHEN_WFON_OVN_CS100_CN == ConfigModel.fromModelName(it)) {
                // Only the "Custom" mode reads customExpand; a null customExpand gives an empty
                // description.
                if ("Custom" == recipeDiyListData[position].workParam.mode) {
                    val customExpand = recipeDiyListData[position].workParam.customExpand
                    strTitle.append(
                        customExpand?.let { expand ->
                            when (expand.heatingType) {
                                0 -> StringUtils.getString(
                                    R.string.oven_up_down_tube_cook_show,
                                    expand.upTubeTemp,
                                    expand.downTubeTemp,
                                    RecipeUtils.timeFormatHM(recipeDiyListData[position].workParam.workTime)
                                )

                                1 -> StringUtils.getString(
                                    R.string.oven_up_or_down_tube_cook_show, expand.upTubeTemp,
                                    RecipeUtils.timeFormatHM(recipeDiyListData[position].workParam.workTime)
                                )

                                2 -> StringUtils.getString(
                                    R.string.oven_up_or_down_tube_cook_show, expand.downTubeTemp,
                                    RecipeUtils.timeFormatHM(recipeDiyListData[position].workParam.workTime)
                                )

                                else -> ""
                            }
                        } ?: ""
                    )
                } else {
                    // data is the same list as recipeDiyListData. The text is workTemp, the
                    // temperature unit text, the cook word with a space on each side, then
                    // getHourMinute of workTime; for example, a workTemp of 180 starts the line
                    // with "180".
                    strTitle.append(data[position].workParam.workTemp)
                    strTitle.append(ctx.getString(R.string.recipe_edit_temp_text))
                    strTitle.append(" " + ctx.getString(R.string.air_fryer_cook) + " ")
                    strTitle.append(RecipeUtils.getHourMinute(data[position].workParam.workTime))
                }
            } else if (ConfigModel.KITCHEN_WF_AFR_CS158_CN == ConfigModel.fromModelName(it)
                /*** 空气炸 V3 Pro 运行模式描述  **/
                || ConfigModel.KITCHEN_VS_WFON_AFR_V3PRO_CN == ConfigModel.fromModelName(it)
            ) {
                // Both air fryer models use the same format as the oven's non-Custom modes.
                strTitle.append(data[position].workParam.workTemp)
                strTitle.append(ctx.getString(R.string.recipe_edit_temp_text))
                strTitle.append(" " + ctx.getString(R.string.air_fryer_cook) + " ")
                strTitle.append(RecipeUtils.getHourMinute(data[position].workParam.workTime))
            }

            /*** 设置 描述 ***/
            holder.getView<TextView>(R.id.tv_desc).text = strTitle.toString()
        }

    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.recipe_item_myrecipe, parent, false)
        return BaseHolder(view)
    }

    /**
     * Each position is its own view type, so a recycled holder comes back only to the same row.
     */
    override fun convertItemViewType(position: Int): Int {
        return position
    }

}
