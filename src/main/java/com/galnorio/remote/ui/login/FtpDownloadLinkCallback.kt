/*
 * Turns one response into a plaintext download link. The ciphertext in encryptPwd is decrypted
 * with SM4 (ECB with padding) under the key in decryptedPwdData and cached under
 * "FTPDownloadLink". Both the ciphertext and the result are written into holders the creator also
 * keeps, so it can read them after the callback fires.
 */
package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class FtpDownloadLinkCallback:JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var encryptedFtpDownloadLink: Ref.ObjectRef<String>
    private lateinit var decryptedFtpDownloadLink: Ref.ObjectRef<String>
    /**
     * When FtpConfigCallback builds this callback, it sets this key holder before the request is
     * issued.
     */
    private lateinit var decryptedPwdData: Ref.ObjectRef<String>
    private lateinit var activity: LoginActivity


    constructor(
        encryptedFtpDownloadLink: Ref.ObjectRef<String>,
        decryptedFtpDownloadLink: Ref.ObjectRef<String>,
        decryptedPwdData: Ref.ObjectRef<String>,
        activity: LoginActivity
    ):super(){
        this.encryptedFtpDownloadLink=encryptedFtpDownloadLink
        this.decryptedFtpDownloadLink=decryptedFtpDownloadLink
        this.decryptedPwdData=decryptedPwdData
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.encryptedFtpDownloadLink.element=response.body().data.encryptPwd  //先把加密密文赋值，再解密
        decryptedFtpDownloadLink.element = SM4Util.decrypt_ECB_Padding_Data(
            decryptedPwdData.element,encryptedFtpDownloadLink.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"FTPDownloadLink",decryptedFtpDownloadLink.element)
    }

    /**
     * Failure leaves both holders and the cache as they were.
     */
    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
