/*
 * Holds a user's account and meeting details as mutable Strings, each defaulting to empty.
 */
package com.galnorio.remote.model

data class UserInfoModel(
    var account: String = "",
    var callNumber: String = "",
    var xyLinkPassword: String = "",
    var hospitalname: String = "",
    var id: String = "",
    var meetingNo: String = "",
    var meetingPassword: String = "",
    var realName: String = ""
)
