package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class EncryptPwdCallback: JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var zacdeDecrypted:Ref.ObjectRef<String> //解密用的密钥
    private lateinit var zamno:Ref.ObjectRef<String> //加密密码
    private lateinit var zamnoDecrypted:Ref.ObjectRef<String> //解密密码
    private lateinit var activity:LoginActivity

    constructor(
        zamno:Ref.ObjectRef<String>,
        zamnoDecrypted:Ref.ObjectRef<String>,
        zacdeDecrypted:Ref.ObjectRef<String>,
        activity:LoginActivity): super(){
        this.zamno=zamno
        this.zamnoDecrypted=zamnoDecrypted
        this.zacdeDecrypted=zacdeDecrypted
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.zamno.element=response.body().data.encryptPwd
        // SM4解密_ECB模式 先解密出来加密密码 再保存
        zamnoDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(
            zacdeDecrypted.element,zamno.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"encryptPwd",zamnoDecrypted.element)
    }

    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
