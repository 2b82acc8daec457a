package com.galnorio.remote.share.picture

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Page indicator of the call screen's pagers.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
