/*
 * Plays a video from the file store. startActivity passes the url, and initView stores it and
 * wires the back button. initData fetches and decrypts the bytes, writes them to the cache folder
 * and starts the player on that file on the UI thread. onDestroy releases the player.
 */
package com.galnorio.remote.ui.train

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivitySimplePlayerBinding
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.FileUtil
import java.io.File

class SimplePlayerActivity : BaseActivity<ActivitySimplePlayerBinding>() {
    /**
     * Set in initView and read by initData, so initView must run first.
     */
    private var url: String = ""

    /**
     * A url ending in /files/clip.mp4 is written to cacheDir/clip.mp4, and a url without a path
     * segment falls back to video.mp4. Two urls with the same last segment share one cache file.
     */
    override fun initData() {
        // the video is SM4-encrypted, keyed with the stored password; played from the cache
        FileUtil.fetchDecrypted(this, url) { result ->
            val file = FileUtil.bytes2File(result, File(cacheDir, Uri.parse(url).lastPathSegment ?: "video.mp4").absolutePath)
            // The file is written on the network thread; only the player calls run on the UI
            // thread.
            runOnUiThread {
                // the caller gives no name for the video, so the player shows no title
                binding.videoPlayer.setUp(file.absolutePath, true, "")
                binding.videoPlayer.startPlayLogic()
            }
        }
    }

    override fun initView() {
        intent?.apply {
            url = getStringExtra("url") ?: ""
        }
        binding.videoPlayer.backButton.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the screen is destroyed.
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
            // Only the url extra is passed.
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
