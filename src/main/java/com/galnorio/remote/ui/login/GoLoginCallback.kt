/*
 * Runs the second stage of login key setup as a chain of HTTP callbacks. The first response yields
 * a generic key, which is decrypted with a fixed literal key and saved to shared preferences. That
 * key then decrypts the data key fetched from GetZACDE. Once the data key is known, six more
 * requests are posted one after another, and each hands the decrypted data key to a callback that
 * decrypts and stores one more setting. Results pass through Ref.ObjectRef holders shared with the
 * caller, so each stage reads what the stage before it wrote. Every request sends the same
 * parameters, built from mapGeneric and decryptedGenericMd5.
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
 * Each encrypted/decrypted pair of holders receives one server value and its plaintext, and the
 * caller sees both through the same Ref objects once the callbacks run. This class only reads
 * decryptedGenericMd5, so the caller must set it before this callback fires.
 */
class GoLoginCallback(
    private val encryptedGenericPwd: Ref.ObjectRef<String>,
    private val decryptedGenericPwd: Ref.ObjectRef<String>,
    private val activity: LoginActivity,
    private val mapGeneric: Map<String, String>,
    private val decryptedGenericMd5: Ref.ObjectRef<String>,
    private val encryptedPwdData: Ref.ObjectRef<String>,
    private val decryptedPwdData: Ref.ObjectRef<String>,
    private val passwordEncrypted: Ref.ObjectRef<String>,
    private val userPassword: String,
    private val encryptedFilePwd: Ref.ObjectRef<String>,
    private val decryptedFilePwd: Ref.ObjectRef<String>,
    private val encryptedIntegrityMd5: Ref.ObjectRef<String>,
    private val decryptedIntegrityMd5: Ref.ObjectRef<String>,
    private val encryptedFtpRootFolder: Ref.ObjectRef<String>,
    private val decryptedFtpRootFolder: Ref.ObjectRef<String>,
    private val encryptedFtpDownloadLink: Ref.ObjectRef<String>,
    private val decryptedFtpDownloadLink: Ref.ObjectRef<String>,
    private val encryptedFtpUser: Ref.ObjectRef<String>,
    private val decryptedFtpUser: Ref.ObjectRef<String>,
    private val encryptedFtpPassword: Ref.ObjectRef<String>,
    private val decryptedFtpPassword: Ref.ObjectRef<String>
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        // The body and its data are read without checks, so a response without data fails here
        // before anything is stored.
        encryptedGenericPwd.element = response.body().data.encryptPwd
        // The generic key is decrypted with a fixed literal key rather than one from the server.
        // Its plaintext becomes the key for the next stage's response.
        decryptedGenericPwd.element = SM4Util.decrypt_ECB_Padding_Data("YOUR_GENERIC_KEY", encryptedGenericPwd.element)
        SharedPreferenceUtil.getInstance().put(activity, "encryptPwdGeneric", decryptedGenericPwd.element)
        // This request is posted only from inside this success handler because the nested callback
        // needs decryptedGenericPwd, which is filled in just above.
        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZACDE")
            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(
                object :
                    JsonCallBack<BaseResponse<FTPConfigModel>>() {
                    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
                        encryptedPwdData.element = response.body().data.encryptPwd
                        // The data key is decrypted with the generic plaintext from the outer
                        // stage, so the keys form a chain: fixed key, then generic key, then data
                        // key.
                        decryptedPwdData.element = SM4Util.decrypt_ECB_Padding_Data(decryptedGenericPwd.element, encryptedPwdData.element)
                        // The user's password is encrypted with the data key, and
                        // passwordEncrypted is later handed to IntegrityCallback.
                        passwordEncrypted.element = SM4Util.encrypt_ECB_Padding_Data(decryptedPwdData.element, userPassword)
                        activity.binding.etPassword.setText(userPassword)
                        // The value is stored under encryptPwdData even though it is the decrypted
                        // data key.
                        SharedPreferenceUtil.getInstance().put(activity, "encryptPwdData", decryptedPwdData.element)
                        //MNO 接口配置
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAMNO")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(EncryptPwdCallback(encryptedFilePwd,decryptedFilePwd,decryptedPwdData,activity))
                        // This and the surrounding posts are sent back to back without waiting on
                        // each other, so their callbacks may finish in any order. Each callback
                        // needs only decryptedPwdData, which is already set at this point.
                        // IntegrityCallback also receives passwordEncrypted and
                        // decryptedGenericMd5.
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAPQR")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(IntegrityCallback(encryptedIntegrityMd5,decryptedIntegrityMd5,decryptedPwdData,activity,passwordEncrypted,decryptedGenericMd5))
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAGHI")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(FtpRootFolderCallback(encryptedFtpRootFolder,decryptedFtpRootFolder,decryptedPwdData,activity))
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZALMN")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(FtpDownloadLinkCallback(encryptedFtpDownloadLink,decryptedFtpDownloadLink,decryptedPwdData,activity))
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZANOP")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(FtpUserCallback(encryptedFtpUser,decryptedFtpUser,decryptedPwdData,activity))
                        //FTP密钥 接口
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAOPQ")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(
                                object : JsonCallBack<BaseResponse<FTPConfigModel>>() {
                                    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
                                        // The FTP password is handled inline instead of by a named
                                        // callback. It is decrypted with the same data key and
                                        // saved as FTPPassword.
                                        encryptedFtpPassword.element = response.body().data.encryptPwd
                                        decryptedFtpPassword.element = SM4Util.decrypt_ECB_Padding_Data(decryptedPwdData.element, encryptedFtpPassword.element)
                                        SharedPreferenceUtil.getInstance().put(activity, "FTPPassword", decryptedFtpPassword.element)
                                    }

                                    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
                                        super.onError(response)
                                    }
                                }
                            )
                    }

                    // If GetZACDE fails, decryptedPwdData is never set and none of the six
                    // configuration requests are sent.
                    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
                        super.onError(response)
                    }
                }
            )
    }

    /**
     * If the first response fails, nothing is stored and GetZACDE is never requested. The base
     * callback handles the error.
     */
    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)
    }
}
