package com.galnorio.remote.util

import java.io.File

object FileUtil {

    /** Writes the bytes to the file at path (parent folders made) and returns that file. */
    @JvmStatic
    fun bytes2File(bytes: ByteArray, path: String): File {
        val file = File(path)
        file.parentFile?.mkdirs()
        file.writeBytes(bytes)
        return file
    }
}
