/*
 * Minimal code-and-message reply that toBaseResponse widens into a BaseResponse with an empty
 * string payload.
 */
package com.galnorio.remote.model

data class SimpleResponse(
    val code: String,
    val msg: String
) {
    fun toBaseResponse(): BaseResponse<String> {
        return BaseResponse(code, msg, "")
    }
}
