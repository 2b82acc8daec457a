package com.galnorio.remote.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * Statistics table of the call screen.
 */
class StringMatrixView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
