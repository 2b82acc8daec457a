/*
 * Holds the login response fields that Gson maps from JSON, covering the account, caller and
 * meeting credentials.
 */
package com.galnorio.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key matches its property name except "hospitalname", which maps to hospitalName. Every
 * field defaults to an empty string.
 */
data class LoginCallback(

    @SerializedName("account")
    var account: String = "",

    @SerializedName("callNumber")
    var callNumber: String = "",

    @SerializedName("hostMeetingPassword")
    var hostMeetingPassword: String = "",

    @SerializedName("hospitalname")
    var hospitalName: String = "",

    @SerializedName("id")
    var id: String = "",

    @SerializedName("meetingName")
    var meetingName: String = "",

    @SerializedName("meetingNo")
    var meetingNo: String = "",

    @SerializedName("meetingPassword")
    var meetingPassword: String = "",

    @SerializedName("password")
    var password: String = "",

    @SerializedName("realName")
    var realName: String = ""
)
