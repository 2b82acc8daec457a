package com.galnorio.remote.ui.train

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivitySimplePlayerBinding
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.FileUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class SimplePlayerActivity : BaseActivity<ActivitySimplePlayerBinding>() {
    private var url: String = ""
    private var encryptPwd: String = ""
    private var ftpUser: String = ""
    private var ftpPassword: String = ""

    override fun initData() {
        try {
            val client = OkHttpClient()
            val basic = Credentials.basic(ftpUser, ftpPassword)
            val request = Request.Builder()
                .header("Authorization", basic)
                .get()
                .url(url)
                .build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.message
                }

                override fun onResponse(call: Call, response: Response) {
                    // the video is SM4-encrypted, keyed with the stored password; played from the cache
                    val sm4Key = encryptPwd.toByteArray()
                    val result = SM4Util.decrypt_ECB_Padding(sm4Key, response.body?.bytes())
                    val file = FileUtil.bytes2File(result, File(cacheDir, Uri.parse(url).lastPathSegment ?: "video.mp4").absolutePath)
                    runOnUiThread {
                        // the caller gives no name for the video, so the player shows no title
                        binding.videoPlayer.setUp(file.absolutePath, true, "")
                        binding.videoPlayer.startPlayLogic()
                    }
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    override fun initView() {
        intent?.apply {
            url = getStringExtra("url") ?: ""
        }
        binding.videoPlayer.backButton.setOnClickListener { finish() }
        encryptPwd =
            SharedPreferenceUtil.getInstance().get(this, "encryptPwd", "") as String
        ftpUser =
            SharedPreferenceUtil.getInstance().get(this, "FTPUser", "") as String
        ftpPassword =
            SharedPreferenceUtil.getInstance().get(this, "FTPPassword", "") as String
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
