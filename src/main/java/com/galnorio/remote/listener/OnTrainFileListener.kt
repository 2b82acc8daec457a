package com.galnorio.remote.listener

/**
 * @describe 课程文件回调
 */
interface OnTrainFileListener {

    /**
     * 点击下载
     * @param position  选择条目索引
     */
    fun onDownLoad(position: Int)

    /**
     * 点击查看
     * @param position  选择条目索引
     */
    fun onLook(position: Int)

    /**
     * 点击编辑
     * @param position  选择条目索引
     */
    fun onEdit(position: Int)

    /**
     * 点击删除
     * @param position  选择条目索引
     */
    fun onDelete(position: Int)
}
