package com.galnorio.remote.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * Far-end camera control bar of the call screen.
 */
class FeccBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr)
