package com.galnorio.remote.util

/**
 * Phone maker checks from system properties (read through android.os.SystemProperties by
 * reflection); empty or unreadable properties mean "no".
 */
object DeviceUtils {

    @JvmStatic
    fun isMIUI(): Boolean = systemProperty("ro.miui.ui.version.name").isNotEmpty()

    @JvmStatic
    fun isEMUI(): Boolean = systemProperty("ro.build.version.emui").isNotEmpty()

    private fun systemProperty(name: String): String = try {
        val clazz = Class.forName("android.os.SystemProperties")
        clazz.getMethod("get", String::class.java).invoke(null, name) as String? ?: ""
    } catch (e: Exception) {
        ""
    }
}
