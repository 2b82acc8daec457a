package com.galnorio.remote.listener

import com.galnorio.remote.model.TrainEvent

/**
 * @describe 编辑日程弹窗回调
 */
interface OnChangeTrainListener {

    /**
     * 选择后回调
     * @param name 名称
     * @param remark 备注
     * @param event 活动详情
     */
    fun onChangeClick(name: String, remark: String, event: TrainEvent)
}
