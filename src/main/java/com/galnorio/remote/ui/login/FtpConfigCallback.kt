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

    private lateinit var zacde:Ref.ObjectRef<String> //获取返回的加密密钥
    private lateinit var zacdeDecrypted:Ref.ObjectRef<String> //解密加密密钥

    private lateinit var zabcdDecrypted:Ref.ObjectRef<String> //用于解密返回密钥的key

    private lateinit var activity:LoginActivity

    private lateinit var decryptedGenericMd5:Ref.ObjectRef<String> // 解密后的通用Token
    private lateinit var map:Map<String,String>

    private lateinit var zamno: Ref.ObjectRef<String> //加密密码
    private lateinit var zamnoDecrypted:Ref.ObjectRef<String> //解密密码

    private lateinit var zapqr: Ref.ObjectRef<String> //加密密码
    private lateinit var zapqrDecrypted:Ref.ObjectRef<String> //解密密码

    private lateinit var zaghi: Ref.ObjectRef<String> //加密密码
    private lateinit var zaghiDecrypted:Ref.ObjectRef<String> //解密密码

    private lateinit var zalmn: Ref.ObjectRef<String> //加密密码
    private lateinit var zalmnDecrypted:Ref.ObjectRef<String> //解密密码

    private lateinit var zanop: Ref.ObjectRef<String> //加密密码
    private lateinit var zanopDecrypted:Ref.ObjectRef<String> //解密密码

    private lateinit var zaopq: Ref.ObjectRef<String> //加密FTP密码
    private lateinit var zaopqDecrypted:Ref.ObjectRef<String>
    constructor(
        zacde: Ref.ObjectRef<String>,
        zacdeDecrypted: Ref.ObjectRef<String>,
        zabcdDecrypted: Ref.ObjectRef<String>,
        activity: LoginActivity,
        map:Map<String,String>,
        decryptedGenericMd5:Ref.ObjectRef<String>,
        zamno:Ref.ObjectRef<String>,
        zamnoDecrypted:Ref.ObjectRef<String>,
        zapqr: Ref.ObjectRef<String>,
        zapqrDecrypted: Ref.ObjectRef<String>,
        zaghi: Ref.ObjectRef<String>,
        zaghiDecrypted: Ref.ObjectRef<String>,
        zalmn: Ref.ObjectRef<String>,
        zalmnDecrypted: Ref.ObjectRef<String>,
        zanop: Ref.ObjectRef<String>,
        zanopDecrypted: Ref.ObjectRef<String>,
        zaopq: Ref.ObjectRef<String>,
        zaopqDecrypted: Ref.ObjectRef<String>):super() {
        this.zacde=zacde
        this.zacdeDecrypted=zacdeDecrypted
        this.zabcdDecrypted=zabcdDecrypted
        this.activity=activity
        this.decryptedGenericMd5=decryptedGenericMd5
        this.map=map

        this.zamno=zamno
        this.zamnoDecrypted=zamnoDecrypted

        this.zapqr=zapqr
        this.zapqrDecrypted=zapqrDecrypted

        this.zaghi=zaghi
        this.zaghiDecrypted=zaghiDecrypted

        this.zalmn=zalmn
        this.zalmnDecrypted=zalmnDecrypted

        this.zanop=zanop
        this.zanopDecrypted=zanopDecrypted

        this.zaopq=zaopq
        this.zaopqDecrypted=zaopqDecrypted

    }

    override fun onSuccess(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>) {

        this.zacde.element=response.body().data.encryptPwd  //接着先把加密密钥赋值，再解密

        // 用zabcdDecrypted作为key解密返回的密钥
        zacdeDecrypted.element = SM4Util.decrypt_ECB_Padding_Data(
            zabcdDecrypted.element,zacde.element
        )
        // 保存到缓存中
        SharedPreferenceUtil.getInstance().put(activity,"encryptPwdData",zacdeDecrypted.element)

        //以下几个请求的返回值都用zacdeDecrypted.element作为key解密
        // 请求加密密码接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAMNO")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                EncryptPwdCallback(zamno,zamnoDecrypted,zacdeDecrypted,activity)
            )

        // 请求完整性MD5接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAPQR")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                IntegrityMd5Callback(zapqr,zapqrDecrypted,zacdeDecrypted,activity)
            )

        // 请求FTP根文件夹接口

        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAGHI")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpRootFolderCallback(zaghi,zaghiDecrypted,zacdeDecrypted,activity)
            )

        // 请求FTP下载链接接口

        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZALMN")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpDownloadLinkCallback(zalmn,zalmnDecrypted,zacdeDecrypted,activity)
            )

        // 请求FTP用户接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZANOP")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpUserCallback(zanop,zanopDecrypted,zacdeDecrypted,activity)
            )
        // 请求FTP密码接口
        OkGo.post<BaseResponse<FTPConfigModel>>("https://interface.example/api/AndroidApiCore/GetZAOPQ")
            .params(OkParamsUtil.getBaseMapParams(map,decryptedGenericMd5.element))
            .execute(
                FtpPasswordCallback(zaopq,zaopqDecrypted,zacdeDecrypted,activity)
            )

    }

    override fun onError(response: com.lzy.okgo.model.Response<BaseResponse<FTPConfigModel>>?) {
        super.onError(response)
    }

}
