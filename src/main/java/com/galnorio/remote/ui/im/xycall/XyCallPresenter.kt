package com.galnorio.remote.ui.im.xycall

/**
 * Presenter of the call screen: tells the screen that a call has just connected.
 */
class XyCallPresenter(private val view: XyCallActivity) {

    fun start() {
        view.showCallConnected()
    }
}
