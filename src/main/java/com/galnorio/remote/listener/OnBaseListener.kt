package com.galnorio.remote.listener

/**
 * @describe 通用回调
 */
interface OnBaseListener {

    /**
     * 点击后回调
     * @param position  选择条目位置
     */
    fun onClick(position: Int)
}
