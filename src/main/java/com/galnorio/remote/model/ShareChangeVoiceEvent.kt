/*
 * Empty marker class, so one instance differs from another only by identity.
 */
package com.galnorio.remote.model

class ShareChangeVoiceEvent
