package com.galnorio.remote.ui.login

import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

internal class EncryptPwdCallback(val zamno: Ref.ObjectRef<String>,
                                  val zamnoDecrypted: Ref.ObjectRef<String>,
                                  val zacdeDecrypted: Ref.ObjectRef<String>,
                                  val activity: LoginActivity
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        zamno.element = response.body().data.encryptPwd
        zamnoDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(zacdeDecrypted.element, zamno.element)
        // 保存encryptPwd
        SharedPreferenceUtil.getInstance().put(activity, "encryptPwd", zamnoDecrypted.element)
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
