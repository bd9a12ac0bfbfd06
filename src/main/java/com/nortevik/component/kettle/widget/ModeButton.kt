/*
 * Compound view for one mode choice: it inflates a layout with a name label and a temperature
 * label into itself and fills them from the mode_name and mode_temp XML attributes. setStyle
 * switches between the selected and unselected looks by swapping the name's oval background, the
 * text weights and the temperature color. The name's text color always goes through
 * setTextColorAnimator, which keeps at most one color animation running.
 */
package com.nortevik.component.kettle.widget

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.nortevik.component.kettle.R

class ModeButton(context: Context,attributeSet: AttributeSet) : ConstraintLayout(context,attributeSet) {
    private val modelName : TextView
    private val modelTemp : TextView
    /**
     * Records the last state passed to setStyle; assigning it directly does not change the look.
     */
    var checked = false
    private var colorAnimator: ObjectAnimator? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_model_button,this)
        modelName = view.findViewById(R.id.modelName)
        modelTemp = view.findViewById(R.id.modelTemp)
        initAttrs(attributeSet)
    }

    @SuppressLint("Recycle")
    fun initAttrs(attributeSet: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attributeSet,R.styleable.ModeButton)
        // getString yields null for an attribute left out of the XML, leaving the label empty.
        modelName.text = attributes.getString(R.styleable.ModeButton_mode_name)
        modelTemp.text = attributes.getString(R.styleable.ModeButton_mode_temp)
        attributes.recycle()
    }

    fun setTemp(temp:String){
        modelTemp.text = temp
    }

    fun setStyle(checked: Boolean,from:Int,to:Int){
        this.checked = checked
        if (checked){
            modelName.background = ContextCompat.getDrawable(context,R.drawable.shape_oval_ffffff)
            setTextColorAnimator(modelName, from, to)
            modelName.typeface = Typeface.DEFAULT_BOLD
            modelTemp.setTextColor(ContextCompat.getColor(context,R.color.color_ffffff))
            modelTemp.typeface = Typeface.DEFAULT_BOLD
        }else{
            modelName.background = ContextCompat.getDrawable(context,R.drawable.shape_oval_stroke_33ffffff)
            // Animating from -1 to -1 holds one color, so this cancels any running selected-state
            // fade and pins the name color.
            setTextColorAnimator(modelName, -1, -1)
            modelName.typeface = null
            modelTemp.setTextColor(ContextCompat.getColor(context,R.color.color_99ffffff))
            modelTemp.typeface = null
        }
    }

    fun setTextColorAnimator(view : TextView, from: Int, to: Int) {
        view.clearAnimation()
        // Cancelling the previous animator keeps two animations from writing textColor at the same
        // time.
        colorAnimator?.cancel()
        // ObjectAnimator drives the view's setTextColor(int) through the property name;
        // ArgbEvaluator blends each ARGB channel so the 2000 ms fade passes through real colors
        // instead of raw integer steps.
        val objectAnimator = ObjectAnimator.ofInt(view, "textColor", from, to)
        objectAnimator.duration = 2000
        objectAnimator.setEvaluator(ArgbEvaluator())
        objectAnimator.start()
        colorAnimator = objectAnimator
    }
}
