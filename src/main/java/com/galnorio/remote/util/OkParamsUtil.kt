package com.galnorio.remote.util

import java.security.MessageDigest

/**
 * Request parameters: the map's entries as strings plus "sign", the MD5 hex of the entries sorted
 * by key and joined as k=v&k=v, followed by the key.
 */
object OkParamsUtil {

    @JvmStatic
    fun getBaseMapParams(map: Map<String, Any?>, key: String): Map<String, String> {
        val params = HashMap<String, String>()
        for ((k, v) in map) {
            params[k] = v?.toString() ?: ""
        }
        val joined = params.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        params["sign"] = md5(joined + key)
        return params
    }

    private fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
