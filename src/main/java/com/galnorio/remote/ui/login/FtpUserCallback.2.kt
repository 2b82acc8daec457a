package com.galnorio.remote.ui.login

import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

internal class FtpUserCallback(val zanop: Ref.ObjectRef<String>,
                               val zanopDecrypted: Ref.ObjectRef<String>,
                               val zacdeDecrypted: Ref.ObjectRef<String>,
                               val activity: LoginActivity
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        zanop.element = response.body().data.encryptPwd
        zanopDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(zacdeDecrypted.element, zanop.element)
        // 保存FTPUser
        SharedPreferenceUtil.getInstance().put(activity, "FTPUser", zanopDecrypted.element)
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
