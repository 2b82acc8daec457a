/*
 * Generic response envelope that pairs a code and a message with a typed data payload.
 */
package com.galnorio.remote.model

data class BaseResponse <T>(
    var code: String,
    var message: String,
    val data: T,
)
