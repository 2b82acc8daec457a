/*
 * Handles the reply that carries the generic password and starts the next request. onSuccess
 * decrypts the reply's encryptPwd with a fixed key and stores the result as encryptPwdGeneric. It
 * then posts GetZACDE signed with decryptedGenericMd5 and hands the other shared holders on to
 * FtpConfigCallback. The Ref.ObjectRef holders are shared mutable cells, so each callback fills
 * its own pair and later callbacks read what earlier ones wrote.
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
 * Each pair holds an encrypted value and its decrypted form. This class writes only the
 * generic-password pair and reads only decryptedGenericMd5, as the signing key. It passes the rest
 * on in FtpConfigCallback's parameter order, which differs from this constructor's, and map is
 * both the GetZACDE parameters and passed on as is.
 */
internal class GetFTPConfigCallback(val encryptedGenericPwd: Ref.ObjectRef<String>,
                                 val decryptedGenericPwd: Ref.ObjectRef<String>,
                                 val activity: LoginActivity,
                                 val map: MutableMap<String, String>,
                                 val decryptedGenericMd5: Ref.ObjectRef<String>,
                                 val encryptedPwdData: Ref.ObjectRef<String>,
                                 val decryptedPwdData: Ref.ObjectRef<String>,
                                 val encryptedFilePwd: Ref.ObjectRef<String>,
                                 val decryptedFilePwd: Ref.ObjectRef<String>,
                                 val encryptedIntegrityMd5: Ref.ObjectRef<String>,
                                 val decryptedIntegrityMd5: Ref.ObjectRef<String>,
                                 val encryptedFtpRootFolder: Ref.ObjectRef<String>,
                                 val decryptedFtpRootFolder: Ref.ObjectRef<String>,
                                 val encryptedFtpDownloadLink: Ref.ObjectRef<String>,
                                 val decryptedFtpDownloadLink: Ref.ObjectRef<String>,
                                 val encryptedFtpUser: Ref.ObjectRef<String>,
                                 val decryptedFtpUser: Ref.ObjectRef<String>,
                                 val encryptedFtpPassword: Ref.ObjectRef<String>,
                                 val decryptedFtpPassword: Ref.ObjectRef<String>
) : JsonCallBack<BaseResponse<FTPConfigModel>>() {
    // The next request is sent only from here, so a step that fails goes no further.
    override fun onSuccess(response: Response<BaseResponse<FTPConfigModel>>) {
        encryptedGenericPwd.element = response.body().data.encryptPwd
        // An empty or null encryptPwd becomes an empty string without decrypting, because
        // decrypt_ECB_Padding_Data returns early. That value is still stored and passed on.
        decryptedGenericPwd.element = SM4Util.decrypt_ECB_Padding_Data("YOUR_GENERIC_KEY", encryptedGenericPwd.element)
        // 保存encryptPwdGeneric
        SharedPreferenceUtil.getInstance().put(activity, "encryptPwdGeneric", decryptedGenericPwd.element)

        //gateway=GetZACDE
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.service.example/api/AndroidApiCore/GetZACDE")
            .params(OkParamsUtil.getBaseMapParams(map, decryptedGenericMd5.element))
            .execute(FtpConfigCallback(encryptedPwdData,
                decryptedPwdData,
                decryptedGenericPwd,
                activity,
                map,
                decryptedGenericMd5,
                encryptedFilePwd,
                decryptedFilePwd,
                encryptedIntegrityMd5,
                decryptedIntegrityMd5,
                encryptedFtpRootFolder,
                decryptedFtpRootFolder,
                encryptedFtpDownloadLink,
                decryptedFtpDownloadLink,
                encryptedFtpUser,
                decryptedFtpUser,
                encryptedFtpPassword,
                decryptedFtpPassword
            ))

    }

    // Only the base handling runs, so no GetZACDE request follows from this step.
    override fun onError(response: Response<BaseResponse<FTPConfigModel>>) {
        super.onError(response)

    }
}
