/*
 * Holds FTP connection settings that Gson fills from JSON keys named exactly like each property.
 */
package com.galnorio.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All properties default to an empty string, so Kotlin also gives this class a no-argument
 * constructor, and keys missing from the JSON stay blank.
 */
data class FTPConfigModel(

    @SerializedName("encryptPwd")
    var encryptPwd: String = "",

    @SerializedName("ftpAvUpName")
    var ftpAvUpName: String = "",

    @SerializedName("ftpIp")
    var ftpIp: String = "",

    @SerializedName("ftpPwd")
    var ftpPwd: String = "",

    @SerializedName("ftpTrUpName")
    var ftpTrUpName: String = "",

    @SerializedName("ftpUser")
    var ftpUser: String = "",

    @SerializedName("id")
    var id: String = ""
)
