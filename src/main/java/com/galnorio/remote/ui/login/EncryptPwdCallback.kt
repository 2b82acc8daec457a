/*
 * Handles one response by decrypting its encryptPwd ciphertext with SM4 in ECB mode with padding,
 * using the key held in decryptedPwdData. The plaintext is cached under "encryptPwd". Results go
 * back to the creator through the shared Ref holders, whose element fields are written in place.
 */
package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class EncryptPwdCallback: JsonCallBack<BaseResponse<FTPConfigModel>>{
    /**
     * Only read here. When FtpConfigCallback builds this callback, it fills this same holder
     * before sending the request, so the key is already set on success.
     */
    private lateinit var decryptedPwdData:Ref.ObjectRef<String> //解密用的密钥
    private lateinit var encryptedFilePwd:Ref.ObjectRef<String> //加密密码
    private lateinit var decryptedFilePwd:Ref.ObjectRef<String> //解密密码
    private lateinit var activity:LoginActivity

    constructor(
        encryptedFilePwd:Ref.ObjectRef<String>,
        decryptedFilePwd:Ref.ObjectRef<String>,
        decryptedPwdData:Ref.ObjectRef<String>,
        activity:LoginActivity): super(){
        this.encryptedFilePwd=encryptedFilePwd
        this.decryptedFilePwd=decryptedFilePwd
        this.decryptedPwdData=decryptedPwdData
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.encryptedFilePwd.element=response.body().data.encryptPwd
        // SM4解密_ECB模式 先解密出来加密密码 再保存
        decryptedFilePwd.element = SM4Util.decrypt_ECB_Padding_Data(
            decryptedPwdData.element,encryptedFilePwd.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"encryptPwd",decryptedFilePwd.element)
    }

    /**
     * On failure this class writes neither holder nor the cache; any handling is left to
     * JsonCallBack.
     */
    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
