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

internal class GetFTPConfigCallback(val zabcd: Ref.ObjectRef<String>,
                                 val zabcdDecrypted: Ref.ObjectRef<String>,
                                 val activity: LoginActivity,
                                 val map: MutableMap<String, String>,
                                 val decryptedGenericMD5: Ref.ObjectRef<String>,
                                 val zacde: Ref.ObjectRef<String>,
                                 val zacdeDecrypted: Ref.ObjectRef<String>,
                                 val zamno: Ref.ObjectRef<String>,
                                 val zamnoDecrypted: Ref.ObjectRef<String>,
                                 val zapqr: Ref.ObjectRef<String>,
                                 val zapqrDecrypted: Ref.ObjectRef<String>,
                                 val zaghi: Ref.ObjectRef<String>,
                                 val zaghiDecrypted: Ref.ObjectRef<String>,
                                 val zalmn: Ref.ObjectRef<String>,
                                 val zalmnDecrypted: Ref.ObjectRef<String>,
                                 val zanop: Ref.ObjectRef<String>,
                                 val zanopDecrypted: Ref.ObjectRef<String>,
                                 val zaopq: Ref.ObjectRef<String>,
                                 val zaopqDecrypted: Ref.ObjectRef<String>
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        zabcd.element = response.body().data.encryptPwd
        zabcdDecrypted.element = SM4Util.decrypt_ECB_Padding_Data("YOUR_GENERIC_KEY", zabcd.element)
        // 保存encryptPwdGeneric
        SharedPreferenceUtil.getInstance().put(activity, "encryptPwdGeneric", zabcdDecrypted.element)

        //gateway=GetZACDE
        OkGo.post<Any>("https://interface.service.example/api/AndroidApiCore/GetZACDE")
            .params(OkParamsUtil.getBaseMapParams(map, decryptedGenericMD5.element))
            .execute(FtpConfigCallback(zacde,
                zacdeDecrypted,
                zabcdDecrypted,
                activity,
                map,
                decryptedGenericMD5,
                zamno,
                zamnoDecrypted,
                zapqr,
                zapqrDecrypted,
                zaghi,
                zaghiDecrypted,
                zalmn,
                zalmnDecrypted,
                zanop,
                zanopDecrypted,
                zaopq,
                zaopqDecrypted
            ) as Callback<Any>)

    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
