/*
 * Shows a single image full-screen: the path comes from an Intent extra, FileUtil fetches and
 * decrypts the file's bytes, and the bytes are decoded into a Bitmap that Glide shows on the UI
 * thread.
 */
package com.galnorio.remote.ui.train

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityPhotoViewBinding
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.FileUtil

class TrainPhotoViewActivity : BaseActivity<ActivityPhotoViewBinding>() {
    private var path: String = ""
    private var title: String = ""

    override fun initData() {
        binding.tvBack.setOnClickListener { finish() }
    }

    override fun initView() {
        intent?.apply {
            // Missing extras become empty strings instead of null.
            path = getStringExtra("path") ?: ""
            title = getStringExtra("title") ?: ""
        }
        // the image is SM4-encrypted, keyed with the stored password
        FileUtil.fetchDecrypted(this, path) { result ->
            val bitmap = BitmapFactory.decodeByteArray(result, 0, result.size)
            // The decrypt callback may arrive off the main thread, so the view update is posted to
            // the UI thread.
            runOnUiThread {
                // The screen may have been left while the file was fetched.
                if (!isDestroyed) Glide.with(this@TrainPhotoViewActivity).load(bitmap).into(binding.pvImg)
            }
        }
    }

    /**
     * A black status bar and navigation bar with light icons frame the photo.
     */
    override fun immersionBarInit() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.color2Black)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color2Black)
            .fitsSystemWindows(true)
            .init()
    }

    companion object {
        fun startActivity(context: Context, path: String) {
            context.startActivity(
                Intent(
                    context,
                    TrainPhotoViewActivity::class.java
                ).apply {
                    putExtra("path", path)
                }
            )
        }
    }
}
