package com.galnorio.remote.ui.train

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivitySimplePlayerBinding
import com.galnorio.remote.ui.BaseActivity

class SimplePlayerActivity : BaseActivity<ActivitySimplePlayerBinding>() {
    private var url: String = ""

    override fun initData() {
        // the file name at the end of the url is the title
        binding.videoPlayer.setUp(url, true, url.substringAfterLast('/'))
        binding.videoPlayer.startPlayLogic()
    }

    override fun initView() {
        intent?.apply {
            url = getStringExtra("url") ?: ""
        }
        binding.videoPlayer.backButton.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoPlayer.release()
    }

    override fun immersionBarInit() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color2Black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color2Black)
            .fitsSystemWindows(true)
            .init()
    }

    companion object {
        fun startActivity(context: Context, url: String) {
            context.startActivity(
                Intent(
                    context,
                    SimplePlayerActivity::class.java
                ).apply {
                    putExtra("url", url)
                }
            )
        }
    }
}
