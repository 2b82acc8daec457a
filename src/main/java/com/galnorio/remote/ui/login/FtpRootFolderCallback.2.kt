package com.galnorio.remote.ui.login

import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

internal class FtpRootFolderCallback(val zaghi: Ref.ObjectRef<String>,
                                     val zaghiDecrypted: Ref.ObjectRef<String>,
                                     val zacdeDecrypted: Ref.ObjectRef<String>,
                                     val activity: LoginActivity
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        zaghi.element = response.body().data.encryptPwd
        zaghiDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(zacdeDecrypted.element, zaghi.element)
        // 保存FTPRootFolder
        SharedPreferenceUtil.getInstance().put(activity, "FTPRootFolder", zaghiDecrypted.element)
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
