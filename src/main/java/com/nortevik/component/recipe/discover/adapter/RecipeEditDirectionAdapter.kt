/*
 * Binds editable cooking steps: each row shows a numbered step label, an editable description and
 * either a take-picture prompt or the step's photo. Edits to the description are written straight
 * into the matching CookStepsRequest in cookStepsData, so the list holds the latest text without
 * any save step in this class.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.bumptech.glide.Glide
import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.CookStepsRequest
import com.nortevik.vesyncbase.utils.DensityUtils

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class RecipeEditDirectionAdapter(private val ctx: Context, private val cookStepsData: MutableList<CookStepsRequest>) :
    BaseAdapter<CookStepsRequest>(cookStepsData) {

    override fun convert(holder: BaseHolder, position: Int) {
        // The label is 1-based: position 0 passes 1 into the format string.
        holder.getView<TextView>(R.id.cook_step_index).text = ctx.getString(R.string.host_discovery_recipe_edit_cookstep, position + 1)
        val input: Editable = Editable.Factory.getInstance().newEditable(cookStepsData[position].stepDesc)
        val descView = holder.getView<TextView>(R.id.cook_step_desc)
        (descView.getTag(R.id.cook_step_desc) as? TextWatcher)?.let { descView.removeTextChangedListener(it) }
        holder.getView<AppCompatEditText>(R.id.cook_step_desc).setText(input)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                cookStepsData[position].stepDesc = s.toString()
            }
        }
        descView.addTextChangedListener(watcher)
        // The watcher is stored in a view tag under the field's own id, so the next bind can find
        // and remove it.
        descView.setTag(R.id.cook_step_desc, watcher)
        // TextUtils.isEmpty treats both a null and an empty URL as missing, which shows the
        // picture prompt.
        if (TextUtils.isEmpty(cookStepsData[position].stepImageUrl)) {
            holder.getView<LinearLayout>(R.id.take_picture_container).visibility = View.VISIBLE
        } else {
            holder.getView<LinearLayout>(R.id.take_picture_container).visibility = View.GONE
            // A non-empty URL hides the prompt and loads the image with 8 dp rounded corners,
            // converted to pixels, and no margin.
            Glide.with(ctx).load(cookStepsData[position].stepImageUrl)
                .transform(RoundedCornersTransformation(DensityUtils.dp2px(ctx, 8f), 0))
                .into(holder.getView<ImageView>(R.id.recipe_image_diy))
        }
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.recipe_layout_discovery_recipe_edit_cookstep, parent, false)
        return BaseHolder(view)
    }

    override fun convertItemViewType(position: Int): Int {
        return position
    }
}
