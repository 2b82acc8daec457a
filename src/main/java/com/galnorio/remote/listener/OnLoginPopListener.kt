package com.galnorio.remote.listener

/**
 * @describe 共同登录删除回调
 */
interface OnLoginPopListener : OnBaseListener {


    /**
     * 点击删除
     * @param position  选择条目索引
     */
    fun onDelete(position: Int)
}
