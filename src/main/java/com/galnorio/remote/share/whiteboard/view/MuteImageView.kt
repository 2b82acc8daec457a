package com.galnorio.remote.share.whiteboard.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * Tool icon of the whiteboard cell.
 */
class MuteImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr)
