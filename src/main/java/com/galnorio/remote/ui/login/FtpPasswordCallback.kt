package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class FtpPasswordCallback:JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var zaopq: Ref.ObjectRef<String>
    private lateinit var zaopqDecrypted: Ref.ObjectRef<String>
    private lateinit var zacdeDecrypted: Ref.ObjectRef<String>
    private lateinit var activity: LoginActivity
    constructor(
        zaopq: Ref.ObjectRef<String>,
        zaopqDecrypted: Ref.ObjectRef<String>,
        zacdeDecrypted: Ref.ObjectRef<String>,
        activity: LoginActivity
    ):super(){
        this.zaopq=zaopq
        this.zaopqDecrypted=zaopqDecrypted
        this.zacdeDecrypted=zacdeDecrypted
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.zaopq.element=response.body().data.encryptPwd  //先把加密密文赋值，再解密
        zaopqDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(
            zacdeDecrypted.element,zaopq.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"FTPPassword",zaopqDecrypted.element)
    }

    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {

        super.onError(response)
    }
}
