/*
 * Loads a possibly null image URL into an ImageView with Glide, cropping it to a circle and fading
 * it in; the request is started from the given context.
 */
package com.nortevik.component.healthy.device.bodyscale.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

/**
 * 描述: image加载相关
 */
internal object ImageUtils {

    fun loadCircleImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
            )
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
}
