/*
 * Holds nine string fields for a scheduled event, each defaulting to empty so any subset can be
 * set.
 */
package com.galnorio.remote.model

data class DateCallback(
    var endDate: String = "",
    var endTime: String = "",
    var eventName: String = "",
    var meetingNos: String = "",
    var pwd: String = "",
    var remark: String = "",
    var startDate: String = "",
    var startTime: String = "",
    var userList: String = ""
)
