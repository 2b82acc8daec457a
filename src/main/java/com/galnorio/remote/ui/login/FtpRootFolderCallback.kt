/*
 * Recovers the FTP root folder from a config response. The encryptPwd ciphertext is copied into
 * its holder and decrypted with SM4 ECB using decryptedPwdData as key. The plaintext is put in
 * decryptedFtpRootFolder and cached as "FTPRootFolder", and the holders are shared by reference
 * with the creator.
 */
package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class FtpRootFolderCallback:JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var encryptedFtpRootFolder: Ref.ObjectRef<String>
    private lateinit var decryptedFtpRootFolder: Ref.ObjectRef<String>
    /**
     * Read-only here; when built by FtpConfigCallback, this holder is shared across all six
     * follow-up callbacks it starts.
     */
    private lateinit var decryptedPwdData: Ref.ObjectRef<String>
    private lateinit var activity: LoginActivity
    constructor(
        encryptedFtpRootFolder: Ref.ObjectRef<String>,
        decryptedFtpRootFolder: Ref.ObjectRef<String>,
        decryptedPwdData: Ref.ObjectRef<String>,
        activity: LoginActivity
    ):super(){
        this.encryptedFtpRootFolder=encryptedFtpRootFolder
        this.decryptedFtpRootFolder=decryptedFtpRootFolder
        this.decryptedPwdData=decryptedPwdData
        this.activity=activity
    }

    /**
     * Assumes the body and its data are present; a missing one throws before anything is stored.
     */
    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.encryptedFtpRootFolder.element=response.body().data.encryptPwd  //先把加密密文赋值，再解密
        decryptedFtpRootFolder.element = SM4Util.decrypt_ECB_Padding_Data(
            decryptedPwdData.element,encryptedFtpRootFolder.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"FTPRootFolder",decryptedFtpRootFolder.element)
    }

    /**
     * Delegates only; neither holder changes on error.
     */
    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
