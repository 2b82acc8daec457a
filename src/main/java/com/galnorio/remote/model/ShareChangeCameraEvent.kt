/*
 * Data-free marker; only its class tells receivers what happened.
 */
package com.galnorio.remote.model

class ShareChangeCameraEvent
