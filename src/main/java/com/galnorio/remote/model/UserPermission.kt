/*
 * Holds a user's account, id, authority and type strings, which Gson fills from the JSON keys
 * named in the annotations.
 */
package com.galnorio.remote.model

import com.google.gson.annotations.SerializedName

data class UserPermission(
    @SerializedName("account")
    var account: String = "",
    @SerializedName("id")
    var id: String = "",
    @SerializedName("userauthority")
    var userauthority: String = "",
    @SerializedName("usertype")
    var usertype: String = ""
)
