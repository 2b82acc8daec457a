package com.galnorio.remote.ui.train

import android.net.Uri
import android.webkit.WebViewClient
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityX5WebViewBinding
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

class X5WebViewActivity : BaseActivity<ActivityX5WebViewBinding>() {
    private var path: String = ""
    private var title: String = ""
    private var encryptPwd: String = ""
    private var ftpUser: String = ""
    private var ftpPassword: String = ""

    override fun initData() {
        // pages open inside this screen instead of an outside browser
        binding.webview.webViewClient = WebViewClient()
        binding.webview.settings.allowFileAccess = true
        try {
            val client = OkHttpClient()
            val basic = Credentials.basic(ftpUser, ftpPassword)
            val request = Request.Builder()
                .header("Authorization", basic)
                .get()
                .url(path)
                .build()
            client.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    e.message
                }

                override fun onResponse(call: Call, response: Response) {
                    // the file is SM4-encrypted, keyed with the stored password; shown from the cache
                    val sm4Key = encryptPwd.toByteArray()
                    val result = SM4Util.decrypt_ECB_Padding(sm4Key, response.body?.bytes())
                    val file = FileUtil.bytes2File(result, File(cacheDir, Uri.parse(path).lastPathSegment ?: "file").absolutePath)
                    runOnUiThread {
                        binding.webview.loadUrl(Uri.fromFile(file).toString())
                    }
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }

    override fun initView() {
        intent?.apply {
            path = getStringExtra("path") ?: ""
            title = getStringExtra("title") ?: ""
        }
        binding.title.tvTitle.text = title
        binding.title.ivBack.setOnClickListener { finish() }
        encryptPwd =
            SharedPreferenceUtil.getInstance().get(this, "encryptPwd", "") as String
        ftpUser =
            SharedPreferenceUtil.getInstance().get(this, "FTPUser", "") as String
        ftpPassword =
            SharedPreferenceUtil.getInstance().get(this, "FTPPassword", "") as String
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
