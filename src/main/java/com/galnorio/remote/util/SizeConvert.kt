/*
 * Scales dp by screen density and rounds by adding 0.5: 10dp at density 2.75 gives 28.
 */
package com.galnorio.remote.util

import android.content.Context

object SizeConvert {

    /** dp to pixels, rounded. */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
