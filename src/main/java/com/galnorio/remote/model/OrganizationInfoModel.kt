/*
 * Maps one organization record from JSON through Gson, with each serialized key matching its
 * property name.
 */
package com.galnorio.remote.model

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and absent JSON keys
 * keep their empty-string default.
 */
data class OrganizationInfoModel(
    @SerializedName("account")
    var account: String = "",
    @SerializedName("callNumber")
    var callNumber: String = "",
    @SerializedName("hostMeetingPassword")
    var hostMeetingPassword: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("meetingName")
    var meetingName: String = "",
    @SerializedName("meetingNo")
    var meetingNo: String = "",
    @SerializedName("meetingPassword")
    var meetingPassword: String = "",
    @SerializedName("realName")
    var realName: String = ""
)
