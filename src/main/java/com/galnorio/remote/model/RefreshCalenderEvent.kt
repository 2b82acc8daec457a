/*
 * Carries no data; receivers react to the event's type alone.
 */
package com.galnorio.remote.model

class RefreshCalenderEvent
