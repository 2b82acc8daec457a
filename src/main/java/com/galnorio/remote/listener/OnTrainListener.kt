package com.galnorio.remote.listener

import com.unnamed.b.atv.model.TreeNode
import com.galnorio.remote.model.TrainListModel

/**
 * @describe 树节点点击回调
 */
interface OnTrainListener {

    /**
     * 点击回调
     * @param node  点击节点
     * @param value 点击数据实体
     */
    fun onClick(node: TreeNode, value: TrainListModel)
}
