package com.galnorio.remote.ui.train

import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R
import com.galnorio.remote.databinding.ActivityPdfviewBinding
import com.galnorio.remote.ui.BaseActivity
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PDFViewActivity : BaseActivity<ActivityPdfviewBinding>() {
    private var path: String = ""
    private var title: String = ""
    private var encryptPwd: String = ""
    private var ftpUser: String = ""
    private var ftpPassword: String = ""

    override fun initData() {
        binding.title.ivBack.setOnClickListener { finish() }
    }

    override fun initView() {
        intent?.apply {
            path = getStringExtra("path") ?: ""
            title = getStringExtra("title") ?: ""
        }
        binding.title.tvTitle.text = title
        encryptPwd =
            SharedPreferenceUtil.getInstance().get(this, "encryptPwd", "") as String
        ftpUser =
            SharedPreferenceUtil.getInstance().get(this, "FTPUser", "") as String
        ftpPassword =
            SharedPreferenceUtil.getInstance().get(this, "FTPPassword", "") as String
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
                    // the pdf is SM4-encrypted, keyed with the stored password
                    val sm4Key = encryptPwd.toByteArray()
                    val result = SM4Util.decrypt_ECB_Padding(sm4Key, response.body?.bytes())
                    result?.let {
                        runOnUiThread {
                            binding.pdfView.fromBytes(result)
                                .enableSwipe(true)
                                .swipeHorizontal(false)
                                .load()
                        }
                    }
                }
            })
        } catch (e: Exception) {
            e.message
        }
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
