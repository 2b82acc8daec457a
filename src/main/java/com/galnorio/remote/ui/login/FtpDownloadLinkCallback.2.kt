package com.galnorio.remote.ui.login

import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

internal class FtpDownloadLinkCallback(val zalmn: Ref.ObjectRef<String>,
                                       val zalmnDecrypted: Ref.ObjectRef<String>,
                                       val zacdeDecrypted: Ref.ObjectRef<String>,
                                       val activity: LoginActivity
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        zalmn.element = response.body().data.encryptPwd
        zalmnDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(zacdeDecrypted.element, zalmn.element)
        // 保存FTPDownloadLink
        SharedPreferenceUtil.getInstance().put(activity, "FTPDownloadLink", zalmnDecrypted.element)
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
