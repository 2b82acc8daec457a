package com.galnorio.remote.ui.login

import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class IntegrityMd5Callback: JsonCallBack<BaseResponse<FTPConfigModel>>{
    private lateinit var zapqr: Ref.ObjectRef<String>
    private lateinit var zapqrDecrypted: Ref.ObjectRef<String>
    private lateinit var zacdeDecrypted: Ref.ObjectRef<String>
    private lateinit var activity: LoginActivity

    constructor(
        zapqr: Ref.ObjectRef<String>,
        zapqrDecrypted: Ref.ObjectRef<String>,
        zacdeDecrypted: Ref.ObjectRef<String>,
        activity:LoginActivity
    ):super(){
        this.zapqr=zapqr
        this.zapqrDecrypted=zapqrDecrypted
        this.zacdeDecrypted=zacdeDecrypted
        this.activity=activity
    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {
        this.zapqr.element=response.body().data.encryptPwd  //先把加密密文赋值，再解密
        zapqrDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(
            zacdeDecrypted.element,zapqr.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"IntegrityMD5",zapqrDecrypted.element)
    }

    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }
}
