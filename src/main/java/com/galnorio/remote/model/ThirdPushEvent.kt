/*
 * Data class, so two events are equal when mRegId and type both match.
 */
package com.galnorio.remote.model

data class ThirdPushEvent(val mRegId: String, val type: String)
