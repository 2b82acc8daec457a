package com.galnorio.remote.ui.login

import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class IntegrityMd5Callback(
    private val encryptedIntegrityMd5: Ref.ObjectRef<String>,
    private val decryptedIntegrityMd5: Ref.ObjectRef<String>,
    private val decryptedZacde:Ref.ObjectRef<String>,
    private val activity: LoginActivity
) :
    JsonCallBack<BaseResponse<FTPConfigModel>>() {

    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        encryptedIntegrityMd5.element = response.body().data.encryptPwd
        decryptedIntegrityMd5.element =
            SM4Util.decrypt_ECB_Padding_Data(decryptedZacde.element, encryptedIntegrityMd5.element)
        SharedPreferenceUtil.getInstance()
            .put(activity, "IntegrityMD5", decryptedIntegrityMd5.element)
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)
    }

}
