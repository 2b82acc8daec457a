/*
 * Adds ImmersionBar status-bar setup on top of BaseKtActivity, running after the base onCreate and
 * so after initView and initData.
 */
package com.mivario.util

import android.os.Bundle

import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar

abstract class SimpleActivity<T : ViewBinding> : BaseKtActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBarInit()
    }
    /**
     * Subclasses can override this to replace the default ImmersionBar configuration.
     */
    protected open fun immersionBarInit() {
        ImmersionBar.with(this)
            .init()
    }
}
