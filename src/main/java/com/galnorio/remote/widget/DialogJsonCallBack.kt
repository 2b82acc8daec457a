/*
 * Adds a loading dialog to JsonCallBack's parsing. onStart creates and shows it on the given
 * activity, and onFinish dismisses and clears it, so each request shows its own dialog.
 */
package com.galnorio.remote.widget

import android.app.Activity
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * A JsonCallBack that shows a loading dialog while the request runs.
 */
abstract class DialogJsonCallBack<T>(private val activity: Activity) : JsonCallBack<T>() {
    /**
     * Null outside a request, so onFinish without onStart does nothing.
     */
    private var dialog: QMUITipDialog? = null

    override fun onStart() {
        dialog = QMUITipDialog.Builder(activity)
            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
            .setTipWord("加载中")
            .create()
        dialog?.show()
    }

    override fun onFinish() {
        dialog?.dismiss()
        dialog = null
    }
}
