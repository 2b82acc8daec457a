package com.galnorio.remote.ui.login

import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class FtpDownloadLinkCallback(
    private val encryptedDownloadLink: Ref.ObjectRef<String>,
    private val decryptedDownloadLink: Ref.ObjectRef<String>,
    private val decryptedZacde:Ref.ObjectRef<String>,
    private val activity: LoginActivity
) :
    JsonCallBack<BaseResponse<FTPConfigModel>>() {

    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        encryptedDownloadLink.element = response.body().data.encryptPwd
        decryptedDownloadLink.element =
            SM4Util.decrypt_ECB_Padding_Data(decryptedZacde.element, encryptedDownloadLink.element)
        SharedPreferenceUtil.getInstance().put(activity, "FTPDownloadLink", decryptedDownloadLink.element)
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)
    }

}
