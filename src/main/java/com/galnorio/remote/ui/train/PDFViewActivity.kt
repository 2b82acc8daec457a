/*
 * Shows a PDF from the file store. initView reads path and title from the intent, fetches and
 * decrypts the file through FileUtil.fetchDecrypted, and loads the bytes into pdfView with
 * vertical swiping. A failed fetch hands nothing back, so the view stays empty.
 */
package com.galnorio.remote.ui.train

import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityPdfviewBinding
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.FileUtil

class PDFViewActivity : BaseActivity<ActivityPdfviewBinding>() {
    private var path: String = ""
    private var title: String = ""

    override fun initData() {
        binding.title.ivBack.setOnClickListener { finish() }
    }

    /**
     * Missing extras become empty strings.
     */
    override fun initView() {
        intent?.apply {
            path = getStringExtra("path") ?: ""
            title = getStringExtra("title") ?: ""
        }
        binding.title.tvTitle.text = title
        // the pdf is SM4-encrypted, keyed with the stored password
        FileUtil.fetchDecrypted(this, path) { result ->
            runOnUiThread {
                // This goes back to the main thread because fetchDecrypted calls back from the
                // network thread.
                binding.pdfView.fromBytes(result)
                    .enableSwipe(true)
                    .swipeHorizontal(false)
                    .load()
            }
        }
    }

    /**
     * Blue status bar with light icons and a white navigation bar; fitsSystemWindows keeps content
     * below the status bar.
     */
    override fun immersionBarInit() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.mainBlue)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }
}
