/*
 * Binds editable ingredient rows, each with a description field, a weight field and a remove icon.
 * Both fields copy each edit back into the matching IngredientRequest in ingredientData. The
 * remove icon only reports the row position to a listener set through setOnRemoveListener; this
 * class does not remove items from the list itself.
 */
package com.nortevik.component.recipe.discover.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText

import com.nortevik.component.recipe.R
import com.nortevik.vesyncbase.cloud.api.recipe.IngredientRequest

class RecipeEditIngredientAdapter(private val ctx: Context, private val ingredientData: MutableList<IngredientRequest>) :
    BaseAdapter<IngredientRequest>(ingredientData) {
    /**
     * Receives remove clicks; it stays null until setOnRemoveListener is called, and clicks before
     * that do nothing.
     */
    private var mListener: OnItemClickListener? = null

    override fun convert(holder: BaseAdapter.BaseHolder, position: Int) {
        val desc: Editable = Editable.Factory.getInstance().newEditable(ingredientData[position].ingredientDesc)
        // The text is set before this bind's watcher is added, so filling the field does not
        // trigger that watcher. The previous bind's watchers are removed first, so each field
        // holds one.
        val descView = holder.getView<TextView>(R.id.recipe_edit_ingredient_text)
        (descView.getTag(R.id.recipe_edit_ingredient_text) as? TextWatcher)?.let { descView.removeTextChangedListener(it) }
        // The weight field gets the same remove-before-refill handling as the description, with
        // its watcher tagged under the weight view's id.
        val weightView = holder.getView<TextView>(R.id.recipe_edit_ingredient_weight)
        (weightView.getTag(R.id.recipe_edit_ingredient_weight) as? TextWatcher)?.let { weightView.removeTextChangedListener(it) }
        holder.getView<AppCompatEditText>(R.id.recipe_edit_ingredient_text).setText(desc)
        val descWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // afterTextChanged runs after each edit with the full field text, so the stored
            // description is replaced, not appended to.
            override fun afterTextChanged(s: Editable?) {
                ingredientData[position].ingredientDesc = s.toString()
            }
        }
        descView.addTextChangedListener(descWatcher)
        descView.setTag(R.id.recipe_edit_ingredient_text, descWatcher)
        val weight: Editable = Editable.Factory.getInstance().newEditable(ingredientData[position].ingredientWeight)
        holder.getView<AppCompatEditText>(R.id.recipe_edit_ingredient_weight).setText(weight)
        val weightWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Same write-back as the description, into ingredientWeight; the weight is kept as
            // text, and no parsing or range check happens here.
            override fun afterTextChanged(s: Editable?) {
                ingredientData[position].ingredientWeight = s.toString()
            }
        }
        weightView.addTextChangedListener(weightWatcher)
        weightView.setTag(R.id.recipe_edit_ingredient_weight, weightWatcher)
        // The lambda captures the position from this bind, and that is the value the listener
        // receives.
        holder.getView<ImageView>(R.id.recipe_edit_ingredient_remove).setOnClickListener {
            mListener?.onItemClick(position)
        }
    }

    override fun convertViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseHolder {
        val view = LayoutInflater.from(ctx)
            .inflate(R.layout.recipe_layout_discovery_recipe_edit_ingredient, parent, false)
        return BaseAdapter.BaseHolder(view)
    }

    override fun convertItemViewType(position: Int): Int {
        return position
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    fun setOnRemoveListener(mListener: OnItemClickListener) {
        this.mListener = mListener
    }
}
