package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class FtpDownloadLinkCallback:JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var zalmn: Ref.ObjectRef<String>
    private lateinit var zalmnDecrypted: Ref.ObjectRef<String>
    private lateinit var zacdeDecrypted: Ref.ObjectRef<String>
    private lateinit var activity: LoginActivity


    constructor(
        zalmn: Ref.ObjectRef<String>,
        zalmnDecrypted: Ref.ObjectRef<String>,
        zacdeDecrypted: Ref.ObjectRef<String>,
        activity: LoginActivity
    ):super(){
        this.zalmn=zalmn
        this.zalmnDecrypted=zalmnDecrypted
        this.zacdeDecrypted=zacdeDecrypted
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.zalmn.element=response.body().data.encryptPwd  //先把加密密文赋值，再解密
        zalmnDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(
            zacdeDecrypted.element,zalmn.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"FTPDownloadLink",zalmnDecrypted.element)
    }

    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
