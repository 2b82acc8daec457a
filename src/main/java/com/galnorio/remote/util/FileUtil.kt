package com.galnorio.remote.util

import android.content.Context
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object FileUtil {

    /** Writes the bytes to the file at path (parent folders made) and returns that file. */
    @JvmStatic
    fun bytes2File(bytes: ByteArray, path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        return file
    }

    /**
     * Fetches a file of the file store with the stored FTP login and hands its bytes, SM4-decrypted with
     * the stored encryptPwd key, to onBytes on OkHttp's thread; a failed fetch or an error status hands nothing.
     */
    @JvmStatic
    fun fetchDecrypted(context: Context, url: String, onBytes: (ByteArray) -> Unit) {
        val encryptPwd = SharedPreferenceUtil.getInstance().get(context, "encryptPwd", "") as String
        val ftpUser = SharedPreferenceUtil.getInstance().get(context, "FTPUser", "") as String
        val ftpPassword = SharedPreferenceUtil.getInstance().get(context, "FTPPassword", "") as String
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
                    if (!response.isSuccessful) return response.close()
                    onBytes(SM4Util.decrypt_ECB_Padding(encryptPwd.toByteArray(), response.body?.bytes()))
                }
            })
        } catch (e: Exception) {
            e.message
        }
    }
}
