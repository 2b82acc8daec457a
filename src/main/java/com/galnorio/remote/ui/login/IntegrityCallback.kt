package com.galnorio.remote.ui.login

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.Callback
import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

internal class IntegrityCallback(val zapqr: Ref.ObjectRef<String>,
                                    val zapqrDecrypted: Ref.ObjectRef<String>,
                                    val zacdeDecrypted: Ref.ObjectRef<String>,
                                    val activity: LoginActivity,
                                    val passwordEncryptedG: Ref.ObjectRef<String>,
                                    val decryptedGenericMD5: Ref.ObjectRef<String>
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        zapqr.element = response.body().data.encryptPwd
        zapqrDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(zacdeDecrypted.element, zapqr.element)
        // 保存IntegrityMD5
        SharedPreferenceUtil.getInstance().put(activity, "IntegrityMD5", zapqrDecrypted.element)

        val map  = HashMap<String, String>()
        map.put("loginname",activity.binding.etUsername.text?.trim().toString() )

        var password = activity.binding.etPassword.text?.trim().toString()

        map.put("useend",  "1")

        //gateway=AvLogin
        OkGo.post<Any>("https://interface.service.example/api/AndroidApiCore/AvLogin")
            .params(OkParamsUtil.getBaseMapParams(map, zapqrDecrypted.element))
            .execute(AvLoginCallback(passwordEncryptedG, activity, decryptedGenericMD5)as Callback<Any>)

    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
