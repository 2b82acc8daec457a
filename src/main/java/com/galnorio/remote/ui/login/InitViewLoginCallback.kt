/*
 * Restores saved credentials on the login screen. From the first response it decrypts the data key
 * using the generic key already held in decryptedGenericPwd, then uses that data key to decrypt
 * the stored user password. It fills in the username and password fields. Only after that does it
 * post GetZAPQR, whose callback decrypts the integrity MD5 with the same data key and saves it as
 * IntegrityMD5.
 */
package com.galnorio.remote.ui.login

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

/**
 * decryptedGenericPwd and decryptedGenericMd5 are only read here, so the caller must fill them
 * before this callback runs. The other holders are written and shared back with the caller.
 */
class InitViewLoginCallback
    (
    private val encryptedPwdData: Ref.ObjectRef<String>,
    private val decryptedPwdData: Ref.ObjectRef<String>,
    private val decryptedGenericPwd: Ref.ObjectRef<String>,
    private val passwordDecrypted: Ref.ObjectRef<String>,
    private val userPassword: String,
    private val activity: LoginActivity,
    private val userAccount: String,
    private val mapGeneric: Map<String, String>,
    private val decryptedGenericMd5: Ref.ObjectRef<String>,
    private val encryptedIntegrityMd5: Ref.ObjectRef<String>,
    private val decryptedIntegrityMd5: Ref.ObjectRef<String>,
    ) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        encryptedPwdData.element = response.body().data.encryptPwd
        decryptedPwdData.element = SM4Util.decrypt_ECB_Padding_Data(decryptedGenericPwd.element, encryptedPwdData.element)
        // Unlike GoLoginCallback, this class decrypts userPassword, so it must hold a value that
        // was encrypted with the data key.
        passwordDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(decryptedPwdData.element, userPassword)
        activity.binding.etUsername.setText(userAccount)
        activity.binding.etPassword.setText(passwordDecrypted.element)
        SharedPreferenceUtil.getInstance().put(activity, "encryptPwdData", decryptedPwdData.element)
        // This request is posted from inside onSuccess because its callback reads
        // decryptedPwdData, which is only set above.
        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAPQR")
            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(
                object : JsonCallBack<BaseResponse<FTPConfigModel>>() {
                    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
                        encryptedIntegrityMd5.element = response.body().data.encryptPwd
                        decryptedIntegrityMd5.element = SM4Util.decrypt_ECB_Padding_Data(decryptedPwdData.element, encryptedIntegrityMd5.element)
                        SharedPreferenceUtil.getInstance().put(activity, "IntegrityMD5", decryptedIntegrityMd5.element)
                    }

                    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
                        super.onError(response)
                    }
                }
            )
    }

    // On failure, neither field is filled and the integrity request is never made.
    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)
    }
}
