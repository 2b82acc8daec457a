/*
 * Models one node of a nested training tree that can be serialized whole.
 */
package com.galnorio.remote.model

import java.io.Serializable

data class TrainListModel(
    var isDeleted: Boolean = false,
    var nodeContent: String = "",
    var nodeId: String = "",
    var nodeName: String = "",
    var nodeType: String = "",
    var nodes: MutableList<TrainListModel> = ArrayList(),
    var remark: String = "",
    var sort: String = ""
): Serializable
