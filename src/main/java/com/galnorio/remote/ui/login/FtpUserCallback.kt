/*
 * Fetches the encrypted FTP user name from a config response and decrypts it with SM4 in ECB mode
 * under the key held by decryptedPwdData. The result is published twice: into the decryptedFtpUser
 * holder the creator shares, and into preferences as "FTPUser".
 */
package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class FtpUserCallback:JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var encryptedFtpUser: Ref.ObjectRef<String>
    private lateinit var decryptedFtpUser: Ref.ObjectRef<String>
    /**
     * Its element is read at response time, not when this object is built.
     */
    private lateinit var decryptedPwdData: Ref.ObjectRef<String>
    private lateinit var activity: LoginActivity
    constructor(
        encryptedFtpUser: Ref.ObjectRef<String>,
        decryptedFtpUser: Ref.ObjectRef<String>,
        decryptedPwdData: Ref.ObjectRef<String>,
        activity: LoginActivity
    ):super(){
        this.encryptedFtpUser=encryptedFtpUser
        this.decryptedFtpUser=decryptedFtpUser
        this.decryptedPwdData=decryptedPwdData
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        // Overwrites any previous ciphertext; a later success replaces both holder values and the
        // cached entry.
        this.encryptedFtpUser.element=response.body().data.encryptPwd  //先把加密密文赋值，再解密
        decryptedFtpUser.element = SM4Util.decrypt_ECB_Padding_Data(
            decryptedPwdData.element,encryptedFtpUser.element,
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"FTPUser",decryptedFtpUser.element)
    }

    /**
     * No holder or cache write happens on failure.
     */
    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
