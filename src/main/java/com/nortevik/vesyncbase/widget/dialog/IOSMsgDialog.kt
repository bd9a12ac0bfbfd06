/*
 * Builds a message dialog on top of BaseDialog, with an optional title, an optional message and up
 * to two buttons. The chained setters only record text, colours and listeners, and switch on the
 * matching show flag. The views are filled only when the base class calls convertView from
 * viewHandler, which copies all of that state into the views of layoutRes. Settings made after
 * that call do not reach views that are already filled. init creates an instance with a fixed
 * width scale, animation and outside-tap behaviour. Each button runs its listener and then
 * dismisses the dialog.
 */
package com.nortevik.vesyncbase.widget.dialog

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ConvertUtils
import com.nortevik.vesyncbase.R
import com.nortevik.vesyncwidget.dialog.base.BaseDialog
import com.nortevik.vesyncwidget.dialog.base.ViewHandlerListener
import com.nortevik.vesyncwidget.dialog.base.ViewHolder

class IOSMsgDialog : BaseDialog<IOSMsgDialog>() {
    // 读这个类的时候请先看父类的layoutView方法和viewHandler方法

    /** 初始化变量  */
    private var isSingleBtn = true // 单个按钮
    var isShowTitle = false // 是否显示标题
    var isShowMessage = false // 是否显示内容
    /**
     * setMessage never sets this; callers who pass text with ClickableSpans must set it themselves
     * for the links to respond.
     */
    var hasMessageSpan = false // 内容是否有Span
    private var isShowNegBtn = false // 是否显示取消按钮
    private var isShowPosBtn = false // 是否显示确认按钮
    var titleText: CharSequence = "" // 标题内容
    var messageText: CharSequence = "" // 内容文本
    var negativeButtonText: CharSequence = "" // 取消按钮文本
    var positiveButtonText: CharSequence = "" // 确认按钮文本
    private var negativeButtonClickListener: View.OnClickListener? = null
    private var positiveButtonClickListener: View.OnClickListener? = null
    /**
     * The three-argument button setters replace these colours, and the two-argument overloads
     * reuse whatever value is current.
     */
    private var negativeButtonColor = Color.parseColor("#666666") // 取消按钮字体颜色
    private var positiveButtonColor = Color.parseColor("#00c1bc") // 确认按钮的字体颜色

    /**
     * Assigning the title or message shows it, as setTitle and setMessage do.
     */
    var title: CharSequence
        get() = titleText
        /**
         * Renamed on the JVM because a plain property setter would share the name and parameter
         * type of the setTitle function below.
         */
        @JvmName("updateTitle") set(value) {
            setTitle(value)
        }

    var message: CharSequence
        get() = messageText
        @JvmName("updateMessage") set(value) {
            setMessage(value)
        }

    override fun layoutRes(): Int {
        // 通用的对话框的xml布局文件
        return R.layout.base_dialog_message_ios_layout
    }

    override fun layoutView(): View? {
        return null
    }

    override fun viewHandler(): ViewHandlerListener {
        // 这里是Dialog赋值和弹出应该去定义弹出时要赋予Dialog什么值和事件
        return object : ViewHandlerListener() {
            override fun convertView(holder: ViewHolder, dialog: BaseDialog<*>) {
                // The two-button layout is used only when both buttons are set. For example, if
                // only setPositiveButton was called this gives true, so the divider is hidden and
                // the positive button gets the single-button background.
                isSingleBtn = !(isShowNegBtn && isShowPosBtn) // 只要有一个按钮不显示，就设置为单个按钮dialog
                val tvTitle = holder.getView<TextView>(R.id.title_tv)
                tvTitle.visibility = if (isShowTitle) View.VISIBLE else View.GONE
                tvTitle.text = titleText
                val tvMessage = holder.getView<TextView>(R.id.msg_tv)
                tvMessage.visibility = if (isShowMessage) View.VISIBLE else View.GONE
                //当显示Span内容时需要添加如下两个方法
                if (hasMessageSpan) {
                    tvMessage.highlightColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
                    tvMessage.movementMethod = LinkMovementMethod.getInstance()
                }
                tvMessage.text = messageText
                // With the title hidden, the message gets a 20 dp top margin and its other margins
                // are reset to 0; the cast requires the message's parent to be a LinearLayout.
                if (!isShowTitle && isShowMessage) {
                    val layoutParams = tvMessage.layoutParams as LinearLayout.LayoutParams
                    layoutParams.setMargins(0, ConvertUtils.dp2px(20F), 0, 0)
                    tvMessage.layoutParams = layoutParams
                }
                holder.getView<View>(R.id.line).visibility = if (isSingleBtn) View.GONE else View.VISIBLE
                val tvNegtive = holder.getView<TextView>(R.id.neg_btn)
                tvNegtive.visibility = if (isShowNegBtn) View.VISIBLE else View.GONE
                tvNegtive.setBackgroundResource(if (isSingleBtn) R.drawable.base_selector_ios_dialog_single else R.drawable.base_selector_ios_dialog_left)
                tvNegtive.text = negativeButtonText
                // 点按钮的时候文字要有变颜色的效果
                tvNegtive.setTextColor(createColorStateList(negativeButtonColor, 0.6f))
                // The caller's listener runs first, and the dialog is dismissed afterwards in
                // every case, even with no listener.
                tvNegtive.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (negativeButtonClickListener != null) {
                            negativeButtonClickListener!!.onClick(v)
                        }
                        dialog.dismiss()
                    }
                })
                val tvPositive = holder.getView<TextView>(R.id.pos_btn)
                tvPositive.visibility = if (isShowPosBtn) View.VISIBLE else View.GONE
                tvPositive.setBackgroundResource(if (isSingleBtn) R.drawable.base_selector_ios_dialog_single else R.drawable.base_selector_ios_dialog_right)
                tvPositive.text = positiveButtonText
                tvPositive.setTextColor(createColorStateList(positiveButtonColor, 0.6f))
                tvPositive.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if (positiveButtonClickListener != null) {
                            positiveButtonClickListener!!.onClick(v)
                        }
                        dialog.dismiss()
                    }
                })
            }
        }
    }

    /**
     * The pressed-and-enabled set is listed first because a ColorStateList picks the first set
     * that the current state matches, and a pressed button also matches the plain enabled set.
     * Example: positive colour 0xFF00C1BC with 0.6 gives 0x9900C1BC while pressed.
     */
    fun createColorStateList(normal: Int, pressedAlpha: Float): ColorStateList {
        val pressed = getColorWithAlpha(normal, pressedAlpha)
        val colors = intArrayOf(pressed, normal)
        val states = arrayOfNulls<IntArray>(2)
        states[0] = intArrayOf(android.R.attr.state_pressed, android.R.attr.state_enabled)
        states[1] = intArrayOf(android.R.attr.state_enabled)
        return ColorStateList(states, colors)
    }

    /**
     * The scaled ratio is clamped to 0..255: 0.6 gives 153 (0x99), 1.5 gives 255 and -0.2 gives 0.
     * Adding the shifted alpha to the masked RGB bits is exact because the masked value never
     * carries into the top byte.
     */
    fun getColorWithAlpha(color: Int, ratio: Float): Int {
        // 用ratio换算出的透明度(0..255)替换颜色原有的透明度
        val alpha = 255.coerceAtMost(0.coerceAtLeast((ratio * 255).toInt()))
        return (alpha shl 24) + (color and 0x00FFFFFF)
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return Dialog
     */
    fun setTitle(title: CharSequence): IOSMsgDialog {
        // Visibility is tied to calling this, so even an empty title shows the title view; clear
        // isShowTitle to hide it again.
        isShowTitle = true
        titleText = title
        return this
    }

    /**
     * 设置内容
     *
     * @param msg 内容
     * @return Dialog
     */
    fun setMessage(msg: CharSequence): IOSMsgDialog {
        // Same rule as setTitle: any call, even with empty text, makes the message view visible.
        isShowMessage = true
        messageText = msg
        return this
    }

    /**
     * 设置取消按钮的颜色
     *
     * @param text                        取消按钮文本
     * @param negativeButtonClickListener 取消按钮事件
     * @param negativeButtonColor         取消按钮的颜色
     * @return Dialog
     */
    fun setNegativeButton(text: CharSequence, negativeButtonClickListener: View.OnClickListener?, @ColorInt negativeButtonColor: Int): IOSMsgDialog {
        // A second call replaces the earlier text, listener and colour, since there is only one
        // negative button.
        isShowNegBtn = true
        this.negativeButtonText = text
        this.negativeButtonClickListener = negativeButtonClickListener
        this.negativeButtonColor = negativeButtonColor
        return this
    }

    /**
     * 设置确认按钮的颜色
     *
     * @param text                        确认按钮
     * @param positiveButtonClickListener 确认按钮事件
     * @param positiveButtonColor         确认按钮的颜色
     * @return Dialog
     */
    fun setPositiveButton(text: CharSequence, positiveButtonClickListener: View.OnClickListener?, @ColorInt positiveButtonColor: Int): IOSMsgDialog {
        isShowPosBtn = true
        this.positiveButtonText = text
        this.positiveButtonClickListener = positiveButtonClickListener
        this.positiveButtonColor = positiveButtonColor
        return this
    }

    /**
     * Negative button in the current colour; a trailing lambda is the click listener.
     */
    fun setNegativeButton(text: CharSequence, negativeButtonClickListener: View.OnClickListener? = null): IOSMsgDialog {
        // With the default null listener, a tap only dismisses the dialog.
        return setNegativeButton(text, negativeButtonClickListener, negativeButtonColor)
    }

    /**
     * Positive button in the current colour; a trailing lambda is the click listener.
     */
    fun setPositiveButton(text: CharSequence, positiveButtonClickListener: View.OnClickListener? = null): IOSMsgDialog {
        return setPositiveButton(text, positiveButtonClickListener, positiveButtonColor)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Click listener of the positive button; the dialog is dismissed after it runs.
     */
    fun interface OnPositiveClickListener : View.OnClickListener

    companion object {
        /**
         * 初始化Dialog
         *
         * @return Dialog
         */
        @JvmOverloads
        fun init(fragmentManager: FragmentManager, lifecycleOwner: LifecycleOwner? = null): IOSMsgDialog {
            // @JvmOverloads gives Java callers an init(fragmentManager) overload with a null
            // lifecycle owner. Every instance created here has a 0.7 width scale, cannot be
            // cancelled by outside taps, and uses the DialogAnimationOfWarning style.
            val baseDialog = IOSMsgDialog()
            baseDialog.setLifecycleOwner(lifecycleOwner)// 设置感应生命周期，该参数非必填
            baseDialog.setFragmentManager(fragmentManager)
            baseDialog.setWidthScale(0.7f)
            baseDialog.setCancelableOutside(false)// 是否允许点击外部区域取消Dialog
            baseDialog.setKeepWidthScale(true)// 屏幕旋转的时候保持宽度的比例数
            baseDialog.setBackgroundDrawableRes(0)// 自定义背景
            baseDialog.setAnimStyle(R.style.DialogAnimationOfWarning)//自定义Dialog的进出场动画
            return baseDialog
        }
    }
}
