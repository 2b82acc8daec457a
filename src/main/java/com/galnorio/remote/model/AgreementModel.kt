package com.galnorio.remote.model

import com.google.gson.annotations.SerializedName

/**
 * @describe 协议管理列表
 */
data class AgreementModel(
    @SerializedName("agreementAccount")
    var agreementAccount: String = "",

    @SerializedName("agreementApp")
    var agreementApp: String = "",

    @SerializedName("agreementVersion")
    var agreementVersion: String = "",

    @SerializedName("signed")
    var signed: String = ""
)
