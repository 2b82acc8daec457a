/*
 * Runs the first step of a two-request login chain. It takes the encrypted generic password from
 * the reply, decrypts it with SM4 in ECB mode and saves the plaintext in shared preferences. It
 * then posts a second request whose reply goes to InitViewLoginCallback. State travels in
 * Ref.ObjectRef holders, so values written here, such as decryptedGenericPwd, are seen by the next
 * callback and by whoever created the holders.
 */
package com.galnorio.remote.ui.login

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

/**
 * The holders are shared rather than copied, so writes made in onSuccess reach the caller.
 * userPassword and userAccount are plain strings passed through unchanged to the next callback.
 */
class LoginInitViewGenericCallback(
    private val encryptedGenericPwd: Ref.ObjectRef<String>,
    private val decryptedGenericPwd: Ref.ObjectRef<String>,
    private val activity: LoginActivity,
    private val genericMap: Map<String, String>,
    private val decryptedGenericMd5: Ref.ObjectRef<String>,
    private val encryptedPwdData: Ref.ObjectRef<String>,
    private val decryptedPwdData: Ref.ObjectRef<String>,
    private val passwordDecrypted: Ref.ObjectRef<String>,
    private val userPassword: String,
    private val userAccount: String,
    private val encryptedIntegrityMd5: Ref.ObjectRef<String>,
    private val decryptedIntegrityMd5: Ref.ObjectRef<String>,
) :
    JsonCallBack<BaseResponse<FTPConfigModel>>() {

    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        // The encrypted form is kept in the shared holder too, so later stages can read it
        // alongside the decrypted one.
        encryptedGenericPwd.element = response.body().data.encryptPwd
        // the generic password is decrypted with the fixed generic SM4 key
        decryptedGenericPwd.element =
            SM4Util.decrypt_ECB_Padding_Data("YOUR_GENERIC_KEY", encryptedGenericPwd.element)
        // The decrypted plaintext, not the encrypted response value, is saved under
        // encryptPwdGeneric.
        SharedPreferenceUtil.getInstance()
            .put(activity, "encryptPwdGeneric", decryptedGenericPwd.element)
        // The second request starts only after this one succeeds. Its parameters read
        // decryptedGenericMd5 at this moment, so later writes to that holder don't change them.
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZACDE")
            .params(OkParamsUtil.getBaseMapParams(genericMap, decryptedGenericMd5.element))
            .execute(
                InitViewLoginCallback(
                    encryptedPwdData,
                    decryptedPwdData,
                    decryptedGenericPwd,
                    passwordDecrypted,
                    userPassword,
                    activity,
                    userAccount,
                    genericMap,
                    decryptedGenericMd5,
                    encryptedIntegrityMd5,
                    decryptedIntegrityMd5
                )
            )
    }

    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        // On failure the chain stops here: no second request is sent, and the generic password
        // holders keep their earlier contents.
        super.onError(response)
    }

}
