/*
 * Binds the rows of the all-category discovery list, where each row shows one category header and
 * up to three recipe cards. Rows alternate between two layouts by position parity, and convert
 * fills both kinds through the same view ids. The header is looked up in RecipeConfig.recipeMap.
 * When tapped, it either switches the parent fragment's sliding tab or hands the category to the
 * kitchen provider, depending on whether configModel is null. Before filling cards, convert clears
 * the slots the row has no recipe for, then loads each card image with Glide, whose listener hides
 * or shows the image frame.
 */
package com.nortevik.component.recipe.discover.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nortevik.component.recipe.R
import com.nortevik.component.recipe.discover.recipe.config.RecipeConfig
import com.nortevik.component.recipe.discover.recipe.detail.RecipeDetailActivity
import com.nortevik.component.recipe.discover.widget.RecipeSlidingTabLayout
import com.nortevik.componenthub.comp.compKitchen.IKitchenMainProvider
import com.nortevik.vesyncbase.cloud.api.recipe.RecipeListAllCatItemResponse
import com.nortevik.vesyncbase.widget.utlis.createGlideRoundTransformRadius
import com.nortevik.vesyncwidget.shadow.GlideRoundTransform

class RecipeAllCatAdapter(private val f : Fragment, private val configModel : String?,
                          recipeListAllCatData: MutableList<RecipeListAllCatItemResponse>)
    : BaseAdapter<RecipeListAllCatItemResponse>(recipeListAllCatData) {
    /**
     * Holds the same list reference passed to BaseAdapter; convert indexes it by adapter position,
     * so pos must be within its size.
     */
    private val recipeListAllCatData = recipeListAllCatData
    /**
     * Rounded-corner transform built once from the fragment's context; requireContext throws if
     * the fragment is not attached, so the adapter must be created while it is. It can be read
     * from outside but only replaced inside this class.
     */
    var transform: GlideRoundTransform = createGlideRoundTransformRadius( f.requireContext() )
        private set

    /**
     * Resets one recipe card to empty so a holder bound earlier to a fuller row does not keep
     * showing or opening that row's recipe. Glide's clear cancels any pending load into the image
     * view, so a late result cannot reappear in the emptied slot. The click listener is removed so
     * the blank card does nothing when tapped.
     */
    private fun clearRecipeSlot(holder: BaseHolder, nameId: Int, tagId: Int, imageId: Int, containerId: Int) {
        holder.getView<TextView>(nameId).text = ""
        holder.getView<TextView>(tagId).text = ""
        Glide.with(f.requireContext()).clear(holder.getView<ImageView>(imageId))
        holder.getView<ImageView>(imageId).setImageDrawable(null)
        holder.getView<FrameLayout>(containerId).setOnClickListener(null)
    }
    /**
     * Parity picks the layout: position 4 gives type 0 and position 7 gives type 1.
     */
    override fun convertItemViewType(position: Int): Int {
        return if(position%2 ==0){
            0
        }else {
            1
        }
    }

    /**
     * Type 0 (even positions) inflates the even layout and anything else the odd one; both are
     * inflated from the fragment's context without attaching to parent.
     */
    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return if (viewType == 0) {
            BaseHolder(LayoutInflater.from(f.requireContext())
                    .inflate(R.layout.recipe_item_discovery_recipe_all_even, parent, false))
        }else{
            BaseHolder(LayoutInflater.from(f.requireContext())
                    .inflate(R.layout.recipe_item_discovery_recipe_all_odd, parent, false))
        }
    }

    override fun convert(holder: BaseHolder, pos: Int) {
        // Looks up the category by the row's categoryId; if the id has no entry in the map, the
        // header text and click listener are not touched.
        val recipeCat: RecipeEntity? =
                RecipeConfig.recipeMap[recipeListAllCatData[pos].categoryId]
        //分类
        recipeCat?.let { recipe ->
            holder.getView<TextView>(R.id.tv_recipe_catagory)
                    .setText(f.requireContext().getString(recipe.recipeName))

            val ll_catagory = holder.getView<LinearLayout>(R.id.ll_recipe_catagory_container)
            // configModel is fixed for the adapter, so every header click takes the same branch.
            // With no config, the tab at categoryId + 1 is selected in the parent fragment's
            // sliding tab layout, so categoryId 2 selects tab 3. If the parent fragment, its view
            // or that layout is missing, the safe calls make the click do nothing.
            ll_catagory.setOnClickListener(View.OnClickListener {
                    if(configModel == null){
                        (f.parentFragment?.view?.findViewById<RecipeSlidingTabLayout>(
                                R.id.rst_discovery_recipe_diyList))?.setCurrentTab(
                                recipe.categoryId + 1)
                    }else{
                        // With a config, the category id goes to the kitchen provider that ARouter
                        // resolves from its interface.
                        ARouter.getInstance()
                                .navigation(IKitchenMainProvider::class.java)
                                .clickRecipeCategory(recipe.categoryId)
                    }

            })
        }

        //菜谱
        val recipeCount = recipeListAllCatData[pos].recipe.size
        // Clears only the slots past the row's recipe count: with 2 recipes just slot 3 is
        // cleared, with 0 all three are, and the loop below then fills nothing.
        if (recipeCount < 1) clearRecipeSlot(holder, R.id.tv_recipe_name1, R.id.tv_recipe_tag1, R.id.riv_recipe_src1, R.id.fl_recipe_container1)
        if (recipeCount < 2) clearRecipeSlot(holder, R.id.tv_recipe_name2, R.id.tv_recipe_tag2, R.id.riv_recipe_src2, R.id.fl_recipe_container2)
        if (recipeCount < 3) clearRecipeSlot(holder, R.id.tv_recipe_name3, R.id.tv_recipe_tag3, R.id.riv_recipe_src3, R.id.fl_recipe_container3)
        for((index,recipeItem) in recipeListAllCatData[pos].recipe.withIndex()){
            // Copied into locals so the click lambda below opens this item's recipe.
            val recipeId = recipeItem.recipeId
            val recipeName = recipeItem.recipeName
            // Index 0 fills slot 1 and index 1 fills slot 2. Every later index writes slot 3, so
            // with more than three recipes the last one ends up in slot 3. Slots with no matching
            // recipe are cleared above.
            when(index){
                0 ->{
                        holder.getView<TextView>(R.id.tv_recipe_name1).text = recipeItem.recipeName
                        // Tags are shown only when configModel is null; otherwise the tag view is
                        // hidden instead of filled.
                        if (configModel == null) {
                        holder.getView<TextView>(R.id.tv_recipe_tag1).text = recipeItem.tag
                    } else {
                        holder.getView<TextView>(R.id.tv_recipe_tag1).visibility = View.GONE
                    }
                    // Loads as a Bitmap with a grey placeholder. The listener only toggles the
                    // surrounding frame and returns false, so Glide still delivers the bitmap, or
                    // its error handling, to the image view itself.
                    Glide.with(f.requireContext()).asBitmap()
                            .placeholder(R.drawable.shape_eeeeee_radius12)
                            .load(recipeItem.imageUrl)
                            .addListener(object: RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // A failed load hides the whole image frame for slot 1.
                                    holder.getView<FrameLayout>(R.id.fl_recipe_src1).visibility = View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // A successful load shows the frame again, undoing a hide left
                                    // on this holder by an earlier failure.
                                    holder.getView<FrameLayout>(R.id.fl_recipe_src1).visibility = View.VISIBLE
                                    return false
                                }

                            })
                            .transform(transform)
                            .into(holder.getView<ImageView>(R.id.riv_recipe_src1))

                    // Taps within 500 ms of the previous one are ignored, so a quick double tap
                    // opens the detail screen once.
                    ClickUtils.applySingleDebouncing(holder.getView<FrameLayout>(R.id.fl_recipe_container1), 500L) {
                        RecipeDetailActivity.start(false, recipeId, 1, recipeName,configModel)
                    }
                }
                // Slot 2 repeats the slot 1 binding against the slot 2 view ids.
                1 ->{
                    holder.getView<TextView>(R.id.tv_recipe_name2).text = recipeItem.recipeName
                    if (configModel == null) {
                        holder.getView<TextView>(R.id.tv_recipe_tag2).text = recipeItem.tag
                    } else {
                        holder.getView<TextView>(R.id.tv_recipe_tag2).visibility = View.GONE
                    }
                    Glide.with(f.requireContext()).asBitmap()
                            .placeholder(R.drawable.shape_eeeeee_radius12)
                            .load(recipeItem.imageUrl)
                            .addListener(object: RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    holder.getView<FrameLayout>(R.id.fl_recipe_src2).visibility = View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    holder.getView<FrameLayout>(R.id.fl_recipe_src2).visibility = View.VISIBLE
                                    return false
                                }

                            })
                            .into(holder.getView<ImageView>(R.id.riv_recipe_src2))
                    ClickUtils.applySingleDebouncing(holder.getView<FrameLayout>(R.id.fl_recipe_container2), 500L) {
                        RecipeDetailActivity.start(false, recipeId, 1, recipeName,configModel)
                    }
                }
                else ->{
                    // Every index from 2 upward binds slot 3 with the same steps.
                    holder.getView<TextView>(R.id.tv_recipe_name3).text = recipeItem.recipeName
                    if (configModel == null) {
                        holder.getView<TextView>(R.id.tv_recipe_tag3).text = recipeItem.tag
                    } else {
                        holder.getView<TextView>(R.id.tv_recipe_tag3).visibility = View.GONE
                    }
                    Glide.with(f.requireContext()).asBitmap()
                            .placeholder(R.drawable.shape_eeeeee_radius12)
                            .load(recipeItem.imageUrl)
                            .addListener(object: RequestListener<Bitmap> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    holder.getView<FrameLayout>(R.id.fl_recipe_src3).visibility = View.GONE
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Bitmap?,
                                    model: Any?,
                                    target: Target<Bitmap>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    holder.getView<FrameLayout>(R.id.fl_recipe_src3).visibility = View.VISIBLE
                                    return false
                                }

                            })
                            .into(holder.getView<ImageView>(R.id.riv_recipe_src3))
                    ClickUtils.applySingleDebouncing(holder.getView<FrameLayout>(R.id.fl_recipe_container3), 500L) {
                        RecipeDetailActivity.start(false, recipeId, 1, recipeName,configModel)
                    }
                }

            }
        }



    }

}
