/*
 * Holds no state; receivers distinguish it from other events by class.
 */
package com.galnorio.remote.model

class ShareSwitchCameraEvent
