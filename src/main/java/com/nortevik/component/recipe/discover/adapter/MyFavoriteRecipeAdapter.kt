/*
 * Lists favourite recipes, each row with an image and its recipeName. The image comes from
 * imageUrl when that is non-empty and from the local recipe_default_recipe drawable otherwise.
 * Both paths center-crop the image and round only its left corners with a radius of 12 dp.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.GetFavouriteRecipesItemResponse
import com.nortevik.vesyncbase.utils.DensityUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import org.jetbrains.annotations.NotNull

class MyFavoriteRecipeAdapter(
    @NotNull val ctx: Context, @NotNull val myFavoriteRecipeData: MutableList<GetFavouriteRecipesItemResponse>
) : BaseAdapter<GetFavouriteRecipesItemResponse>(myFavoriteRecipeData) {

    override fun convert(holder: BaseHolder, position: Int) {
        if (myFavoriteRecipeData[position].imageUrl.isNotEmpty()) {
            // A grey placeholder shows while the remote bitmap loads; the local fallback sets
            // none.
            Glide.with(ctx).asBitmap().placeholder(
                R.drawable.shape_eeeeee_left_radious_12dp
            ).load(myFavoriteRecipeData[position].imageUrl).transform(
                CenterCrop(), RoundedCornersTransformation(
                    DensityUtils.dp2px(ctx, 12f), 0,
                    RoundedCornersTransformation.CornerType.LEFT
                )
            ).into(holder.getView<ImageView>(R.id.iv_recipe_image));
        } else {
            // An empty imageUrl means there is nothing to fetch, so the bundled default image is
            // shown with the same crop and corners.
            Glide.with(ctx).load(R.drawable.recipe_default_recipe)
                .transform(
                    CenterCrop(), RoundedCornersTransformation(
                        DensityUtils.dp2px(ctx, 12f), 0,
                        RoundedCornersTransformation.CornerType.LEFT
                    )
                )
                .into(holder.getView<ImageView>(R.id.iv_recipe_image));
        }
        // The name is set on both image paths.
        holder.getView<TextView>(R.id.tv_recipe).text = myFavoriteRecipeData[position].recipeName
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(ctx).inflate(R.layout.recipe_item_myfavorite_recipe, parent, false)
        return BaseHolder(view)
    }

    /**
     * One view type per position means a holder is only reused for the row it was made for.
     */
    override fun convertItemViewType(position: Int): Int {
        return position
    }
}
