package com.galnorio.remote.listener

import com.galnorio.remote.model.TrainEvent

/**
 * @describe 添加日程弹窗回调
 */
interface OnAddTrainListener {

    /**
     * 选择后回调
     * @param name 名称
     * @param remark 备注
     * @param event 活动详情
     */
    fun onAddClick(
        name: String,
        remark: String,
        event: TrainEvent
    )
}
