/*
 * Handles the login response: the password returned by the server is compared with the locally
 * encrypted one. Only on a match is the login saved and a sign-agreement request chained, and that
 * request's result goes to SignAgreementCallback. A mismatch shows a short toast and ends the
 * flow.
 */
package com.galnorio.remote.ui.login

import android.widget.Toast
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.galnorio.remote.model.AgreementModel
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.LoginCallback
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

/**
 * Both values are held in Ref.ObjectRef, so element is read when the response arrives, not when
 * this callback is built.
 */
internal class AvLoginCallback(val passwordEncrypted: Ref.ObjectRef<String>,
                               val activity: LoginActivity,
                               val decryptedGenericMd5: Ref.ObjectRef<String>
) : JsonCallBack<BaseResponse<LoginCallback>>() {
    override fun onSuccess(response: Response<BaseResponse<LoginCallback>>) {
        if (passwordEncrypted.element.equals(response.body().data.password)) {
            activity.saveLoginInfo(response.body().data)
            val map  = HashMap<String, String>()

            map.put("AgreementAccount",   activity.binding.etUsername.text?.trim().toString())
            map.put("AgreementApp", "REMOTE");

            //gateway=SignAgreement
            OkGo.post<BaseResponse<AgreementModel>>("https://interface.service.example/api/AndroidApiCore/SignAgreement")
                .params(OkParamsUtil.getBaseMapParams(map, decryptedGenericMd5.element))
                .execute(SignAgreementCallback(activity))
        } else {
            Toast.makeText(activity, "用户名或密码错误，请重新输入!", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onError(response: Response<BaseResponse<LoginCallback>>) {
        super.onError(response)

    }
}
