/*
 * Produces rounded-corner bitmaps for Glide. transform first crops the source to the requested
 * size, centred, and then clips each corner with its own radius. The disk cache key, equals and
 * hashCode all use the four radii, so Glide's caches keep one entry for each set of radii.
 */
package com.nortevik.vesyncwidget.shadow

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation that centre-crops the image and rounds each corner with its own radius
 * in pixels: top left, top right, bottom right, bottom left.
 */
class GlideRoundTransform(
    context: Context,
    private val topLeft: Int,
    private val topRight: Int,
    private val bottomRight: Int,
    private val bottomLeft: Int
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Cropping first means the radii apply to the final outWidth by outHeight bitmap, not to
        // the source.
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(
            pool,
            cropped,
            topLeft.toFloat(),
            topRight.toFloat(),
            bottomRight.toFloat(),
            bottomLeft.toFloat()
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        // Four 4-byte ints fill the 16 bytes, so radii 8,8,0,0 and 0,0,8,8 give different disk
        // keys.
        messageDigest.update(
            ByteBuffer.allocate(16).putInt(topLeft).putInt(topRight).putInt(bottomRight).putInt(bottomLeft).array()
        )
    }

    override fun equals(other: Any?): Boolean {
        return other is GlideRoundTransform && other.topLeft == topLeft && other.topRight == topRight &&
                other.bottomRight == bottomRight && other.bottomLeft == bottomLeft
    }

    override fun hashCode(): Int {
        // Each radius is folded in with a factor of 31, so the order of the corners changes the
        // hash, in line with equals.
        return ID.hashCode() + 31 * (topLeft + 31 * (topRight + 31 * (bottomRight + 31 * bottomLeft)))
    }

    companion object {
        private const val ID = "com.nortevik.vesyncwidget.shadow.GlideRoundTransform"
    }
}
