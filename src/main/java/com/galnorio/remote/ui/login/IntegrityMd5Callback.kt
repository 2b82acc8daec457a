/*
 * Stores the integrity MD5 sent back by the server. The encryptPwd ciphertext is decrypted with
 * SM4 in ECB mode using decryptedPwdData as key, then written to decryptedIntegrityMd5 and cached
 * under "IntegrityMD5". The raw ciphertext stays in encryptedIntegrityMd5 for the creator.
 */
package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class IntegrityMd5Callback: JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var encryptedIntegrityMd5: Ref.ObjectRef<String>
    private lateinit var decryptedIntegrityMd5: Ref.ObjectRef<String>
    private lateinit var decryptedPwdData: Ref.ObjectRef<String>
    private lateinit var activity: LoginActivity

    /**
     * All four arguments are stored by reference; the holders are written later, in onSuccess, not
     * here.
     */
    constructor(
        encryptedIntegrityMd5: Ref.ObjectRef<String>,
        decryptedIntegrityMd5: Ref.ObjectRef<String>,
        decryptedPwdData: Ref.ObjectRef<String>,
        activity:LoginActivity
    ):super(){
        this.encryptedIntegrityMd5=encryptedIntegrityMd5
        this.decryptedIntegrityMd5=decryptedIntegrityMd5
        this.decryptedPwdData=decryptedPwdData
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.encryptedIntegrityMd5.element=response.body().data.encryptPwd  //先把加密密文赋值，再解密
        // When built by FtpConfigCallback, this uses the same key holder as the other config
        // callbacks, so all of them depend on that key having been decrypted first.
        decryptedIntegrityMd5.element = SM4Util.decrypt_ECB_Padding_Data(
            decryptedPwdData.element,encryptedIntegrityMd5.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"IntegrityMD5",decryptedIntegrityMd5.element)
    }

    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
