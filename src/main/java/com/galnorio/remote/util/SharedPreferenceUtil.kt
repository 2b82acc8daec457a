/*
 * Reads and writes one private preferences file through a single shared instance. get picks the
 * typed getter from the default's runtime type and put picks the setter from the value's. A key
 * must therefore be read with a default of the type it was written with. put saves with apply.
 */
package com.galnorio.remote.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, kept in one SharedPreferences file; a value's type follows the default's
 * (reading) or the value's (writing): String, Boolean, Int, Long or Float.
 */
class SharedPreferenceUtil private constructor() {

    companion object {
        private const val FILE_NAME = "remote_prefs"
        private val instance = SharedPreferenceUtil()

        @JvmStatic
        fun getInstance(): SharedPreferenceUtil = instance
    }

    /**
     * A null context throws through !!.
     */
    private fun prefs(context: Context?): SharedPreferences =
        context!!.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    operator fun get(context: Context?, key: String, default: Any): Any {
        val sp = prefs(context)
        // Reading a key with a default of another type than the stored one throws
        // ClassCastException. Any default outside these four types, such as a Double 1.5, is read
        // as the String "1.5".
        return when (default) {
            is Boolean -> sp.getBoolean(key, default)
            is Int -> sp.getInt(key, default)
            is Long -> sp.getLong(key, default)
            is Float -> sp.getFloat(key, default)
            else -> sp.getString(key, default.toString()) ?: default
        }
    }

    fun put(context: Context?, key: String, value: Any?) {
        val editor = prefs(context).edit()
        // A null value reaches putString as null, which removes the key; a Double is stored as its
        // text.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply updates the in-memory copy at once and writes the file in the background, so a get
        // right after sees the new value.
        editor.apply()
    }
}
