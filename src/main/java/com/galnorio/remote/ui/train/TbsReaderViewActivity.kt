/*
 * Shows a local document with TbsReaderView. initView takes path and name from the intent and sets
 * the title and back button. initData creates the reader, adds it to fill tbsView, and opens path
 * with cacheDir as the reader's temp folder. onDestroy stops the reader.
 */
package com.galnorio.remote.ui.train

import android.os.Bundle
import android.widget.RelativeLayout
import com.gyf.immersionbar.ImmersionBar
import com.tencent.smtt.sdk.TbsReaderView
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityTbsReaderViewBinding
import com.galnorio.remote.ui.BaseActivity

class TbsReaderViewActivity : BaseActivity<ActivityTbsReaderViewBinding>() {
    private var path: String = ""
    private var name: String = ""
    /**
     * This stays null until initData creates it; the ?. calls let onDestroy run even if initData
     * never did.
     */
    private var readerView: TbsReaderView? = null

    override fun initData() {
        // Built in code with no attributes, then sized to match tbsView through the layout params
        // below.
        readerView = TbsReaderView(this, null)
        binding.tbsView.addView(
            readerView,
            RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
        )
        // the cached file is named <file_ID>.<fileType>, so the reader knows the type from the path
        readerView?.openFile(Bundle().apply {
            // path must already be set by initView, since initData reads it.
            putString("filePath", path)
            putString("tempPath", cacheDir.absolutePath)
        })
    }

    override fun initView() {
        intent?.apply {
            path = getStringExtra("path") ?: ""
            name = getStringExtra("name") ?: ""
        }
        binding.title.tvTitle.text = name
        binding.title.ivBack.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs only if initData created the reader.
        readerView?.onStop()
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
