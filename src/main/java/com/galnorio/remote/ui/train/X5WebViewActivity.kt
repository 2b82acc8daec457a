/*
 * Shows a file from the file store in a web view. initView reads path and title. initData keeps
 * navigation inside the view, allows file access, fetches and decrypts the file, and writes it
 * under cacheDir with the path's last segment. It then loads that copy as a file URL on the UI
 * thread. onDestroy destroys the web view before the base onDestroy.
 */
package com.galnorio.remote.ui.train

import android.net.Uri
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityX5WebViewBinding
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.FileUtil
import java.io.File

class X5WebViewActivity : BaseActivity<ActivityX5WebViewBinding>() {
    private var path: String = ""
    private var title: String = ""

    override fun initData() {
        // pages open inside this screen instead of an outside browser
        binding.webview.webViewClient = WebViewClient()
        // The web view needs this to load the file URL of the cached copy below.
        binding.webview.settings.allowFileAccess = true
        // the file is SM4-encrypted, keyed with the stored password; shown from the cache
        FileUtil.fetchDecrypted(this, path) { result ->
            val file = FileUtil.bytes2File(result, File(cacheDir, Uri.parse(path).lastPathSegment ?: "file").absolutePath)
            runOnUiThread {
                binding.webview.loadUrl(Uri.fromFile(file).toString())
            }
        }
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
        // The web view is destroyed before super.onDestroy, while the activity still exists.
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
