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

class GoLoginCallback(
    private val encryptedGeneric: Ref.ObjectRef<String>,
    private val decryptedGeneric: Ref.ObjectRef<String>,
    private val activity: LoginActivity,
    private val mapGeneric: Map<String, String>,
    private val decryptedGenericMd5: Ref.ObjectRef<String>,
    private val encryptedPwdData: Ref.ObjectRef<String>,
    private val decryptedPwdData: Ref.ObjectRef<String>,
    private val passwordEncrypted: Ref.ObjectRef<String>,
    private val userPassword: String,
    private val encryptedMno: Ref.ObjectRef<String>,
    private val decryptedMno: Ref.ObjectRef<String>,
    private val encryptedIntegrity: Ref.ObjectRef<String>,
    private val decryptedIntegrity: Ref.ObjectRef<String>,
    private val encryptedGhi: Ref.ObjectRef<String>,
    private val decryptedGhi: Ref.ObjectRef<String>,
    private val encryptedLmn: Ref.ObjectRef<String>,
    private val decryptedLmn: Ref.ObjectRef<String>,
    private val encryptedNop: Ref.ObjectRef<String>,
    private val decryptedNop: Ref.ObjectRef<String>,
    private val encryptedOpq: Ref.ObjectRef<String>,
    private val decryptedOpq: Ref.ObjectRef<String>
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        encryptedGeneric.element = response.body().data.encryptPwd
        decryptedGeneric.element = SM4Util.decrypt_ECB_Padding_Data("YOUR_GENERIC_KEY", encryptedGeneric.element)
        SharedPreferenceUtil.getInstance().put(activity, "encryptPwdGeneric", decryptedGeneric.element)
        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZACDE")
            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(
                object :
                    JsonCallBack<BaseResponse<FTPConfigModel>>() {
                    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
                        encryptedPwdData.element = response.body().data.encryptPwd
                        decryptedPwdData.element = SM4Util.decrypt_ECB_Padding_Data(decryptedGeneric.element, encryptedPwdData.element)
                        passwordEncrypted.element = SM4Util.encrypt_ECB_Padding_Data(decryptedPwdData.element, userPassword)
                        activity.binding!!.etPassword.setText(userPassword)
                        SharedPreferenceUtil.getInstance().put(activity, "encryptPwdData", decryptedPwdData.element)
                        //MNO 接口配置
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAMNO")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(EncryptPwdCallback(encryptedMno,decryptedMno,decryptedPwdData,activity))
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAPQR")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(IntegrityCallback(encryptedIntegrity,decryptedIntegrity,decryptedPwdData,activity,passwordEncrypted,decryptedGenericMd5))
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAGHI")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(FtpRootFolderCallback(encryptedGhi,decryptedGhi,decryptedPwdData,activity))
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZALMN")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(FtpDownloadLinkCallback(encryptedLmn,decryptedLmn,decryptedPwdData,activity))
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZANOP")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(FtpUserCallback(encryptedNop,decryptedNop,decryptedPwdData,activity))
                        //FTP密钥 接口
                        OkGo.post<BaseResponse<FTPConfigModel>>("https://api.service.example/api/AndroidApiCore/GetZAOPQ")
                            .params(OkParamsUtil.getBaseMapParams(mapGeneric, decryptedGenericMd5.element)).execute(
                                object : JsonCallBack<BaseResponse<FTPConfigModel>>() {
                                    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
                                        encryptedOpq.element = response.body().data.encryptPwd
                                        decryptedOpq.element = SM4Util.decrypt_ECB_Padding_Data(decryptedPwdData.element, encryptedOpq.element)
                                        SharedPreferenceUtil.getInstance().put(activity, "FTPPassword", decryptedOpq.element)
                                    }

                                    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
                                        super.onError(response)
                                    }
                                }
                            )
                    }

                    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
                        super.onError(response)
                    }
                }
            )
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)
    }
}
