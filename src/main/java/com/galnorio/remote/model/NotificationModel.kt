/*
 * Carries a caller's name, optional number and call index for notifications.
 */
package com.galnorio.remote.model

class NotificationModel(
    var callerName: String,
    var callerNumber: String?,
    var callIndex: Int
)
