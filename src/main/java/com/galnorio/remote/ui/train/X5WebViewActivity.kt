package com.galnorio.remote.ui.train

import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityX5WebViewBinding
import com.galnorio.remote.ui.BaseActivity

class X5WebViewActivity : BaseActivity<ActivityX5WebViewBinding>() {
    private var path: String = ""
    private var title: String = ""

    override fun initData() {
        // pages open inside this screen instead of an outside browser
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl(path)
    }

    override fun initView() {
        intent?.apply {
            path = getStringExtra("path") ?: ""
            title = getStringExtra("title") ?: ""
        }
        binding.title.tvTitle.text = title
        binding.title.ivBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        binding.webview.destroy()
        super.onDestroy()
    }

    override fun immersionBarInit() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.mainBlue)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }
}
