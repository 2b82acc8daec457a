/*
 * Holds a single realNameHospitalname string, which is empty unless set.
 */
package com.galnorio.remote.model

data class XyUserCallNameModel(
    var realNameHospitalname: String = ""
)
