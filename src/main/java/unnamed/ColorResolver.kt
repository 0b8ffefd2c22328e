/*
 * Reads colors, strings and dimensions through the Application context, so callers need no
 * Context. All dimen aliases go to getDimensionPixelSize.
 */
package unnamed

import androidx.core.content.ContextCompat

/**
 * 取应用资源里的颜色、字符串和尺寸
 */
class ColorResolver {
    companion object {
        /**
         * Returns the companion object itself, so instance.getColor and getColor are the same
         * call.
         */
        val instance get() = this

        fun getColor(id: Int): Int = ContextCompat.getColor(AppUtils.app, id)

        fun resolveColor(id: Int): Int = getColor(id)

        val Int.resolveColor: Int
            get() = getColor(this)

        fun getString(id: Int): String = ResourceUtils.getString(id)

        /**
         * Returns the raw Float pixel value, for example 8 dp at density 2.75 gives 22.0.
         */
        fun getDimension(id: Int): Float = AppUtils.app.resources.getDimension(id)

        /**
         * Rounds to a whole pixel count.
         */
        fun getDimensionPixelSize(id: Int): Int = AppUtils.app.resources.getDimensionPixelSize(id)

        fun getDimen(id: Int): Int = getDimensionPixelSize(id)

        fun dimenToPx(id: Int): Int = getDimensionPixelSize(id)

        fun resolveDimen(id: Int): Int = getDimensionPixelSize(id)

        fun resolveDimension(id: Int): Int = getDimensionPixelSize(id)
    }
}
