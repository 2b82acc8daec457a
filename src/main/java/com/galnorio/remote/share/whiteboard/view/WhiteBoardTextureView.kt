package com.galnorio.remote.share.whiteboard.view

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/**
 * Surface of the whiteboard cell.
 */
class WhiteBoardTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr)
