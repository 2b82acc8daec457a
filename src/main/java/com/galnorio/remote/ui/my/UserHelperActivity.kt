/*
 * Displays a PDF user manual bundled in the app's assets in a vertically scrolling viewer, under a
 * title bar whose back arrow closes the screen.
 */
package com.galnorio.remote.ui.my

import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityPdfviewBinding
import com.galnorio.remote.ui.BaseActivity

class UserHelperActivity : BaseActivity<ActivityPdfviewBinding>() {
    override fun initData() {
        // The name must match the asset file exactly; swiping is on, with vertical paging.
        binding.pdfView.fromAsset("远程超声Android用户手册.pdf")
            .enableSwipe(true)
            .swipeHorizontal(false)
            .load()
    }

    override fun initView() {
        binding.title.tvTitle.text = "使用说明"
        binding.title.ivBack.setOnClickListener{finish()}
    }

    override fun immersionBarInit() {
        // Uses the same status and navigation bar styling as SettingActivity.
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.mainBlue)
            statusBarDarkFont(false)
            navigationBarColor(R.color.white)
            fitsSystemWindows(true)
            init()
        }
    }
}
