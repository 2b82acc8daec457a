/*
 * Decrypts a key from the response and uses it to drive six further configuration requests. The
 * encryptPwd ciphertext is decrypted with SM4 (ECB with padding) under decryptedGenericPwd and
 * cached as "encryptPwdData". The holder for that key is then passed to every follow-up callback
 * as their shared key. Each follow-up is posted with parameters built from map and
 * decryptedGenericMd5, and decrypts and caches one value of its own. All inputs and results sit in
 * Ref.ObjectRef holders owned by the creator, so any element written here or by a follow-up is
 * visible to it.
 */
package com.galnorio.remote.ui.login

import com.lzy.okgo.OkGo
import com.galnorio.remote.model.BaseResponse
import com.galnorio.remote.model.FTPConfigModel
import com.galnorio.remote.util.OkParamsUtil
import com.galnorio.remote.util.SM4Util
import com.galnorio.remote.util.SharedPreferenceUtil
import com.galnorio.remote.widget.JsonCallBack
import kotlin.jvm.internal.Ref

class FtpConfigCallback: JsonCallBack<BaseResponse<FTPConfigModel>>{

    /**
     * Filled from the response before decryption and kept only so the creator can see the raw
     * ciphertext.
     */
    private lateinit var encryptedPwdData:Ref.ObjectRef<String> //获取返回的加密密钥
    /**
     * The same holder object, not a copy of its value, goes to all six follow-up callbacks. Each
     * reads its element as the SM4 key when its own response arrives.
     */
    private lateinit var decryptedPwdData:Ref.ObjectRef<String> //解密加密密钥

    /**
     * Its element must hold the key by the time a response comes in; it is read in onSuccess and
     * not checked there.
     */
    private lateinit var decryptedGenericPwd:Ref.ObjectRef<String> //用于解密返回密钥的key

    private lateinit var activity:LoginActivity

    /**
     * Never decrypted in this class; its element is passed with map to
     * OkParamsUtil.getBaseMapParams for each follow-up request.
     */
    private lateinit var decryptedGenericMd5:Ref.ObjectRef<String> // 解密后的通用Token
    /**
     * One map builds the parameters of all six requests.
     */
    private lateinit var map:Map<String,String>

    /**
     * From here on, each encrypted/decrypted pair is passed untouched to exactly one follow-up
     * callback, which writes both elements; this class never reads them.
     */
    private lateinit var encryptedFilePwd: Ref.ObjectRef<String> //加密密码
    private lateinit var decryptedFilePwd:Ref.ObjectRef<String> //解密密码

    private lateinit var encryptedIntegrityMd5: Ref.ObjectRef<String> //加密密码
    private lateinit var decryptedIntegrityMd5:Ref.ObjectRef<String> //解密密码

    private lateinit var encryptedFtpRootFolder: Ref.ObjectRef<String> //加密密码
    private lateinit var decryptedFtpRootFolder:Ref.ObjectRef<String> //解密密码

    private lateinit var encryptedFtpDownloadLink: Ref.ObjectRef<String> //加密密码
    private lateinit var decryptedFtpDownloadLink:Ref.ObjectRef<String> //解密密码

    private lateinit var encryptedFtpUser: Ref.ObjectRef<String> //加密密码
    private lateinit var decryptedFtpUser:Ref.ObjectRef<String> //解密密码

    private lateinit var encryptedFtpPassword: Ref.ObjectRef<String> //加密FTP密码
    private lateinit var decryptedFtpPassword:Ref.ObjectRef<String>
    constructor(
        encryptedPwdData: Ref.ObjectRef<String>,
        decryptedPwdData: Ref.ObjectRef<String>,
        decryptedGenericPwd: Ref.ObjectRef<String>,
        activity: LoginActivity,
        map:Map<String,String>,
        decryptedGenericMd5:Ref.ObjectRef<String>,
        encryptedFilePwd:Ref.ObjectRef<String>,
        decryptedFilePwd:Ref.ObjectRef<String>,
        encryptedIntegrityMd5: Ref.ObjectRef<String>,
        decryptedIntegrityMd5: Ref.ObjectRef<String>,
        encryptedFtpRootFolder: Ref.ObjectRef<String>,
        decryptedFtpRootFolder: Ref.ObjectRef<String>,
        encryptedFtpDownloadLink: Ref.ObjectRef<String>,
        decryptedFtpDownloadLink: Ref.ObjectRef<String>,
        encryptedFtpUser: Ref.ObjectRef<String>,
        decryptedFtpUser: Ref.ObjectRef<String>,
        encryptedFtpPassword: Ref.ObjectRef<String>,
        decryptedFtpPassword: Ref.ObjectRef<String>):super() {
        this.encryptedPwdData=encryptedPwdData
        this.decryptedPwdData=decryptedPwdData
        this.decryptedGenericPwd=decryptedGenericPwd
        this.activity=activity
        this.decryptedGenericMd5=decryptedGenericMd5
        this.map=map

        this.encryptedFilePwd=encryptedFilePwd
        this.decryptedFilePwd=decryptedFilePwd

        this.encryptedIntegrityMd5=encryptedIntegrityMd5
        this.decryptedIntegrityMd5=decryptedIntegrityMd5

        this.encryptedFtpRootFolder=encryptedFtpRootFolder
        this.decryptedFtpRootFolder=decryptedFtpRootFolder

        this.encryptedFtpDownloadLink=encryptedFtpDownloadLink
        this.decryptedFtpDownloadLink=decryptedFtpDownloadLink

        this.encryptedFtpUser=encryptedFtpUser
        this.decryptedFtpUser=decryptedFtpUser

        this.encryptedFtpPassword=encryptedFtpPassword
        this.decryptedFtpPassword=decryptedFtpPassword

    }

    /**
     * Order matters: the key is decrypted and written into decryptedPwdData before any of the six
     * posts, so every follow-up finds it set. Callbacks pair with cache keys as follows:
     * EncryptPwdCallback "encryptPwd", IntegrityMd5Callback "IntegrityMD5", FtpRootFolderCallback
     * "FTPRootFolder", FtpDownloadLinkCallback "FTPDownloadLink", FtpUserCallback "FTPUser",
     * FtpPasswordCallback "FTPPassword". Nothing in this method orders their responses.
     */
    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {

        // A missing body or data throws on this line, so the key is not decrypted and none of the
        // follow-up requests are sent.
        this.encryptedPwdData.element=response.body().data.encryptPwd  //接着先把加密密钥赋值，再解密

        // 用decryptedGenericPwd作为key解密返回的密钥
        decryptedPwdData.element = SM4Util.decrypt_ECB_Padding_Data(
            decryptedGenericPwd.element,encryptedPwdData.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"encryptPwdData",decryptedPwdData.element)

        //以下几个请求的返回值都用decryptedPwdData.element作为key解密
        // 请求加密密码接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAMNO")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                EncryptPwdCallback(encryptedFilePwd,decryptedFilePwd,decryptedPwdData,activity)
            )

        // 请求完整性MD5接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAPQR")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                IntegrityMd5Callback(encryptedIntegrityMd5,decryptedIntegrityMd5,decryptedPwdData,activity)
            )

        // 请求FTP根文件夹接口

        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAGHI")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpRootFolderCallback(encryptedFtpRootFolder,decryptedFtpRootFolder,decryptedPwdData,activity)
            )

        // 请求FTP下载链接接口

        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZALMN")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpDownloadLinkCallback(encryptedFtpDownloadLink,decryptedFtpDownloadLink,decryptedPwdData,activity)
            )

        // 请求FTP用户接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZANOP")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpUserCallback(encryptedFtpUser,decryptedFtpUser,decryptedPwdData,activity)
            )
        // 请求FTP密码接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAOPQ")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpPasswordCallback(encryptedFtpPassword,decryptedFtpPassword,decryptedPwdData,activity)
            )

    }

    /**
     * On failure no holder is written and no follow-up request goes out; any further handling
     * comes from JsonCallBack.
     */
    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }

}
