/*
 * Sets up screens built on it with a white status bar with dark icons and a white navigation bar,
 * applied right after the base onCreate. Subclasses override immersionBarInit to use other
 * colours, as the meeting booking screen does.
 */
package com.galnorio.remote.ui

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.mivario.util.BaseKtActivity
import com.gyf.immersionbar.ImmersionBar
import com.galnorio.remote.R

/**
 * 类描述：基类Activity
 */
abstract class BaseActivity<T : ViewBinding> : BaseKtActivity<T>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBarInit()
    }

    protected open fun immersionBarInit() {
        ImmersionBar.with(this)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .navigationBarColor(R.color.white)
            .fitsSystemWindows(true)
            .init()
    }
}
