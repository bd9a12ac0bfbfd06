package com.nortevik.vesyncbase.widget.utlis

import android.content.Context
import com.blankj.utilcode.util.ConvertUtils
import com.nortevik.vesyncwidget.shadow.GlideRoundTransform

/**
 * 创建指定圆角的 GlideRoundTransform Transformation
 *
 * @param context [Context] 上下文Context
 * @return [GlideRoundTransform] 圆角的 Transformation
 *
 */
fun createGlideRoundTransformRadius(context: Context, radius1: Float = 8f, radius2: Float = 8f, radius3: Float = 8f, radius4: Float =8f  ) = GlideRoundTransform(context, ConvertUtils.dp2px(radius1), ConvertUtils.dp2px(radius2), ConvertUtils.dp2px(radius3), ConvertUtils.dp2px(radius4))
