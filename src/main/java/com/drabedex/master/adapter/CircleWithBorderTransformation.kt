/*
 * A Glide bitmap transformation that copies the loaded bitmap onto a new ARGB_8888 bitmap of the
 * requested size and strokes a themed circular border over it. transform builds that output.
 * equals, hashCode and updateDiskCacheKey make every instance count as one and the same
 * transformation, so Glide's memory and disk caches share results between instances.
 */
package com.drabedex.master.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.drabedex.master.R
import unnamed.ColorResolver
import java.security.MessageDigest

class CircleWithBorderTransformation(context: Context?) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // The source is drawn at its own pixel size from the top-left corner without scaling, so
        // the output size comes only from outWidth and outHeight.
        val transformed = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(transformed)

        // 绘制原始图片作为背景
        canvas.drawBitmap(toTransform, 0f, 0f, null)

        // 创建边框画笔
        val borderPaint = Paint()
        borderPaint.color = ColorResolver.resolveColor(R.color.md_theme_dark_onBackground) // 设置边框颜色
        borderPaint.style = Paint.Style.STROKE // 设置为描边模式
        borderPaint.strokeWidth = 10f // 设置边框宽度

        // 计算圆心位置
        val centerX = (outWidth / 2).toFloat()
        val centerY = (outHeight / 2).toFloat()
        // The radius follows the width only, and integer division drops the half pixel on odd
        // sizes: for outWidth 200, centerX is 100 and radius is 97.5.
        val radius = centerX - 2.5f // 圆形的半径
        // 绘制边框
        canvas.drawCircle(centerX, centerY, radius, borderPaint)

        return transformed
    }

    override fun equals(other: Any?): Boolean {
        // Equality ignores the constructor argument, which keeps it consistent with the fixed
        // hashCode and the fixed cache-key bytes.
        return other is CircleWithBorderTransformation
    }

    override fun hashCode(): Int {
        return -1117797540
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private const val ID = "com.example.CircleWithBorderTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
