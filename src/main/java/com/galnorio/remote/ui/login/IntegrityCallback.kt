/*
 * Handles the reply carrying the integrity MD5 and sends the account login. onSuccess decrypts
 * encryptPwd with the password held in decryptedPwdData and stores the result as IntegrityMD5. It
 * then posts AvLogin with the typed login name and useend 1, signed with that MD5, and passes
 * passwordEncrypted and decryptedGenericMd5 on to AvLoginCallback. IntegrityMD5 is written before
 * the request, so its presence in the store marks this step as reached.
 */
package com.galnorio.remote.ui.login

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.model.LoginCallback
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

/**
 * decryptedPwdData must already hold the key written by an earlier callback before this reply
 * arrives.
 */
internal class IntegrityCallback(val encryptedIntegrityMd5: Ref.ObjectRef<String>,
                                    val decryptedIntegrityMd5: Ref.ObjectRef<String>,
                                    val decryptedPwdData: Ref.ObjectRef<String>,
                                    val activity: LoginActivity,
                                    val passwordEncrypted: Ref.ObjectRef<String>,
                                    val decryptedGenericMd5: Ref.ObjectRef<String>
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        encryptedIntegrityMd5.element = response.body().data.encryptPwd
        // The key is the decrypted password taken as UTF-8 bytes, so it must come to SM4's 16
        // bytes.
        decryptedIntegrityMd5.element = SM4Util.decrypt_ECB_Padding_Data(decryptedPwdData.element, encryptedIntegrityMd5.element)
        // 保存IntegrityMD5
        SharedPreferenceUtil.getInstance().put(activity, "IntegrityMD5", decryptedIntegrityMd5.element)

        val map  = HashMap<String, String>()
        // Spaces around the typed name are cut: " zw " is sent as "zw".
        map.put("loginname",activity.binding.etUsername.text?.trim().toString() )

        map.put("useend",  "1")

        //gateway=AvLogin
        OkGo.post<BaseResponse<LoginCallback>>("https://interface.service.example/api/AndroidApiCore/AvLogin")
            .params(OkParamsUtil.getBaseMapParams(map, decryptedIntegrityMd5.element))
            .execute(AvLoginCallback(passwordEncrypted, activity, decryptedGenericMd5))

    }

    /**
     * Only the base handling runs, so no login request is sent.
     */
    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
